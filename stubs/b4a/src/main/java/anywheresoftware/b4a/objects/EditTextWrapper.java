// Stand-in for the B4A runtime's EditTextWrapper (an EditText with textchanged/enterpressed).
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/** Raises eventname_textchanged(old, new) and eventname_enterpressed. */
public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        EditText e = getObject();
        if (ba.subExists(eventName + "_textchanged")) {
            e.addTextChangedListener(new TextWatcher() {
                private String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ba.raiseEvent(getObjectOrNull(), eventName + "_textchanged", old, s.toString());
                }

                public void afterTextChanged(Editable s) {
                }
            });
        }
        if (ba.subExists(eventName + "_enterpressed")) {
            e.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN)
                        return false;
                    ba.raiseEvent(v, eventName + "_enterpressed");
                    return false;
                }
            });
        }
    }

    public void setSelectionStart(int position) {
        getObject().setSelection(Math.min(position, getObject().length()));
    }
}
