/*
 * Hosts a web page and a list of payment records for one activity, and reports payment outcomes to
 * a web service. Android lifecycle callbacks feed a shared process-level BA object, which
 * dispatches the lower-case event methods such as _activity_create, _jobdone and
 * _activity_keypress. The activity is created in two steps: onCreate installs an empty layout, and
 * WaitForLayout waits until it has a size, then builds activityBA, runs the globals and raises
 * create and resume. Static fields such as mostCurrent, _i, _j and _s1 are shared across
 * callbacks, so every handler works on whichever instance is current.
 */
package Ixderio.example;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class act_par extends Activity implements B4AActivity{
	/**
	 * Instance whose events are live; set in onCreate and onResume, and cleared in onPause unless
	 * dontPause is set, so handlers that use it must run only while the activity is shown.
	 */
	public static act_par mostCurrent;
	/**
	 * Set once WaitForLayout has run afterFirstLayout, so later posted polls stop at once;
	 * onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, and passed to that
	 * event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance paused without finishing; the next onCreate finishes it so only one
     * copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static String _mab_par = "";
public static int _par_var_dar = 0;
/**
 * URL loaded into the web view by _activity_create; only used when _type_par matches one of the
 * two accepted kinds.
 */
public static String _link_par = "";
public static String _type_par = "";
public static int _i = 0;
public static int _j = 0;
public static double _mab_w = 0.0;
public static double _n = 0.0;
public static String _hsb = "";
public static double _sum = 0.0;
public static String _cod_pey_zar = "";
public static String _amount = "";
public static String _merchantcode = "";
public static String _emaill = "";
public static String _mobilenumber = "";
public static String _desc = "";
public static String _s1 = "";
 public static byte[] _data_64 = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _co_hsb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_send_havale = null;
public com.b4a.manamsoftware.PersianDate.ManamPersianDate _per_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_txt = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_co_hsb = null;
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_shenase = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_mab = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mab = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mande = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_desc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_bdbs = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_man = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_reyal_2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_border = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_reyal = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_update = null;
public b4a.example.soap _soap = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
public anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_desc_mab = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mab_v = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_border_barr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_border_redd = null;
public anywheresoftware.b4a.objects.WebViewWrapper _w = null;
public uk.co.martinpearman.b4a.webviewextras.WebViewExtras _wx = null;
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
public Ixderio.example.act_pdf _act_pdf = null;
public Ixderio.example.act_resid _act_resid = null;
public Ixderio.example.act_sadaghe _act_sadaghe = null;
public Ixderio.example.act_sel_par _act_sel_par = null;
public Ixderio.example.act_vam _act_vam = null;
public Ixderio.example.act_web _act_web = null;
public Ixderio.example.mo_anim _mo_anim = null;
public Ixderio.example.starter _starter = null;
public Ixderio.example.time_tick _time_tick = null;

 @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	mostCurrent = this;
     // The process-wide BA is built only once per process; later instances reuse it and instead
     // close any older instance left in previousOne.
     if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "Ixderio.example", "Ixderio.example.act_par");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
     }
     else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
           BA.LogInfo("Killing previous instance (act_par).");
           p.finish();
		}
     }
     // Events stay marked paused until afterFirstLayout has built activityBA, so nothing reaches
     // the UI code before its views exist.
     processBA.setActivityPaused(true);
     processBA.runHook("oncreate", this, null);
     if (!includeTitle) {
        // The no-title feature has to be requested before setContentView adds content, so this
        // step must stay ahead of the layout setup below.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
     }
		// Cleared until afterFirstLayout stores a weak reference to the new activityBA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true the layout poll is started here, 5 ms later;
        // otherwise this method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins the measured width
	 * and height into its layout params and runs the second stage of creation once.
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
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; the stale one
        // then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Ixderio.example", "Ixderio.example.act_par");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarting view ids at 0 gives each new layout load the same id sequence.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Ixderio.example.act_par", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);		
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before the activity globals and before activity_create, so
        // the create code sees both sets ready.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_par) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity or finish this one, changing mostCurrent;
		// resume is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_par) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Invoked through reflection so the menu is rebuilt from the items added during
				// create.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are buffered until the system asks for the options menu; _btn_update_click and
		// _result_dar test this list for null to add the Refresh item only once.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The home button is enabled only when a handler for the action bar home click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the whole menu creation.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 asks the platform to show the item in the action bar when there
				        // is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises the item's event name in lower case plus "_click", so the "ref"
			// item reaches _ref_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
	 @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This id is the action bar home button, which the code routes to the
        // activity_actionbarhomeclick event.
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
		return act_par.class;
	}
	/**
	 * Cached answers to whether keypress and keyup handlers exist; null means not yet checked, so
	 * the lookup runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is handled later on the UI handler and reported as
			// consumed at once; other keys are handled inline, falling through to the default when
			// not consumed.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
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
			// A null or true result consumes the key; false lets the back key finish the activity
			// and leaves other keys to the system.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with keypress, null or true from activity_keyup consumes the key.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout created _activity, or to an instance no
        // longer current, raises no events.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event, since the activity is leaving
		// the screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_par) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_par) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that stays alive is remembered, so a later onCreate can finish it.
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
        // During first creation activityBA is still null; the resume event then comes from
        // afterFirstLayout instead of here.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume after onResume returns, but only if the instance it was made for is
      * still current when it runs.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_par) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the process BA first, then the hook sees only the request and result
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals and builds fresh view wrappers for this
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission gets its own activity_permissionresult event; a grant code of 0 is
        // PackageManager.PERMISSION_GRANTED, reported as true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
public static void initializeProcessGlobals() {
             try {
                // Looks up the main class of the app package by name and runs its process-globals
                // setup; any failure, such as a missing class, becomes a RuntimeException that
                // stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading the layout binds its views to the wrapper fields made in _globals, so the web view and
// labels used below refer to real views from here on.
mostCurrent._activity.LoadLayout("lay_par",mostCurrent.activityBA);
// Exposes a JavaScript interface named "B4A" to pages loaded in the web view.
mostCurrent._wx.addJavascriptInterface((android.webkit.WebView)(mostCurrent._w.getObject()),"B4A");
// The job name "sendJson" is the one _jobdone checks, and this class is the target that receives
// the job's completion.
mostCurrent._http._initialize(processBA,"sendJson",act_par.getObject());
// Only the two known kinds load _link_par; with any other _type_par the web view stays empty.
if ((_type_par).equals("jari_pass")) { 
mostCurrent._w.LoadUrl(_link_par);
 }else if((_type_par).equals("vam")) { 
mostCurrent._w.LoadUrl(_link_par);
 };
// Two zoom-in steps followed by eight zoom-out steps leave the view six steps below its starting
// zoom.
mostCurrent._wx.zoomIn((android.webkit.WebView)(mostCurrent._w.getObject()));
mostCurrent._wx.zoomIn((android.webkit.WebView)(mostCurrent._w.getObject()));
mostCurrent._wx.zoomOut((android.webkit.WebView)(mostCurrent._w.getObject()));
mostCurrent._wx.zoomOut((android.webkit.WebView)(mostCurrent._w.getObject()));
mostCurrent._wx.zoomOut((android.webkit.WebView)(mostCurrent._w.getObject()));
mostCurrent._wx.zoomOut((android.webkit.WebView)(mostCurrent._w.getObject()));
mostCurrent._wx.zoomOut((android.webkit.WebView)(mostCurrent._w.getObject()));
mostCurrent._wx.zoomOut((android.webkit.WebView)(mostCurrent._w.getObject()));
mostCurrent._wx.zoomOut((android.webkit.WebView)(mostCurrent._w.getObject()));
mostCurrent._wx.zoomOut((android.webkit.WebView)(mostCurrent._w.getObject()));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back goes to the act_mnue1 screen and closes this one; returning False lets HandleKeyDelayed
// treat the key as not consumed.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_mnue1.getObject()));
mostCurrent._activity.Finish();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _add_tar_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _top = 0;
// Clears the list before rebuilding it from the local table tbl_his_par.
mostCurrent._sv1.getPanel().RemoveAllViews();
mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._sql1.ExecQuery("select * from tbl_his_par ")));
{
final int step1 = 1;
// With an empty table the limit is -1, so no loop body runs and the cursor is just closed.
final int limit1 = (int) (mostCurrent._cur.getRowCount()-1);
_j = (int) (0) ;
for (;_j <= limit1 ;_j = _j + step1 ) {
mostCurrent._cur.setPosition(_j);
mostCurrent._sv1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The scroll panel height is the row count plus two, times 21 percent of the screen height; 5 rows
// give 7 × 21 = 147 percent.
mostCurrent._sv1.getPanel().setHeight((int) ((mostCurrent._cur.getRowCount()+2)*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21),mostCurrent.activityBA)));
_sum = (double) (0);
// Rows are added from the last record to the first, each one below the previous
_top = 0;
{
final int step6 = -1;
final int limit6 = (int) (0);
// _i and _j are shared static fields, also used by _co_hsb_itemclick, so they hold only scratch
// values between calls.
_i = (int) (mostCurrent._cur.getRowCount()-1) ;
for (;_i >= limit6 ;_i = _i + step6 ) {
mostCurrent._cur.setPosition(_i);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv1.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
_top = _top+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21),mostCurrent.activityBA);
// After loading lay_item, the label fields refer to the views of this row's layout, so the
// settings below style only this row.
_p.LoadLayout("lay_item",mostCurrent.activityBA);
// Status "0" gets the reddish failure look and hides the second currency label; status "1" gets
// green status text; any other status keeps the _s1 text of the previous row.
if ((mostCurrent._cur.GetString("status")).equals(BA.NumberToString(0))) { 
_s1 = "ناموفق";
mostCurrent._lbl_reyal_2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_border.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (253),(int) (186),(int) (177)));
mostCurrent._lbl_reyal.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (218),(int) (122),(int) (109)));
mostCurrent._lbl_desc.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (218),(int) (122),(int) (109)));
 }else if((mostCurrent._cur.GetString("status")).equals(BA.NumberToString(1))) { 
_s1 = "موفق";
mostCurrent._lbl_bdbs.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (150),(int) (40)));
 };
mostCurrent._lbl_date.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("date")));
mostCurrent._lbl_bdbs.setText(BA.ObjectToCharSequence(_s1));
mostCurrent._lbl_desc.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("disc")));
// The stored amount is parsed as a double and shown with grouping and no decimals; a value that is
// not a number throws here.
mostCurrent._lbl_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._cur.GetString("mab")),(int) (0),(int) (0))));
mostCurrent._lbl_man.setText(BA.ObjectToCharSequence("حساب"));
mostCurrent._lbl_reyal_2.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbl_mande.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("hsb")));
 }
};
 }
};
mostCurrent._cur.Close();
return "";
}
public static String  _btn_send_havale_click() throws Exception{
return "";
}
public static String  _btn_update_click() throws Exception{
// The Refresh item is added only the first time, while the menu list is still null.
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
// The loading dialog cannot be cancelled and stays until _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
// Posts the JSON request; the reply arrives later in _jobdone.
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _co_hsb_itemclick(int _position,Object _itemvalue) throws Exception{
_sum = (double) (0);
// A non-numeric value fails inside ObjectToNumber; zero or below leaves the label unchanged.
if (BA.ObjectToNumber(_itemvalue)>0) { 
// Check digits: the first seven digits weighted 2..8, sum mod 99
_j = (int) (2);
_hsb = BA.ObjectToString(_itemvalue);
{
final int step2 = 1;
final int limit2 = (int) (7);
_i = (int) (1) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Reads one digit per position from the selected value, which must have at least seven characters
// or substring throws.
_sum = _sum+((0+(double)(Double.parseDouble(_hsb.substring((int) (_i-1),(int) (_i)))))*_j);
_j = _j+1;
 }
};
// Example: 1234567 gives 1×2+2×3+3×4+4×5+5×6+6×7+7×8 = 168, and 168 mod 99 = 69, which is appended
// to the value.
_n = (double) (_sum%99);
// A result below 10 gets a leading "0" so the appended check part is always two digits long.
if (_n<10) { 
_hsb = _hsb+"0";
 };
mostCurrent._lbl_shenase.setText(BA.ObjectToCharSequence(_hsb+BA.NumberToString(_n)));
 };
return "";
}
public static String  _globals() throws Exception{
// Runs on every activity creation, so each instance starts with new, unbound wrappers and reset
// counters.
mostCurrent._co_hsb = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btn_send_havale = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._per_date = new com.b4a.manamsoftware.PersianDate.ManamPersianDate();
_i = 0;
_j = 0;
_mab_w = 0;
mostCurrent._lbl_back = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_n = 0;
mostCurrent._lbl_co_hsb = new anywheresoftware.b4a.objects.LabelWrapper();
_hsb = "";
_sum = 0;
_cod_pey_zar = "";
_amount = "";
_merchantcode = "";
_emaill = "";
_mobilenumber = "";
_desc = "";
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lbl_shenase = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt_mab = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbl_mab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mande = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_desc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_bdbs = new anywheresoftware.b4a.objects.LabelWrapper();
_s1 = "";
mostCurrent._lbl_man = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_reyal_2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_border = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_reyal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_update = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._soap = new b4a.example.soap();
_data_64 = new byte[(int) (0)];
mostCurrent._http = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._jp = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._lbl_desc_mab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mab_v = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_border_barr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_border_redd = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._w = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._wx = new uk.co.martinpearman.b4a.webviewextras.WebViewExtras();
return "";
}
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.List _jvalues = null;
anywheresoftware.b4a.objects.collections.Map _rr = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _max = 0;
int _min = 0;
int _top = 0;
// A failed job builds nothing, but the loading dialog is still hidden at the end.
if (_job._success) { 
if ((_job._jobname).equals("sendJson")) { 
// The reply is expected to be a JSON array of objects; NextArray throws if it is not.
mostCurrent._jp.Initialize(_job._getstring());
_jvalues = new anywheresoftware.b4a.objects.collections.List();
_jvalues = mostCurrent._jp.NextArray();
mostCurrent._sv1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// At most 30 entries are shown: for 45 entries _min is 16, so the loop runs from index 44 down to
// 15, which is 30 rows.
if (_jvalues.getSize()<=30) { 
_min = (int) (1);
_max = _jvalues.getSize();
 }else if(_jvalues.getSize()>30) { 
_min = (int) (_jvalues.getSize()-29);
_max = (int) (30);
 };
// The height uses _max rows of 22 percent each, matching the 22 percent step between row tops
// below.
mostCurrent._sv1.getPanel().setHeight((int) (_max*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA)));
// Entries are listed from the last one in the response backwards
{
final int step17 = -1;
final int limit17 = (int) (_min-1);
// An empty array gives _min 1 and starts at -1, so no rows are added.
_i = (int) (_jvalues.getSize()-1) ;
for (;_i >= limit17 ;_i = _i + step17 ) {
_rr = new anywheresoftware.b4a.objects.collections.Map();
_rr = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_jvalues.Get(_i)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv1.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
_top = _top+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA);
_p.LoadLayout("lay_item",mostCurrent.activityBA);
// Status "1" is success with a tracking id, "30" is failure in red, "0" is pending in grey; the
// failure row shows the raw id without the tracking label.
if ((_rr.Get((Object)("status"))).equals((Object)("1"))) { 
_s1 = "موفق";
mostCurrent._lbl_desc.setText(BA.ObjectToCharSequence("کد پیگیری : "+BA.ObjectToString(_rr.Get((Object)("id")))));
 }else if((_rr.Get((Object)("status"))).equals((Object)("30"))) { 
// The row border takes the background drawable of a hidden template label instead of a plain
// color.
mostCurrent._lbl_border.setBackground(mostCurrent._lbl_border_redd.getBackground());
mostCurrent._lbl_reyal.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (218),(int) (122),(int) (109)));
mostCurrent._lbl_desc.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (218),(int) (122),(int) (109)));
mostCurrent._lbl_desc.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_s1 = "ناموفق";
mostCurrent._lbl_desc.setText(BA.ObjectToCharSequence(_rr.Get((Object)("id"))));
 }else if((_rr.Get((Object)("status"))).equals((Object)("0"))) { 
_s1 = "در حال بررسی";
mostCurrent._lbl_border.setBackground(mostCurrent._lbl_border_barr.getBackground());
mostCurrent._lbl_reyal.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (164),(int) (165),(int) (165)));
mostCurrent._lbl_desc.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (164),(int) (165),(int) (165)));
mostCurrent._lbl_desc.setText(BA.ObjectToCharSequence("کد پیگیری : "+BA.ObjectToString(_rr.Get((Object)("id")))));
 };
mostCurrent._lbl_date.setText(BA.ObjectToCharSequence(_rr.Get((Object)("date"))));
mostCurrent._lbl_bdbs.setText(BA.ObjectToCharSequence(_s1));
// The amount is formatted with grouping and no decimals, e.g. 1500000 becomes 1,500,000.
mostCurrent._lbl_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_rr.Get((Object)("mab"))),(int) (0),(int) (0))));
mostCurrent._lbl_mande.setText(BA.ObjectToCharSequence(_rr.Get((Object)("number"))));
mostCurrent._lbl_man.setText(BA.ObjectToCharSequence(" حساب "));
mostCurrent._lbl_reyal_2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
 };
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _process_globals() throws Exception{
// Resets the process-wide values that another screen sets before starting this one.
_mab_par = "";
_par_var_dar = 0;
_link_par = "";
_type_par = "";
return "";
}
public static String  _purchase_failure(Object _jresult) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The failure report goes to the s_dargah SOAP method, and its reply comes back through
// _result_dar_30.
mostCurrent._soap._initialize(processBA,"http://service.example/webs/index.php/webservice","s_dargah",act_par.getObject(),"Result_dar_30");
// Every field value is passed through _coding before sending; the failure report sends an empty
// id.
mostCurrent._soap._addfield("dar_id",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,""));
mostCurrent._soap._addfield("dar_pnumber",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(mostCurrent._act_1._pnumber_kol)));
mostCurrent._soap._addfield("dar_number",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._co_hsb.getSelectedItem()));
mostCurrent._soap._addfield("dar_mab",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(_mab_w)));
// Status "30" is the same code _jobdone shows as a failed entry.
mostCurrent._soap._addfield("dar_status",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,"30"));
// The Persian short date is converted by _convert_date_to_english before it is encoded.
mostCurrent._soap._addfield("dar_date",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._mo_anim._convert_date_to_english(mostCurrent.activityBA,mostCurrent._per_date.getPersianShortDate())));
mostCurrent._soap._sendrequest();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("خطا"),mostCurrent.activityBA);
return "";
}
public static String  _purchase_success(String _res) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("پرداخت با موفقیت انجام شد !"),anywheresoftware.b4a.keywords.Common.True);
// A success report goes to the same method but returns through _result_dar, with the payment
// result as its id.
mostCurrent._soap._initialize(processBA,"http://service.example/webs/index.php/webservice","s_dargah",act_par.getObject(),"Result_dar");
mostCurrent._soap._addfield("dar_id",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,_res));
mostCurrent._soap._addfield("dar_pnumber",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(mostCurrent._act_1._pnumber_kol)));
mostCurrent._soap._addfield("dar_number",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._co_hsb.getSelectedItem()));
mostCurrent._soap._addfield("dar_mab",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(_mab_w)));
// A successful payment is reported with status "0", which _jobdone later shows as pending.
mostCurrent._soap._addfield("dar_status",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,"0"));
mostCurrent._soap._addfield("dar_date",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._mo_anim._convert_date_to_english(mostCurrent.activityBA,mostCurrent._per_date.getPersianShortDate())));
mostCurrent._soap._sendrequest();
return "";
}
public static String  _ref_click() throws Exception{
_refresh();
return "";
}
public static String  _refresh() throws Exception{
// A plain GET with no parameters; its reply goes to _jobdone under the same "sendJson" job name.
mostCurrent._http._download("http://service.example/gar_dargah.php");
return "";
}
public static String  _result_dar(String _res) throws Exception{
// Only a reply of "1" reloads the list; any other reply changes nothing.
if ((_res).equals(BA.NumberToString(1))) { 
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _result_dar_30(String _res) throws Exception{
// Same reload as _result_dar, run after a failure report is accepted.
if ((_res).equals(BA.NumberToString(1))) { 
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _send(boolean _post) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
// The request body is a one-element JSON array holding one object with the key "doc".
_map1.Put((Object)("doc"),(Object)(mostCurrent._act_1._pnumber_kol));
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1.Add((Object)(_map1.getObject()));
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize2(_list1);
// True sends the JSON as the MyJSON form value in a POST; false sends it as a MyJSON query
// parameter in a GET.
if (_post==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._http._poststring("http://service.example/gar_dargah.php","MyJSON="+_jg.ToString());
 }else {
mostCurrent._http._download2("http://service.example/gar_dargah.php",new String[]{"MyJSON",_jg.ToString()});
 };
return "";
}
public static String  _txt_mab_textchanged(String _old,String _new) throws Exception{
// Clearing first means an empty field leaves the label blank.
mostCurrent._lbl_mab_v.setText(BA.ObjectToCharSequence(""));
if (!_new.equals("") && _new.length()>0) { 
// Input such as "-" or "1,2" makes parseDouble throw; valid input is shown with grouping and no
// decimals, followed by the currency word.
mostCurrent._lbl_mab_v.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_new),(int) (0),(int) (0))+"  تومان"));
 };
return "";
}
public static String  _w_pagefinished(String _url) throws Exception{
// Each page that finishes loading is zoomed out ten steps, so the whole page fits the view.
mostCurrent._wx.zoomOut((android.webkit.WebView)(mostCurrent._w.getObject()));
mostCurrent._wx.zoomOut((android.webkit.WebView)(mostCurrent._w.getObject()));
mostCurrent._wx.zoomOut((android.webkit.WebView)(mostCurrent._w.getObject()));
mostCurrent._wx.zoomOut((android.webkit.WebView)(mostCurrent._w.getObject()));
mostCurrent._wx.zoomOut((android.webkit.WebView)(mostCurrent._w.getObject()));
mostCurrent._wx.zoomOut((android.webkit.WebView)(mostCurrent._w.getObject()));
mostCurrent._wx.zoomOut((android.webkit.WebView)(mostCurrent._w.getObject()));
mostCurrent._wx.zoomOut((android.webkit.WebView)(mostCurrent._w.getObject()));
mostCurrent._wx.zoomOut((android.webkit.WebView)(mostCurrent._w.getObject()));
mostCurrent._wx.zoomOut((android.webkit.WebView)(mostCurrent._w.getObject()));
return "";
}
}
