// Stand-in for the B4A runtime's TypefaceWrapper (Common.Typeface): fonts from the assets and the system.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface SANS_SERIF = Typeface.SANS_SERIF;
    /** The asset that holds the Material Icons font, when the app ships one. */
    private static final String MATERIAL_ICONS_ASSET = "materialicons.ttf";
    private static final HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

    /** Loads a font file of the assets (loaded once, then shared). */
    public static Typeface LoadFromAssets(String fileName) {
        synchronized (cache) {
            Typeface t = cache.get(fileName);
            if (t == null) {
                t = Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
                cache.put(fileName, t);
            }
            return t;
        }
    }

    /** The Material Icons font of the assets, or the default font when the app has none. */
    public static Typeface getMATERIALICONS() {
        try {
            return LoadFromAssets(MATERIAL_ICONS_ASSET);
        } catch (RuntimeException e) {
            BA.LogInfo("No " + MATERIAL_ICONS_ASSET + " in the assets: using the default font.");
            return Typeface.DEFAULT;
        }
    }
}
