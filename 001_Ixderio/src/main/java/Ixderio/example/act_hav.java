/*
 * Shows the user's list of transfer orders: it posts the number held in act_1 to a web endpoint,
 * stores the returned JSON rows both in the static table _arr and in the local SQLite table
 * tbl_gardesh_hav, then redraws one scroll view page of up to about 20 row panels filtered by the
 * search box. _send starts the request and _jobdone receives it, rebuilding storage and the view
 * on every reply. Each row's edit button leads, by the row's status, to a dialog whose SOAP checks
 * end in _result_check_hav or _result_check_hav2 and then _result_edit_s, which reloads the list.
 * The rest of the class is the B4A activity lifecycle that creates the BA objects and forwards
 * Android callbacks as events.
 */
package Ixderio.example;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

public class act_hav extends Activity implements B4AActivity{
	/**
	 * Set to the newest instance in onCreate and onResume and cleared in onPause; the static event
	 * subs below reach every view through it, so they only work while an instance is current.
	 */
	public static act_hav mostCurrent;
	/**
	 * Starts false on each create and turns true once WaitForLayout has seen a non-zero layout
	 * width, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime and cleared after it, so it is true only for the
	 * first create in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One BA per process, created by the first onCreate and reused by later instances; every event
	 * in this class is raised through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance paused without finishing, so that a later onCreate can finish it
     * and keep only one instance alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static String _var_mab = "";
public static String _var_hsb_bank = "";
public static String _var_nam_bank = "";
public static String _var_nam_hsb = "";
public static SQL _sql2 = null;
/**
 * Rows of the last reply, each 11 strings: 0 id, 1 mab, 2 hsb_bank, 3 nam_bank, 4 nam_hsb, 5
 * status, 6 resid, 7 sh_pey, 8 hsb_ixderio, 9 date, 10 sharh.
 */
public static String[][] _arr = null;
/**
 * Number of rows written in _jobdone; when the cursor has 20 rows or fewer it is overwritten with
 * the cursor's row count.
 */
public static double _count_arr = 0;
public static String _s1 = "";
public static int _m45 = 0;
public static int _m46 = 0;
/**
 * 1-based page number shown in _cbl_now and used by _jobdone to pick the rows to draw.
 */
public static int _spin_coun = 0;
/**
 * Last page number, computed only when the cursor holds more than 20 rows; _cbl_next_click and
 * _cbl_kol_click use it as the upper bound.
 */
public static int _var_last = 0;
/**
 * Status read from _arr column 5 for the tapped row; _btn_edit_click acts only on 0, 30 and 1.
 */
public static int _hav_status = 0;
public static int _hav_resid = 0;
/**
 * Id of the row whose edit button was tapped, kept for the asynchronous SOAP replies, which carry
 * only a result string.
 */
public static int _tag_id = 0;
/**
 * Spinner index chosen at the last search; _jobdone maps 0 to 5 to the column the LIKE filter is
 * applied to.
 */
public static int _flg_sql = 0;
public Common __c = null;
public ScrollViewWrapper _sv1 = null;
public httpjob _http = null;
public SQL _sql1 = null;
public SQL.CursorWrapper _cur = null;
public JSONParser _jp = null;
public b4a.example.soap _soap = null;
public b4a.example.soap _soap2 = null;
public LabelWrapper _e_lbl_hsb_gh = null;
public LabelWrapper _e_lbl_date = null;
public LabelWrapper _e_lbl_reyal = null;
public LabelWrapper _e_lbl_mab = null;
public LabelWrapper _e_lbl_desc_mab = null;
public LabelWrapper _e_lbl_disc_hsb = null;
public LabelWrapper _e_lbl_hsb_bank = null;
public LabelWrapper _e_lbl_nam = null;
public LabelWrapper _e_lbl_nam_bank = null;
public LabelWrapper _e_lbl_desc = null;
public LabelWrapper _lbl_border_i = null;
public LabelWrapper _lbl_null = null;
public LabelWrapper _lbl_border_red = null;
public LabelWrapper _lbl_border_bar = null;
public ButtonWrapper _btn_edit = null;
public LabelWrapper _lbl_border_silver = null;
public LabelWrapper _e_lbl_desc2 = null;
public LabelWrapper _lbl_list_dar = null;
public ButtonWrapper _btn_sabt_new = null;
public EditTextWrapper _txt_search_hav = null;
public LabelWrapper _cbl_ghabl = null;
public LabelWrapper _cbl_kol = null;
public LabelWrapper _cbl_as = null;
public LabelWrapper _cbl_now = null;
public LabelWrapper _cbl_next = null;
public LabelWrapper _lbl_foter = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public SpinnerWrapper _sp_type_search = null;
public httputils2service _httputils2service = null;
public main _main = null;
public test _test = null;
public ac_m _ac_m = null;
public act_1 _act_1 = null;
public act_mnue1 _act_mnue1 = null;
public act_havale _act_havale = null;
public act_enteghal _act_enteghal = null;
public act_komak_jah _act_komak_jah = null;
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
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Ixderio.example", "Ixderio.example.act_hav");
			processBA.loadHtSubs(this.getClass());
	        // The display density is stored once per process so BALayout can scale dip values for
	        // all later layouts.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_hav).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout finishes, so events aimed at the activity are not
        // run before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title feature must be requested before setContentView below, or Android throws.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Clears the old activity BA so nothing uses the previous instance's context while this
        // one is being set up.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // When startFromActivity returns true, the layout check is posted at once; otherwise it is
        // run later from that helper's path.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a width, then fixes its size and calls
	 * afterFirstLayout, so the create event always sees real view sizes.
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
			// Freezing the measured size into the layout params keeps later percent-based sizes
			// stable.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA, runs the process and activity globals, raises activity_create then
	 * activity_resume; returns early if a newer instance has replaced this one.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Ixderio.example", "Ixderio.example.act_hav");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets view id numbering so the views created by this instance start from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell (debug) mode: raises SHELL on the first create and hands the new objects
        // to the shell runtime.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Ixderio.example.act_hav", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialized before _globals, because the subs run afterwards rely on
        // both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_hav) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity, in which case mostCurrent has already
		// changed and resume must not run here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_hav) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The reflective call avoids a compile-time dependency on API 11, and makes the menu be
        // rebuilt from items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items added through AddMenuItem; they are turned into real menu entries later in
	 * onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only if an activity_actionbarhomeclick sub exists, lets a
	 * hook take over, then adds each stored item with its icon and click listener.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
			// Event names are lower-cased with the BA culture because subs are looked up by
			// lower-case name; ref becomes ref_click here.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button press is forwarded to activity_actionbarhomeclick and consumed; other items
    // fall through to Android.
    if (item.getItemId() == android.R.id.home) {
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
    /**
     * Forwards focus changes only if an activity_windowfocuschanged sub exists.
     */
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
		return act_hav.class;
	}
	/**
	 * Cached results of the sub lookups, computed on the first key event so later presses skip the
	 * lookup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook may consume the key first; otherwise activity_keypress decides, and the key reaches
	 * Android only when no sub exists or the sub returns false for a non-back key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up the back key is handled in a posted runnable rather than inside the
			// key callback, and is consumed at once.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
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
	 * Runs activity_keypress either posted (run) or at once (runDirectly).
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key; a false result on the back key finishes the
		 * activity here and still reports it as handled.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Forwards key-up to activity_keyup when that sub exists; a null or true result consumes the
	 * key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls return it instead of the launch intent.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skips everything if the activity never got past create, or if a newer instance is current;
     * otherwise dismisses dialogs and raises activity_pause with the finishing flag.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_hav) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_hav) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause event is raised but the process stays marked active and
        // mostCurrent is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so the next onCreate can finish it.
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
    /**
     * Makes this the current instance; the resume event is posted only after create has completed,
     * since afterFirstLayout raises it on the first run.
     */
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
     * Posted resume event that drops itself when the instance it was made for is no longer
     * current, so a quickly replaced activity gets no stale resume.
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
            BA.LogInfo("** Activity (act_hav) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go to processBA first so pending callbacks registered with it get the data, then the
	 * hook sees only the codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which recreates the per-instance fields through _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission; a grant result of 0 is Android's
     * PERMISSION_GRANTED and is sent as true.
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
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
 * Calls main.initializeProcessGlobals by reflection on the runtime package name; any failure is
 * rethrown unchecked, ending the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Loads the list layout, sets up the HTTP job and the database, adds the Refresh menu item, shows
 * a non-cancelable progress dialog, sends the first request and styles the search spinner; the
 * list itself is drawn later in _jobdone.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("lay_hav",mostCurrent.activityBA);
// The job name sendJson is the one _jobdone checks, so replies from _send and _refresh both reach
// it.
mostCurrent._http._initialize(processBA,"sendJson",act_hav.getObject());
// Opens or creates temp.db in internal storage; the True flag creates it if missing.
mostCurrent._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"temp.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
// The request is sent before _sql2 is opened a few lines down; this works because the reply
// arrives later through _jobdone.
_send(anywheresoftware.b4a.keywords.Common.True);
_spin_coun = (int) (1);
// _sql2 is a process global, so the same connection to db_gar.db is used by _jobdone across
// instances.
_sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_gar.db",anywheresoftware.b4a.keywords.Common.True);
Phone _phone = new Phone();
mostCurrent._txt_search_hav.setBackground(_phone.GetResourceDrawable(android.R.drawable.edit_text));
// The empty event prefix means no IME events are raised; the object is used only to hide the
// keyboard.
mostCurrent._ime.Initialize("");
mostCurrent._sp_type_search.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (98),(int) (96),(int) (96)));
mostCurrent._sp_type_search.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sp_type_search.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._sp_type_search.setTextSize((float) (14));
// The position of each entry is the value stored in _flg_sql, so the order here must match the six
// query branches in _jobdone.
mostCurrent._sp_type_search.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"نام","مبلغ","بانک","تاریخ","حساب بانکی","حساب مبداء"}));
return "";
}
/**
 * The back key opens act_mnue1 and finishes this activity; returning false also makes runDirectly
 * call finish.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_mnue1.getObject()));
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
public static String  _add_darkhast_click() throws Exception{
return "";
}
/**
 * Finds the row whose id equals the tapped button's tag, copies its fields into act_resid's
 * statics, and then offers the actions allowed for its status.
 */
