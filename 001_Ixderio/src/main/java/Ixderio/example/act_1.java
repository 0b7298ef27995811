/*
 * Login screen built on the B4A runtime. The Android lifecycle methods create a process-wide BA
 * and a per-activity BA, wait for the first layout pass, and then forward lifecycle, key, menu and
 * permission callbacks as named events such as activity_create and activity_resume to the static
 * underscore subs below. Those subs load the l_1 layout, copy bundled SQLite files from assets
 * into internal storage when missing, send a SOAP version check, and let the user type a numeric
 * user name and password on an on-screen keypad, with _tn choosing the target field.
 * _btn_login_click finds the user in tbl_person, compares the stored values and asks the server
 * through check_pas; _result_pas then opens act_mnue1 or raises the bug counter. Most state sits
 * in static fields and in mostCurrent, so the subs assume mostCurrent is the live, laid-out
 * instance.
 */
package Ixderio.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.phone.PhoneEvents;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.soap;

import com.b4a.manamsoftware.PersianDate.ManamPersianDate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class act_1 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; every static
	 * sub reaches its views through it, so they need a live instance.
	 */
	public static act_1 mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs once per onCreate; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the FirstTime argument of activity_create and set to false right after; being
	 * static, it stays false for the rest of the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by later instances, so process-level
	 * subs and events survive activity recreation.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout runs; onResume uses that null to tell whether create is still
	 * pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into Android menu entries in onCreateOptionsMenu; stays
     * null when no item was added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the runtime marked as running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    
/**
 * Numeric form of the u column of the matched row, sent to check_pas as pn.
 */
public static int _pnumber_kol = 0;
/**
 * _sql1 opens temp.db (tbl_person) and _sql2 opens hsb.db; _sql3 opens bank.db for tbl_log and is
 * then reinitialized on db_gar.db, which later tbl_config reads use.
 */
public static SQL _sql1 = null;
public static SQL _sql2 = null;
public static SQL _sql3 = null;
/**
 * Reset to 0 by _globals before each activity_create and set to 1 once the fingerprint helper has
 * been initialized there.
 */
public static int _flg_finger = 0;
// real password digits; txt_pass only shows asterisks
public static String _txt_pass_r = "";
/**
 * _lblp and _lblu hold the p and u columns of the tbl_person row found by _btn_login_click; the
 * typed values are compared with them.
 */
public static String _lblp = "";
public static String _lblu = "";
// failed login attempts stored for the user
public static int _bug = 0;
/**
 * Holds the button chosen in the update dialog of _result_ver.
 */
public static int _m45 = 0;
// keypad target: 0 = user name, 1 = password
public static int _tn = 0;
/**
 * Last 13 characters of the download address from _result_ver, used as the file name in the
 * external root folder.
 */
public static String _nam_app = "";
public Common __c = null;
/**
 * Initialized with the event prefix auth, so its completion is handled by _auth_complete.
 */
public fingerprintmanager _fingerprint = null;
public LabelWrapper _lbl1 = null;
public ButtonWrapper _btn_login = null;
public LabelWrapper _txt_user = null;
public LabelWrapper _txt_pass = null;
/**
 * Shared cursor that each query sub replaces; a reader must position it before reading, as every
 * sub here does with row 0.
 */
public SQL.CursorWrapper _cur = null;
/**
 * Each SOAP call has its own instance: _soap for check_version, _soap2 for del_person and _soap3
 * for check_pas.
 */
public soap _soap2 = null;
public soap _soap3 = null;
public soap _soap = null;
public ManamPersianDate _date_om = null;
public ButtonWrapper _btn3 = null;
public ButtonWrapper _btn4 = null;
public ButtonWrapper _btn5 = null;
public ButtonWrapper _btn0 = null;
public ButtonWrapper _btn9 = null;
public ButtonWrapper _btn8 = null;
public ButtonWrapper _btn7 = null;
public ButtonWrapper _btn6 = null;
public ButtonWrapper _btn_end = null;
public LabelWrapper _lbl_bor_user = null;
public LabelWrapper _lbl_bor_pass = null;
public LabelWrapper _lbl_hint_user = null;
public LabelWrapper _lbl_hint_pass = null;
/**
 * Download job named ht; _jobdone acts only on jobs with that name.
 */
