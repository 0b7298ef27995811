// Stand-in for the B4A runtime's B4XViewWrapper: a cross-platform view wrapper of any view.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class B4XViewWrapper extends ViewWrapper<View> {
    private ViewGroup group() {
        return (ViewGroup) getObject();
    }

    public void AddView(View view, int left, int top, int width, int height) {
        group().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        group().removeAllViews();
    }

    public View GetView(int index) {
        return group().getChildAt(index);
    }

    public int getNumberOfViews() {
        return group().getChildCount();
    }

    public Object LoadLayout(String layoutName, BA ba) {
        return LayoutBuilder.loadLayout(layoutName, ba, group());
    }

    /** Moves the view at once (no animation here). */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        setLeft(left);
        setTop(top);
        setWidth(width);
        setHeight(height);
    }
}