public static String  _btn_edit_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _i = 0;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender is the button that raised the event; its tag is the row id set in _jobdone.
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
{
final int step95 = 1;
// Scans all of _arr; if the same id appeared twice the last match wins, and if none matches the
// status from the previous tap is reused.
final int limit95 = (int) (_arr.length-1);
_i = (int) (0) ;
for (;_i <= limit95 ;_i = _i + step95 ) {
if (_btn.getTag().equals((Object)(_arr[_i][(int) (0)]))) { 
// Status and resid come from the server as number strings, so they go through Double before the
// int cast.
_hav_status = (int) (Double.parseDouble(_arr[_i][(int) (5)]));
_hav_resid = (int) (Double.parseDouble(_arr[_i][(int) (6)]));
act_resid._res_date = _arr[_i][(int) (9)];
act_resid._res_hsb_bank = _arr[_i][(int) (2)];
act_resid._res_hsb_ixderio = _arr[_i][(int) (8)];
act_resid._res_nam_bank = _arr[_i][(int) (3)];
act_resid._res_nam_hsb_bank = _arr[_i][(int) (4)];
act_resid._res_rahgiry = _arr[_i][(int) (7)];
act_resid._res_mab = _arr[_i][(int) (1)];
act_resid._res_id = _arr[_i][(int) (0)];
 };
 }
};
// Status 0 offers edit (positive) or delete (negative); the check results arrive in
// Result_check_hav or Result_check_hav2.
if (_hav_status==0) { 
// The chosen response is stored in _m45; BA.switchObjectToInt maps POSITIVE, CANCEL and NEGATIVE
// to cases 0, 1 and 2, and case 1 does nothing.
_m45 = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(" حواله مورد نظر ویرایش یا حذف شود ؟ "),BA.ObjectToCharSequence("امکانات"),"ویرایش","انصراف"," حذف",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_m45,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
// Edit path: the server rechecks the order's status before the edit screen opens; the id is passed
// through mo_anim._coding.
case 0: {
mostCurrent._soap._initialize(processBA,"http://www.service.example/webs/index.php/webservice","check_hav",act_hav.getObject(),"Result_check_hav");
mostCurrent._soap._addfield("id_hav",mostCurrent._soap._type_string,mo_anim._coding(mostCurrent.activityBA,BA.ObjectToString(_btn.getTag())));
mostCurrent._soap._sendrequest();
_tag_id = (int) (BA.ObjectToNumber(_btn.getTag()));
 break; }
// Delete path: the same check, with the reply routed to _result_check_hav2, which sends the delete
// request.
case 2: {
mostCurrent._soap._initialize(processBA,"http://www.service.example/webs/index.php/webservice","check_hav",act_hav.getObject(),"Result_check_hav2");
mostCurrent._soap._addfield("id_hav",mostCurrent._soap._type_string,mo_anim._coding(mostCurrent.activityBA,BA.ObjectToString(_btn.getTag())));
mostCurrent._soap._sendrequest();
_tag_id = (int) (BA.ObjectToNumber(_btn.getTag()));
 break; }
}
;
 }else 
{ if (_hav_status==30) { 
_m45 = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(" حواله مورد نظر حذف شود ؟ "),BA.ObjectToCharSequence("امکانات"),"","انصراف"," حذف",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_m45,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 2: {
mostCurrent._soap._initialize(processBA,"http://www.service.example/webs/index.php/webservice","check_hav",act_hav.getObject(),"Result_check_hav2");
mostCurrent._soap._addfield("id_hav",mostCurrent._soap._type_string,mo_anim._coding(mostCurrent.activityBA,BA.ObjectToString(_btn.getTag())));
mostCurrent._soap._sendrequest();
_tag_id = (int) (BA.ObjectToNumber(_btn.getTag()));
 break; }
}
;
 }else 
{ if (_hav_status==1) { 
_m46 = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(" حواله با موفقیت انتقال یافته است "),BA.ObjectToCharSequence(""),"مشاهده رسید","انصراف","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_m46,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_resid.getObject()));
_tag_id = (int) (BA.ObjectToNumber(_btn.getTag()));
 break; }
case 2: {
_tag_id = (int) (BA.ObjectToNumber(_btn.getTag()));
 break; }
}
;
 }}
