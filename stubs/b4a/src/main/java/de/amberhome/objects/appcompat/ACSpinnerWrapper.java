// Stand-in for the AppCompat library's ACSpinner: a SpinnerWrapper on androidx.appcompat.widget.AppCompatSpinner.
package de.amberhome.objects.appcompat;

import anywheresoftware.b4a.objects.SpinnerWrapper;

/** Items, selection and the itemclick event are the runtime spinner's; items may be added as CharSequence. */
public class ACSpinnerWrapper extends SpinnerWrapper {
    public void Add(CharSequence item) {
        super.Add(item.toString());
    }
}
