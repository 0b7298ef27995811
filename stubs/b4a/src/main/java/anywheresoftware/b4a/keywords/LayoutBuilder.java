// Stand-in for the B4A runtime's LayoutBuilder: loads res/layout/<name>.xml, binds its views and runs the designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;

/**
 * Each view of a layout carries its name in android:tag. Loading binds the module's field
 * "_name" (a new wrapper of the field's type), wires the view's events to the subs "name_xxx" of
 * the module, and runs <app package>.designerscripts.LS_<name>.LS_general(views, width, height,
 * scale), which places the views.
 */
public class LayoutBuilder {
    private static double scaleRate = 0.3;
    private static int scriptWidth, scriptHeight;

    /** A view of the layout as the designer script sees it. */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Scales the text of the views by the layout's size against a 320 x 480 dip screen:
     * 1 + rate * ((width + height) / (800 dip) - 1).
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double density = Common.Density;
        double scale = 1 + scaleRate * ((scriptWidth + scriptHeight) / density / (320 + 480) - 1);
        if (scale == 1 || scriptWidth == 0)
            return;
        for (ViewWrapperAndAnchor v : views.values()) {
            View view = v.vw.getObject();
            // Only the text size of each view is scaled here; B4A's AutoScaleAll also scales each
            // view's left, top, width and height.
            if (view instanceof TextView) {
                TextView t = (TextView) view;
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * scale));
            }
        }
    }

    /** Loads the layout into target, which it fills, and returns the views by name. */
    public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, ViewGroup target) {
        Context ctx = target.getContext();
        String lname = name.toLowerCase(BA.cul);
        // Looks the layout up among the app's res/layout resources by its lower-cased name, unlike
        // B4A, which reads the layout from the .bal file that the designer puts in the assets.
        int id = ctx.getResources().getIdentifier(lname, "layout", ctx.getPackageName());
        if (id == 0)
            throw new RuntimeException("Layout not found: res/layout/" + lname + ".xml");
        View root = LayoutInflater.from(ctx).inflate(id, target, false);
        int width = size(target, true), height = size(target, false);
        target.addView(root, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        if (root instanceof ViewGroup)
            collect((ViewGroup) root, ba, views);
        runScript(ctx, lname, views, width, height);
        return views;
    }

    private static int size(View v, boolean width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int s = lp == null ? -1 : (width ? lp.width : lp.height);
        if (s < 0)
            s = width ? v.getWidth() : v.getHeight();
        if (s <= 0) {
            DisplayMetrics dm = v.getResources().getDisplayMetrics();
            s = width ? dm.widthPixels : dm.heightPixels;
        }
        return s;
    }

    private static final java.util.WeakHashMap<View, String> NAMES = new java.util.WeakHashMap<View, String>();

    /** The designer name of a view that a layout loaded (its tag is cleared for the code's own use). */
    public static String nameOf(View v) {
        return NAMES.get(v);
    }

    private static void collect(ViewGroup parent, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            Object tag = v.getTag();
            if (tag instanceof String && ((String) tag).length() > 0) {
                String name = ((String) tag).toLowerCase(BA.cul);
                // The android:tag held the designer name, so the code later sees an empty tag,
                // whereas in B4A the designer's Tag is a property of its own, separate from the
                // view's name.
                v.setTag("");
                NAMES.put(v, name);
                views.put(name, new ViewWrapperAndAnchor(bind(name, v, ba)));
            }
            if (v instanceof ViewGroup && !(v instanceof AdapterView) && !(v instanceof ScrollView))
                collect((ViewGroup) v, ba, views);
        }
    }

    /** Sets the module's field "_name" (if any) to a new wrapper of the view and wires its events. */
    private static ViewWrapper<?> bind(String name, View v, BA ba) {
        Object module = ba.getModuleObject();
        Field field = null;
        if (module != null) {
            try {
                field = module.getClass().getField("_" + name);
            } catch (NoSuchFieldException e) {
                field = null;
            }
        }
        Class<?> type = field != null && ViewWrapper.class.isAssignableFrom(field.getType())
                ? field.getType() : defaultWrapper(v);
        try {
            ViewWrapper<?> w = (ViewWrapper<?>) type.getDeclaredConstructor().newInstance();
            AbsObjectWrapper.ConvertToWrapper(w, v);
            w.innerInitialize(ba, name);
            if (field != null)
                field.set(Modifier.isStatic(field.getModifiers()) ? null : module, w);
            return w;
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot bind view " + name, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot bind view " + name, e);
        }
    }

    /** The wrapper of a view that the module has no field for. */
    private static Class<?> defaultWrapper(View v) {
        if (v instanceof EditText)
            return EditTextWrapper.class;
        if (v instanceof RadioButton)
            return CompoundButtonWrapper.RadioButtonWrapper.class;
        if (v instanceof CheckBox)
            return CompoundButtonWrapper.CheckBoxWrapper.class;
        if (v instanceof Button)
            return ButtonWrapper.class;
        if (v instanceof TextView)
            return LabelWrapper.class;
        if (v instanceof ImageView)
            return ImageViewWrapper.class;
        if (v instanceof ListView)
            return ListViewWrapper.class;
        if (v instanceof Spinner)
            return SpinnerWrapper.class;
        if (v instanceof ScrollView)
            return ScrollViewWrapper.class;
        if (v instanceof WebView)
            return WebViewWrapper.class;
        if (v instanceof BALayout)
            return PanelWrapper.class;
        return ConcreteViewWrapper.class;
    }

    private static void runScript(Context ctx, String lname, LinkedHashMap<String, ViewWrapperAndAnchor> views,
                                  int width, int height) {
        Method m;
        try {
            Class<?> script = Class.forName(ctx.getPackageName() + ".designerscripts.LS_" + lname);
            m = script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
        } catch (ReflectiveOperationException e) {
            BA.LogInfo("No designer script for layout " + lname);
            return;
        }
        scriptWidth = width;
        scriptHeight = height;
        try {
            m.invoke(null, views, width, height, Common.Density);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException)
                throw (RuntimeException) c;
            throw new RuntimeException(c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
