/*
 * Runs a bank transfer screen on the B4A runtime: it fills a source-account spinner from the local
 * tbl_hsb table, fetches balances as JSON over HTTP and a daily transfer ceiling over SOAP, and
 * checks the destination owner's name through a SOAP call. The Android lifecycle methods forward
 * to processBA, which raises the underscore-prefixed event subs (activity_create, jobdone,
 * result_* and click handlers). A send click refreshes the balance and starts a 3-second timer;
 * its tick validates the form and posts the transfer. The success reply returns to act_ent. All
 * subs are static and reach the live screen through mostCurrent, so they need that instance set
 * and its globals built.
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

public class act_enteghal extends Activity implements B4AActivity{
	/**
	 * The instance the static event subs act on; set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set, so subs that run while paused can see null.
	 */
	public static act_enteghal mostCurrent;
	/**
	 * Shared with WaitForLayout: stays false until the layout has a nonzero width, so
	 * afterFirstLayout runs at most once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised, so that event gets firstTime true
	 * once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created by the first onCreate and reused by later instances;
	 * every lifecycle hook and event goes through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it
     * and only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * activity paused.
     */
    public static boolean dontPause;
    /**
     * Id of an existing transfer handed in from another screen; a value longer than 5 characters
     * makes activity_create prefill the form from act_ent and makes a successful send also post an
     * edit_s_ent update.
     */
    public static String _id_ent = "";
 /**
  * Destination number and description set by another screen; when both are non-empty,
  * activity_create prefills a current-account transfer and then clears them so the prefill happens
  * once.
  */
 public static String _hsb_niko = "";
 public static String _desc_niko = "";
 /**
  * Amount, account number and type passed from another screen; type "vam" prefills a loan-account
  * destination, runs the name check and is then reset to empty.
  */
 public static String _pv_mab = "";
 public static String _pv_number = "";
 public static String _pv_type = "";
    public anywheresoftware.b4a.samples.httputils2.httpjob _http;
    public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_mablagh = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_hsb2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _co_hsb = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_p_a_s = null;
public anywheresoftware.b4a.objects.ListViewWrapper _list_mande = null;
public anywheresoftware.b4a.objects.ListViewWrapper _list_hsb_mande = null;
public b4a.example.soap _soap = null;
/**
 * Static loop index reused by the spinner fill, the source-account search and the JSON scan, so
 * these loops must not nest.
 */
public static int _i = 0;
/**
 * Initialized to 3000 ms in activity_create; the send button enables it and _tim_tick disables it
 * on its first tick, so it fires once per send.
 */
public anywheresoftware.b4a.objects.Timer _tim = null;
/**
 * Balance of the selected source account, copied by jobdone from the JSON row whose hsb matches
 * the spinner; _tim_tick compares the amount against it.
 */
public static double _mande_1 = 0;
/**
 * Random transfer id drawn in _tim_tick and sent as e_id.
 */
public static double _rah = 0;
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.sql.SQL _sql2 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public com.b4a.manamsoftware.PersianDate.ManamPersianDate _date_m = null;
/**
 * Account number of the JSON row that last matched the selected source account in jobdone.
 */
public static String _hsb_1 = "";
/**
 * Daily transfer ceiling from the req_sge SOAP reply; it stays 0 until a positive numeric reply
 * arrives, and while 0 every amount fails the upper bound in _tim_tick.
 */
public static long _var_saghf = 0L;
public b4a.example.adad_horof_salar_fazel _adad_t_h = null;
public anywheresoftware.b4a.objects.IME _ime_1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mab_v = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sp_type_hsb = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_desc = null;
public anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_nam = null;
public main _main = null;
public test _test = null;
public ac_m _ac_m = null;
public act_1 _act_1 = null;
public act_mnue1 _act_mnue1 = null;
public act_havale _act_havale = null;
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads the sub table and sets
		// the device scale; later instances take the other branch.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Ixderio.example", "Ixderio.example.act_enteghal");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_enteghal).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_resume, so events
        // posted before the layout is ready are not treated as running in a live screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Clears the shared activity BA so nothing uses the previous instance's BA before
        // afterFirstLayout builds a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // startFromActivity decides whether the layout wait starts now; when it returns false, the
        // starter service is expected to run it later.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
