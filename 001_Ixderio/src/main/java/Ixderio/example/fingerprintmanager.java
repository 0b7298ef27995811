package Ixderio.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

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
    public httputils2service _httputils2service = null;
    public main _main = null;
    public test _test = null;
    public ac_m _ac_m = null;
    public act_1 _act_1 = null;
    public act_mnue1 _act_mnue1 = null;
    public act_havale _act_havale = null;
    public act_enteghal _act_enteghal = null;
    public act_komak_jah _act_komak_jah = null;
    public act_hav _act_hav = null;
    public act_ent _act_ent = null;
    public act_par _act_par = null;
    public act_setting _act_setting = null;
    public act_check _act_check = null;
    public act_clock _act_clock = null;
    public act_darkhast_vam _act_darkhast_vam = null;
    public act_emk _act_emk = null;
    public act_gardesh _act_gardesh = null;
    public act_ghabz _act_ghabz = null;
    public act_ghavanin _act_ghavanin = null;
    public act_help _act_help = null;
    public act_khadamat _act_khadamat = null;
    public act_link_bd _act_link_bd = null;
    public act_mnu_emkanat _act_mnu_emkanat = null;
    public act_mob _act_mob = null;
    public act_more_nazar _act_more_nazar = null;
    public act_nazar_sanji _act_nazar_sanji = null;
    public act_niko _act_niko = null;
    public act_par_ussd _act_par_ussd = null;
    public act_password _act_password = null;
    public act_pdf _act_pdf = null;
    public act_resid _act_resid = null;
    public act_sadaghe _act_sadaghe = null;
    public act_sel_par _act_sel_par = null;
    public act_vam _act_vam = null;
    public act_web _act_web = null;
    public mo_anim _mo_anim = null;
    public starter _starter = null;
    public time_tick _time_tick = null;

    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "Ixderio.example.fingerprintmanager");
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
        __c.CallSubNew3(ba, _mcallback, _meventname + "_complete", (Object) (_success), (Object) (_error));
        return "";
    }

    public String _authenticate() throws Exception {
        String _error = "";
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

    public String _initialize(BA ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(ba);
        _mcallback = _callback;
        _meventname = _eventname;
        return "";
    }

    @Override
    public Object callSub(String method, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    // inline Java of the module
    private android.os.CancellationSignal cancelSignal;

    /** Starts listening to the sensor; returns "" or the reason it cannot. */
    @SuppressWarnings("deprecation")
    public String startListening() {
        android.hardware.fingerprint.FingerprintManager fm = (android.hardware.fingerprint.FingerprintManager)
                BA.applicationContext.getSystemService(android.content.Context.FINGERPRINT_SERVICE);
        if (fm == null || !fm.isHardwareDetected())
            return "حسگر اثر انگشت وجود ندارد";
        if (!fm.hasEnrolledFingerprints())
            return "اثر انگشتی در گوشی ثبت نشده است";
        if (cancelSignal != null)
            cancelSignal.cancel();
        cancelSignal = new android.os.CancellationSignal();
        final android.os.CancellationSignal mine = cancelSignal;
        fm.authenticate(null, mine, 0, new android.hardware.fingerprint.FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(android.hardware.fingerprint.FingerprintManager.AuthenticationResult result) {
                cancelSignal = null;
                ba.raiseEvent(null, "auth_result", true, "");
            }

            @Override
            public void onAuthenticationFailed() {
                ba.raiseEvent(null, "auth_result", false, "اثر انگشت شناسایی نشد");
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // a newer request cancelled this one
                if (errorCode == android.hardware.fingerprint.FingerprintManager.FINGERPRINT_ERROR_CANCELED && mine != cancelSignal)
                    return;
                ba.raiseEvent(null, "auth_result", false, String.valueOf(errString));
            }
        }, null);
        return "";
    }
}
