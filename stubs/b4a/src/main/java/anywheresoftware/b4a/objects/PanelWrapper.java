// Stand-in for the B4A runtime's PanelWrapper: a BALayout holding views placed by left/top/width/height.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<BALayout> {
    @Override
    protected BALayout createView(Context context) {
        return new BALayout(context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    /** Loads res/layout/<name>.xml into this panel or activity (see LayoutBuilder). */
    public Object LoadLayout(String layoutName, BA ba) {
        return LayoutBuilder.loadLayout(layoutName, ba, getObject());
    }
}
