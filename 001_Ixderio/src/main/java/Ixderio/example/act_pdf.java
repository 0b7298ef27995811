/*
 * Hosts one B4A activity module and turns the stored statement into a PDF. onCreate builds the BA
 * runtime and a BALayout. WaitForLayout then polls until the layout has a width, and
 * afterFirstLayout raises globals, activity_create and activity_resume into the module's static
 * subs. _activity_create fills scroll view sv1 with one row panel per tbl_gardesh record and then
 * calls _save_pdf. That method renders panel pm and the full row list to a bitmap band by band in
 * writePdf, and pdfOfImage wraps the pixels in a hand-built one-page PDF. Instances share
 * lifecycle state through the statics mostCurrent, processBA and previousOne, and the menu, key
 * and lifecycle callbacks forward to B4A events.
 */
package Ixderio.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** Statement export (layouts lay_mack_pdf, lay_item_pdf): shows the statement act_gardesh stored and writes it as a PDF. Back returns to act_gardesh. */
public class act_pdf extends Activity implements B4AActivity{
	/**
	 * The instance that events and the static subs act on. onCreate and onResume set it, and
	 * onPause clears it unless dontPause is set.
	 */
	public static act_pdf mostCurrent;
	/**
	 * Stops WaitForLayout once the first layout has been handled. isFirst is passed to
	 * activity_create and is true only for the first create in the process.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity and created only when still null, so state kept in
	 * it outlives a recreated activity.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing and cleared in onDestroy, so a new
     * instance can finish a stale one in onCreate.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;
/**
 * Process global: _process_globals creates it and _activity_create opens it.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pm = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_hsb_nam = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_sharh = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_mab = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_mande = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public com.b4a.manamsoftware.PersianDate.ManamPersianDate _date_m = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public Ixderio.example.main _main = null;
public Ixderio.example.test _test = null;
public Ixderio.example.ac_m _ac_m = null;
public Ixderio.example.act_1 _act_1 = null;
public Ixderio.example.act_mnue1 _act_mnue1 = null;
public Ixderio.example.act_havale _act_havale = null;
public Ixderio.example.act_enteghal _act_enteghal = null;
public Ixderio.example.act_komak_jah _act_komak_jah = null;
public Ixderio.example.act_hav _act_hav = null;
public Ixderio.example.act_ent _act_ent = null;
public Ixderio.example.act_par _act_par = null;
public Ixderio.example.act_setting _act_setting = null;
public Ixderio.example.act_check _act_check = null;
public Ixderio.example.act_clock _act_clock = null;
public Ixderio.example.act_darkhast_vam _act_darkhast_vam = null;
public Ixderio.example.act_emk _act_emk = null;
public Ixderio.example.act_gardesh _act_gardesh = null;
public Ixderio.example.act_ghabz _act_ghabz = null;
public Ixderio.example.act_ghavanin _act_ghavanin = null;
public Ixderio.example.act_help _act_help = null;
public Ixderio.example.act_khadamat _act_khadamat = null;
public Ixderio.example.act_link_bd _act_link_bd = null;
public Ixderio.example.act_mnu_emkanat _act_mnu_emkanat = null;
public Ixderio.example.act_mob _act_mob = null;
public Ixderio.example.act_more_nazar _act_more_nazar = null;
public Ixderio.example.act_nazar_sanji _act_nazar_sanji = null;
public Ixderio.example.act_niko _act_niko = null;
public Ixderio.example.act_par_ussd _act_par_ussd = null;
public Ixderio.example.act_password _act_password = null;
public Ixderio.example.act_resid _act_resid = null;
public Ixderio.example.act_sadaghe _act_sadaghe = null;
public Ixderio.example.act_sel_par _act_sel_par = null;
public Ixderio.example.act_vam _act_vam = null;
public Ixderio.example.act_web _act_web = null;
public Ixderio.example.mo_anim _mo_anim = null;
public Ixderio.example.starter _starter = null;
public Ixderio.example.time_tick _time_tick = null;

 /**
  * Lazily cached subExists lookups; null means not checked yet.
  */
 private Boolean onKeySubExist = null;
 private Boolean onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Ixderio.example", "Ixderio.example.act_pdf");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_pdf).");
				p.finish();
			}
		}
        // The activity is reported as paused until afterFirstLayout marks it running.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the old activity BA so nothing reaches it before afterFirstLayout stores a weak
        // reference to the new one.
        processBA.sharedProcessBA.activityBA = null;

        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted only when startFromActivity returns true; wl is also
        // handed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0, then pins the layout params to
	 * the measured size so later layout passes keep that size.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters here: process globals and _globals must run before activity_create,
	 * because _activity_create uses _sql1 and the view wrappers that those subs create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Ixderio.example", "Ixderio.example.act_pdf");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is also told of creation through SHELL and CREATE events, and
        // the activity wrapper is re-initialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Ixderio.example.act_pdf", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_pdf) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs module code during which another instance may
		// have become current; a stale instance then skips resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_pdf) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up, invalidateOptionsMenu is called by reflection so the menu is rebuilt
        // with items that activity_create added.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }
	/**
	 * Only collects items; onCreateOptionsMenu turns them into real menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when the module has an
            // activity_actionbarhomeclick sub.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		// With no collected items it returns false, so no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar have setShowAsAction called through reflection.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul, so an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
			
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return act_pdf.class;
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and up, Back is consumed at once and activity_keypress runs later from the
            // handler. A false result then finishes the activity inside runDirectly. Other keys
            // run synchronously and fall through to super when the sub returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result means the key is handled. If the sub returns false for Back,
            // the activity finishes. For any other key the result is false, so the caller passes
            // the key on.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
            
        }
        
    }
		@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        // Same pattern as onKeyDown: the activity_keyup lookup is cached, and a null or true
        // result consumes the key.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run yet, so there is no module state to
        // pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return; 
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_pdf) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_pdf) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause clears mostCurrent; ResumeMessage and onResume rely on this to tell
        // which instance is live.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an activity that is not finishing is remembered, so onCreate finishes it only when
        // the system recreates this activity.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Runs after onResume returns. It does nothing if another instance became current in the
      * meantime, and the weak reference keeps it from holding a destroyed activity.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_pdf mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_pdf) Resume **");
		    if (mc != mostCurrent)
                return;
		   	processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime in full, while the hook receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises globals, which runs _globals for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission; a grant result of 0 becomes true and
     * anything else false.
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Process globals live in the main module, which is found by reflection as the package name plus
 * .main; any failure is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
int _row_h = 0;
String _sharh = "";
anywheresoftware.b4a.objects.PanelWrapper _p = null;
mostCurrent._activity.LoadLayout("lay_mack_pdf",mostCurrent.activityBA);
// Opens db_gar.db in the internal directory with the create flag set.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_gar.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_hsb_nam.setText(BA.ObjectToCharSequence("صورتحساب "+mostCurrent._act_gardesh._var_hsb+" - "+mostCurrent._act_mnue1._nam_mosh));
mostCurrent._lbl_date.setText(BA.ObjectToCharSequence("تاریخ : "+mostCurrent._date_m.getPersianShortDate()));
// act_gardesh wrote the statement into tbl_gardesh: date, description, amount, type, balance
mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from tbl_gardesh order by id"));
// Each row is 8% of the activity height; for example 8% of 800 px gives 64 px.
_row_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA);
mostCurrent._sv1.getPanel().RemoveAllViews();
// The panel is sized to hold every row, so 12 rows of 64 px make it 768 px tall; writePdf later
// reads this height from the layout params.
mostCurrent._sv1.getPanel().setHeight((int) (mostCurrent._cur.getRowCount()*_row_h));
{
final int step8 = 1;
// With zero rows the limit is -1 and the loop is skipped, so the PDF holds only the header panel.
final int limit8 = (int) (mostCurrent._cur.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
mostCurrent._cur.setPosition(_i);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv1.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),(int) (_i*_row_h),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_row_h);
// LoadLayout binds the _e_lbl_ fields to this row's labels, so the setText calls below fill the
// row just added; AddView, then LoadLayout, then setText must stay in this order.
_p.LoadLayout("lay_item_pdf",mostCurrent.activityBA);
_sharh = mostCurrent._cur.GetString("sharh");
// A null description is shown as empty text.
if (_sharh== null) { 
_sharh = "";
 };
mostCurrent._e_lbl_date.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("date")));
mostCurrent._e_lbl_sharh.setText(BA.ObjectToCharSequence(_sharh));
// The amount is parsed as a double and shown with no fraction digits.
mostCurrent._e_lbl_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._cur.GetString("mab")),(int) (0),(int) (0))));
// Only rows whose bdbs is 1 turn red; every row loads fresh labels from lay_item_pdf, so the other
// rows keep the layout's colour.
if ((mostCurrent._cur.GetString("bdbs")).equals("1")) { 
mostCurrent._e_lbl_mab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
mostCurrent._e_lbl_mande.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._cur.GetString("mande")),(int) (0),(int) (0))));
 }
};
// Runs after every row is in the view tree, so the PDF includes the whole list.
_save_pdf();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Creates fresh wrappers for this instance before activity_create, where LoadLayout attaches real
 * views to them.
 */
