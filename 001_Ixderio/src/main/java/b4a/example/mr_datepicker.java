/*
 * Shows a date picker over an activity and writes the chosen date into a caller's label as
 * year/month/day text. _initialize must run first, because it stores the parent layout, colours,
 * font and an upper-cased language code that every later step reads. _show starts a resumable
 * state machine. It builds a full-screen shadow panel holding a picker panel with three columns
 * (up button, value label, down button), plus a row of today, cancel and accept buttons, and it
 * picks FA captions or English ones from the language code. The click handlers edit the value
 * labels in place, and the machine suspends until accept is clicked, then copies the result to the
 * caller's label and hides the shadow.
 */
package b4a.example;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import com.b4a.manamsoftware.PersianDate.ManamPersianDate;

/**
 * One instance holds one picker, and the view wrappers below are shared fields. Calling _show
 * again re-initializes those same wrappers rather than creating new ones.
 */
public class mr_datepicker extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The sub lookup table is static, so it is loaded from the class once and then reused by every
     * later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Runs at the start of every _initialize call. It attaches a BA context on first use, then
     * resets all globals through _class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance, so re-initializing keeps the same context but
        // still resets the fields further down.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.mr_datepicker");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called by reflection; otherwise it is raised as an
        // event. Either way every wrapper field is replaced with a fresh, uninitialized object.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4a.example.mr_datepicker.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Receives the caller's layout object in _initialize. The shadow panel is added to it in _show, so
 * _initialize has to come first.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _p_parent = null;
public int _p_bgcolor = 0;
public int _p_textcolor = 0;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _p_font = null;
/**
 * Stored upper-cased, so the "FA" tests below match whatever case the caller passed. Any other
 * value selects English captions and the device calendar.
 */
public String _language = "";
/**
 * A single builder is reused for all six arrow buttons. It is re-initialized before each one so
 * that no earlier icon text carries over.
 */
public anywheresoftware.b4a.objects.CSBuilder _iconbuilder = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_year_top = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_month_top = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_day_top = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_up_year = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_up_month = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_up_day = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_year = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_month = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_day = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_down_year = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_down_month = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_down_day = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_accept = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_cancel = null;
public anywheresoftware.b4a.objects.LabelWrapper _btn_today = null;
/**
 * Holds "year/month/day" built from the three value labels. It is set only when accept is clicked,
 * and the state machine copies it to the caller's label.
 */
public String _final_result = "";
/**
 * A full-screen overlay that owns every other view. Hiding and disabling it is how both cancel and
 * accept close the picker.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p_shadow = null;
/**
 * Returns an empty string, as every sub in this class does. Calling it resets all state, so call
 * it before _show and again only if the parent or styling must change.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _parent,String _mylanguage,int _bgcolor,int _textcolor,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
innerInitialize(_ba);
// Only the underlying layout object is moved into _p_parent, so _parent must wrap a BALayout, or
// the cast fails.
_p_parent.setObject((BALayout)(_parent.getObject()));
_p_bgcolor = _bgcolor;
_p_textcolor = _textcolor;
_p_font = _font;
_language = _mylanguage.toUpperCase();
return "";
}
/**
 * When _show_today is true, the three value labels start at today's date and _year, _month and
 * _day are ignored. Otherwise those ints are shown as given. The returned wrapper lets the caller
 * wait until accept is clicked.
 */