;
 }
return "";
}
/**
 * Opens act_havale with id 0, which that activity receives as a new order rather than an edit.
 */
public static String  _btn_sabt_new_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_havale.getObject()));
act_havale._id_hav = "0";
return "";
}
/**
 * Stores the spinner choice and reloads from the server; the filter is applied locally in _jobdone
 * to the freshly stored rows.
 */
public static String  _btn_search_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال جستجو و بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
_flg_sql = mostCurrent._sp_type_search.getSelectedIndex();
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Clears the list and reloads the current page; also called by _result_edit_s after a delete.
 */
public static String  _btn_update_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Goes back one page while above page 1; otherwise shows a toast and sends nothing.
 */
public static String  _cbl_ghabl_click() throws Exception{
if (_spin_coun>1) { 
_spin_coun = (int) (_spin_coun-1);
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(_spin_coun));
// The Refresh item is re-added only if the menu list is still null.
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" صفحه قبل وجود ندارد "),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Jumps to the last page; _jobdone clamps the page to the computed last page.
 */
public static String  _cbl_kol_click() throws Exception{
_spin_coun = _var_last;
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(_spin_coun));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Advances one page while below _var_last, which stays 0 until a reply with more than 20 rows, so
 * before that only the toast shows.
 */
public static String  _cbl_next_click() throws Exception{
if (_spin_coun<_var_last) { 
_spin_coun = (int) (_spin_coun+1);
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(_spin_coun));
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" صفحه بعد وجود ندارد "),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Returns to page 1 and reloads.
 */
