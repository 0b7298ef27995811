// Stand-in for the B4A runtime's ActivityWrapper: the activity's root BALayout, its menu and layouts.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

/** The activity's root panel (AddView and LoadLayout are the panel's). */
public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper() {
    }

    /** Wraps the root layout of the activity BA. */
    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        setObject(ba.vg);
        innerInitialize(ba, name.toLowerCase(BA.cul));
    }

    /** Adds an options-menu item; clicking it raises eventName_click. */
    public void AddMenuItem(CharSequence title, String eventName) {
        addMenuItem(title, eventName, null, false);
    }

    public void AddMenuItem3(CharSequence title, String eventName, Bitmap bitmap, boolean addToActionBar) {
        Drawable d = bitmap == null ? null : new BitmapDrawable(ba.context.getResources(), bitmap);
        addMenuItem(title, eventName, d, addToActionBar);
    }

    private void addMenuItem(CharSequence title, String eventName, Drawable drawable, boolean addToBar) {
        ((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(String.valueOf(title), drawable, eventName, addToBar));
        ba.activity.invalidateOptionsMenu();
    }

    public void Finish() {
        ba.activity.finish();
    }
}