public Common.ResumableSubWrapper  _show(boolean _show_today,anywheresoftware.b4a.objects.LabelWrapper _subparent,int _year,int _month,int _day) throws Exception{
ResumableSub_Show _res = new ResumableSub_Show(this,_show_today,_subparent,_year,_month,_day);
// Runs synchronously until the view tree is built and the machine reaches its WaitFor. Only then
// does control return here.
_res.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), _res);
}
// Builds the picker dialog step by step, then waits for the accept click.
public static class ResumableSub_Show extends BA.ResumableSub {
/**
 * Captures the arguments so they survive across suspension, because resume is re-entered later
 * from the accept-click event.
 */
public ResumableSub_Show(b4a.example.mr_datepicker parent,boolean _show_today,anywheresoftware.b4a.objects.LabelWrapper _subparent,int _year,int _month,int _day) {
this.parent = parent;
this._show_today = _show_today;
this._subparent = _subparent;
this._year = _year;
this._month = _month;
this._day = _day;
}
b4a.example.mr_datepicker parent;
boolean _show_today;
anywheresoftware.b4a.objects.LabelWrapper _subparent;
int _year;
int _month;
int _day;
/**
 * Local to this run of the machine. Only _p_shadow is kept on the parent, so only the shadow can
 * be hidden later.
 */
anywheresoftware.b4a.objects.PanelWrapper _p_picker = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state, and "if (true) break" leaves the switch so the loop
    // dispatches again. Returning from the method is how the machine suspends. Each language or
    // _show_today test jumps to one of two cases, and both then rejoin at a common state.
    while (true) {
        switch (state) {
            // Final state, reached after case 55 falls through to default. It signals completion
            // to whoever is waiting on the returned wrapper.
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

            case 0:
this.state = 1;
parent._p_shadow.Initialize(ba,"p_shadow");
parent._p_shadow.setColor((int) (0x64000000));
// The shadow spans 0–100% of both screen axes, covering the whole parent and catching touches
// behind the picker.
parent._p_parent.AddView((android.view.View)(parent._p_shadow.getObject()),parent.__c.PerXToCurrent((float) (0),ba),parent.__c.PerYToCurrent((float) (0),ba),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.PerYToCurrent((float) (100),ba));
_p_picker = new anywheresoftware.b4a.objects.PanelWrapper();
_p_picker.Initialize(ba,"p_picker");
_p_picker.setElevation((float) (parent.__c.DipToCurrent((int) (4))));
_p_picker.setColor(parent._p_bgcolor);
// The picker starts at 5%x, 25%y with size 90%x by 50%y. Its height is replaced in case 54 once
// its content is laid out.
parent._p_shadow.AddView((android.view.View)(_p_picker.getObject()),parent.__c.PerXToCurrent((float) (5),ba),parent.__c.PerYToCurrent((float) (25),ba),parent.__c.PerXToCurrent((float) (90),ba),parent.__c.PerYToCurrent((float) (50),ba));
parent._lbl_year_top.Initialize(ba,"lbl_year_top");
parent._lbl_year_top.setTypeface((android.graphics.Typeface)(parent._p_font.getObject()));
parent._lbl_year_top.setTextColor(parent._p_textcolor);
parent._lbl_year_top.setTextSize((float) (15));
parent._lbl_year_top.setGravity(parent.__c.Gravity.CENTER);
if (true) break;

// Example: language "fa" passed to _initialize became "FA", so state 3 sets the FA caption. "EN"
// goes to state 5, and both then go to 6.
case 1:
this.state = 6;
if ((parent._language).equals("FA")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._lbl_year_top.setText(BA.ObjectToCharSequence("سال"));
 if (true) break;

case 5:
this.state = 6;
parent._lbl_year_top.setText(BA.ObjectToCharSequence("Year"));
 if (true) break;

case 6:
this.state = 7;
// Columns sit at 7%, 35% and 63% of screen width, each 23% wide and 45dip high. Every later row
// reuses these x positions.
_p_picker.AddView((android.view.View)(parent._lbl_year_top.getObject()),parent.__c.PerXToCurrent((float) (7),ba),parent.__c.PerYToCurrent((float) (2),ba),parent.__c.PerXToCurrent((float) (23),ba),parent.__c.DipToCurrent((int) (45)));
parent._lbl_month_top.Initialize(ba,"lbl_month_top");
parent._lbl_month_top.setTypeface((android.graphics.Typeface)(parent._p_font.getObject()));
parent._lbl_month_top.setTextColor(parent._p_textcolor);
parent._lbl_month_top.setTextSize((float) (15));
parent._lbl_month_top.setGravity(parent.__c.Gravity.CENTER);
if (true) break;

case 7:
this.state = 12;
if ((parent._language).equals("FA")) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent._lbl_month_top.setText(BA.ObjectToCharSequence("ماه"));
 if (true) break;

case 11:
this.state = 12;
parent._lbl_month_top.setText(BA.ObjectToCharSequence("Month"));
 if (true) break;

case 12:
this.state = 13;
_p_picker.AddView((android.view.View)(parent._lbl_month_top.getObject()),parent.__c.PerXToCurrent((float) (35),ba),parent.__c.PerYToCurrent((float) (2),ba),parent.__c.PerXToCurrent((float) (23),ba),parent.__c.DipToCurrent((int) (45)));
parent._lbl_day_top.Initialize(ba,"lbl_day_top");
parent._lbl_day_top.setTypeface((android.graphics.Typeface)(parent._p_font.getObject()));
parent._lbl_day_top.setTextColor(parent._p_textcolor);
parent._lbl_day_top.setTextSize((float) (15));
parent._lbl_day_top.setGravity(parent.__c.Gravity.CENTER);
if (true) break;

case 13:
this.state = 18;
if ((parent._language).equals("FA")) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent._lbl_day_top.setText(BA.ObjectToCharSequence("روز"));
 if (true) break;

case 17:
this.state = 18;
parent._lbl_day_top.setText(BA.ObjectToCharSequence("Day"));
 if (true) break;

case 18:
this.state = 19;
_p_picker.AddView((android.view.View)(parent._lbl_day_top.getObject()),parent.__c.PerXToCurrent((float) (63),ba),parent.__c.PerYToCurrent((float) (2),ba),parent.__c.PerXToCurrent((float) (23),ba),parent.__c.DipToCurrent((int) (45)));
parent._btn_up_year.Initialize(ba,"btn_up_year");
parent._btn_up_year.setTypeface(parent.__c.Typeface.getMATERIALICONS());
parent._btn_up_year.setTextColor(parent.__c.Colors.Black);
parent._btn_up_year.setTextSize((float) (42));
parent._btn_up_year.setGravity(parent.__c.Gravity.CENTER);
// Initialize clears the builder before the icon is appended. PopAll closes the typeface span
// before the text is read into the label.
parent._iconbuilder.Initialize();
parent._iconbuilder.Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe5c7)))).PopAll();
parent._btn_up_year.setText(BA.ObjectToCharSequence(parent._iconbuilder.getObject()));
// Rows are chained top to bottom: each one's top is the previous row's top plus height plus a gap.
// This relies on the header label already being added, so that getTop and getHeight return
// laid-out values.
_p_picker.AddView((android.view.View)(parent._btn_up_year.getObject()),parent.__c.PerXToCurrent((float) (7),ba),(int) (parent._lbl_day_top.getTop()+parent._lbl_day_top.getHeight()+parent.__c.PerYToCurrent((float) (5),ba)),parent.__c.PerXToCurrent((float) (23),ba),parent.__c.DipToCurrent((int) (45)));
parent._btn_up_month.Initialize(ba,"btn_up_month");
parent._btn_up_month.setTextColor(parent.__c.Colors.Black);
parent._btn_up_month.setTextSize((float) (42));
parent._btn_up_month.setGravity(parent.__c.Gravity.CENTER);
parent._iconbuilder.Initialize();
parent._iconbuilder.Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe5c7)))).PopAll();
parent._btn_up_month.setText(BA.ObjectToCharSequence(parent._iconbuilder.getObject()));
_p_picker.AddView((android.view.View)(parent._btn_up_month.getObject()),parent.__c.PerXToCurrent((float) (35),ba),(int) (parent._lbl_day_top.getTop()+parent._lbl_day_top.getHeight()+parent.__c.PerYToCurrent((float) (5),ba)),parent.__c.PerXToCurrent((float) (23),ba),parent.__c.DipToCurrent((int) (45)));
parent._btn_up_day.Initialize(ba,"btn_up_day");
parent._btn_up_day.setTextColor(parent.__c.Colors.Black);
parent._btn_up_day.setTextSize((float) (42));
parent._btn_up_day.setGravity(parent.__c.Gravity.CENTER);
parent._iconbuilder.Initialize();
parent._iconbuilder.Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe5c7)))).PopAll();
parent._btn_up_day.setText(BA.ObjectToCharSequence(parent._iconbuilder.getObject()));
_p_picker.AddView((android.view.View)(parent._btn_up_day.getObject()),parent.__c.PerXToCurrent((float) (63),ba),(int) (parent._lbl_day_top.getTop()+parent._lbl_day_top.getHeight()+parent.__c.PerYToCurrent((float) (5),ba)),parent.__c.PerXToCurrent((float) (23),ba),parent.__c.DipToCurrent((int) (45)));
parent._lbl_year.Initialize(ba,"lbl_year");
parent._lbl_year.setTypeface((android.graphics.Typeface)(parent._p_font.getObject()));
parent._lbl_year.setTextColor(parent._p_textcolor);
parent._lbl_year.setTextSize((float) (16));
parent._lbl_year.setGravity(parent.__c.Gravity.CENTER);
if (true) break;