/**
 * Polls every 5 ms until the layout has a width, then fixes the layout params to the measured size
 * and runs afterFirstLayout. It stops without action if that already happened or no instance is
 * current.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		// Width 0 means Android has not measured the view yet; re-post and try again in 5 ms.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Pins the root layout to its measured size so views loaded later are placed against fixed
		// dimensions.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Builds the activity BA and wrapper, runs process globals and then instance globals, raises
 * activity_create and then activity_resume. It returns early if another instance took over while
 * it waited, and again after create in case the create handler replaced the instance.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "Ixderio.example", "Ixderio.example.act_enteghal");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Resets the view id counter so views created by this layout get ids starting from a known
    // value.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode the create arguments go through the SHELL/CREATE events, and the activity
    // wrapper is then rebuilt for the shell.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "Ixderio.example.act_enteghal", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals must be set before globals() and activity_create, because the create handler
    // reads the static fields they initialize.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (act_enteghal) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Cleared after the first create, so later creates in the same process get firstTime false.
	isFirst = false;
	// activity_create may have started another activity, so this check keeps resume from firing on
	// an instance that is no longer current.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (act_enteghal) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Calls invalidateOptionsMenu through reflection on API 11 and later so menu items added
    // during create appear; failures are only printed.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
	/**
	 * Queues menu items; onCreateOptionsMenu turns them into real menu entries, so items must be
	 * added before the menu is built.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action-bar home button only when an activity_actionbarhomeclick handler
            // exists; reflection keeps older APIs working, and failures are printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true handles the menu itself and skips the queued items.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each menu entry raises "<eventName>_click" in lowercase with the item title as
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A match raises the action-bar home click event and consumes the selection; other ids go to
    // the default handling.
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
 
    @Override
	protected void onStart() {
		super.onStart();
        processBA.runHook("onstart", this, null);
	}
    @Override
	protected void onStop() {
		super.onStop();
        processBA.runHook("onstop", this, null);
    }
    @Override 
   public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	public static Class<?> getObject() {
		return act_enteghal.class;
	}
	/**
	 * Cached after the first key event so the sub lookup happens once per instance; null means not
	 * yet checked.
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
			// On API 18 and later, the back key is handled in a posted runnable and consumed right
			// away, so the handler runs after the current key dispatch ends.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
	/**
	 * Raises activity_keypress. A null or true result consumes the key; a false result for back
	 * finishes the activity; any other false result lets the key fall through to the default
	 * handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null from raiseEvent2 is treated as handled, so a handler that returns nothing never
			// lets the key through.
			if (res == null || res.booleanValue())
				return true;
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
		// activity_keyup follows the same rule: null or true consumes the key.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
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
        // A pause that comes before afterFirstLayout built the wrapper, or on an instance that is
        // no longer current, raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // The log only records whether the pause is real or a dontPause pause; the activity_pause
        // event below fires in both cases with the finishing flag.
        if (!dontPause) {
            BA.LogInfo("** Activity (act_enteghal) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (act_enteghal) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process as paused and drops mostCurrent; a dontPause pause
        // leaves both as they are.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Keeps a weak link to an instance that is merely hidden, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    
    @Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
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
     * Delivers activity_resume after onResume returns; it holds the activity weakly and does
     * nothing if another instance has become current or none is.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Guards against a later instance taking over between the post and the run.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_enteghal) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes first to processBA, which passes it to whatever started the request; the
		// hook only receives the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, with true when its grant result is 0,
     * the Android PERMISSION_GRANTED value.
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	/**
	 * Holds the lowercased event name so a click raises "<name>_click" on the UI thread with the
	 * item title as sender.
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
/**
 * Runs the main class's initializeProcessGlobals through reflection, found by package name; any
 * failure is rethrown unchecked and stops activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
public anywheresoftware.b4a.keywords.Common __c = null;
 
  /**
   * Builds the screen: loads the layout, opens temp.db and hsb.db in internal storage, lists the
   * tbl_hsb accounts, sets up the spinners and the HTTP job, requests balances, applies any
   * prefill handed in by other screens and asks the SOAP service for the daily ceiling.
   */
  public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
