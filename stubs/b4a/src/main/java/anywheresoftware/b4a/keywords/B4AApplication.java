// Stand-in for the B4A runtime's Application keyword object (Common.Application).
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    /** android:versionCode of the manifest. */
    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        try {
            PackageInfo info = BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