// Example: _show(true, ...) goes to state 21 and shows _get_year(). _show(false, lbl, 1402, 5, 9)
// goes to state 23 and shows "1402".
case 19:
this.state = 24;
if (_show_today) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
parent._lbl_year.setText(BA.ObjectToCharSequence(parent._get_year()));
 if (true) break;

case 23:
this.state = 24;
parent._lbl_year.setText(BA.ObjectToCharSequence(_year));
 if (true) break;

case 24:
this.state = 25;
// Value labels go 2%y below the up-arrow row. That row's position is measured from _btn_up_day,
// and all three up buttons share the same top.
_p_picker.AddView((android.view.View)(parent._lbl_year.getObject()),parent.__c.PerXToCurrent((float) (7),ba),(int) (parent._btn_up_day.getTop()+parent._btn_up_day.getHeight()+parent.__c.PerYToCurrent((float) (2),ba)),parent.__c.PerXToCurrent((float) (23),ba),parent.__c.DipToCurrent((int) (45)));
parent._lbl_month.Initialize(ba,"lbl_month");
parent._lbl_month.setTypeface((android.graphics.Typeface)(parent._p_font.getObject()));
parent._lbl_month.setTextColor(parent._p_textcolor);
parent._lbl_month.setTextSize((float) (16));
parent._lbl_month.setGravity(parent.__c.Gravity.CENTER);
if (true) break;