String _date = null;
mostCurrent._activity.LoadLayout("lay_enteghal",mostCurrent.activityBA);
// The 3000 ms tick gives the balance request started by the send button time to answer before
// _tim_tick reads _mande_1.
mostCurrent._tim.Initialize(processBA,"tim",(long)(3000));
// The third argument creates the database file when it is missing.
mostCurrent._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"temp.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hsb.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ime_1.Initialize("");
// Adds each tbl_hsb row's hsb value to the source spinner in cursor order; an empty table leaves
// the spinner empty and the loop does not run, since its limit is -1.
mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._sql1.ExecQuery("select * from tbl_hsb ")));
{
final int step15 = 1;
final int limit15 = (int) (mostCurrent._cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15) ;_i = ((int)(0 + _i + step15))  ) {
mostCurrent._cur.setPosition(_i);
mostCurrent._co_hsb.Add(mostCurrent._cur.GetString("hsb"));
 }
};
mostCurrent._cur.Close();
mostCurrent._co_hsb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._co_hsb.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (98),(int) (96),(int) (96)));
mostCurrent._co_hsb.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sp_type_hsb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._sp_type_hsb.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (98),(int) (96),(int) (96)));
mostCurrent._sp_type_hsb.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sp_type_hsb.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"پس انداز","جاری","وام"}));
// Results of this job arrive in jobdone with the job name "sendJson", which jobdone checks before
// parsing.
mostCurrent._http._initialize(processBA,"sendJson",act_enteghal.getObject());
// Starts the first balance fetch, with a progress dialog that jobdone hides.
_get_m_click();
// For an existing transfer, the form is refilled from act_ent and the account type spinner is set
// from the destination number.
if (_id_ent.length()>5) {
mostCurrent._txt_mablagh.setText(BA.ObjectToCharSequence(mostCurrent._act_ent._var_e_mab));
mostCurrent._txt_hsb2.setText(BA.ObjectToCharSequence(mostCurrent._act_ent._var_e_hsb));
mostCurrent._txt_nam.setText(BA.ObjectToCharSequence(mostCurrent._act_ent._var_e_nam));
mostCurrent._txt_desc.setText(BA.ObjectToCharSequence(mostCurrent._act_ent._var_e_disc));
// the first digit of the account number tells its type
if ((mostCurrent._act_ent._var_e_hsb).substring((int) (0),(int) (1)).equals(BA.NumberToString(4))) {
mostCurrent._sp_type_hsb.setSelectedIndex((int) (0));
 };
if ((mostCurrent._act_ent._var_e_hsb).substring((int) (0),(int) (1)).equals(BA.NumberToString(6))) {
mostCurrent._sp_type_hsb.setSelectedIndex((int) (1));
 };
if ((mostCurrent._act_ent._var_e_hsb).substring((int) (0),(int) (1)).equals(BA.NumberToString(2))) {
mostCurrent._sp_type_hsb.setSelectedIndex((int) (2));
 };
{
// Selects each source entry in turn and stops at the one equal to act_ent's source account; with
// no match, the last entry stays selected.
final int step36 = 1;
final int limit36 = (int) (mostCurrent._co_hsb.getSize()-1);
_i = (int) (0) ;
for (;(step36 > 0 && _i <= limit36) || (step36 < 0 && _i >= limit36) ;_i = ((int)(0 + _i + step36))  ) {
mostCurrent._co_hsb.setSelectedIndex(_i);
if ((mostCurrent._co_hsb.getSelectedItem()).equals(mostCurrent._act_ent._var_e_hsb_mabda)) {
if (true) break;
 };
 }
};
 };
// A loan prefill selects type index 2 before the name check, so that check takes its loan branch.
if ((_pv_type).equals("vam")) {
mostCurrent._txt_mablagh.setText(BA.ObjectToCharSequence(_pv_mab));
mostCurrent._txt_hsb2.setText(BA.ObjectToCharSequence(_pv_number));
mostCurrent._sp_type_hsb.setSelectedIndex((int) (2));
_btn_check_nam_click();
_pv_type = "";
 };
// Both fields must be non-empty; the prefill selects the current-account type and puts a fixed
// recipient name into the name field.
if ((_hsb_niko).equals("") == false && (_desc_niko).equals("") == false) {
mostCurrent._txt_desc.setText(BA.ObjectToCharSequence(_desc_niko));
mostCurrent._txt_hsb2.setText(BA.ObjectToCharSequence(_hsb_niko));
mostCurrent._sp_type_hsb.setSelectedIndex((int) (1));
mostCurrent._txt_nam.setText(BA.ObjectToCharSequence("صندوقهای صدقات خیریه آقاامام زمان عج"));
_desc_niko = "";
_hsb_niko = "";
mostCurrent._txt_mablagh.RequestFocus();
 };