public httpjob _ht = null;
/**
 * Initialized with the prefix PhoneEvent, so connectivity changes arrive at
 * _phoneevent_connectivitychanged.
 */
public PhoneEvents _phoneevent1 = null;
public LabelWrapper _lbl_nam_ixderio = null;
public LabelWrapper _lbl_ixderio = null;
public LabelWrapper _lbl_fingerprint = null;
public ImageViewWrapper _img_finger_print = null;
public ImageViewWrapper _img_list_pnumber = null;
public ListViewWrapper _list_pnumber = null;
public PanelWrapper _pan_list_pnumber = null;
public ImageViewWrapper _img_contact_us = null;
public LabelWrapper _lbl_contact_us = null;
public httputils2service _httputils2service = null;
public main _main = null;
public test _test = null;
public ac_m _ac_m = null;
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA and loads its sub table; later
		// instances reuse it and finish the older paused instance held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Ixderio.example", "Ixderio.example.act_1");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_1).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android only accepts requestFeature before content is set, so this must precede
        // setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the link to the previous activity BA; afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout polls every 5 ms until the layout has been measured; it is posted here
        // only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; the stale one
        // then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Ixderio.example", "Ixderio.example.act_1");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so ids for this layout start from zero again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "Ixderio.example.act_1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of main run first, then this screen's _globals, which creates the
        // wrappers that _activity_create fills and uses; reversing the order leaves those fields
        // null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Handlers run during activity_create can start another activity, so the instance is
		// checked again before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, so items added
        // during create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
            // The action-bar home button is enabled only when a handler for
            // activity_actionbarhomeclick exists; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        // A hook that returns true takes over the menu entirely and the items below are not added.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises <name>_click through the
			// listener below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action-bar home item is turned into an event; other items fall back to the default
    // handling.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as sender and always reports the click as
	 * consumed.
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
		return act_1.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Whether an activity_keypress handler exists is looked up once and cached for later key
		// presses.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above the back key is posted and reported as handled at once;
            // runDirectly then decides later whether the activity finishes.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys are handled in-line; an unhandled key falls through to the default
                // behaviour.
                boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
                if (handled)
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
        /**
         * A null or true reply from activity_keypress consumes the key; false on the back key
         * finishes the activity, and false on any other key lets default handling run.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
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
		// Same cached check as onKeyDown, for activity_keyup; a null or true reply consumes the
		// key.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while create is still waiting for layout, and a superseded instance
        // must not raise events, so both cases return early.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open dialog before the pause event, passing true to its dismiss call.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_1) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is merely backgrounded is remembered, so the next onCreate can
        // finish it.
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
        	// The resume event is posted rather than raised here so it runs after onResume
        	// returns; during create afterFirstLayout raises resume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a pending message does not keep it alive, and raises resume
     * only if that activity is still mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_1 current = mostCurrent;
			if (current == null || current != activity.get())
				return;
	        processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_1) Resume **");
	        if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime routes the result to its waiting callback first; the hook receives only the
		// two codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission; grantResults 0 is
        // PERMISSION_GRANTED, so the boolean is true only for granted permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Width 0 means the layout has not been measured yet, so the check repeats every 5 ms; once
     * measured, the current size is fixed into the layout params before create runs.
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
 * Calls the static initializeProcessGlobals of the package's main class through reflection; any
 * failure is rethrown as RuntimeException and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_1",mostCurrent.activityBA);
mostCurrent._phoneevent1.Initialize(processBA,"PhoneEvent");
// omid1.db decides whether hsb.db is copied: when it is absent, the asset hsb.db is copied both as
// hsb.db and as omid1.db.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"omid1.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hsb.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hsb.db");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hsb.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"omid1.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ixderio")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ixderio");
 };
// temp.db is copied only when missing, so rows written to tbl_person survive restarts.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"temp.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"temp.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"temp.db");
 };
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"temp.db",anywheresoftware.b4a.keywords.Common.True);
_sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hsb.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql2.ExecQuery("select * from tbl_elan where id=1 "));
mostCurrent._cur.setPosition((int) (0));
// The password border starts hidden because _globals set _tn to 0, making the user field the
// keypad target.
mostCurrent._lbl_bor_pass.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Sends the app version code as vers to check_version; the reply arrives in _result_ver, matching
// the name passed here.
mostCurrent._soap._initialize(processBA,"http://www.loanfund.example/webs/index.php/webservice","check_version",act_1.getObject(),"Result_ver");
mostCurrent._soap._addfield("vers",mostCurrent._soap._type_string,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
mostCurrent._soap._sendrequest();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
_sql3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db",anywheresoftware.b4a.keywords.Common.True);
// Reads the first tbl_log row; when type_login equals "2", the user field is filled from column u
// and the keypad switches to the password field.
mostCurrent._cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql3.ExecQuery("select * from tbl_log "));
mostCurrent._cur.setPosition((int) (0));
if ((mostCurrent._cur.GetString("type_login")).equals("2")) { 
mostCurrent._txt_user.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("u").trim()));
_tn = (int) (1);
mostCurrent._lbl_bor_user.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_bor_pass.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Both lines of each list row use the bundled font, black 16-point text and right alignment.
mostCurrent._list_pnumber.getTwoLinesLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekan.ttf"));
mostCurrent._list_pnumber.getTwoLinesLayout().SecondLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekan.ttf"));
mostCurrent._list_pnumber.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._list_pnumber.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._list_pnumber.getTwoLinesLayout().Label.setTextSize((float) (16));
mostCurrent._list_pnumber.getTwoLinesLayout().SecondLabel.setTextSize((float) (16));
mostCurrent._list_pnumber.getTwoLinesLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._list_pnumber.getTwoLinesLayout().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// From here on _sql3 points at db_gar.db, which _auth_complete and the fingerprint subs query for
// tbl_config.
_sql3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_gar.db",anywheresoftware.b4a.keywords.Common.True);
if (_flg_finger==0) { 
mostCurrent._fingerprint._initialize(processBA,act_1.getObject(),"auth");
_flg_finger = (int) (1);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Returns True for every error.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * On success the user comes from tbl_config and the password from the p column of the matching
 * tbl_person row; the field shows four asterisks whatever the real length, and _btn_login_click
 * then runs the usual checks. On failure the error text is shown and logged.
 */
