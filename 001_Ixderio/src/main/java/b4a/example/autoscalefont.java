/*
 * Scales font sizes so that text keeps the same look across screens. A layout designed at a given
 * width in pixels and dpi is matched to the current device. The factor is the current screen width
 * over the design width, divided by the current dpi over the design dpi. _initialize sets the
 * defaults, and _initialize2 may override them before any sizes are scaled.
 */
package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class autoscalefont extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.autoscalefont");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4a.example.autoscalefont.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
// width and dpi of the device the layout was designed on
public int _width = 0;
public int _dpi = 0;
public String  _class_globals() throws Exception{
_width = 0;
_dpi = 0;
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
// These values are set after innerInitialize because its class_globals step resets both fields to
// 0.
_width = (int) (800);
_dpi = (int) (320);
return "";
}
/**
 * Call this after _initialize, since _initialize would reset the values to 800 and 320.
 */
public String  _initialize2(int _scrwidth,int _scrdpi) throws Exception{
_width = _scrwidth;
_dpi = _scrdpi;
return "";
}
public float  _returnscaledsize(int _fontsize) throws Exception{
double _ratio = 0;
double _scale = 0;
double _ffactor = 0;
// Example with the defaults: 100%x is 1080 px and the scale is 3 (480 dpi). The ratio is 1.35 and
// 480/320 is 1.5, so the factor is 0.9 and size 20 becomes 18.
_ratio = (double) (Common.PerXToCurrent((float) (100),getActivityBA())/(double)_width);
_scale = (double) (Common.GetDeviceLayoutValues(getActivityBA()).Scale*160f);
_ffactor = (double) (_ratio/(double)(_scale/(double)_dpi));
return (float) (_fontsize*_ffactor);
}
public String  _setfontsize(LabelWrapper _label1) throws Exception{
double _ratio = 0;
double _scale = 0;
_ratio = (double) (Common.PerXToCurrent((float) (100),getActivityBA())/(double)_width);
_scale = (double) (Common.GetDeviceLayoutValues(getActivityBA()).Scale*160f);
// This multiplies the label's current size in place, so each further call applies the factor
// again.
_label1.setTextSize((float) (_label1.getTextSize()*(_ratio/(double)(_scale/(double)_dpi))));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