// Gives each input field the platform's standard edit-text background.
_ph = new anywheresoftware.b4a.phone.Phone();
mostCurrent._txt_nam.setBackground(_ph.GetResourceDrawable(android.R.drawable.edit_text));
mostCurrent._txt_p_a_s.setBackground(_ph.GetResourceDrawable(android.R.drawable.edit_text));
mostCurrent._txt_mablagh.setBackground(_ph.GetResourceDrawable(android.R.drawable.edit_text));
mostCurrent._txt_hsb2.setBackground(_ph.GetResourceDrawable(android.R.drawable.edit_text));
mostCurrent._txt_desc.setBackground(_ph.GetResourceDrawable(android.R.drawable.edit_text));
// Requests the daily ceiling; Result_res_sg receives the reply and stores it in _var_saghf.
mostCurrent._soap._initialize(processBA,"http://www.bank-service.example/webs/index.php/webservice","req_sge",act_enteghal.getObject(),"Result_res_sg");
_date = "";
// Turns the Persian short date of the form YYYY/MM/DD into YYYYMMDD by keeping characters 0-3, 5-6
// and 8-9; the string must be at least 10 characters long.
_date = mostCurrent._date_m.getPersianShortDate().substring((int) (0),(int) (4))+mostCurrent._date_m.getPersianShortDate().substring((int) (5),(int) (7))+mostCurrent._date_m.getPersianShortDate().substring((int) (8),(int) (10));
// Every SOAP field value in this class goes through mo_anim._coding before it is added.
mostCurrent._soap._addfield("p",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(mostCurrent._act_1._pnumber_kol)));
mostCurrent._soap._addfield("date",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._mo_anim._convert_date_to_english(mostCurrent.activityBA,_date)));
mostCurrent._soap._sendrequest();
return "";
}
/**
 * Back starts act_ent and finishes this screen; returning false sends the key on to
 * HandleKeyDelayed's false branch.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_ent.getObject()));
mostCurrent._activity.Finish();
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
 * Asks the SOAP check_nam_hsb service for the destination owner's name; Result_check_nam_hsb
 * receives it. The account type spinner picks the type code and how the number is prepared; with
 * no type selected, the type is inferred from a 7-character number.
 */
public static String  _btn_check_nam_click() throws Exception{
mostCurrent._ime_1.HideKeyboard(mostCurrent.activityBA);
// Index 1 sends type code 6 with the number passed through _ez_pish_jari, index 0 sends code 4
// through _ez_pish_pas, and index 2 sends code 2 through _ez_pish_vam.
if (mostCurrent._sp_type_hsb.getSelectedIndex()==1) {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(" در حال بررسی حساب مقصد "),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._soap._initialize(processBA,"http://www.bank-service.example/webs/index.php/webservice","check_nam_hsb",act_enteghal.getObject(),"Result_check_nam_hsb");
mostCurrent._soap._addfield("type_hsb",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,"6"));
mostCurrent._soap._addfield("hsb_kol",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._mo_anim._ez_pish_jari(mostCurrent.activityBA,mostCurrent._txt_hsb2.getText())));
mostCurrent._soap._sendrequest();
 }else 
{
if (mostCurrent._sp_type_hsb.getSelectedIndex()==0) {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(" در حال بررسی حساب مقصد "),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._soap._initialize(processBA,"http://www.bank-service.example/webs/index.php/webservice","check_nam_hsb",act_enteghal.getObject(),"Result_check_nam_hsb");
mostCurrent._soap._addfield("type_hsb",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,"4"));
mostCurrent._soap._addfield("hsb_kol",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._mo_anim._ez_pish_pas(mostCurrent.activityBA,mostCurrent._txt_hsb2.getText())));
mostCurrent._soap._sendrequest();
 }else 
{
if (mostCurrent._sp_type_hsb.getSelectedIndex()==2) {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(" در حال بررسی حساب مقصد "),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._soap._initialize(processBA,"http://www.bank-service.example/webs/index.php/webservice","check_nam_hsb",act_enteghal.getObject(),"Result_check_nam_hsb");
mostCurrent._soap._addfield("type_hsb",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,"2"));
mostCurrent._soap._addfield("hsb_kol",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._mo_anim._ez_pish_vam(mostCurrent.activityBA,mostCurrent._txt_hsb2.getText())));
mostCurrent._soap._sendrequest();
 }else 
{
// Reached only when no type is selected: a 7-character number starting with 2, 6 or 4 selects
// index 2, 1 or 0, and the number is sent unchanged; for example "6123456" selects index 1 with
// type code 6.
if (mostCurrent._txt_hsb2.getText().length()==7 && (mostCurrent._txt_hsb2.getText()).substring((int) (0),(int) (1)).equals("2")) {
mostCurrent._sp_type_hsb.setSelectedIndex((int) (2));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(" در حال بررسی حساب مقصد "),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._soap._initialize(processBA,"http://www.bank-service.example/webs/index.php/webservice","check_nam_hsb",act_enteghal.getObject(),"Result_check_nam_hsb");
mostCurrent._soap._addfield("type_hsb",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,"2"));
mostCurrent._soap._addfield("hsb_kol",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_hsb2.getText()));
mostCurrent._soap._sendrequest();
 }else 
{
if (mostCurrent._txt_hsb2.getText().length()==7 && (mostCurrent._txt_hsb2.getText()).substring((int) (0),(int) (1)).equals("6")) {
mostCurrent._sp_type_hsb.setSelectedIndex((int) (1));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(" در حال بررسی حساب مقصد "),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._soap._initialize(processBA,"http://www.bank-service.example/webs/index.php/webservice","check_nam_hsb",act_enteghal.getObject(),"Result_check_nam_hsb");
mostCurrent._soap._addfield("type_hsb",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,"6"));
mostCurrent._soap._addfield("hsb_kol",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_hsb2.getText()));
mostCurrent._soap._sendrequest();
 }else 
{
if (mostCurrent._txt_hsb2.getText().length()==7 && (mostCurrent._txt_hsb2.getText()).substring((int) (0),(int) (1)).equals("4")) {
mostCurrent._sp_type_hsb.setSelectedIndex((int) (0));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(" در حال بررسی حساب مقصد "),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._soap._initialize(processBA,"http://www.bank-service.example/webs/index.php/webservice","check_nam_hsb",act_enteghal.getObject(),"Result_check_nam_hsb");
mostCurrent._soap._addfield("type_hsb",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,"4"));
mostCurrent._soap._addfield("hsb_kol",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_hsb2.getText()));
mostCurrent._soap._sendrequest();
 }else {
// Any other number without a selected type only shows a toast asking for the account type, and no
// request is sent.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" لطفا نوع حساب را انتخاب نمایید "),anywheresoftware.b4a.keywords.Common.True);
 }}}}}}