public static String  _cbl_now_click() throws Exception{
_spin_coun = (int) (1);
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(_spin_coun));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _e_lbl_mab_click() throws Exception{
return "";
}
/**
 * Recreates every per-instance object for a new activity instance and resets the paging and status
 * statics; runs before activity_create.
 */
public static String  _globals() throws Exception{
// Placeholder table of 1100 rows of 11 empty strings; _jobdone replaces it with one sized to the
// reply.
_arr = new String[(int) (1100)][];
{
int d0 = _arr.length;
int d1 = (int) (11);
for (int i0 = 0;i0 < d0;i0++) {
_arr[i0] = new String[d1];
java.util.Arrays.fill(_arr[i0],"");
}
}
;
// The new wrapper objects are empty; LoadLayout later binds the ones named in the layout files to
// real views.
mostCurrent._sv1 = new ScrollViewWrapper();
_count_arr = 0;
mostCurrent._http = new httpjob();
mostCurrent._sql1 = new SQL();
mostCurrent._cur = new SQL.CursorWrapper();
_s1 = "";
mostCurrent._jp = new JSONParser();
_m45 = 0;
_m46 = 0;
mostCurrent._soap = new b4a.example.soap();
mostCurrent._soap2 = new b4a.example.soap();
mostCurrent._e_lbl_hsb_gh = new LabelWrapper();
mostCurrent._e_lbl_date = new LabelWrapper();
mostCurrent._e_lbl_reyal = new LabelWrapper();
mostCurrent._e_lbl_mab = new LabelWrapper();
mostCurrent._e_lbl_desc_mab = new LabelWrapper();
mostCurrent._e_lbl_disc_hsb = new LabelWrapper();
mostCurrent._e_lbl_hsb_bank = new LabelWrapper();
mostCurrent._e_lbl_nam = new LabelWrapper();
mostCurrent._e_lbl_nam_bank = new LabelWrapper();
mostCurrent._e_lbl_desc = new LabelWrapper();
mostCurrent._lbl_border_i = new LabelWrapper();
mostCurrent._lbl_null = new LabelWrapper();
mostCurrent._lbl_border_red = new LabelWrapper();
mostCurrent._lbl_border_bar = new LabelWrapper();
mostCurrent._btn_edit = new ButtonWrapper();
_spin_coun = 0;
_var_last = 0;
_hav_status = 0;
_hav_resid = 0;
_tag_id = 0;
mostCurrent._lbl_border_silver = new LabelWrapper();
mostCurrent._e_lbl_desc2 = new LabelWrapper();
mostCurrent._lbl_list_dar = new LabelWrapper();
mostCurrent._btn_sabt_new = new ButtonWrapper();
mostCurrent._txt_search_hav = new EditTextWrapper();
mostCurrent._cbl_ghabl = new LabelWrapper();
mostCurrent._cbl_kol = new LabelWrapper();
mostCurrent._cbl_as = new LabelWrapper();
mostCurrent._cbl_now = new LabelWrapper();
mostCurrent._cbl_next = new LabelWrapper();
mostCurrent._lbl_foter = new LabelWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
_flg_sql = 0;
mostCurrent._sp_type_search = new SpinnerWrapper();
return "";
}
/**
 * Parses the reply into _arr and tbl_gardesh_hav, runs the search query, then builds one panel per
 * row of the chosen page; the job is released and the dialog hidden even when the reply failed or
 * had another name.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
int _index = 0;
int _to = 0;
int _from = 0;
int _rows = 0;
String _spin_coun1 = "";
int _toppointer = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
// A failed job or one with another name skips all parsing and drawing, leaving the list as it was.
if (_job._success && _job._jobname.equals("sendJson")) { 
// The body must be a JSON array of objects; NextArray throws if it is not.
mostCurrent._jp.Initialize(_job._getstring());
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1 = mostCurrent._jp.NextArray();
// _arr is sized exactly to the reply, so an empty reply leaves a zero-length table.
_arr = new String[(int) (_list1.getSize())][];
{
int d0 = _arr.length;
int d1 = (int) (11);
for (int i0 = 0;i0 < d0;i0++) {
_arr[i0] = new String[d1];
java.util.Arrays.fill(_arr[i0],"");
}
}
;
_count_arr = 0;
// The table is emptied before reinserting, so it always mirrors the last successful reply only.
_sql2.ExecNonQuery("DELETE FROM tbl_gardesh_hav ");
{
final int step30 = -1;
final int limit30 = (int) (0);
// Rows are walked from the last index down to 0; each is written to the same index in _arr, so
// _arr keeps the reply's order.
_index = (int) (_list1.getSize()-1) ;
for (;_index >= limit30 ;_index = _index + step30 ) {
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_index)));
// Missing keys come back as null from Map.Get.
_arr[_index][(int) (0)] = BA.ObjectToString(_mp.Get((Object)("id")));
_arr[_index][(int) (1)] = BA.ObjectToString(_mp.Get((Object)("mab")));
_arr[_index][(int) (2)] = BA.ObjectToString(_mp.Get((Object)("hsb_bank")));
_arr[_index][(int) (3)] = BA.ObjectToString(_mp.Get((Object)("nam_bank")));
_arr[_index][(int) (4)] = BA.ObjectToString(_mp.Get((Object)("nam_hsb")));
_arr[_index][(int) (5)] = BA.ObjectToString(_mp.Get((Object)("status")));
_arr[_index][(int) (6)] = BA.ObjectToString(_mp.Get((Object)("resid")));
_arr[_index][(int) (7)] = BA.ObjectToString(_mp.Get((Object)("sh_pey")));
_arr[_index][(int) (8)] = BA.ObjectToString(_mp.Get((Object)("hsb_ixderio")));
_arr[_index][(int) (9)] = BA.ObjectToString(_mp.Get((Object)("date")));
_arr[_index][(int) (10)] = BA.ObjectToString(_mp.Get((Object)("sharh")));
// Positional insert: the table must have exactly these 11 columns in this order, id, date,
// hsb_ixderio, mab, hsb_bank, nam_bank, nam_hsb, sharh, status, resid, sh_pey.
_sql2.ExecNonQuery2("INSERT INTO tbl_gardesh_hav VALUES(?,?,?,?,?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_mp.Get((Object)("id")),_mp.Get((Object)("date")),_mp.Get((Object)("hsb_ixderio")),_mp.Get((Object)("mab")),_mp.Get((Object)("hsb_bank")),_mp.Get((Object)("nam_bank")),_mp.Get((Object)("nam_hsb")),_mp.Get((Object)("sharh")),_mp.Get((Object)("status")),_mp.Get((Object)("resid")),_mp.Get((Object)("sh_pey"))}));
_count_arr = _count_arr+1;
 }
};
// The empty-list label shows only when the reply had no rows.
if (_list1.getSize()==0) { 
mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._sv1.getPanel().RemoveAllViews();
// A filter applies only when the search box has text; the text is bound as a parameter inside
// %...%, so it matches anywhere in the column.
if (mostCurrent._txt_search_hav.getText().length()>0 && _flg_sql==0) { 
mostCurrent._cur.setObject((android.database.Cursor)(_sql2.ExecQuery2("select * from tbl_gardesh_hav where nam_hsb like ? order by date desc ",new String[]{"%"+mostCurrent._txt_search_hav.getText()+"%"})));
 }else if(mostCurrent._txt_search_hav.getText().length()>0 && _flg_sql==1) { 
mostCurrent._cur.setObject((android.database.Cursor)(_sql2.ExecQuery2("select * from tbl_gardesh_hav where mab like ? order by date desc ",new String[]{"%"+mostCurrent._txt_search_hav.getText()+"%"})));
 }else if(mostCurrent._txt_search_hav.getText().length()>0 && _flg_sql==2) { 
mostCurrent._cur.setObject((android.database.Cursor)(_sql2.ExecQuery2("select * from tbl_gardesh_hav where nam_bank like ? order by date desc ",new String[]{"%"+mostCurrent._txt_search_hav.getText()+"%"})));
 }else if(mostCurrent._txt_search_hav.getText().length()>0 && _flg_sql==3) { 
mostCurrent._cur.setObject((android.database.Cursor)(_sql2.ExecQuery2("select * from tbl_gardesh_hav where date like ? order by date desc ",new String[]{"%"+mostCurrent._txt_search_hav.getText()+"%"})));
 }else if(mostCurrent._txt_search_hav.getText().length()>0 && _flg_sql==4) { 
mostCurrent._cur.setObject((android.database.Cursor)(_sql2.ExecQuery2("select * from tbl_gardesh_hav where hsb_bank like ? order by date desc ",new String[]{"%"+mostCurrent._txt_search_hav.getText()+"%"})));
 }else if(mostCurrent._txt_search_hav.getText().length()>0 && _flg_sql==5) { 
// Index 5 filters on the column hsb_mab.
mostCurrent._cur.setObject((android.database.Cursor)(_sql2.ExecQuery2("select * from tbl_gardesh_hav where hsb_mab like ? order by date desc ",new String[]{"%"+mostCurrent._txt_search_hav.getText()+"%"})));
 }else {
// Without search text all stored rows are read; the date desc order compares the stored values as
// text.
mostCurrent._cur.setObject((android.database.Cursor)(_sql2.ExecQuery("select * from tbl_gardesh_hav order by date desc ")));
 };
// When the query returns no rows, a toast is shown instead of the list.
if (mostCurrent._cur.getRowCount()>0) { 
mostCurrent._sv1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbl_foter.setText(BA.ObjectToCharSequence(" حواله ها : "+BA.NumberToString(mostCurrent._cur.getRowCount())));
// The page number is kept as text here and compared as text below against the last page.
_spin_coun1 = BA.NumberToString(_spin_coun);
mostCurrent._cbl_kol.setText(BA.ObjectToCharSequence(1));
// pages of 20 rows: _from/_to are the first and last row shown, _rows sets the panel height
if (mostCurrent._cur.getRowCount()>20) { 
// Example: 45 rows gives Round(45 / 20) = Round(2.25) = 2 pages; a page above 2 is clamped to 2.
_var_last = (int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._cur.getRowCount()/(double)20));
if (_spin_coun>_var_last) { 
_spin_coun = _var_last;
_spin_coun1 = BA.NumberToString(_spin_coun);
 };
mostCurrent._cbl_kol.setText(BA.ObjectToCharSequence(_var_last));
// Example, 45 rows: page 1 is not the last, so _from = 0 * 20 + 1 = 1, _to = 20 and _rows = 20.
if (_spin_coun1.equals(BA.NumberToString(_var_last)) == false) { 
_from = (int) (((double)(Double.parseDouble(_spin_coun1))-1)*20+1);
_to = (int) (Double.parseDouble(_spin_coun1)*20);
_rows = (int) (20);
mostCurrent._cbl_kol.setText(BA.ObjectToCharSequence(_var_last));
 }else {
// Example, 45 rows on page 2: _from = 1 * 20 + 1 = 21, _to = 45 and _rows = 45 - 21 = 24.
_from = (int) ((_var_last-1)*20+1);
_to = mostCurrent._cur.getRowCount();
_rows = (int) (_to-_from);
 };
 }else {
// With 20 rows or fewer there is a single page: 7 rows gives _from = 1, _to = 7, _rows = 7, and
// the page is reset to 1.
_count_arr = mostCurrent._cur.getRowCount();
_spin_coun = (int) (1);
_from = (int) (1);
_to = (int) (_count_arr);
_rows = (int) (_count_arr);
 };
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(_spin_coun));
// Height is _rows plus 2 slots of 22%y each: 20 rows give 22 * 22%y.
mostCurrent._sv1.getPanel().setHeight((int) ((_rows+2)*(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA))));
_toppointer = (int) (0);
// _from is 0 only when the cursor is empty, which cannot happen inside this branch; the check
// keeps the loop index from going negative.
if (_from==0) { 
_from = (int) (1);};
{
final int step187 = 1;
// The loop uses 0-based cursor positions _from - 1 to _to - 1; for the 45-row example page 2 reads
// positions 20 through 44.
final int limit187 = (int) (_to-1);
_index = (int) (_from-1) ;
for (;_index <= limit187 ;_index = _index + step187 ) {
mostCurrent._sv1.getPanel().setTag((Object)(_index));
mostCurrent._cur.setPosition(_index);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// Each row panel is full width and 20%y tall; tops advance by 22%y, leaving a 2%y gap between
// rows.
mostCurrent._sv1.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_toppointer,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
_toppointer = (int) (_toppointer+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA));
// LoadLayout rebinds the _e_lbl_* and _btn_edit fields to this row's views, so the setters below
// change only the row just added.
_pnl.LoadLayout("lay_item_hav",mostCurrent.activityBA);
// Status 1, 30, 0 and 5 each get their own text and colour; any other value leaves the description
// label as loaded from the layout.
if (mostCurrent._cur.GetString("status").equals("1")) { 
mostCurrent._e_lbl_desc.setText(BA.ObjectToCharSequence("موفق"));
mostCurrent._e_lbl_desc.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (109),(int) (14)));
 }else if(mostCurrent._cur.GetString("status").equals("30")) { 
mostCurrent._e_lbl_desc.setText(BA.ObjectToCharSequence("ناموفق"));
mostCurrent._e_lbl_desc.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (187),(int) (1),(int) (117)));
mostCurrent._e_lbl_mab.setTag((Object)(_index));
 }else if(mostCurrent._cur.GetString("status").equals("0")) { 
mostCurrent._e_lbl_desc.setText(BA.ObjectToCharSequence("در حال بررسی"));
mostCurrent._e_lbl_desc.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else if(mostCurrent._cur.GetString("status").equals("5")) { 
mostCurrent._e_lbl_desc.setText(BA.ObjectToCharSequence("در حال انتقال "));
mostCurrent._e_lbl_desc.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
// The row id in the button's tag is what _btn_edit_click matches against column 0 of _arr.
mostCurrent._btn_edit.setTag((Object)(mostCurrent._cur.GetString("id")));
mostCurrent._e_lbl_date.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("date")));
mostCurrent._e_lbl_hsb_gh.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("hsb_mab")));
// mab is parsed as a number and printed with no decimals; a non-numeric value throws here.
mostCurrent._e_lbl_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._cur.GetString("mab")),(int) (0),(int) (0))));
mostCurrent._e_lbl_hsb_bank.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("hsb_bank")));
mostCurrent._e_lbl_nam_bank.setText(BA.ObjectToCharSequence("بانک:"+mostCurrent._cur.GetString("nam_bank")));
// The description line is set only when sharh is not null.
if ((mostCurrent._cur.GetString("sharh")!= null)) { 
mostCurrent._e_lbl_desc2.setText(BA.ObjectToCharSequence(" شرح : "+mostCurrent._cur.GetString("sharh")));
 };
mostCurrent._e_lbl_nam.setText(BA.ObjectToCharSequence(" بنام : "+mostCurrent._cur.GetString("nam_hsb")));
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("گردشی جهت نمایش وجود ندارد"),anywheresoftware.b4a.keywords.Common.True);
 };
// The cursor is closed on both the drawing and the empty path.
mostCurrent._cur.Close();
 };
// Releasing the job frees its downloaded data; the same job object is reused by the next _send.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Runs once per process; _sql2 is created here but opened in _activity_create.
 */
