// Stand-in for the AppCompat library's ACToolbarLight: an androidx.appcompat.widget.Toolbar wrapper.
package de.amberhome.objects.appcompat;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.objects.ViewWrapper;

/** Bound by LoadLayout; after InitMenuListener a tap on the navigation button raises eventname_navigationitemclick. */
public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
    public void InitMenuListener() {
        if (ba == null)
            throw new RuntimeException("ACToolbarLight should first be initialized (loaded from a layout).");
        getObject().setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ba.raiseEvent(v, eventName + "_navigationitemclick");
            }
        });
    }
}