public static String  _globals() throws Exception{
mostCurrent._pm = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbl_hsb_nam = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_sharh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_mab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_mande = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._date_m = new com.b4a.manamsoftware.PersianDate.ManamPersianDate();
return "";
}
/**
 * Creates the SQL object that _activity_create opens.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Creates the ixderio folder under the external root if it is missing. It then writes
 * gardesh_<account>.pdf there, replacing any earlier file of that name. On failure it logs the
 * error and shows a toast, and it returns an empty string either way.
 */
public static String  _save_pdf() throws Exception{
String _path = "";
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ixderio")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ixderio");
 };
try {
_path = writePdf(mostCurrent.layout,mostCurrent._pm.getObject(),mostCurrent._sv1.getPanel().getObject(),anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/ixderio","gardesh_"+mostCurrent._act_gardesh._var_hsb+".pdf");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("فایل صورتحساب ذخیره شد : "+_path),anywheresoftware.b4a.keywords.Common.True);
} 
       catch (Exception e) {
anywheresoftware.b4a.keywords.Common.LogImpl("5pdf",e.toString(),(int) (0));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ساخت فایل PDF انجام نشد"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}

// inline Java of the module: panel pm, and every row of sv1, drawn on one PDF page
public static String writePdf(BALayout root, Object pmObject, Object innerObject, String dir, String name) throws Exception {
    android.view.View pm = (android.view.View) pmObject;
    android.view.View inner = (android.view.View) innerObject;
    android.view.View sv = (android.view.View) inner.getParent();
    try {
        // Forces a fresh measure and layout of the root at its current size, so the rows just
        // added have positions before they are drawn.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(root.getWidth(), android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(root.getHeight(), android.view.View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        // the rows reach below the visible part of sv1: lay its panel out at full height
        int innerHeight = Math.max(inner.getHeight(), inner.getLayoutParams() == null ? 0 : inner.getLayoutParams().height);
        if (innerHeight > inner.getHeight()) {
            inner.measure(android.view.View.MeasureSpec.makeMeasureSpec(sv.getWidth(), android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(innerHeight, android.view.View.MeasureSpec.EXACTLY));
            inner.layout(0, 0, sv.getWidth(), innerHeight);
        }
        // pm is the page; sv1 lies in it at (x, y)
        int x = 0, y = 0;
        // Adds up the offsets from sv up to pm to find where sv1 sits on the page; this needs sv1
        // to lie inside pm.
        for (android.view.View v = sv; v != pm; v = (android.view.View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        int width = Math.max(1, pm.getWidth());
        // The page is as tall as pm or as the bottom of the full list, whichever is larger; with
        // pm at 1000 px, y = 300 and 768 px of rows, the page is 1068 px tall.
        int height = Math.max(1, Math.max(pm.getHeight(), y + inner.getHeight()));
        // android.graphics.pdf.PdfDocument has no native side off a device (Robolectric): the page is drawn
        // on a bitmap, a band at a time, and written as a one-page PDF holding that image, which works everywhere
        int band = Math.max(1, Math.min(height, 256));
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(width, band, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas c = new android.graphics.Canvas(bmp);
        int[] px = new int[width * band];
        byte[] rgb = new byte[width * band * 3];
        java.io.ByteArrayOutputStream img = new java.io.ByteArrayOutputStream();
        java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(img);
        // Each pass shifts the canvas up by top, so the bitmap shows page rows top to top + band.
        // pm draws itself with sv1 clipped to its visible height. Then the part of the list below
        // that height is whitened and drawn at sv1's position, so the page continues the list
        // downward.
        for (int top = 0; top < height; top += band) {
            c.save();
            c.translate(0, -top);
            c.drawColor(android.graphics.Color.WHITE);
            pm.draw(c);
            if (inner.getHeight() > sv.getHeight()) {
                c.translate(x, y);
                c.clipRect(0, sv.getHeight(), sv.getWidth(), inner.getHeight());
                c.drawColor(android.graphics.Color.WHITE);
                inner.draw(c);
            }
            c.restore();
            // The last band can be shorter; for a 1068 px page, bands start at 0, 256, 512, 768
            // and 1024, and the last one copies only 44 rows.
            int h = Math.min(band, height - top);
            bmp.getPixels(px, 0, width, 0, 0, width, h);
            for (int i = 0; i < width * h; i++) {
                // Each ARGB pixel becomes three bytes in R, G, B order; the alpha is dropped, and
                // the byte cast keeps the low eight bits of each channel.
                rgb[3 * i] = (byte) (px[i] >> 16);
                rgb[3 * i + 1] = (byte) (px[i] >> 8);
                rgb[3 * i + 2] = (byte) px[i];
            }
            // All bands pass through one deflater, so img ends as a single zlib stream of height
            // rows of width × 3 bytes, top to bottom, as the FlateDecode image needs.
            z.write(rgb, 0, width * h * 3);
        }
        // Closing finishes the deflate stream, which must happen before pdfOfImage reads
        // img.size() as the image length.
        z.close();
        bmp.recycle();
        java.io.File f = new java.io.File(dir, name);
        java.io.FileOutputStream out = new java.io.FileOutputStream(f);
        try {
            // The page is width × height points, so each pixel maps to one point.
            out.write(pdfOfImage(width, height, img));
        } finally {
            out.close();
        }
        return f.getAbsolutePath();
    } catch (Exception e) {
        throw e;
    } catch (Throwable t) {
        throw new Exception(t);
    }
}

// one PDF page of w x h showing the image (RGB rows, Flate-compressed): catalog, pages, page, contents, image
private static byte[] pdfOfImage(int w, int h, java.io.ByteArrayOutputStream img) throws java.io.IOException {
    // The content stream scales the unit-square image to w × h at the origin, which fills the
    // page.
    String draw = "q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q";
    // Array index i is PDF object i + 1, and the references 2 0 R, 3 0 R, 4 0 R and 5 0 R depend
    // on this order.
    String[] objs = {
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 5 0 R >> >> /Contents 4 0 R >>",
        "<< /Length " + draw.length() + " >>\nstream\n" + draw + "\nendstream",
        "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length " + img.size() + " >>\nstream\n"};
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    // With ASCII, each character is one byte, so draw.length() is also the byte length that the
    // /Length of the content stream needs.
    java.nio.charset.Charset ascii = java.nio.charset.StandardCharsets.US_ASCII;
    out.write("%PDF-1.4\n".getBytes(ascii));
    int[] at = new int[objs.length];
    for (int i = 0; i < objs.length; i++) {
        // Records the byte offset of each object for the xref table.
        at[i] = out.size();
        out.write(((i + 1) + " 0 obj\n" + objs[i]).getBytes(ascii));
        // The image object's header ends just after stream, so the compressed bytes and endstream
        // are appended here, matching its /Length of img.size().
        if (i == 4) {
            img.writeTo(out);
            out.write("\nendstream".getBytes(ascii));
        }
        out.write("\nendobj\n".getBytes(ascii));
    }
    int xref = out.size();
    // Entry 0 is the free head, followed by one 20-byte line per object. The header %PDF-1.4 plus
    // a newline is 9 bytes, so object 1 is listed as 0000000009.
    StringBuilder t = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
    for (int a : at)
        t.append(String.format(java.util.Locale.US, "%010d 00000 n \n", a));
    // startxref gives the byte offset of the xref keyword, which readers use to find the table.
    t.append("trailer\n<< /Size " + (objs.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
    out.write(t.toString().getBytes(ascii));
    return out.toByteArray();
}
}