public static String  _process_globals() throws Exception{
_var_mab = "";
_var_hsb_bank = "";
_var_nam_bank = "";
_var_nam_hsb = "";
_sql2 = new SQL();
return "";
}
/**
 * Calls _refresh, which downloads the endpoint with no parameters, then _send, which posts the
 * request, on the same job; replies are handled in _jobdone in the order they arrive.
 */
public static String  _ref_click() throws Exception{
_refresh();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _refresh() throws Exception{
mostCurrent._http._download("http://www.service.example/gar_hav.php");
return "";
}
/**
 * Reply to the edit check: 0 or 5 opens act_havale for _tag_id, 30 and 1 explain why it cannot be
 * edited, any other value does nothing.
 */
public static String  _result_check_hav(String _r) throws Exception{
int _i = 0;
// The reply is compared as text, so 0 must arrive exactly as the string 0.
if ((_r).equals(BA.NumberToString(0))) { 
act_havale._id_hav = BA.NumberToString(_tag_id);
{
final int step112 = 1;
final int limit112 = (int) (_arr.length-1);
_i = (int) (0) ;
for (;_i <= limit112 ;_i = _i + step112 ) {
// Copies the amount, bank account, bank name and holder name of the matching row into the static
// _var_* fields before act_havale starts.
if ((_arr[_i][(int) (0)]).equals(BA.NumberToString(_tag_id))) { 
_var_mab = _arr[_i][(int) (1)];
_var_hsb_bank = _arr[_i][(int) (2)];
_var_nam_bank = _arr[_i][(int) (3)];
_var_nam_hsb = _arr[_i][(int) (4)];
 };
 }
};
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_havale.getObject()));
 }else 
{ if ((_r).equals(BA.NumberToString(5))) { 
act_havale._id_hav = BA.NumberToString(_tag_id);
{
final int step120 = 1;
final int limit120 = (int) (_arr.length-1);
_i = (int) (0) ;
for (;_i <= limit120 ;_i = _i + step120 ) {
if ((_arr[_i][(int) (0)]).equals(BA.NumberToString(_tag_id))) { 
_var_mab = _arr[_i][(int) (1)];
_var_hsb_bank = _arr[_i][(int) (2)];
_var_nam_bank = _arr[_i][(int) (3)];
_var_nam_hsb = _arr[_i][(int) (4)];
 };
 }
};
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_havale.getObject()));
 }else 
{ if ((_r).equals(BA.NumberToString(30))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("وضعیت حواله ناموفق است و قابل ویرایش نمی باشد"),anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if ((_r).equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("وضعیت حواله موفق می باشد و قابل ویرایش نیست"),anywheresoftware.b4a.keywords.Common.True);
 }}
}
;
 }
