// Stand-in for the B4A runtime's CompoundButtonWrapper: check boxes and radio buttons (radios exclusive within their parent).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

/** Raises eventname_checkedchange(checked). */
public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        final boolean raise = ba.subExists(eventName + "_checkedchange");
        getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked && button instanceof RadioButton)
                    uncheckSiblings(button);
                if (raise)
                    ba.raiseEvent(button, eventName + "_checkedchange", checked);
            }
        });
    }

    private static void uncheckSiblings(CompoundButton button) {
        if (!(button.getParent() instanceof ViewGroup))
            return;
        ViewGroup parent = (ViewGroup) button.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (v != button && v instanceof RadioButton && ((RadioButton) v).isChecked())
                ((RadioButton) v).setChecked(false);
        }
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
    }
}
