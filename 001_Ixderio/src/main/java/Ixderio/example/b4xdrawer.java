/*
 * Builds a right-side drawer inside a given parent view. _initialize stacks three panels in order
 * (centre, dim cover, drawer) and hides the last two. _setrightopen shows or hides the cover and
 * the drawer together, but opens them only once _setrightpanelenabled has allowed it. Touching the
 * cover runs _dark_click, which closes the drawer. _getrightopen reads the drawer's visibility, so
 * no separate open flag is kept.
 */
package Ixderio.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Menu drawer: a centre panel filling the parent and a right panel, DrawerWidth wide, that opens over
 * it at the right edge, with a dimmed cover between them that closes the drawer when touched.
 */
public class b4xdrawer extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub table shared by every instance of the class; the first instance to initialize fills it
     * and later ones reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public ActivityWrapper _mbase = null;
    public PanelWrapper _mcenterpanel = null;
    public PanelWrapper _mrightpanel = null;
    public PanelWrapper _mdarkpanel = null;
    /**
     * Opening is refused while this is false, and class_globals sets it false, so
     * _setrightpanelenabled(True) must be called before the drawer can open.
     */
    public boolean _mrightenabled = false;

    /**
     * Creates this instance's BA only on the first call, then runs class_globals, which replaces
     * every panel with a fresh wrapper; each _initialize therefore starts from new, empty panels.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "Ixderio.example.b4xdrawer");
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
        _mbase = new ActivityWrapper();
        _mcenterpanel = new PanelWrapper();
        _mrightpanel = new PanelWrapper();
        _mdarkpanel = new PanelWrapper();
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
        return _mrightpanel.getVisible();
    }

    public PanelWrapper _getrightpanel() throws Exception {
        return _mrightpanel;
    }

    public String _initialize(BA _ba, Object _callback, String _eventname, B4XViewWrapper _parent, int _drawerwidth) throws Exception {
        int _parentwidth = 0;
        innerInitialize(_ba);
        _mbase.setObject((BALayout) (_parent.getObject()));
        // Sizes come from 100 percent of the activity's width and height, not from the parent's
        // own size.
        _parentwidth = Common.PerXToCurrent((float) (100), this.ba);
        _mcenterpanel.Initialize(this.ba, "");
        // Views added later sit above earlier ones, so the centre is lowest, the cover is next and
        // the drawer is on top.
        _mbase.AddView((android.view.View) (_mcenterpanel.getObject()), (int) (0), (int) (0), _parentwidth, Common.PerYToCurrent((float) (100), this.ba));
        // The event name "dark" routes clicks on the cover to _dark_click.
        _mdarkpanel.Initialize(this.ba, "dark");
        // Black at alpha 100 of 255, about 40 percent opacity, dims the centre without hiding it.
        _mdarkpanel.setColor(Common.Colors.ARGB((int) (100), (int) (0), (int) (0), (int) (0)));
        _mbase.AddView((android.view.View) (_mdarkpanel.getObject()), (int) (0), (int) (0), _parentwidth, Common.PerYToCurrent((float) (100), this.ba));
        _mdarkpanel.setVisible(Common.False);
        // the right panel lies over the centre at the right edge, shown while the drawer is open
        _mrightpanel.Initialize(this.ba, "");
        _mrightpanel.setColor(Common.Colors.White);
        // The left edge is parent width minus drawer width: with a 360 px activity and a 280 px
        // drawer, the panel spans x 80 to 360.
        _mbase.AddView((android.view.View) (_mrightpanel.getObject()), _parentwidth - _drawerwidth, (int) (0), _drawerwidth, Common.PerYToCurrent((float) (100), this.ba));
        _mrightpanel.setVisible(Common.False);
        return "";
    }

    public String _setrightopen(boolean _b) throws Exception {
        // Only opening depends on the enabled flag; a close request always goes through.
        if (_b && _mrightenabled == false) {
            return "";
        }
        _mrightpanel.setVisible(_b);
        _mdarkpanel.setVisible(_b);
        return "";
    }

    public String _setrightpanelenabled(boolean _b) throws Exception {
        _mrightenabled = _b;
        // Disabling also closes an open drawer, so it is not left visible while disabled.
        if (_b == false) {
            _setrightopen(Common.False);
        }
        return "";
    }

    /**
     * Records the sender and answers SubNotFound for every name, so no sub is dispatched directly
     * through this method.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
