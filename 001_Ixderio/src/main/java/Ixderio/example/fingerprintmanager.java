/*
 * Runs a fingerprint check and reports to a callback module. _initialize stores the callback and
 * the event name, and _authenticate starts the sensor through startListening. Every outcome ends
 * in _auth_result, which forwards Success and Error to the callback's <event>_complete sub.
 * Immediate failures (no sensor, no enrolled finger) call _auth_result directly. Sensor outcomes
 * arrive later through the AuthenticationCallback, which raises auth_result on this instance's BA.
 * cancelSignal is the state shared between calls: each new request cancels the one before it.
 */
package Ixderio.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Fingerprint check through Android's FingerprintManager. _authenticate listens to the sensor once;
 * the result is raised on the callback as &lt;EventName&gt;_Complete (Success As Boolean, Error As String).
 */
public class fingerprintmanager extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Object _mcallback = null;
    public String _meventname = "";

    /**
     * Builds the BA only once; class_globals then clears the callback and event name, which
     * _initialize sets again right after.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "Ixderio.example.fingerprintmanager");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", fingerprintmanager.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public String _auth_result(boolean _success, String _error) throws Exception {
        // The target sub is the stored event name plus "_complete": with event name "FP", the
        // callback's FP_complete receives the two values.
        __c.CallSubNew3(ba, _mcallback, _meventname + "_complete", (Object) (_success), (Object) (_error));
        return "";
    }

    public String _authenticate() throws Exception {
        String _error = "";
        // startListening returns at once; an empty string means the sensor is now waiting and the
        // result will come later through the callback.
        _error = startListening();
        // no sensor or no enrolled finger: the answer comes at once
        if ((_error).equals("") == false) {
            _auth_result(Common.False, _error);
        }
        return "";
    }

    public String _class_globals() throws Exception {
        _mcallback = new Object();
        _meventname = "";
        return "";
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        _mcallback = _callback;
        _meventname = _eventname;
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    // inline Java of the module
    private android.os.CancellationSignal cancelSignal;

    /** Starts listening to the sensor; returns "" or the reason it cannot. */
    @SuppressWarnings("deprecation")
    public String startListening() {
        // A null service is handled the same way as missing hardware.
        android.hardware.fingerprint.FingerprintManager fm = (android.hardware.fingerprint.FingerprintManager)
                BA.applicationContext.getSystemService(android.content.Context.FINGERPRINT_SERVICE);
        if (fm == null || !fm.isHardwareDetected())
            return "حسگر اثر انگشت وجود ندارد";
        if (!fm.hasEnrolledFingerprints())
            return "اثر انگشتی در گوشی ثبت نشده است";
        // Only one request listens at a time: the previous one is cancelled before the new signal
        // replaces it.
        if (cancelSignal != null)
            cancelSignal.cancel();
        cancelSignal = new android.os.CancellationSignal();
        // Captured so each callback can tell whether it belongs to the request that is still
        // current.
        final android.os.CancellationSignal mine = cancelSignal;
        // Passes no crypto object, flags 0 and a null handler; every callback answers through
        // ba.raiseEvent, which reaches _auth_result by its sub name.
        fm.authenticate(null, mine, 0, new android.hardware.fingerprint.FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(android.hardware.fingerprint.FingerprintManager.AuthenticationResult result) {
                // Clearing the signal keeps a later _authenticate from cancelling a request that
                // has already finished.
                cancelSignal = null;
                ba.raiseEvent(null, "auth_result", true, "");
            }

            @Override
            public void onAuthenticationFailed() {
                // A failed match reports false but leaves cancelSignal set, so the next
                // _authenticate cancels this request first.
                ba.raiseEvent(null, "auth_result", false, "اثر انگشت شناسایی نشد");
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // a newer request cancelled this one
                if (errorCode == android.hardware.fingerprint.FingerprintManager.FINGERPRINT_ERROR_CANCELED && mine != cancelSignal)
                    return;
                // Any other error, including a cancel of the request that is still current, is
                // reported with the system's error text.
                ba.raiseEvent(null, "auth_result", false, String.valueOf(errString));
            }
        }, null);
        return "";
    }
}