;
return "";
}
/**
 * Checks the form, then refreshes the balance and enables the 3-second timer; the transfer is sent
 * from _tim_tick, not here.
 */
public static String  _btn_send_en_click() throws Exception{
// The non-short-circuit | evaluates all four emptiness checks; any empty field stops the send.
if ((mostCurrent._txt_mablagh.getText().equals(""))|(mostCurrent._txt_hsb2.getText().equals(""))|(mostCurrent._txt_nam.getText().equals(""))|(mostCurrent._txt_p_a_s.getText().equals(""))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کادر های بالا را کامل نمایید"),anywheresoftware.b4a.keywords.Common.True);
 }else {
// The destination must differ from the source entry at the selected index, so an account cannot
// transfer to itself.
if ((mostCurrent._txt_hsb2.getText()).equals(mostCurrent._co_hsb.GetItem(mostCurrent._co_hsb.getSelectedIndex()))==false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بررسی"),anywheresoftware.b4a.keywords.Common.False);
_get_m_click();
// The progress dialog shown here is hidden by jobdone and again by _tim_tick.
mostCurrent._tim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شماره حساب مبداء و مقصد نباید یکی باشد"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _co_hsb_itemclick(int _position,Object _value) throws Exception{
return "";
}
/**
 * Clears both balance lists and posts the JSON balance request; the progress dialog stays up until
 * jobdone hides it.
 */
public static String  _get_m_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._list_mande.Clear();
mostCurrent._list_hsb_mande.Clear();
// True selects the POST form in _send.
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Recreates the instance's views, database handles, HTTP job and helpers each time the activity is
 * built, and zeros the shared counters; it must run before activity_create uses these objects.
 */
public static String  _globals() throws Exception{
mostCurrent._txt_mablagh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt_hsb2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._co_hsb = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txt_p_a_s = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt_nam = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._list_mande = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._list_hsb_mande = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._soap = new b4a.example.soap();
_i = 0;
mostCurrent._tim = new anywheresoftware.b4a.objects.Timer();
_mande_1 = 0;
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._sql2 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._date_m = new com.b4a.manamsoftware.PersianDate.ManamPersianDate();
_rah = 0;
mostCurrent._http = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._jp = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._hsb_1 = "";
mostCurrent._adad_t_h = new b4a.example.adad_horof_salar_fazel();
_var_saghf = 0L;
mostCurrent._ime_1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._lbl_mab_v = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sp_type_hsb = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txt_desc = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _img_felesh_down_click() throws Exception{
_openspinner(mostCurrent._co_hsb);
return "";
}
/**
 * Handles the balance response: it parses a JSON array of objects and keeps hsb and mande from the
 * row matching the selected source account, or shows a connection message on failure. The progress
 * dialog is hidden in every case.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst1 = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
// Only a successful job named "sendJson" is parsed; a successful job with another name leaves the
// balance unchanged.
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
if ((_job._jobname).equals("sendJson")) { 
mostCurrent._jp.Initialize(_job._getstring());
_lst1 = new anywheresoftware.b4a.objects.collections.List();
_lst1 = mostCurrent._jp.NextArray();
{
final int step5 = 1;
final int limit5 = (int) (_lst1.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_lst1.Get(_i)));
// When several rows match the selected account, the last one wins; when none match, _mande_1 keeps
// its old value.
if ((_m1.Get("hsb")).equals(mostCurrent._co_hsb.getSelectedItem())) { 
mostCurrent._hsb_1 = BA.ObjectToString(_m1.Get("hsb"));
_mande_1 = BA.ObjectToNumber(_m1.Get("mande"));
 };
 }
};
 };
 }else {
// A failed request leaves _mande_1 unchanged, so a later tick still compares against the previous
// balance.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("اتصال اینترنت را بررسی نمایید "),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Opens a spinner's dropdown by calling its performClick through reflection, as if the user tapped
 * it.
 */
public static String  _openspinner(anywheresoftware.b4a.objects.SpinnerWrapper _spin) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_spin.getObject());
_r.RunMethod("performClick");
return "";
}
/**
 * Resets the values other screens pass in; run once per process through initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
_id_ent = "";
_hsb_niko = "";
_desc_niko = "";
_pv_mab = "";
_pv_number = "";
_pv_type = "";
return "";
}
public static String  _ref_click() throws Exception{
_refresh();
return "";
}
/**
 * Fetches the balance URL with a plain GET and no JSON body; the reply also goes to jobdone.
 */
public static String  _refresh() throws Exception{
mostCurrent._http._download("http://www.bank-service.example/5067get_mande.php");
return "";
}
/**
 * An empty reply clears the name and asks for a valid number or another type; a reply longer than
 * 2 characters becomes the owner name, and the destination number is rewritten with the type's
 * _ez_pish_* helper. Replies of 1 or 2 characters change nothing.
 */
public static String  _result_check_nam_hsb(String _r1) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if ((_r1).equals("")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا شماره حساب را بدرستی وارد نمایید و یا نوع حساب را تغییر دهید"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txt_nam.setText(BA.ObjectToCharSequence(""));
 };
if (_r1.length()>2) {
mostCurrent._txt_nam.setText(BA.ObjectToCharSequence(_r1));
if (mostCurrent._sp_type_hsb.getSelectedIndex()==0) {
mostCurrent._txt_hsb2.setText(BA.ObjectToCharSequence(mostCurrent._mo_anim._ez_pish_pas(mostCurrent.activityBA,mostCurrent._txt_hsb2.getText())));
 };
if (mostCurrent._sp_type_hsb.getSelectedIndex()==1) {
mostCurrent._txt_hsb2.setText(BA.ObjectToCharSequence(mostCurrent._mo_anim._ez_pish_jari(mostCurrent.activityBA,mostCurrent._txt_hsb2.getText())));
 };
if (mostCurrent._sp_type_hsb.getSelectedIndex()==2) {
mostCurrent._txt_hsb2.setText(BA.ObjectToCharSequence(mostCurrent._mo_anim._ez_pish_vam(mostCurrent.activityBA,mostCurrent._txt_hsb2.getText())));
 };
 };
return "";
}
public static String  _result_edit_s(String _result) throws Exception{
return "";
}
/**
 * Stores the SOAP reply as the daily ceiling when it is a positive number; for example "5000000"
 * sets _var_saghf to 5000000, while a non-numeric or zero reply leaves it as it was.
 */