return "";
}
/**
 * Reply to the delete check: for 0, 5 or 30 it sends edit_s with the row id and status 9, whose
 * reply comes to _result_edit_s; for 1 it shows a toast.
 */
public static String  _result_check_hav2(String _r) throws Exception{
if ((_r).equals(BA.NumberToString(0))) { 
mostCurrent._soap2._initialize(processBA,"http://www.service.example/webs/index.php/webservice","edit_s",act_hav.getObject(),"Result_edit_s");
mostCurrent._soap2._addfield("id_s",mostCurrent._soap2._type_string,mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(_tag_id)));
// Both fields are passed through mo_anim._coding, as the id is in the check request.
mostCurrent._soap2._addfield("st",mostCurrent._soap2._type_string,mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(9)));
mostCurrent._soap2._sendrequest();
 }else 
{ if ((_r).equals(BA.NumberToString(5))) { 
mostCurrent._soap2._initialize(processBA,"http://www.service.example/webs/index.php/webservice","edit_s",act_hav.getObject(),"Result_edit_s");
mostCurrent._soap2._addfield("id_s",mostCurrent._soap2._type_string,mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(_tag_id)));
mostCurrent._soap2._addfield("st",mostCurrent._soap2._type_string,mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(9)));
mostCurrent._soap2._sendrequest();
 }else 
{ if ((_r).equals(BA.NumberToString(30))) { 
mostCurrent._soap2._initialize(processBA,"http://www.service.example/webs/index.php/webservice","edit_s",act_hav.getObject(),"Result_edit_s");
mostCurrent._soap2._addfield("id_s",mostCurrent._soap2._type_string,mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(_tag_id)));
mostCurrent._soap2._addfield("st",mostCurrent._soap2._type_string,mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(9)));
mostCurrent._soap2._sendrequest();
 }else 
{ if ((_r).equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("وضعیت حواله موفق می باشد و قابل ویرایش نیست"),anywheresoftware.b4a.keywords.Common.True);
 }}
}
;
 }