case 25:
this.state = 30;
if (_show_today) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
parent._lbl_month.setText(BA.ObjectToCharSequence(parent._get_month()));
 if (true) break;

case 29:
this.state = 30;
parent._lbl_month.setText(BA.ObjectToCharSequence(_month));
 if (true) break;

case 30:
this.state = 31;
_p_picker.AddView((android.view.View)(parent._lbl_month.getObject()),parent.__c.PerXToCurrent((float) (35),ba),(int) (parent._btn_up_day.getTop()+parent._btn_up_day.getHeight()+parent.__c.PerYToCurrent((float) (2),ba)),parent.__c.PerXToCurrent((float) (23),ba),parent.__c.DipToCurrent((int) (45)));
parent._lbl_day.Initialize(ba,"lbl_day");
parent._lbl_day.setTypeface((android.graphics.Typeface)(parent._p_font.getObject()));
parent._lbl_day.setTextColor(parent._p_textcolor);
parent._lbl_day.setTextSize((float) (16));
parent._lbl_day.setGravity(parent.__c.Gravity.CENTER);
if (true) break;

case 31:
this.state = 36;
if (_show_today) { 
this.state = 33;
}else {
this.state = 35;
}if (true) break;

case 33:
this.state = 36;
parent._lbl_day.setText(BA.ObjectToCharSequence(parent._get_day()));
 if (true) break;

case 35:
this.state = 36;
parent._lbl_day.setText(BA.ObjectToCharSequence(_day));
 if (true) break;

