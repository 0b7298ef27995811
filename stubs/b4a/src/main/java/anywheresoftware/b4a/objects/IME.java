// Stand-in for the B4A runtime's IME object: the soft keyboard and length filters of edit texts.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class IME {
    /** The app gives no event name and has no keyboard event subs: nothing to set up. */
    public void Initialize(String eventName) {
    }

    public void HideKeyboard(BA ba) {
        BA a = ba.getActivityBA();
        if (a.activity == null)
            return;
        View focus = a.activity.getCurrentFocus();
        View v = focus != null ? focus : a.activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) a.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /** Limits the text of the edit text to maxLength characters. */
    public void SetLengthFilter(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