public static String  _auth_complete(boolean _success,String _error) throws Exception{
if (_success) { 
mostCurrent._cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql3.ExecQuery("select * from tbl_config "));
mostCurrent._cur.setPosition((int) (0));
mostCurrent._txt_user.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("user")));
mostCurrent._cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery2("select * from tbl_person where pnumber =?",new String[] {mostCurrent._txt_user.getText().trim()}));
mostCurrent._cur.setPosition((int) (0));
mostCurrent._txt_pass.setText(BA.ObjectToCharSequence("****"));
_txt_pass_r = mostCurrent._cur.GetString("p");
_btn_login_click();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطا: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_error)),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("41245203",_error,(int) (0));
 };
return "";
}
/**
 * Deletes the last character of the field chosen by _tn; for the password, the masked text and
 * _txt_pass_r are shortened together so they stay the same length. For example user 123 becomes
 * 12, and the hint returns once a field is empty.
 */
public static String  _btn_end_click() throws Exception{
if (_tn==0) { 
if (mostCurrent._txt_user.getText().length()>0) { 
mostCurrent._txt_user.setText(BA.ObjectToCharSequence(mostCurrent._txt_user.getText().substring((int) (0),(int) (mostCurrent._txt_user.getText().length()-1))));
 };
 }else if(_tn==1) { 
if (mostCurrent._txt_pass.getText().length()>0) { 
mostCurrent._txt_pass.setText(BA.ObjectToCharSequence(mostCurrent._txt_pass.getText().substring((int) (0),(int) (mostCurrent._txt_pass.getText().length()-1))));
_txt_pass_r = _txt_pass_r.substring((int) (0),(int) (_txt_pass_r.length()-1));
 };
 };
if (mostCurrent._txt_pass.getText().length()==0) { 
mostCurrent._lbl_hint_pass.setText(BA.ObjectToCharSequence("رمز عبور"));
 };
if (mostCurrent._txt_user.getText().length()==0) { 
mostCurrent._lbl_hint_user.setText(BA.ObjectToCharSequence("نام کاربری"));
 };
return "";
}
public static String  _btn_exit_click() throws Exception{
// Hides the saved-user list without changing either field.
mostCurrent._pan_list_pnumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btn_insert_user_click() throws Exception{
// Sets main._type_sabt to 2 before closing this screen and opening main.
main._type_sabt = (int) (2);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(main.getObject()));
return "";
}
public static String  _btn_login_click() throws Exception{
// main._type_contact is reset to 0 on every login attempt.
main._type_contact = (int) (0);
// Both fields must be non-empty; otherwise only a toast is shown and nothing is queried.
if (mostCurrent._txt_user.getText().length()==0 || mostCurrent._txt_pass.getText().length()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نام کاربری و کلمه عبور را بصورت کامل وارد نمایید"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._txt_user.getText().length()!=0 && mostCurrent._txt_pass.getText().length()>0) { 
// The progress dialog cannot be cancelled and stays up until a result sub or a failure branch
// hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(" در حال بررسی "),anywheresoftware.b4a.keywords.Common.False);
// The typed user is padded with one space on each side before matching, so typed 1234 is looked up
// as " 1234 ".
mostCurrent._cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery2("select * from tbl_person where pnumber = ?",new String[] {" "+mostCurrent._txt_user.getText().trim()+" "}));
// When no row matches, the dialog is hidden, the cursor closed and the sub returns before any
// password check.
if (mostCurrent._cur.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نام کاربری را بصورت صحیح وارد نمایید"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._cur.Close();
if (true) return "";
 }else if(mostCurrent._cur.getRowCount()>0) { 
mostCurrent._cur.setPosition((int) (0));
_lblp = mostCurrent._cur.GetString("p");
_lblu = mostCurrent._cur.GetString("u");
// u and bug are parsed through Double and cast to int, so "1234" gives 1234 and a non-numeric
// value throws NumberFormatException.
_pnumber_kol = (int) (Double.parseDouble(_lblu));
main._number_mob = mostCurrent._cur.GetString("mob");
_bug = (int) (Double.parseDouble(mostCurrent._cur.GetString("bug")));
mostCurrent._cur.Close();
 };
// after four failed attempts the user is removed locally and on the server
if (_bug<4) { 
// The typed user must equal u and _txt_pass_r must equal p exactly; only then is the server asked
// through check_pas, with pn, ps, the Persian short date and the current time each passed through
// mo_anim._coding, and the reply goes to _result_pas.
if ((mostCurrent._txt_user.getText()).equals(_lblu) && (_txt_pass_r).equals(_lblp)) { 
mostCurrent._soap3._initialize(processBA,"http://www.loanfund.example/webs/index.php/webservice","check_pas",act_1.getObject(),"Result_pas");
mostCurrent._soap3._addfield("pn",mostCurrent._soap3._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(_pnumber_kol)));
mostCurrent._soap3._addfield("ps",mostCurrent._soap3._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,_txt_pass_r));
mostCurrent._soap3._addfield("date_login",mostCurrent._soap3._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._date_om.getPersianShortDate()));
mostCurrent._soap3._addfield("time_login",mostCurrent._soap3._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
mostCurrent._soap3._sendrequest();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نام کاربری و یا کلمه عبور اشتباه است"),anywheresoftware.b4a.keywords.Common.True);
// The counter is written as a string; a bug of 2 stores '3'. A stored value of 3 still allows one
// more try, while 4 sends the next press to the delete branch.
_sql1.ExecNonQuery2(" UPDATE tbl_person set bug = '"+BA.NumberToString(_bug+1)+"'  WHERE  pnumber = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {" "+mostCurrent._txt_user.getText()+" "}));
mostCurrent._txt_user.BringToFront();
 };
 }else {
// The local row is deleted first, then del_person is called with the unpadded u value; _result_del
// hides the dialog still left open here.
_sql1.ExecNonQuery2("DELETE FROM tbl_person WHERE  pnumber = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {" "+mostCurrent._txt_user.getText()+" "}));
mostCurrent._soap2._initialize(processBA,"http://www.loanfund.example/webs/index.php/webservice","del_person",act_1.getObject(),"Result_del");
mostCurrent._soap2._addfield("pnumber_del",mostCurrent._soap2._type_string,_lblu);
mostCurrent._soap2._sendrequest();
 };
 };