case 36:
this.state = 37;
_p_picker.AddView((android.view.View)(parent._lbl_day.getObject()),parent.__c.PerXToCurrent((float) (63),ba),(int) (parent._btn_up_day.getTop()+parent._btn_up_day.getHeight()+parent.__c.PerYToCurrent((float) (2),ba)),parent.__c.PerXToCurrent((float) (23),ba),parent.__c.DipToCurrent((int) (45)));
parent._btn_down_year.Initialize(ba,"btn_down_year");
parent._btn_down_year.setTypeface(parent.__c.Typeface.getMATERIALICONS());
parent._btn_down_year.setTextColor(parent.__c.Colors.Black);
parent._btn_down_year.setTextSize((float) (42));
parent._btn_down_year.setGravity(parent.__c.Gravity.CENTER);
parent._iconbuilder.Initialize();
parent._iconbuilder.Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe5c5)))).PopAll();
parent._btn_down_year.setText(BA.ObjectToCharSequence(parent._iconbuilder.getObject()));
// Down arrows go 2%y below the value labels, measured from _lbl_day, which shares its top with the
// year and month labels.
_p_picker.AddView((android.view.View)(parent._btn_down_year.getObject()),parent.__c.PerXToCurrent((float) (7),ba),(int) (parent._lbl_day.getTop()+parent._lbl_day.getHeight()+parent.__c.PerYToCurrent((float) (2),ba)),parent.__c.PerXToCurrent((float) (23),ba),parent.__c.DipToCurrent((int) (45)));
parent._btn_down_month.Initialize(ba,"btn_down_month");
parent._btn_down_month.setTextColor(parent.__c.Colors.Black);
parent._btn_down_month.setTextSize((float) (42));
parent._btn_down_month.setGravity(parent.__c.Gravity.CENTER);
parent._iconbuilder.Initialize();
parent._iconbuilder.Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe5c5)))).PopAll();
parent._btn_down_month.setText(BA.ObjectToCharSequence(parent._iconbuilder.getObject()));
_p_picker.AddView((android.view.View)(parent._btn_down_month.getObject()),parent.__c.PerXToCurrent((float) (35),ba),(int) (parent._lbl_day.getTop()+parent._lbl_day.getHeight()+parent.__c.PerYToCurrent((float) (2),ba)),parent.__c.PerXToCurrent((float) (23),ba),parent.__c.DipToCurrent((int) (45)));
parent._btn_down_day.Initialize(ba,"btn_down_day");
parent._btn_down_day.setTextColor(parent.__c.Colors.Black);
parent._btn_down_day.setTextSize((float) (42));
parent._btn_down_day.setGravity(parent.__c.Gravity.CENTER);
parent._iconbuilder.Initialize();
parent._iconbuilder.Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe5c5)))).PopAll();
parent._btn_down_day.setText(BA.ObjectToCharSequence(parent._iconbuilder.getObject()));
_p_picker.AddView((android.view.View)(parent._btn_down_day.getObject()),parent.__c.PerXToCurrent((float) (63),ba),(int) (parent._lbl_day.getTop()+parent._lbl_day.getHeight()+parent.__c.PerYToCurrent((float) (2),ba)),parent.__c.PerXToCurrent((float) (23),ba),parent.__c.DipToCurrent((int) (45)));
parent._btn_today.Initialize(ba,"btn_today");
parent._btn_today.setTypeface((android.graphics.Typeface)(parent._p_font.getObject()));
parent._btn_today.setTextColor(parent._p_textcolor);
parent._btn_today.setTextSize((float) (15));
parent._btn_today.setGravity(parent.__c.Gravity.CENTER);
if (true) break;

case 37:
this.state = 42;
if ((parent._language).equals("FA")) { 
this.state = 39;
}else {
this.state = 41;
}if (true) break;

case 39:
this.state = 42;
parent._btn_today.setText(BA.ObjectToCharSequence("بیا به امروز"));
 if (true) break;

case 41:
this.state = 42;
parent._btn_today.setText(BA.ObjectToCharSequence("Come Today !"));
 if (true) break;

case 42:
this.state = 43;
// The action row sits 7%y below the down arrows. Today, cancel and accept are placed at 3%, 45%
// and 64% of width, with widths of 31%, 16% and 20%.
_p_picker.AddView((android.view.View)(parent._btn_today.getObject()),parent.__c.PerXToCurrent((float) (3),ba),(int) (parent._btn_down_day.getTop()+parent._btn_down_day.getHeight()+parent.__c.PerYToCurrent((float) (7),ba)),parent.__c.PerXToCurrent((float) (31),ba),parent.__c.DipToCurrent((int) (45)));
parent._btn_cancel.Initialize(ba,"btn_cancel");
parent._btn_cancel.setTypeface((android.graphics.Typeface)(parent._p_font.getObject()));
parent._btn_cancel.setTextColor(parent._p_textcolor);
parent._btn_cancel.setTextSize((float) (15));
parent._btn_cancel.setGravity(parent.__c.Gravity.CENTER);
if (true) break;

