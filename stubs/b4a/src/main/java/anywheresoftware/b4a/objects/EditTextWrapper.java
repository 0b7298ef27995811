// Stand-in for the B4A runtime's EditTextWrapper (an EditText with textchanged/enterpressed/focuschanged).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/** Raises eventname_textchanged(old, new), eventname_enterpressed and eventname_focuschanged(hasFocus). */
public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText createView(Context context) {
        return new EditText(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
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
        if (ba.subExists(eventName + "_focuschanged")) {
            e.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    ba.raiseEvent(v, eventName + "_focuschanged", hasFocus);
                }
            });
        }
    }

    public void setSelectionStart(int position) {
        getObject().setSelection(Math.min(position, getObject().length()));
    }

    public int getSelectionStart() {
        return getObject().getSelectionStart();
    }
}
