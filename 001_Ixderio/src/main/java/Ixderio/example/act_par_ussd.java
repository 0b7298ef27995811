/*
 * Lets the user send a transfer by dialing a USSD string built from an amount and a 16-digit card
 * number, and lists earlier requests that a web service returns as JSON. The Activity methods wrap
 * the B4A runtime. onCreate sets up the shared process BA and waits for the first layout, then
 * afterFirstLayout builds the per-instance BA and raises activity_create, and later callbacks are
 * forwarded as named events and hooks. The static underscore methods are the event handlers:
 * _activity_create fills the account spinner and card list from two databases and calls _send,
 * _jobdone draws the returned history, and _btn_send_havale_click validates input, dials and
 * reports the request, with the reply handled in _result_ussd. View wrappers are instance fields
 * reached through mostCurrent, so the handlers only work while a current instance exists.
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
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items and route events to this screen. The
 * static fields outlive any one instance, so a recreated activity finds the same process BA and
 * knows whether this is its first creation.
 */
public class act_par_ussd extends Activity implements B4AActivity{
	/**
	 * Instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Deferred runnables compare against it to drop work meant for an
	 * instance that is no longer current.
	 */
	public static act_par_ussd mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout, and reset in every onCreate so the wait runs
	 * again for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; that event receives it
	 * as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built only by the first onCreate. Later instances reuse it, which is how
	 * handlers and static state carry across recreation.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout runs, and onResume
	 * relies on that to tell a fresh creation from a plain resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it so only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the BA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether the activity_keypress and activity_keyup handlers exist. Null
     * means not yet looked up, so each lookup happens once per instance, on the first key event.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds the process BA and records the density.
		// Any later creation instead finishes an earlier instance that is still held.
		if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "Ixderio.example", "Ixderio.example.act_par_ussd");
            processBA.loadHtSubs(this.getClass());
	        // The density is stored in BALayout so that layout sizes scale to this device.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The comparison with this keeps the new instance from finishing itself when the
			// reference already points to it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_par_ussd).");
				p.finish();
			}
		}
        // Events are marked paused until afterFirstLayout unpauses them, so nothing reaches a
        // screen that has no layout yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView. Because includeTitle is false, the
		// window never gets a title bar.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
   
        // Drops the link to the previous instance's activity BA until afterFirstLayout installs
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here, 5 ms out, only when the starter helper returns true.
        // When it returns false, this method does not post the runnable itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then calls afterFirstLayout exactly
	 * once. It stops early if the layout was already handled or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null) {
                return;
            }
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so they hold concrete
			// pixel sizes instead of the values set before measuring.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation. It builds the activity BA, raises globals and activity_create, then
	 * unpauses and raises activity_resume, so a fresh creation always sees create followed by
	 * resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over during the layout wait; in that case the stale
        // instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Ixderio.example", "Ixderio.example.act_par_ussd");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at zero for each newly created activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first creation only. CREATE then passes the BA
        // objects, the activity wrapper and the density, and the wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Ixderio.example.act_par_ussd", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up before this screen's globals, and both before
        // activity_create, so the handler finds its fields already constructed.
        initializeProcessGlobals();
        initializeGlobals();
		BA.LogInfo("** Activity (act_par_ussd) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so every later creation reports false.
		isFirst = false;
		// activity_create may have started another screen that became current; in that case the
		// resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_par_ussd) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection and only on SDK 11 or later. Any failure
        // is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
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
            // The action bar home button is enabled by reflection, and only when a handler for
            // activity_actionbarhomeclick exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items collected, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar get show-as-action value 1 through reflection, on
				        // SDK 11 or later.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased using BA.cul. A click raises <name>_click with the
			// item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	} 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The item id matched here is routed to activity_actionbarhomeclick; every other item falls
    // back to the default handling.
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
    // The hook's result is ignored, and the method returns true so the menu is shown.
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
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class that other code passes to StartActivity and that receives the http and
     * soap callbacks.
     */
    public static Class<?> getObject() {
		return act_par_ussd.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		// A hook that returns true consumes the key. Otherwise, when an activity_keypress handler
		// exists, Back on SDK 18 or later is handled on a later pass of the message loop but
		// reported as consumed at once. Other keys are handled synchronously and fall through to
		// the default when not consumed.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
    /**
     * Raises activity_keypress either from a posted message, using kc, or directly through
     * runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null result or true counts as consumed. A false result for Back finishes the
            // activity, so Back still closes the screen when the handler declines it; for any
            // other key, false passes the key on.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
			
        }
		
    }
@Override 
 public boolean onKeyUp(int keyCode, KeyEvent event)  {
	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		return true;
    if (onKeyUpSubExist == null)
        onKeyUpSubExist = processBA.subExists("activity_keyup");
    // Same rule as keypress: with a handler present, a null result or true consumes the key-up.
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
		// setIntent makes later getIntent calls see the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is reported when the pause comes before afterFirstLayout built the wrapper, or
        // when this instance is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (act_par_ussd) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_par_ussd) Pause event (activity is not paused). **");
        // activity_pause is told whether the activity is finishing, which is the user-closed flag.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so that a new creation can finish it.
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
        // mostCurrent is set before posting so that ResumeMessage can compare against it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message, so it runs after onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a destroyed activity alive. The
     * message is dropped if no instance is current or if a different one has become current.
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
            BA.LogInfo("** Activity (act_par_ussd) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the BA first. The hook then receives only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event synchronously with no arguments.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}


/**
 * Raises one activity_permissionresult event per permission, carrying its name and true only when
 * its grant result is 0, the Android granted value.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * Loads the class <package>.main by name and invokes its static initializeProcessGlobals. Any
 * failure, including a missing class, is rethrown as an unchecked exception.
 */
public static void initializeProcessGlobals() {
	try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_send_havale = null;
/**
 * Static, so it survives recreation. _activity_create acts on the value 20 and then resets it to
 * 0, and _process_globals also sets it to 0.
 */
public static int _par_var_ussd = 0;
public anywheresoftware.b4a.objects.SpinnerWrapper _co_hsb = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_mab = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_kart = null;
/**
 * _sum, _n, _j and _hsb are the working state of the check-number computation in
 * _btn_send_havale_click. Being static, they are shared by all instances and recomputed on each
 * click.
 */
public static double _sum = 0;
public static int _n = 0;
public b4a.util.BClipboard _cb = null;
public static String _hsb = "";
public static int _j = 0;
/**
 * _sql1 opens temp.db and _sql2 opens hsb.db, both in the internal directory. _cur is reused for
 * queries on both and closed after each loop.
 */
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.sql.SQL _sql2 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_shenase = null;
/**
 * Sends the encoded transfer fields; its reply is delivered to _result_ussd.
 */
public b4a.example.soap _soap_ussd = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_bdbs = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mab = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_reyal_2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mande = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_man = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_desc = null;
/**
 * Initialized with the job name sendJson; every response it produces arrives in _jobdone.
 */
public anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
public anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
/**
 * Status text chosen for each history row in _jobdone.
 */
public static String _s1 = "";
public static byte[] _data_64 = null;
public com.b4a.manamsoftware.PersianDate.ManamPersianDate _mdate = null;
public anywheresoftware.b4a.objects.ListViewWrapper _list_kart = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_list_kart = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mab_v = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_border_barr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_border_redd = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_border = null;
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
/**
 * Loads the layout, fills the account spinner, shows a progress dialog, requests the history,
 * styles the card list and fills it. The progress dialog is hidden in _jobdone once the response
 * arrives.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
mostCurrent._activity.LoadLayout("lay_par_ussd",mostCurrent.activityBA);
 // coming from the loan screen: preselect its account and instalment amount
if (_par_var_ussd==20) { 
mostCurrent._co_hsb.Add(mostCurrent._act_vam._number_vam);
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(mostCurrent._act_vam._mablagh_ghest));
// Reset so that a later creation does not preload the account again.
_par_var_ussd = (int) (0);
 };
// The job name sendJson is what _jobdone switches on, and responses are delivered to this class.
mostCurrent._http._initialize(processBA,"sendJson",act_par_ussd.getObject());
// The true flag lets each database be created when it does not exist yet.
mostCurrent._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"temp.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hsb.db",anywheresoftware.b4a.keywords.Common.True);
// Each row of tbl_hsb adds its hsb column to the spinner after any preloaded loan account, so that
// account is at position 0 when it was added.
mostCurrent._cur.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("select * from tbl_hsb ")));
{
final int step6 = 1;
// The limit is the row count minus one, so an empty table gives -1 and the loop body never runs.
final int limit6 = (int) (mostCurrent._cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
mostCurrent._cur.setPosition(_i);
mostCurrent._co_hsb.Add(mostCurrent._cur.GetString("hsb"));
 }
};
mostCurrent._cur.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
// Posts the phone number; the answer refills the history panel in _jobdone.
_send(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._co_hsb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._co_hsb.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._co_hsb.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._list_kart.setBackground(mostCurrent._lbl_list_kart.getBackground());
mostCurrent._list_kart.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._list_kart.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._list_kart.getTwoLinesLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
mostCurrent._list_kart.getTwoLinesLayout().SecondLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
mostCurrent._list_kart.getTwoLinesLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._list_kart.getTwoLinesLayout().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Fills the card list from hsb.db right away, without waiting for a click.
_load_click();
return "";
}
/**
 * Back starts act_sel_par and finishes this screen. Because it returns false, HandleKeyDelayed
 * also calls finish for Back. Any other key returns false and gets the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_sel_par.getObject()));
mostCurrent._activity.Finish();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Toggles the card list between visible and hidden.
 */
public static String  _btn_kart_click() throws Exception{
if (mostCurrent._list_kart.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._list_kart.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._list_kart.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._list_kart.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Checks run in order: both fields filled, then amount from 50000 up to 2000000, then a card of
 * exactly 16 characters. Each failure shows its own toast and stops. On success the check number
 * is built, copied to the clipboard, the USSD code is dialed, and the request is reported over
 * SOAP.
 */
public static String  _btn_send_havale_click() throws Exception{
int _i = 0;
if (!mostCurrent._txt_mab.getText().equals("") && !mostCurrent._txt_kart.getText().equals("")) { 
// The upper test of < 2000001 makes 2000000 the largest accepted amount.
if (Double.parseDouble(mostCurrent._txt_mab.getText())>=50000 && Double.parseDouble(mostCurrent._txt_mab.getText())<2000001) { 
if (mostCurrent._txt_kart.getText().length()==16) { 
_sum = 0;
// The check number is only computed when the selected value is above 0. Otherwise lbl_shenase
// keeps its earlier text, and that text is what gets copied and sent.
if (Double.parseDouble(mostCurrent._co_hsb.getSelectedItem())>0) { 
 // check number: first 7 digits weighted 2..8, modulo 99, appended to the account number
_j = (int) (2);
_hsb = mostCurrent._co_hsb.getSelectedItem();
{
final int step12 = 1;
final int limit12 = (int) (7);
_i = (int) (1) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12))  ) {
// Worked example: for an account starting 1234567, sum = 1*2+2*3+3*4+4*5+5*6+6*7+7*8 = 168, and
// 168 % 99 = 69, so the label shows the account followed by 69.
_sum = _sum+Double.parseDouble(_hsb.substring((int) (_i-1),_i))*_j;
_j = (int) (_j+1);
 }
};
_n = (int) (_sum%99);
// Pads the check part to two digits: n = 5 gives the account followed by "05".
if (_n<10) { 
_hsb = _hsb+"0";
 };
mostCurrent._lbl_shenase.setText(BA.ObjectToCharSequence((_hsb+BA.NumberToString(_n))));
 };
// The clipboard receives the label text shown on screen.
mostCurrent._cb.setText(mostCurrent.activityBA,mostCurrent._lbl_shenase.getText());
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(" \u0634\u0646\u0627\u0633\u0647 \u062d\u0633\u0627\u0628 \u06a9\u067e\u06cc \u0634\u062f \u060c \u0628\u0639\u062f \u0627\u0632 \u0648\u0627\u0631\u062f \u0646\u0645\u0648\u062f\u0646 \u0631\u0645\u0632 \u062f\u0648\u0645 \u0648 \u062a\u0627\u06cc\u06cc\u062f \u0645\u0628\u0644\u063a \u060c \u0634\u0646\u0627\u0633\u0647 \u0631\u0627 \u0627\u0644\u0635\u0627\u0642 \u06cc\u0627 \u067e\u06cc\u0633\u062a \u0646\u0645\u0627\u06cc\u06cc\u062f "),BA.ObjectToCharSequence("\u0634\u0646\u0627\u0633\u0647 \u06a9\u067e\u06cc \u0634\u062f"),mostCurrent.activityBA);
// The dialed string is a fixed prefix, then the amount, '*', the card number and '#'. For example,
// amount 100000 and card 1111222233334444 give prefix + "100000*1111222233334444#".
_ussdcode("*741*3*2863575*"+mostCurrent._txt_mab.getText()+"*"+mostCurrent._txt_kart.getText()+"#");
// The reply goes to _result_ussd of this class. Every field added below passes through
// mo_anim._coding before sending.
mostCurrent._soap_ussd._initialize(processBA,"http://www.service-host.example/webs/index.php/webservice","s_ussd",act_par_ussd.getObject(),"Result_ussd");
mostCurrent._soap_ussd._addfield("mab_ussd",mostCurrent._soap_ussd._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_mab.getText()));
// The phone number comes from act_1, the same value _send posts.
mostCurrent._soap_ussd._addfield("pnumber_ussd",mostCurrent._soap_ussd._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(mostCurrent._act_1._pnumber_kol)));
mostCurrent._soap_ussd._addfield("number_ussd",mostCurrent._soap_ussd._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._co_hsb.getSelectedItem()));
mostCurrent._soap_ussd._addfield("kart_ussd",mostCurrent._soap_ussd._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_kart.getText()));
mostCurrent._soap_ussd._addfield("disc_ussd",mostCurrent._soap_ussd._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._lbl_shenase.getText()));
// Date and time are read from the device at sending time and passed through
// _convert_date_to_english before encoding.
mostCurrent._soap_ussd._addfield("date_ussd",mostCurrent._soap_ussd._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._mo_anim._convert_date_to_english(mostCurrent.activityBA,mostCurrent._mdate.getPersianShortDate())));
mostCurrent._soap_ussd._addfield("time_ussd",mostCurrent._soap_ussd._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._mo_anim._convert_date_to_english(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))));
mostCurrent._soap_ussd._sendrequest();
// Inputs are cleared right after sending, before the SOAP reply arrives, and the history is
// requested again.
mostCurrent._txt_kart.setText(BA.ObjectToCharSequence(""));
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0628\u0627\u06cc\u062f 16 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a \u067e\u0646\u062c \u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0627\u0646 \u0648 \u062d\u062f\u0627\u06a9\u062b\u0631 \u062f\u0648\u06cc\u0633\u062a \u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0627\u0646"),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0645\u0628\u0644\u063a \u0648 \u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f "),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btn_update_click() throws Exception{
// Shows the progress dialog, empties the history panel and requests it again.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Picking another account reloads the history, but the posted request carries only the phone
 * number, not the chosen account.
 */
public static String  _co_hsb_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Creates fresh wrappers for every view and helper and resets the static working values, so each
 * new instance starts from new objects.
 */
public static String  _globals() throws Exception{
mostCurrent._btn_send_havale = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._co_hsb = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txt_mab = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt_kart = new anywheresoftware.b4a.objects.EditTextWrapper();
_sum = 0;
_n = 0;
mostCurrent._cb = new b4a.util.BClipboard();
_hsb = "";
_j = 0;
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._sql2 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lbl_shenase = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._soap_ussd = new b4a.example.soap();
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_bdbs = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_reyal_2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mande = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_man = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_desc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._http = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_s1 = "";
// Set to an empty array, not null.
_data_64 = new byte[(int) (0)];
mostCurrent._mdate = new com.b4a.manamsoftware.PersianDate.ManamPersianDate();
mostCurrent._list_kart = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lbl_list_kart = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mab_v = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_border_barr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_border_redd = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_border = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Only a successful job named sendJson is parsed. The progress dialog is hidden for every job,
 * whether it failed or not.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.Map _x = null;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.collections.List _l = null;
int _y = 0;
int _i = 0;
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(_job._jobname,"sendJson")) {
case 0: {
// The response is read as a JSON array of objects with the keys status, date, kart, mab and
// number.
mostCurrent._jp.Initialize(_job._getstring());
_x = new anywheresoftware.b4a.objects.collections.Map();
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_l = new anywheresoftware.b4a.objects.collections.List();
_l = mostCurrent._jp.NextArray();
mostCurrent._sv1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The panel is 22% of the screen height per entry, matching the row step below. For example, 5
// entries make it 110% tall, so it scrolls.
mostCurrent._sv1.getPanel().setHeight((int) (_l.getSize()*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA)));
_y = (int) (0);
_sum = 0;
 // newest entries last in the response, so they are listed from the end
{
final int step15 = -1;
final int limit15 = (int) (0);
_i = (int) (_l.getSize()-1) ;
// Walks the array from the last element to the first, so the last entry of the response is drawn
// at y = 0.
for (;(step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15) ;_i = ((int)(0 + _i + step15))  ) {
_x = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get(_i)));
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(mostCurrent.activityBA,"");
// Each row is 20% of the screen height tall, and y advances by 22%, leaving a 2% gap between rows.
mostCurrent._sv1.getPanel().AddView((android.view.View)(_p1.getObject()),(int) (0),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
_y = (int) (_y+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA));
// The label setters that follow run once per entry, right after that entry's layout is loaded.
_p1.LoadLayout("lay_item",mostCurrent.activityBA);
// Status 1, 30 and 0 each choose a text and a colour. Status 1 also takes the border background
// from lbl_border_redd, and 0 takes it from lbl_border_barr. Any other status leaves _s1 as set
// for the previous entry.
if (_x.Get((Object)("status")).equals((Object)("1"))) { 
_s1 = "\u0646\u0627\u0645\u0648\u0641\u0642";
mostCurrent._lbl_bdbs.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lbl_border.setBackground(mostCurrent._lbl_border_redd.getBackground());
 }else if(_x.Get((Object)("status")).equals((Object)("30"))) { 
_s1 = "\u0645\u0648\u0641\u0642";
mostCurrent._lbl_bdbs.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (150),(int) (40)));
 }else if(_x.Get((Object)("status")).equals((Object)("0"))) { 
_s1 = "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc";
mostCurrent._lbl_border.setBackground(mostCurrent._lbl_border_barr.getBackground());
mostCurrent._lbl_bdbs.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (150),(int) (40)));
 };
