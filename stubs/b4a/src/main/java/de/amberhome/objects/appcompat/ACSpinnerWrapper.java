// Stand-in for the AppCompat library's ACSpinner: a SpinnerWrapper on androidx.appcompat.widget.AppCompatSpinner.
package de.amberhome.objects.appcompat;

import android.content.Context;

import androidx.appcompat.widget.AppCompatSpinner;

import anywheresoftware.b4a.objects.SpinnerWrapper;

/** Items, selection and the itemclick event are the runtime spinner's; items may be added as CharSequence. */
public class ACSpinnerWrapper extends SpinnerWrapper {
    @Override
    protected AppCompatSpinner createView(Context context) {
        return new AppCompatSpinner(context);
    }

    public void Add(CharSequence item) {
        super.Add(item.toString());
    }
}