case 43:
this.state = 48;
if ((parent._language).equals("FA")) { 
this.state = 45;
}else {
this.state = 47;
}if (true) break;

case 45:
this.state = 48;
parent._btn_cancel.setText(BA.ObjectToCharSequence("لغو"));
 if (true) break;

case 47:
this.state = 48;
parent._btn_cancel.setText(BA.ObjectToCharSequence("Cancel"));
 if (true) break;

case 48:
this.state = 49;
_p_picker.AddView((android.view.View)(parent._btn_cancel.getObject()),parent.__c.PerXToCurrent((float) (45),ba),(int) (parent._btn_down_day.getTop()+parent._btn_down_day.getHeight()+parent.__c.PerYToCurrent((float) (7),ba)),parent.__c.PerXToCurrent((float) (16),ba),parent.__c.DipToCurrent((int) (45)));
parent._btn_accept.Initialize(ba,"btn_accept");
parent._btn_accept.setTypeface((android.graphics.Typeface)(parent._p_font.getObject()));
parent._btn_accept.setTextColor(parent._p_textcolor);
parent._btn_accept.setTextSize((float) (15));
parent._btn_accept.setGravity(parent.__c.Gravity.CENTER);
if (true) break;

case 49:
this.state = 54;
if ((parent._language).equals("FA")) { 
this.state = 51;
}else {
this.state = 53;
}if (true) break;

case 51:
this.state = 54;
parent._btn_accept.setText(BA.ObjectToCharSequence("تایید"));
 if (true) break;

case 53:
this.state = 54;
parent._btn_accept.setText(BA.ObjectToCharSequence("Ok"));
 if (true) break;

case 54:
// State is set to -1 before the views are finalized, but it is overwritten with 55 before
// suspending, so the resume goes to case 55.
this.state = -1;
_p_picker.AddView((android.view.View)(parent._btn_accept.getObject()),parent.__c.PerXToCurrent((float) (64),ba),(int) (parent._btn_down_day.getTop()+parent._btn_down_day.getHeight()+parent.__c.PerYToCurrent((float) (7),ba)),parent.__c.PerXToCurrent((float) (20),ba),parent.__c.DipToCurrent((int) (45)));
// Shrinks the picker to end 2%y below the action row, replacing the 50%y height set when it was
// added.
_p_picker.setHeight((int) (parent._btn_cancel.getTop()+parent._btn_cancel.getHeight()+parent.__c.PerYToCurrent((float) (2),ba)));
// suspend until btn_accept is clicked
parent.__c.WaitFor("btn_accept_click", ba, this, (Object)(parent._btn_accept.getObject()));
// Resume returns here when the accept-click event fires, and returning now hands control back to
// the caller of _show.
this.state = 55;
return;
case 55:
// Setting -1 and falling into default lets the loop reach case -1 and complete the resumable sub.
this.state = -1;
parent._btn_accept_click();
// Writes the joined date into the caller's label. Example: labels showing 1402, 5 and 9 give
// "1402/5/9".
_subparent.setText(BA.ObjectToCharSequence(parent._final_result));
parent._p_shadow.setVisible(parent.__c.False);
parent._p_shadow.setEnabled(parent.__c.False);

default:
    break;
}
}
}
}
/**
 * Joins the three labels with slashes in year/month/day order. It does no padding, so single-digit
 * months and days stay one character long.
 */
public String  _btn_accept_click() throws Exception{
_final_result = _lbl_year.getText()+"/"+_lbl_month.getText()+"/"+_lbl_day.getText();
return "";
}
/**
 * Closes the picker by hiding and disabling the shadow. It does not touch _final_result or the
 * caller's label.
 */
public String  _btn_cancel_click() throws Exception{
_p_shadow.setVisible(__c.False);
_p_shadow.setEnabled(__c.False);
return "";
}
/**
 * Decrements the day, trims the decimal text, then wraps below 1 back to 31, whatever the month.
 */