mostCurrent._lbl_date.setText(BA.ObjectToCharSequence(_x.Get((Object)("date"))));
mostCurrent._lbl_bdbs.setText(BA.ObjectToCharSequence(_s1));
mostCurrent._lbl_desc.setText(BA.ObjectToCharSequence(("\u06a9\u0627\u0631\u062a : "+BA.ObjectToString(_x.Get((Object)("kart"))))));
// The amount is formatted with no decimal places.
mostCurrent._lbl_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_x.Get((Object)("mab"))),(int) (0),(int) (0))));
mostCurrent._lbl_mande.setText(BA.ObjectToCharSequence(_x.Get((Object)("number"))));
mostCurrent._lbl_man.setText(BA.ObjectToCharSequence(" \u0627\u0632 "));
mostCurrent._lbl_reyal_2.setText(BA.ObjectToCharSequence(" \u062d \u0633 "));
 }
}
;
 break; }
}
;
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Only a positive answer to the confirmation puts the chosen card into the card field. _value is
 * the bare card number stored as the item's value in _load_click.
 */
public static String  _list_kart_itemclick(int _position,Object _value) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0627\u0633\u062a\u061f"),BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628"),"\u0628\u0644\u0647","\u062e\u06cc\u0631","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._txt_kart.setText(BA.ObjectToCharSequence(_value));
mostCurrent._list_kart.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _list_kart_itemlongclick(int _itemposition,Object _value) throws Exception{
return "";
}
/**
 * Each row of tbl_bargozide becomes a two-line item: bank and name on the first line, the card on
 * the second, and the bare card as the item's value.
 */
