/*
 * Holds the state of a custom view placed in the designer: an event name, a callback object and
 * the base panel the designer passes in. _initialize must be called first. It sets up the BA
 * runtime through innerInitialize, which resets the fields through _class_globals, and only then
 * stores the event name and callback so the reset does not overwrite them. _designercreateview
 * stores the base panel that _getbase returns.
 */
package Ixderio.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.reflect.Method;
import java.util.HashMap;

public class spin extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Method table for this class, filled by the first instance that initializes and reused by
     * every later one.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _meventname = "";
    public Object _mcallback = null;
    public PanelWrapper _mbase = null;
    public int _defaultcolorconstant = 0;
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

    private void innerInitialize(BA _ba) throws Exception {
        // The BA wrapper is created only once per instance, so calling initialize again keeps the
        // existing wrapper.
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "Ixderio.example.spin");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode class_globals is called directly by reflection; otherwise it is raised by
        // name through BA's event dispatch. Either way the fields are set back to their defaults.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", spin.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public String _class_globals() throws Exception {
        _meventname = "";
        _mcallback = new Object();
        _mbase = new PanelWrapper();
        _defaultcolorconstant = -984833;
        return "";
    }

    /**
     * Only the base panel is kept; the label and the property map are not read.
     */
    public String _designercreateview(PanelWrapper _base, LabelWrapper _lbl, Map _props) throws Exception {
        _mbase = _base;
        return "";
    }

    public PanelWrapper _getbase() throws Exception {
        return _mbase;
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(_ba);
        _meventname = _eventname;
        _mcallback = _callback;
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is recorded, but no sub is handled here: the method always answers
        // SubNotFound.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