public static String  _result_res_sg(String _r) throws Exception{
long _l = 0L;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (anywheresoftware.b4a.keywords.Common.IsNumber(_r)) { 
_l = (long)(Double.parseDouble(_r));};
if (_l>0L) {
_var_saghf = _l;
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * A reply of "1" means the transfer was recorded; any other reply only shows an error toast and
 * leaves the form filled.
 */
public static String  _result_sabt_enteghal(String _r1) throws Exception{
if ((_r1).equals(BA.NumberToString(1))) {
// When editing an existing transfer, also posts edit_s_ent with status 9 for its id; its reply
// goes to the empty Result_edit_s handler.
if (_id_ent.length()>5) {
mostCurrent._soap._initialize(processBA,"http://www.bank-service.example/webs/index.php/webservice","edit_s_ent",act_enteghal.getObject(),"Result_edit_s");
mostCurrent._soap._addfield("id_se",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,_id_ent));
mostCurrent._soap._addfield("ste",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(9)));
mostCurrent._soap._sendrequest();
 };
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("نتیجه درخواست را در لیست انتقال ها مشاهده نمایید"),BA.ObjectToCharSequence("درخواست موفق"),mostCurrent.activityBA);
mostCurrent._txt_mablagh.setText(BA.ObjectToCharSequence(""));
mostCurrent._txt_nam.setText(BA.ObjectToCharSequence(""));
mostCurrent._txt_p_a_s.setText(BA.ObjectToCharSequence(""));
mostCurrent._txt_hsb2.setText(BA.ObjectToCharSequence(""));
// After a success the form is cleared, this screen finishes and act_ent is started.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_ent.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" مشکلی در ارسال بوجود آمده "),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Sends the JSON array [{"hsb": <pnumber_kol>}] to the balance service, as a MyJSON form body when
 * post is true or as a MyJSON query parameter otherwise; the reply goes to jobdone.
 */
public static String  _send(boolean _post) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("hsb"),(Object)(mostCurrent._act_1._pnumber_kol));
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1.Add(_map1.getObject());
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize2(_list1);
if (_post==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._http._poststring("http://www.bank-service.example/5067get_mande.php","MyJSON="+_jg.ToString());
 }else {
mostCurrent._http._download2("http://www.bank-service.example/5067get_mande.php",new String[]{"MyJSON",_jg.ToString()});
 };