public String  _btn_down_day_click() throws Exception{
// The label is parsed as a double, so the text must be numeric. Example: "10" becomes 9.0, which
// becomes the text "9.0".
_lbl_day.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_day.getText())-1));
// drop the ".0" that the double conversion appends
if (_lbl_day.getText().length()==3) { 
_lbl_day.setText(BA.ObjectToCharSequence(_lbl_day.getText().substring((int) (0),(int) (1))));
 }else {
_lbl_day.setText(BA.ObjectToCharSequence(_lbl_day.getText().substring((int) (0),(int) (2))));
 };
// Example: "1" becomes 0.0, so the text is "0.0", trimmed to "0". Since 0 is below 1, the label
// becomes 31.
if (Double.parseDouble(_lbl_day.getText())<1) { 
_lbl_day.setText(BA.ObjectToCharSequence(31));
 };
return "";
}
/**
 * Same steps as the day handler: "12" becomes 11.0, then "11.0" (four characters) trimmed to "11",
 * and "1" ends up as 12.
 */
public String  _btn_down_month_click() throws Exception{
_lbl_month.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_month.getText())-1));
if (_lbl_month.getText().length()==3) { 
_lbl_month.setText(BA.ObjectToCharSequence(_lbl_month.getText().substring((int) (0),(int) (1))));
 }else {
_lbl_month.setText(BA.ObjectToCharSequence(_lbl_month.getText().substring((int) (0),(int) (2))));
 };
// Wraps from 0 back to 12, so months stay in 1–12 when stepping down.
if (Double.parseDouble(_lbl_month.getText())<1) { 
_lbl_month.setText(BA.ObjectToCharSequence(12));
 };
return "";
}
/**
 * Year changes are not bounded; only the text is trimmed.
 */
public String  _btn_down_year_click() throws Exception{
// Example: "1402" becomes 1401.0, giving the text "1401.0".
_lbl_year.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_year.getText())-1));
// Keeps the first four characters, so "1401.0" becomes "1401". This trimming assumes the year has
// four digits.
_lbl_year.setText(BA.ObjectToCharSequence(_lbl_year.getText().substring((int) (0),(int) (4))));
return "";
}
/**
 * Resets the three value labels to today's date, using the same calendar choice as the _get_
 * helpers, and leaves the picker open.
 */
public String  _btn_today_click() throws Exception{
ManamPersianDate _persian_d = null;
String _cur_year = "";
String _cur_month = "";
String _cur_day = "";
_persian_d = new ManamPersianDate();
_cur_year = "";
_cur_month = "";
_cur_day = "";
// FA reads the Persian calendar through ManamPersianDate. Any other language reads the device's
// DateTime, whose month is 1-based.
if ((_language).equals("FA")) { 
_cur_year = BA.NumberToString(_persian_d.getPersianYear());
_cur_month = BA.NumberToString(_persian_d.getPersianMonth());
_cur_day = BA.NumberToString(_persian_d.getPersianDay());
 }else {
_cur_year = BA.NumberToString(__c.DateTime.GetYear(__c.DateTime.getNow()));
_cur_month = BA.NumberToString(__c.DateTime.GetMonth(__c.DateTime.getNow()));
_cur_day = BA.NumberToString(__c.DateTime.GetDayOfMonth(__c.DateTime.getNow()));
 };
_lbl_year.setText(BA.ObjectToCharSequence(_cur_year));
_lbl_month.setText(BA.ObjectToCharSequence(_cur_month));
_lbl_day.setText(BA.ObjectToCharSequence(_cur_day));
return "";
}
/**
 * Increments the day, trims the decimal text, then wraps above 31 to 1. Example: "31" becomes
 * 32.0, then "32", and since that exceeds 31 the label becomes "1".
 */
public String  _btn_up_day_click() throws Exception{
_lbl_day.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_day.getText())+1));
// drop the ".0" that the double conversion appends
if (_lbl_day.getText().length()==3) { 
_lbl_day.setText(BA.ObjectToCharSequence(_lbl_day.getText().substring((int) (0),(int) (1))));
 }else {
_lbl_day.setText(BA.ObjectToCharSequence(_lbl_day.getText().substring((int) (0),(int) (2))));
 };