return "";
}
public static String  _btn_save_click() throws Exception{
// Loads the l_1 layout again.
mostCurrent._activity.LoadLayout("l_1",mostCurrent.activityBA);
return "";
}
/**
 * Each digit key follows this pattern: in user mode the digit is appended to the field; in
 * password mode an asterisk is shown and the real digit goes to _txt_pass_r.
 */
public static String  _btn0_click() throws Exception{
if (_tn==0) { 
mostCurrent._txt_user.setText(BA.ObjectToCharSequence(mostCurrent._txt_user.getText()+"0"));
 }else if(_tn==1) { 
mostCurrent._txt_pass.setText(BA.ObjectToCharSequence(mostCurrent._txt_pass.getText()+"*"));
_txt_pass_r = _txt_pass_r+"0";
 };
_del_hintclick();
return "";
}
/**
 * Same as _btn0_click for the digit 1; _btn2_click to _btn9_click repeat it for their own digits.
 */
public static String  _btn1_click() throws Exception{
if (_tn==0) { 
mostCurrent._txt_user.setText(BA.ObjectToCharSequence(mostCurrent._txt_user.getText()+"1"));
 }else if(_tn==1) { 
mostCurrent._txt_pass.setText(BA.ObjectToCharSequence(mostCurrent._txt_pass.getText()+"*"));
_txt_pass_r = _txt_pass_r+"1";
 };
_del_hintclick();
return "";
}
public static String  _btn2_click() throws Exception{
if (_tn==0) { 
mostCurrent._txt_user.setText(BA.ObjectToCharSequence(mostCurrent._txt_user.getText()+"2"));
 }else if(_tn==1) { 
mostCurrent._txt_pass.setText(BA.ObjectToCharSequence(mostCurrent._txt_pass.getText()+"*"));
_txt_pass_r = _txt_pass_r+"2";
 };
_del_hintclick();
return "";
}
public static String  _btn3_click() throws Exception{
if (_tn==0) { 
mostCurrent._txt_user.setText(BA.ObjectToCharSequence(mostCurrent._txt_user.getText()+"3"));
 }else if(_tn==1) { 
mostCurrent._txt_pass.setText(BA.ObjectToCharSequence(mostCurrent._txt_pass.getText()+"*"));
_txt_pass_r = _txt_pass_r+"3";
 };
_del_hintclick();
return "";
}
public static String  _btn4_click() throws Exception{
if (_tn==0) { 
mostCurrent._txt_user.setText(BA.ObjectToCharSequence(mostCurrent._txt_user.getText()+"4"));
 }else if(_tn==1) { 
mostCurrent._txt_pass.setText(BA.ObjectToCharSequence(mostCurrent._txt_pass.getText()+"*"));
_txt_pass_r = _txt_pass_r+"4";
 };
_del_hintclick();
return "";
}
public static String  _btn5_click() throws Exception{
if (_tn==0) { 
mostCurrent._txt_user.setText(BA.ObjectToCharSequence(mostCurrent._txt_user.getText()+"5"));
 }else if(_tn==1) { 
mostCurrent._txt_pass.setText(BA.ObjectToCharSequence(mostCurrent._txt_pass.getText()+"*"));
_txt_pass_r = _txt_pass_r+"5";
 };
_del_hintclick();
return "";
}
public static String  _btn6_click() throws Exception{
if (_tn==0) { 
mostCurrent._txt_user.setText(BA.ObjectToCharSequence(mostCurrent._txt_user.getText()+"6"));
 }else if(_tn==1) { 
mostCurrent._txt_pass.setText(BA.ObjectToCharSequence(mostCurrent._txt_pass.getText()+"*"));
_txt_pass_r = _txt_pass_r+"6";
 };
_del_hintclick();
return "";
}
public static String  _btn7_click() throws Exception{
if (_tn==0) { 
mostCurrent._txt_user.setText(BA.ObjectToCharSequence(mostCurrent._txt_user.getText()+"7"));
 }else if(_tn==1) { 
mostCurrent._txt_pass.setText(BA.ObjectToCharSequence(mostCurrent._txt_pass.getText()+"*"));
_txt_pass_r = _txt_pass_r+"7";
 };
_del_hintclick();
return "";
}
public static String  _btn8_click() throws Exception{
if (_tn==0) { 
mostCurrent._txt_user.setText(BA.ObjectToCharSequence(mostCurrent._txt_user.getText()+"8"));
 }else if(_tn==1) { 
mostCurrent._txt_pass.setText(BA.ObjectToCharSequence(mostCurrent._txt_pass.getText()+"*"));
_txt_pass_r = _txt_pass_r+"8";
 };
_del_hintclick();
return "";
}
public static String  _btn9_click() throws Exception{
if (_tn==0) { 
mostCurrent._txt_user.setText(BA.ObjectToCharSequence(mostCurrent._txt_user.getText()+"9"));
 }else if(_tn==1) { 
mostCurrent._txt_pass.setText(BA.ObjectToCharSequence(mostCurrent._txt_pass.getText()+"*"));
_txt_pass_r = _txt_pass_r+"9";
 };
_del_hintclick();
return "";
}
public static String  _del_hintclick() throws Exception{
return "";
}
/**
 * Runs on each activity creation through initializeGlobals, so a recreated screen gets fresh
 * wrappers, an empty password, _bug and _tn at 0 and _flg_finger cleared.
 */