return "";
}
public static String  _sp_type_hsb_itemclick(int _position,Object _value) throws Exception{
return "";
}
/**
 * Runs once per send, 3 s after the button: it checks balance, destination, amount range, owner
 * name and a 4-character transfer password in that order, showing the first failure, and when all
 * pass builds and posts the sabt_enteghal request. The timer is disabled on every path.
 */
public static String  _tim_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The amount text must parse once its commas are removed; for example "250,000" becomes 250000 and
// passes when _mande_1 is 250000 or more.
if (_mande_1>=(double)(Double.parseDouble(mostCurrent._txt_mablagh.getText().replace(",","")))) { 
mostCurrent._tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._txt_hsb2.getText().length()>1) { 
// The amount must lie between 10000 and _var_saghf inclusive; the failure toast shows the current
// ceiling.
if ((Double.parseDouble(mostCurrent._txt_mablagh.getText().replace(",","")))>=10000 && (Double.parseDouble(mostCurrent._txt_mablagh.getText().replace(",","")))<=_var_saghf) { 
if ((Double.parseDouble(mostCurrent._txt_mablagh.getText().replace(",","")))<=_var_saghf) { 
if (mostCurrent._txt_nam.getText().length()>5) { 
// Only a transfer password of exactly 4 characters is accepted.
if (mostCurrent._txt_p_a_s.getText().length()==4) { 
// Reads the user's mobile number and login password from tbl_person, matching pnumber against the
// number with a space on each side; the code reads row 0 as soon as the query returns.
mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._sql1.ExecQuery2("select * from tbl_person where pnumber = ?",new String[]{" "+BA.NumberToString(mostCurrent._act_1._pnumber_kol)+" "})));
mostCurrent._cur.setPosition((int) (0));
mostCurrent._soap._initialize(processBA,"http://www.bank-service.example/webs/index.php/webservice","sabt_enteghal",act_enteghal.getObject(),"Result_sabt_enteghal");
mostCurrent._soap._addfield("e_mob",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._cur.GetString("mob")));
// A new random id from Rnd(100000, 999999) is drawn for each send and sent as e_id.
_rah = anywheresoftware.b4a.keywords.Common.Rnd((int) (100000),(int) (999999));
mostCurrent._soap._addfield("e_id",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(_rah)));
mostCurrent._soap._addfield("e_pnumber",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(mostCurrent._act_1._pnumber_kol)));
mostCurrent._soap._addfield("e_hsb_mab",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._co_hsb.getSelectedItem()));
mostCurrent._soap._addfield("e_pass2",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_p_a_s.getText()));
mostCurrent._soap._addfield("e_pass_login",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._cur.GetString("p")));
mostCurrent._soap._addfield("e_mab",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_mablagh.getText().replace(",","")));
mostCurrent._soap._addfield("e_hsb_2",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_hsb2.getText()));
mostCurrent._soap._addfield("e_nam_hsb",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_nam.getText()));
// The initial description sent for every new transfer is a fixed status text; the user's own
// description goes in e_desc2.
mostCurrent._soap._addfield("e_disc",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,"در حال بررسی"));
mostCurrent._soap._addfield("e_date",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._mo_anim._convert_date_to_english(mostCurrent.activityBA,mostCurrent._date_m.getPersianShortDate())));
mostCurrent._soap._addfield("e_time",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._mo_anim._convert_date_to_english(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))));
mostCurrent._soap._addfield("e_desc2",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_desc.getText()));
mostCurrent._soap._sendrequest();
mostCurrent._cur.Close();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("رمز انتقال را بدرستی وارد نمایید  "),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" نام صاحب حساب مقصد را بدرستی وارد نمایید "),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(" مانده سقف انتقال داخلی روزانه شما  "+anywheresoftware.b4a.keywords.Common.NumberFormat(_var_saghf,(int) (0),(int) (0))+"   ریال می باشد "),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" مبلغ باید بین ده هزار ریال تا "+anywheresoftware.b4a.keywords.Common.NumberFormat(_var_saghf,(int) (0),(int) (0))+" ریال باشد "),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حساب مقصد را بدرستی وارد نمایید"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حساب مورد نظر موجودی کافی ندارد"),anywheresoftware.b4a.keywords.Common.True);
 };