public static String  _load_click() throws Exception{
int _i = 0;
mostCurrent._cur.setObject((android.database.Cursor)(mostCurrent._sql2.ExecQuery("select * from tbl_bargozide  ")));
// Cleared first, so calling this again does not duplicate entries.
mostCurrent._list_kart.Clear();
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
mostCurrent._cur.setPosition(_i);
mostCurrent._list_kart.AddTwoLines2(BA.ObjectToCharSequence(" \u0628\u0627\u0646\u06a9 "+mostCurrent._cur.GetString("bank")+" _ \u0628\u0646\u0627\u0645  "+mostCurrent._cur.GetString("nam")),BA.ObjectToCharSequence(" \u06a9\u0627\u0631\u062a "+mostCurrent._cur.GetString("kart")),(Object)(mostCurrent._cur.GetString("kart")));
 }
};
mostCurrent._cur.Close();
return "";
}
public static String  _process_globals() throws Exception{
// Resets the preload flag when process globals are set up.
_par_var_ussd = 0;
return "";
}
public static String  _ref_click() throws Exception{
_refresh();
return "";
}
/**
 * Uses a plain download without the JSON body. Its response still reaches _jobdone under the name
 * sendJson.
 */
public static String  _refresh() throws Exception{
mostCurrent._http._download("http://www.service-host.example/ussd.php");
return "";
}
/**
 * Only a result equal to "1" is handled: a toast, elan_ussd set to 5 in every tbl_elan row, the
 * time_tick service started, inputs cleared and the history reloaded. Any other reply does
 * nothing.
 */