public static String  _globals() throws Exception{
_flg_finger = 0;
mostCurrent._fingerprint = new fingerprintmanager();
mostCurrent._lbl1 = new LabelWrapper();
mostCurrent._btn_login = new ButtonWrapper();
mostCurrent._txt_user = new LabelWrapper();
mostCurrent._txt_pass = new LabelWrapper();
_txt_pass_r = "";
mostCurrent._cur = new SQL.CursorWrapper();
_lblp = "";
_lblu = "";
_bug = 0;
mostCurrent._soap2 = new b4a.example.soap();
mostCurrent._soap3 = new b4a.example.soap();
mostCurrent._soap = new b4a.example.soap();
_m45 = 0;
_tn = 0;
mostCurrent._date_om = new com.b4a.manamsoftware.PersianDate.ManamPersianDate();
mostCurrent._btn3 = new ButtonWrapper();
mostCurrent._btn4 = new ButtonWrapper();
mostCurrent._btn5 = new ButtonWrapper();
mostCurrent._btn0 = new ButtonWrapper();
mostCurrent._btn9 = new ButtonWrapper();
mostCurrent._btn8 = new ButtonWrapper();
mostCurrent._btn7 = new ButtonWrapper();
mostCurrent._btn6 = new ButtonWrapper();
mostCurrent._btn_end = new ButtonWrapper();
mostCurrent._lbl_bor_user = new LabelWrapper();
mostCurrent._lbl_bor_pass = new LabelWrapper();
mostCurrent._lbl_hint_user = new LabelWrapper();
mostCurrent._lbl_hint_pass = new LabelWrapper();
_m45 = 0;
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._phoneevent1 = new anywheresoftware.b4a.phone.PhoneEvents();
_nam_app = "";
mostCurrent._lbl_nam_ixderio = new LabelWrapper();
mostCurrent._lbl_ixderio = new LabelWrapper();
mostCurrent._lbl_fingerprint = new LabelWrapper();
mostCurrent._img_finger_print = new ImageViewWrapper();
mostCurrent._img_list_pnumber = new ImageViewWrapper();
mostCurrent._list_pnumber = new ListViewWrapper();
mostCurrent._pan_list_pnumber = new PanelWrapper();
mostCurrent._img_contact_us = new ImageViewWrapper();
mostCurrent._lbl_contact_us = new LabelWrapper();
return "";
}
public static String  _img_contact_us_click() throws Exception{
// The typed user is stored as a number in main._type_contact before act_setting opens; with an
// empty field a message box is shown instead.
if (mostCurrent._txt_user.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
main._type_contact = (int) (Double.parseDouble(mostCurrent._txt_user.getText()));
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_setting.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("جهت ورود به تماس با ما لطفا نام کاربری خود را وارد نمایید"),BA.ObjectToCharSequence("خطا"),mostCurrent.activityBA);
 };