return "";
}
/**
 * Only the reply 1 counts as success: it shows a toast and reloads the list through
 * _btn_update_click; every other reply shows the failure toast.
 */
public static String  _result_edit_s(String _r) throws Exception{
if ((_r).equals(BA.NumberToString(1)) == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("عملیات انجام نشد  "),anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if ((_r).equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" حواله مورد نظر حذف گردید "),anywheresoftware.b4a.keywords.Common.True);
_btn_update_click();
 }}
;
return "";
}
/**
 * Builds the JSON body [{"doc": act_1._pnumber_kol}] and sends it as the MyJSON form field or
 * query parameter; the reply reaches _jobdone because the job is named sendJson.
 */
public static String  _send(boolean _post) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
JSONParser.JSONGenerator _jg = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("doc"),(Object)(act_1._pnumber_kol));
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1.Add((Object)(_map1.getObject()));
_jg = new JSONParser.JSONGenerator();
_jg.Initialize2(_list1);
// Every call in this file passes True, so the request is always a POST whose body is the text
// MyJSON= followed by the JSON.
if (_post==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._http._poststring("http://www.service.example/gar_hav.php","MyJSON="+_jg.ToString());
 }else {
// The GET branch sends the same JSON as the MyJSON parameter through _download2.
mostCurrent._http._download2("http://www.service.example/gar_hav.php",new String[]{"MyJSON",_jg.ToString()});
 };
return "";
}
/**
 * Choosing an item does nothing by itself; the index is read only when the search button is
 * pressed.
 */
public static String  _sp_type_search_itemclick(int _position,Object _value) throws Exception{
return "";
}
}
