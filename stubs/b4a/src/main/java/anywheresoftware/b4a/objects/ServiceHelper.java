// Stand-in for the B4A runtime's ServiceHelper: there is no starter service, so activities go on at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** True: the activity itself posts its layout runnable now. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean fromService) {
            return true;
        }
    }
}