return "";
}
public static String  _img_finger_print_click() throws Exception{
// Fingerprint login starts only when active_finger in tbl_config equals "1"; otherwise a toast is
// shown and the disabled icon replaces the normal one.
mostCurrent._cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql3.ExecQuery("select * from tbl_config "));
mostCurrent._cur.setPosition((int) (0));
if ((mostCurrent._cur.GetString("active_finger")).equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("انگشت خود را روی حسگر قرار دهید"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fingerprint._authenticate();
mostCurrent._img_finger_print.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_fp_40px.png").getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حسگر اثر انگشت را از طریق منوی امکانات فعال نمایید"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img_finger_print.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_fp_40px_disabled.png").getObject());
 };
return "";
}
public static String  _img_list_pnumber_click() throws Exception{
// Raises the panel by 10 dip, then lists every tbl_person row with pnumber as the item value; with
// zero rows the loop limit is -1, so the loop never runs and an empty list is shown.
mostCurrent._pan_list_pnumber.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery("select * from tbl_person "));
mostCurrent._list_pnumber.Clear();
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._cur.getRowCount()-1);
for (int _i = 0;_i <= limit5 ;_i = _i + step5 ) {
mostCurrent._cur.setPosition(_i);
mostCurrent._list_pnumber.AddTwoLines2(BA.ObjectToCharSequence("      نام کاربری : "+mostCurrent._cur.GetString("pnumber")),BA.ObjectToCharSequence("      بنام : "+mostCurrent._cur.GetString("nam")),(Object)(mostCurrent._cur.GetString("pnumber")));
 }
};
mostCurrent._pan_list_pnumber.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _img_setting_click() throws Exception{
mostCurrent._activity.LoadLayout("lay_set_login",mostCurrent.activityBA);
return "";
}
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _j) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _ti = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _po = null;
// Only the ht job is handled; on success its stream is copied to _nam_app in the external root,
// opened with append set to True, and the user is asked to install it from the file manager.
if ((_j._jobname).equals("ht")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_j._success ==anywheresoftware.b4a.keywords.Common.True) { 
_ti = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_ti.setObject((java.io.InputStream)(_j._getinputstream().getObject()));
_po = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_po.setObject((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_nam_app,anywheresoftware.b4a.keywords.Common.True).getObject()));
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_ti.getObject()),(java.io.OutputStream)(_po.getObject()));
_po.Close();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(" لطفا از قسمت فایل های شخصی (مدیریت فایل ها )   "+_nam_app+" را نصب نمایید "),BA.ObjectToCharSequence("دانلود موفق"),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("دانلود انجام نشد !"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _lbl_fingerprint_click() throws Exception{
// Same behaviour as _img_finger_print_click, reached by tapping the label instead of the image.
mostCurrent._cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql3.ExecQuery("select * from tbl_config "));
mostCurrent._cur.setPosition((int) (0));
if ((mostCurrent._cur.GetString("active_finger")).equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("انگشت خود را روی حسگر قرار دهید"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fingerprint._authenticate();
mostCurrent._img_finger_print.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_fp_40px.png").getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حسگر اثر انگشت را از طریق منوی امکانات فعال نمایید"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._img_finger_print.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_fp_40px_disabled.png").getObject());
 };
return "";
}
public static String  _list_pnumber_itemclick(int _position,Object _value) throws Exception{
// The chosen pnumber becomes the user text, and the keypad moves to the password field.
mostCurrent._txt_user.setText(BA.ObjectToCharSequence(_value));
_tn = (int) (1);
mostCurrent._lbl_bor_user.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_bor_pass.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pan_list_pnumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pan_txt_pas_click() throws Exception{
return "";
}
public static String  _pan_txt_pas_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _pan_txt_user_click() throws Exception{
return "";
}
public static String  _pan_txt_user_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _phoneevent_connectivitychanged(String _networktype,String _state,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
// Any state other than CONNECTED clears both the shown and the real password, so typing starts
// over once the network returns.
if ((_state).equals("CONNECTED")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._txt_pass.setText(BA.ObjectToCharSequence(""+""+""+""));
_txt_pass_r = ""+""+""+"";
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("اتصال اینترنت قطع می باشد"),BA.ObjectToCharSequence("خطا"),mostCurrent.activityBA);
 };
return "";
}
public static String  _process_globals() throws Exception{
_pnumber_kol = 0;
// These SQL objects are only created here; activity_create must call Initialize on them before any
// query.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql2 = new anywheresoftware.b4a.sql.SQL();
_sql3 = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _result_del(String _result) throws Exception{
// Tells the user the account was deactivated, then closes this screen and opens main.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("کاربری شما غیر فعال گردید , لطفا به صندوق قرض الحسنه مراجعه نمایید"),BA.ObjectToCharSequence("لغو کاربری"),mostCurrent.activityBA);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(main.getObject()));
return "";
}
public static String  _result_pas(String _result) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// An empty reply clears the password and reports the server as unreachable; "s" resets bug to 0
// and opens act_mnue1; any other reply counts as a failed try, like the local mismatch.
if ((_result).equals("")) { 
mostCurrent._txt_pass.setText(BA.ObjectToCharSequence(("")));
_txt_pass_r = ("");
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("در صورت اتصال اینترنت ، سرور دارای اشکال می باشد"),BA.ObjectToCharSequence("عدم دسترسی"),mostCurrent.activityBA);
 }else if((_result).equals("s")) { 
_sql1.ExecNonQuery2(" UPDATE tbl_person set bug = 0    WHERE pnumber = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {" "+mostCurrent._txt_user.getText()+" "}));
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_mnue1.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نام کاربری و یا کلمه عبور اشتباه است"),anywheresoftware.b4a.keywords.Common.True);
_sql1.ExecNonQuery2(" UPDATE tbl_person set bug = '"+BA.NumberToString(_bug+1)+"'  WHERE  pnumber = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {" "+mostCurrent._txt_user.getText()+" "}));
mostCurrent._txt_user.BringToFront();
 };
return "";
}
public static String  _result_ver(String _result) throws Exception{
// a long result is the download address of a newer version, otherwise it is the footer text
if (_result.length()>42 && (_result).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_m45 = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(" نسخه جدید برنامه موجود است ، جهت کارایی بهتر نسخه جدید را دانلود و نصب نمایید"),BA.ObjectToCharSequence("بروزرسانی"),"دانلود","","صرف نظر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// _nam_app takes the last 13 characters, so a 60-character address gives substring(47, 60).
_nam_app = _result.substring((int) (_result.length()-13),_result.length());
// switchObjectToInt maps POSITIVE to 0, CANCEL to 1 and NEGATIVE to 2; only case 0 starts the ht
// download, and the other choices do nothing.
switch (BA.switchObjectToInt(_m45,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: {
mostCurrent._ht._initialize(processBA,"ht",act_1.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال دانلود ..."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ht._download(_result);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال دانلود ..."),anywheresoftware.b4a.keywords.Common.False);
 break; }
default: {
 break; }
}
;
 }else {
// A short reply is stored in act_mnue1._matn_fotter for that screen to use.
act_mnue1._matn_fotter = _result;
 };
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
public static String  _txt_pass_click() throws Exception{
// Tapping a field moves the keypad target with _tn and shows the border only around that field.
_tn = (int) (1);
mostCurrent._lbl_bor_user.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_bor_pass.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _txt_user_click() throws Exception{
_tn = (int) (0);
mostCurrent._lbl_bor_user.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_bor_pass.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
