// Stand-in for the B4A runtime's IME object: the soft keyboard and length filters of edit texts.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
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

    public void ShowKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /** Limits the text of the edit text to maxLength characters. */
    public void SetLengthFilter(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
