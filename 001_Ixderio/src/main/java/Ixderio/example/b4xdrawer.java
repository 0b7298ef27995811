package Ixderio.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Menu drawer: a centre panel filling the parent and a right panel, DrawerWidth wide, that slides over
 * it from the right edge, with a dimmed cover between them that closes the drawer when touched.
 */
public class b4xdrawer extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Object _mcallback = null;
    public String _meventname = "";
    public ActivityWrapper _mbase = null;
    public PanelWrapper _mcenterpanel = null;
    public PanelWrapper _mrightpanel = null;
    public PanelWrapper _mdarkpanel = null;
    public int _mwidth = 0;
    public int _mparentwidth = 0;
    public boolean _mrightopen = false;
    public boolean _mrightenabled = false;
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
            this.ba = new BA(ba, this, htSubs, "Ixderio.example.b4xdrawer");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", b4xdrawer.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public String _class_globals() throws Exception {
        _mcallback = new Object();
        _meventname = "";
        _mbase = new ActivityWrapper();
        _mcenterpanel = new PanelWrapper();
        _mrightpanel = new PanelWrapper();
        _mdarkpanel = new PanelWrapper();
        _mwidth = 0;
        _mparentwidth = 0;
        _mrightopen = false;
        _mrightenabled = false;
        return "";
    }

    public String _dark_click() throws Exception {
        _setrightopen(Common.False);
        return "";
    }

    public PanelWrapper _getcenterpanel() throws Exception {
        return _mcenterpanel;
    }

    public boolean _getrightopen() throws Exception {
        return _mrightopen;
    }

    public PanelWrapper _getrightpanel() throws Exception {
        return _mrightpanel;
    }

    public String _initialize(BA ba, Object _callback, String _eventname, B4XViewWrapper _parent, int _drawerwidth) throws Exception {
        innerInitialize(ba);
        _mcallback = _callback;
        _meventname = _eventname;
        _mbase.setObject((BALayout) (_parent.getObject()));
        _mwidth = _drawerwidth;
        _mparentwidth = Common.PerXToCurrent((float) (100), this.ba);
        _mcenterpanel.Initialize(this.ba, "");
        _mbase.AddView((android.view.View) (_mcenterpanel.getObject()), (int) (0), (int) (0), _mparentwidth, Common.PerYToCurrent((float) (100), this.ba));
        _mdarkpanel.Initialize(this.ba, "dark");
        _mdarkpanel.setColor(Common.Colors.ARGB((int) (100), (int) (0), (int) (0), (int) (0)));
        _mbase.AddView((android.view.View) (_mdarkpanel.getObject()), (int) (0), (int) (0), _mparentwidth, Common.PerYToCurrent((float) (100), this.ba));
        _mdarkpanel.setVisible(Common.False);
        // the right panel waits beyond the right edge
        _mrightpanel.Initialize(this.ba, "");
        _mrightpanel.setColor(Common.Colors.White);
        _mbase.AddView((android.view.View) (_mrightpanel.getObject()), _mparentwidth, (int) (0), _mwidth, Common.PerYToCurrent((float) (100), this.ba));
        _mrightpanel.setVisible(Common.False);
        return "";
    }

    public String _setrightopen(boolean _b) throws Exception {
        if (_b && _mrightenabled == false) {
            return "";
        }
        _mrightopen = _b;
        if (_b) {
            _mrightpanel.setLeft((int) (_mparentwidth - _mwidth));
        } else {
            _mrightpanel.setLeft(_mparentwidth);
        }
        _mrightpanel.setVisible(_b);
        _mdarkpanel.setVisible(_b);
        return "";
    }

    public String _setrightpanelenabled(boolean _b) throws Exception {
        _mrightenabled = _b;
        if (_b == false) {
            _setrightopen(Common.False);
        }
        return "";
    }

    @Override
    public Object callSub(String method, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