// Disabling here as well as above covers every failed check, so a failed send does not tick again.
mostCurrent._tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Keeps the amount field grouped by thousands and shows the amount in words in lbl_mab_v.
 */
public static String  _txt_mablagh_textchanged(String _old,String _new) throws Exception{
String _s = "";
double _d = 0;
// only reformat when the digits changed, so setting the formatted text does not run this again
if ((_old.replace(",","")).equals(_new.replace(",",""))==false) { 
// Strips commas, then writes back a grouped form when the text is a number other than "0". Typing
// 5 after "1,234" gives "1,2345": it becomes "12345" and then "12,345", and the nested change
// events stop because their digits match.
mostCurrent._txt_mablagh.setText(BA.ObjectToCharSequence(mostCurrent._txt_mablagh.getText().replace(",","")));
_s = mostCurrent._txt_mablagh.getText();
if (anywheresoftware.b4a.keywords.Common.IsNumber(_s) && (_s).equals("0")==false) { 
_d = (double)(Double.parseDouble(_s));
mostCurrent._txt_mablagh.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_d,(int) (0),(int) (0))));
 };
 };
// Rewriting the text moves the caret, so it is put back at the end after every change.
mostCurrent._txt_mablagh.setSelectionStart(mostCurrent._txt_mablagh.getText().length());
// Only a positive number gets its spelled-out form plus the rial suffix; an empty or zero field
// clears the label.
if ((mostCurrent._txt_mablagh.getText().replace(",","")).equals("")==false) { 
if ((double)(Double.parseDouble(mostCurrent._txt_mablagh.getText().replace(",","")))>0) { 
mostCurrent._lbl_mab_v.setText(BA.ObjectToCharSequence(mostCurrent._adad_t_h._heji_adad((long)(Double.parseDouble(mostCurrent._txt_mablagh.getText().replace(",",""))))+"ریال"));
 }else {
mostCurrent._lbl_mab_v.setText(BA.ObjectToCharSequence(""));
 };
 }else {
mostCurrent._lbl_mab_v.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Pressing enter in the name field only shows a hint to enter the account number and use the check
 * button, because the name comes from the check.
 */
public static String  _txt_nam_enterpressed() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لطفا شماه حساب را در کادر بالا وارد نمایید و دکمه بررسی حساب را بفشارید تا نام صاحب حساب نشان داده شود"),BA.ObjectToCharSequence("بررسی حساب"),mostCurrent.activityBA);
return "";
}
}