public static String  _result_ussd(String _result) throws Exception{
if ((_result).equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f "),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sql1.ExecNonQuery(" UPDATE tbl_elan set elan_ussd = 5  ");
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._time_tick.getObject()));
mostCurrent._txt_kart.setText(BA.ObjectToCharSequence(""));
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Builds a JSON array holding one object with pnumber from act_1, for example
 * [{"pnumber":9120000000}]. With true the body MyJSON=<json> is posted; with false it is sent as
 * the MyJSON parameter of a download. Every caller here passes true.
 */
public static String  _send(boolean _post) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("pnumber"),(Object)(mostCurrent._act_1._pnumber_kol));
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1.Add((Object)(_map1.getObject()));
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize2(_list1);
if (_post==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._http._poststring("http://www.service-host.example/ussd.php","MyJSON="+_jg.ToString());
 }else {
mostCurrent._http._download2("http://www.service-host.example/ussd.php",new String[]{"MyJSON",_jg.ToString()});
 };
return "";
}
/**
 * The label is cleared first, so an empty field leaves it blank. Otherwise it shows the amount
 * with no decimals followed by a fixed suffix, for example 150000 displayed with grouping.
 */
public static String  _txt_mab_textchanged(String _old,String _new) throws Exception{
mostCurrent._lbl_mab_v.setText(BA.ObjectToCharSequence(""));
if (!_new.equals("") && _new.length()>0) { 
mostCurrent._lbl_mab_v.setText(BA.ObjectToCharSequence((anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_new),(int) (0),(int) (0))+"  \u0631\u06cc\u0627\u0644")));
 };
return "";
}
/**
 * Dials a USSD code by starting the intent that PhoneCalls.Call builds from the escaped string.
 */
public static String  _ussdcode(String _code) throws Exception{
String _u = "";
anywheresoftware.b4a.phone.Phone.PhoneCalls _ph = null;
 // '#' has to be escaped in the tel: URI
_u = _code.replace("#","%23");
_ph = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ph.Call(_u)));
return "";
}
}
