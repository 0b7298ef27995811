// Stand-in for the B4A StringUtils library (Base64 through android.util.Base64).
package anywheresoftware.b4a.objects;

import android.util.Base64;

public class StringUtils {
    /** Standard Base64 with '=' padding, on one line. */
    public String EncodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
