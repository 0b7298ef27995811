// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView around an inner panel whose height the code sets.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Raises eventname_scrollchanged(position). */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        ScrollView sv = getObject();
        if (sv.getChildCount() == 0) {
            BALayout panel = new BALayout(sv.getContext());
            sv.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }
        if (ba.subExists(eventName + "_scrollchanged")) {
            sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                    ba.raiseEvent(v, eventName + "_scrollchanged", y);
                }
            });
        }
    }

    /** The inner panel: add the rows to it and set its height. */
    public PanelWrapper getPanel() {
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0));
    }
}