// Example: "9" becomes 10.0, which is "10.0" (four characters), trimmed to "10", which stays
// because it is not above 31.
if (Double.parseDouble(_lbl_day.getText())>31) { 
_lbl_day.setText(BA.ObjectToCharSequence(1));
 }else if(_lbl_day.getText().equals(BA.NumberToString(0))) { 
_lbl_day.setText(BA.ObjectToCharSequence(1));
 };
return "";
}
/**
 * Mirrors the day increment with a limit of 12: "12" becomes 13.0, then "13", which wraps to "1".
 */
public String  _btn_up_month_click() throws Exception{
_lbl_month.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_month.getText())+1));
if (_lbl_month.getText().length()==3) { 
_lbl_month.setText(BA.ObjectToCharSequence(_lbl_month.getText().substring((int) (0),(int) (1))));
 }else {
_lbl_month.setText(BA.ObjectToCharSequence(_lbl_month.getText().substring((int) (0),(int) (2))));
 };
// Above 12 wraps to 1, and a zero result is also moved to 1, so stepping up stays within 1–12.
if (Double.parseDouble(_lbl_month.getText())>12) { 
_lbl_month.setText(BA.ObjectToCharSequence(1));
 }else if(_lbl_month.getText().equals(BA.NumberToString(0))) { 
_lbl_month.setText(BA.ObjectToCharSequence(1));
 };
return "";
}
/**
 * Increments the year with no upper bound. Example: "1402" becomes 1403.0, then "1403.0".
 */
public String  _btn_up_year_click() throws Exception{
_lbl_year.setText(BA.ObjectToCharSequence(Double.parseDouble(_lbl_year.getText())+1));
// Trims to four characters, so "1403.0" becomes "1403".
_lbl_year.setText(BA.ObjectToCharSequence(_lbl_year.getText().substring((int) (0),(int) (4))));
return "";
}
/**
 * Replaces every wrapper with a new, unattached object and clears the scalar fields. It is run
 * from innerInitialize on each _initialize call.
 */
public String  _class_globals() throws Exception{
_p_parent = new anywheresoftware.b4a.objects.ActivityWrapper();
_p_bgcolor = 0;
_p_textcolor = 0;
_p_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_language = "";
_iconbuilder = new anywheresoftware.b4a.objects.CSBuilder();
_lbl_year_top = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_month_top = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_day_top = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_up_year = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_up_month = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_up_day = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_year = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_month = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_day = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_down_year = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_down_month = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_down_day = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_accept = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_cancel = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_today = new anywheresoftware.b4a.objects.LabelWrapper();
_final_result = "";
_p_shadow = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Returns today's day of the month as text: the Persian calendar day when the language is FA,
 * otherwise the device calendar's day.
 */
public String  _get_day() throws Exception{
ManamPersianDate _persian_d = null;
String _day = "";
_persian_d = new ManamPersianDate();
_day = "";
if ((_language).equals("FA")) { 
_day = BA.NumberToString(_persian_d.getPersianDay());
 }else {
_day = BA.NumberToString(__c.DateTime.GetDayOfMonth(__c.DateTime.getNow()));
 };
return _day;
}
/**
 * Returns today's month as text, for example "5", from the Persian calendar for FA or the device
 * calendar otherwise.
 */
public String  _get_month() throws Exception{
ManamPersianDate _persian_d = null;
String _month = "";
_persian_d = new ManamPersianDate();
_month = "";
if ((_language).equals("FA")) { 
_month = BA.NumberToString(_persian_d.getPersianMonth());
 }else {
_month = BA.NumberToString(__c.DateTime.GetMonth(__c.DateTime.getNow()));
 };
return _month;
}
/**
 * Returns today's year as text from the Persian calendar for FA or the device calendar otherwise.
 * _show uses it when _show_today is true.
 */
public String  _get_year() throws Exception{
ManamPersianDate _persian_d = null;
String _year = "";
_persian_d = new ManamPersianDate();
_year = "";
if ((_language).equals("FA")) { 
_year = BA.NumberToString(_persian_d.getPersianYear());
 }else {
_year = BA.NumberToString(__c.DateTime.GetYear(__c.DateTime.getNow()));
 };
return _year;
}
public String  _placeholder() throws Exception{
return "";
}
/**
 * Records the sender for the current call and reports that no sub was handled here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
