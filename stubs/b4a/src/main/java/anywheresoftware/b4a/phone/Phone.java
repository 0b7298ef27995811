// Stand-in for the B4A Phone library's Phone object (resources, settings, call intents).
package anywheresoftware.b4a.phone;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
    /** A drawable of the system (or app) resources, e.g. android.R.drawable.edit_text. */
    public Drawable GetResourceDrawable(int resourceId) {
        return BA.applicationContext.getResources().getDrawable(resourceId, BA.applicationContext.getTheme());
    }

    /** A secure or system setting by name, e.g. "android_id"; "" when the device has none. */
    public String GetSettings(String name) {
        ContentResolver r = BA.applicationContext.getContentResolver();
        String v = Settings.Secure.getString(r, name);
        if (v == null)
            v = Settings.System.getString(r, name);
        return v == null ? "" : v;
    }

    /** Makes intents that place calls. */
    public static class PhoneCalls {
        /** The intent that calls the number (or USSD code, with '#' written as %23); start it with StartActivity. */
        public Object Call(String phoneNumber) {
            return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        }
    }

    /** Sending SMS messages: the app creates one but sends nothing, so it has no members. */
    public static class PhoneSms {
    }
}
