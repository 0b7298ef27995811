/*
 * Drives one loan screen: it lists the user's loans in a spinner, shows the recent transactions
 * and running balance of the selected loan, and opens one of three payment routes. The Android
 * lifecycle methods create a process-wide BA once, wait until the layout has a real size, and then
 * raise the script-style subs (_globals, _activity_create, _activity_resume) that this class also
 * holds as static methods. On create, a SOAP call fetches the loan numbers. Its result fills the
 * spinner and posts a JSON request whose reply _jobdone turns into transaction rows. That method
 * then chains a second SOAP call whose reply fills the paid and total labels. The static handlers
 * reach views through mostCurrent and share the static counters _i, _j, _sum and _n, which each of
 * them resets before use.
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

public class act_vam extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. Every static sub below dereferences it, so they must only run while
	 * an instance is current.
	 */
	public static act_vam mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero width. It stops further polling, and
	 * onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed as the
	 * firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared across every instance of this activity. It is created only when still null, so it
	 * outlives recreation on rotation.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is a different object, so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
    /**
     * _mablagh_ghest and _number_vam are filled by _result_mab_vam from the reply and the selected
     * spinner item. The three payment buttons read them.
     */
    public static String _mablagh_ghest = "";
public static String _number_vam = "";
/**
 * Scratch values reused by several subs. _shen_func overwrites _sum, _j, _n and _sh, and the loops
 * in _jobdone, _result_get_data_vam and _result_get_number_vam all drive _i.
 */
public static int _n = 0;
public static String _sh = "";
public static int _i = 0;
public static int _j = 0;
public static double _sum = 0;
public static String _s1 = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spin_vam = null;
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _ht_gar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mab = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mande = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_desc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_bdbs = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_date = null;
/**
 * _soap_get_hsb only fetches loan numbers. _soap_get_data is re-initialised before each use, first
 * for get_mab_vam and then for get_data_vam, so the two replies go to different result subs.
 */
public b4a.example.soap _soap_get_hsb = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_man = null;
public b4a.example.soap _soap_get_data = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_par = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_kol = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_reyal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_reyal_2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_disc_vam = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_par = null;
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
public Ixderio.example.act_pdf _act_pdf = null;
public Ixderio.example.act_resid _act_resid = null;
public Ixderio.example.act_sadaghe _act_sadaghe = null;
public Ixderio.example.act_sel_par _act_sel_par = null;
public Ixderio.example.act_web _act_web = null;
public Ixderio.example.mo_anim _mo_anim = null;
public Ixderio.example.starter _starter = null;
public Ixderio.example.time_tick _time_tick = null;

 /**
  * Cached answer to whether the keypress/keyup sub exists. Null means not yet checked, and it is
  * looked up on the first key event.
  */
 private Boolean onKeySubExist = null;
 private Boolean onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that WaitForLayout and afterFirstLayout recognise this
        // instance as the live one.
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Ixderio.example", "Ixderio.example.act_vam");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Only an older, different instance is finished. A recreated activity therefore
			// replaces the paused copy instead of stacking on it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_vam).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView, or Android rejects it once content has
		// been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the previous instance's activity BA until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;

        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper in either case. When the helper returns true, layout
        // polling also begins here after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a non-zero width. It then pins the
	 * layout params to the measured size and runs afterFirstLayout exactly once. It does nothing
	 * if the activity has already been laid out or if no instance is current.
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
			// Fixing the params to the measured pixel size gives later percentage-based
			// positioning a stable parent size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and wrapper, runs process globals and then activity globals,
	 * and raises activity_create followed by activity_resume. The check against mostCurrent skips
	 * an instance that has since been replaced.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Ixderio.example", "Ixderio.example.act_vam");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Ixderio.example.act_vam", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_vam) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// A pause during activity_create can clear or change mostCurrent. In that case resume is
		// not raised for this stale instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_vam) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11. It is called by reflection so that menu items
        // added during create are shown.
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
		// The list is created lazily, so it stays null when no items are added and
		// onCreateOptionsMenu then returns false.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when the script handles the home-click
            // event. Reflection failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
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
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes on the action bar
				        // when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased with the BA culture so they match the lower-case sub
			// names that raiseEvent looks up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
			
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home button.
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
	 * Raises "<eventName>_click" with the item title as the sender.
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
     * The class object that StartActivity uses to open this screen, and the event target given to
     * the SOAP and HTTP helpers.
     */
    public static Class<?> getObject() {
		return act_vam.class;
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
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
        /**
         * A null or true result from the keypress sub consumes the key. A false result on Back
         * finishes the activity. For example, _activity_keypress returns false after handling
         * Back, so finish() is called here as well.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
        // Mirrors onKeyDown without special Back handling. A null or true result from
        // activity_keyup consumes the key.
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
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent means later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early when create never finished (_activity is still null) or when this is not
        // the current instance, so a stale copy raises no pause event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return; 
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_vam) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_vam) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that may come back is remembered, so that the next onCreate can finish
        // it.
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
        // During the first create, afterFirstLayout raises resume itself. Otherwise resume is
        // posted so that it runs after the framework's own resume work.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the instance weakly and does nothing if another instance became current, or none did,
      * before the message ran.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_vam mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_vam) Resume **");
		    // Logging runs between the two checks. The second check repeats the guard in case
		    // mostCurrent changed in between.
		    if (mc != mostCurrent)
                return;
		   	processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwards the result to BA first, then lets hooks observe the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// The sub raised here is _globals, which rebuilds the view wrappers for the new instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One permission-result event per entry. A grant code of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second argument is true when granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // Finds the main class of the running package by reflection and calls it
                // statically. Any failure is rethrown unchecked, which aborts the activity's
                // creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads the screen, asks the SOAP service for this user's loan numbers (the reply goes to
 * _result_get_number_vam), and posts a first transaction request. _http must be initialised before
 * _send, because _send posts through it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_vam",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._soap_get_hsb._initialize(processBA,"http://www.payment-service.example/webs/index.php/webservice","get_number_vam",getObject(),"Result_get_number_vam");
mostCurrent._soap_get_hsb._addfield("pnumber_vam",mostCurrent._soap_get_hsb._type_string,BA.NumberToString(mostCurrent._act_1._pnumber_kol));
mostCurrent._soap_get_hsb._sendrequest();
// _ht_gar gets the job name "gar", which _jobdone does not handle. Only the "sendJson" job
// produces rows.
mostCurrent._ht_gar._initialize(processBA,"gar",getObject());
mostCurrent._http._initialize(processBA,"sendJson",getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
// Old rows are removed before a new request, so replies never append to a previous list.
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spin_vam.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spin_vam.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (98),(int) (96),(int) (96)));
mostCurrent._spin_vam.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Back opens the menu activity and finishes this one. Returning false lets the framework handle
 * other keys.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_mnue1.getObject()));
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
public static String  _btn_par_click() throws Exception{
// Runs only when the spinner holds at least one loan. The selected number is passed through
// _mo_anim._coding before it is sent, and the reply goes to _result_mab_vam.
if (mostCurrent._spin_vam.getSize()!=0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال دریافت اطلاعات"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._soap_get_data._initialize(processBA,"http://www.payment-service.example/webs/index.php/webservice","get_mab_vam",getObject(),"Result_mab_vam");
mostCurrent._soap_get_data._addfield("number_vam",mostCurrent._soap_get_data._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._spin_vam.getSelectedItem())));
mostCurrent._soap_get_data._sendrequest();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" وامی جهت پرداخت وجود ندارد "),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btn_par_dakh_click() throws Exception{
// Passes the amount, loan number and type to the transfer activity through its static fields
// before starting it.
mostCurrent._panel_par.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._act_enteghal._pv_mab = _mablagh_ghest;
mostCurrent._act_enteghal._pv_number = _number_vam;
mostCurrent._act_enteghal._pv_type = "vam";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_enteghal.getObject()));
mostCurrent._panel_par.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btn_par_kart_click() throws Exception{
mostCurrent._panel_par.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Replaces _number_vam with the number plus its two-digit check value from _shen_func. The payment
// link below uses this extended value.
_number_vam = _shen_func(_number_vam);
mostCurrent._act_par._link_par = "http://www.card-gateway.example/card-payment.php?shen="+_number_vam+"&mab="+_mablagh_ghest+"&mob="+mostCurrent._main._number_mob+"&nam="+mostCurrent._act_mnue1._nam_mosh;
mostCurrent._act_par._type_par = "vam";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_par.getObject()));
return "";
}
public static String  _btn_par_ussd_click() throws Exception{
mostCurrent._panel_par.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The value is stored in the USSD activity's static field before that activity starts.
mostCurrent._act_par_ussd._par_var_ussd = (int) (20);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_par_ussd.getObject()));
return "";
}
/**
 * Runs once per activity instance, through initializeGlobals. It creates fresh wrappers and resets
 * the counters. _mablagh_ghest and _number_vam are not reset here, because they belong to
 * _process_globals.
 */
public static String  _globals() throws Exception{
_n = 0;
_sh = "";
_i = 0;
_j = 0;
mostCurrent._spin_vam = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._http = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._ht_gar = new anywheresoftware.b4a.samples.httputils2.httpjob();
_sum = 0;
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_s1 = "";
mostCurrent._lbl_mab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mande = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_desc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_bdbs = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._soap_get_hsb = new b4a.example.soap();
mostCurrent._lbl_man = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._soap_get_data = new b4a.example.soap();
mostCurrent._lbl_par = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_kol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_reyal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_reyal_2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_disc_vam = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_par = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mm = null;
anywheresoftware.b4a.objects.collections.List _a = null;
String[][] _items = null;
int _last = 0;
double _count = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _first_item = 0;
int _last_item = 0;
int _last_scroll = 0;
// Failed jobs and jobs with other names skip straight to hiding the progress dialog.
if (_job._success /*boolean*/ && _job._jobname /*String*/ .equals("sendJson")) { 
mostCurrent._jp.Initialize(_job._getstring /*String*/ ());
_mm = new anywheresoftware.b4a.objects.collections.Map();
_a = new anywheresoftware.b4a.objects.collections.List();
// The reply must be a JSON array of objects, each carrying the keys date, bdbs, mab and sharh.
_a = mostCurrent._jp.NextArray();
// one row per transaction: date, type, amount, running balance, description
_items = new String[_a.getSize()][];
{
// A rectangular table with one row per array element and five columns, filled with empty strings
// below.
int d0 = _items.length;
int d1 = (int) (5);
for (int i0 = 0;i0 < d0;i0++) {
_items[i0] = new String[d1];
}
}
;
{
final int step12 = 1;
final int limit12 = (int) (_items.length-1);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
_items[_i][(int) (0)] = "";
_items[_i][(int) (1)] = "";
_items[_i][(int) (2)] = "";
_items[_i][(int) (3)] = "";
_items[_i][(int) (4)] = "";
 }
};
_sum = 0;
_last = (int) (_a.getSize()-1);
_count = 0;
{
final int step17 = 1;
final int limit17 = _last;
_i = (int) (0) ;
for (;_i <= limit17 ;_i = _i + step17 ) {
// The running balance starts at 0. For example, the rows (bdbs "1", mab 5000) and (bdbs "2", mab
// 2000) give a balance of -5000 and then -3000.
_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_a.Get(_i)));
_count = _count+1;
_items[_i][(int) (0)] = BA.ObjectToString(_mm.Get((Object)("date")));
_items[_i][(int) (1)] = BA.ObjectToString(_mm.Get((Object)("bdbs")));
_items[_i][(int) (2)] = BA.ObjectToString(_mm.Get((Object)("mab")));
// bdbs is compared as a string, so it must arrive as "1" or "2". Any other value leaves the
// balance unchanged for that row.
if ((_mm.Get((Object)("bdbs"))).equals((Object)("1"))) { 
_sum = _sum-BA.ObjectToNumber(_mm.Get((Object)("mab")));
 }else 
if ((_mm.Get((Object)("bdbs"))).equals((Object)("2"))) { 
_sum = _sum+BA.ObjectToNumber(_mm.Get((Object)("mab")));
 };
_items[_i][(int) (3)] = BA.NumberToString(_sum);
_items[_i][(int) (4)] = BA.ObjectToString(_mm.Get((Object)("sharh")));
 }
};
_p = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sv1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The panel height is min(rows, 40) × 22% of screen height, matching the step used per row below.
mostCurrent._sv1.getPanel().setHeight((int) (((_a.getSize()>40) ? 40 : _a.getSize())*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA)));
_sum = 0;
_last_item = 0;
_first_item = 0;
// only the last 40 transactions are shown
if (_count<=40) { 
_first_item = (int) (1);
 }else if(_count>40) { 
_first_item = (int) (_count-39);
 };
_last_item = (int) (_count-1);
_last_scroll = (int) (0);
{
final int step49 = 1;
final int limit49 = _last_item;
_i = (int) (_first_item-1) ;
for (;_i <= limit49 ;_i = _i + step49 ) {
// The same wrapper is re-initialised each time, so every pass adds a new panel. Earlier panels
// stay in the scroll view.
_p.Initialize(mostCurrent.activityBA,"");
// Each row is 20% of screen height tall, placed at a running offset that grows by 22%, which
// leaves a 2% gap between rows.
mostCurrent._sv1.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_last_scroll,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
_last_scroll = (int) (_last_scroll+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA));
// Loading lay_item rebinds the _lbl_ fields, so the setters that follow write into this row's
// labels.
_p.LoadLayout("lay_item",mostCurrent.activityBA);
mostCurrent._lbl_man.setText(BA.ObjectToCharSequence("مانده وام"));
// Type "1" tints three labels with a reddish colour, and type "2" colours the type text green. Any
// other type keeps the _s1 text of the previous row.
if (_items[_i][(int) (1)].equals("1")) { 
_s1 = "پرداخت وام";
mostCurrent._lbl_reyal.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (218),(int) (122),(int) (109)));
mostCurrent._lbl_reyal_2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (218),(int) (122),(int) (109)));
mostCurrent._lbl_desc.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (218),(int) (122),(int) (109)));
 }else 
if (_items[_i][(int) (1)].equals("2")) { 
_s1 = "دریافت قسط";
mostCurrent._lbl_bdbs.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (150),(int) (40)));
 };
mostCurrent._lbl_date.setText(BA.ObjectToCharSequence(_items[_i][(int) (0)]));
mostCurrent._lbl_bdbs.setText(BA.ObjectToCharSequence(_s1));
mostCurrent._lbl_desc.setText(BA.ObjectToCharSequence(_items[_i][(int) (4)]));
// NumberFormat with 0 decimals. A non-numeric mab makes parseDouble throw.
mostCurrent._lbl_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_items[_i][(int) (2)]),(int) (0),(int) (0))));
// A negative balance is shown in red as its absolute value. For example, -3000 is displayed as
// 3000.
if ((double)(Double.parseDouble(_items[_i][(int) (3)]))<0) { 
mostCurrent._lbl_mande.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_items[_i][(int) (3)] = BA.NumberToString((double)(Double.parseDouble(_items[_i][(int) (3)]))*-1);
 };
mostCurrent._lbl_mande.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_items[_i][(int) (3)]),(int) (0),(int) (0))));
 }
};
// After the loop the label holds the last row's balance, so this message shows when the final
// balance formats as "0".
if ((mostCurrent._lbl_mande.getText()).equals("0")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(" اقساط این وام تمام شده است "),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
// Chains the paid/total request for the selected loan, sending the raw number (not the _coding
// form used in _btn_par_click). The reply goes to _result_get_data_vam.
mostCurrent._soap_get_data._initialize(processBA,"http://www.payment-service.example/webs/index.php/webservice","get_data_vam",getObject(),"Result_get_data_vam");
mostCurrent._soap_get_data._addfield("number_vam",mostCurrent._soap_get_data._type_string,BA.ObjectToString(mostCurrent._spin_vam.getSelectedItem()));
mostCurrent._soap_get_data._sendrequest();
 };
// Runs for every finished job, failed or not, so the dialog opened before _send always closes.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _lbl_exit_pan_click() throws Exception{
mostCurrent._panel_par.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
_mablagh_ghest = "";
_number_vam = "";
return "";
}
public static String  _ref_click() throws Exception{
_refresh();
return "";
}
public static String  _refresh() throws Exception{
// A parameterless GET on _http. Its reply reaches _jobdone under the job name "sendJson" and is
// parsed the same way.
mostCurrent._http._download("http://www.payment-service.example/gar_vam.php");
return "";
}
/**
 * Each "-" sets both labels, so with several dashes the last one wins, and with none the labels
 * stay as they were. For example, "1200-5000" gives paid "1200" and total "5000".
 */
public static String  _result_get_data_vam(String _result) throws Exception{
// the result has the form "<paid>-<total>"
{
final int step2 = 1;
final int limit2 = (int) (_result.length()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
if (_result.substring(_i,(int) (_i+1)).equals("-")) { 
mostCurrent._lbl_par.setText(BA.ObjectToCharSequence(_result.substring((int) (0),_i)));
mostCurrent._lbl_kol.setText(BA.ObjectToCharSequence(_result.substring((int) (_i+1),_result.length())));
 };
 }
};
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _result_get_number_vam(String _result) throws Exception{
// An empty reply shows the no-loan label and leaves the spinner as it was.
if ((_result).equals("") == false) { 
mostCurrent._lbl_disc_vam.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spin_vam.Clear();
_j = (int) (0);
// loan numbers arrive concatenated, 7 characters each
{
final int step4 = 1;
// Only whole 7-character chunks are taken. For example, a 15-character reply gives limit 2 and the
// last character is dropped, while "12345679876543" gives "1234567" and "9876543".
final int limit4 = (int) (_result.length()/(double)7);
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
mostCurrent._spin_vam.Add(_result.substring(_j,(int) (_j+7)));
_j = (int) (_j+7);
 }
};
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
mostCurrent._lbl_disc_vam.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Whether or not loans arrived, the transaction list is reloaded for the current selection, which
// is the first loan after a refill.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _result_mab_vam(String _result) throws Exception{
// The reply must be numeric, or parseDouble throws. Only a positive amount stores the loan and
// amount and opens the payment panel. Zero just closes the dialog.
if ((double)(Double.parseDouble(_result))>0) { 
_number_vam = BA.ObjectToString(mostCurrent._spin_vam.getSelectedItem());
_mablagh_ghest = _result;
mostCurrent._panel_par.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Wraps the selected loan in a one-element JSON array, such as [{"number":"1234567"}], and sends
 * it as the MyJSON parameter. Every call here passes true, so the POST form is the one used.
 */
public static String  _send(boolean _post) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("number"),(Object)(mostCurrent._spin_vam.getSelectedItem()));
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1.Add((Object)(_map1.getObject()));
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize2(_list1);
if (_post) { 
mostCurrent._http._poststring("http://www.payment-service.example/gar_vam.php","MyJSON="+_jg.ToString());
 }else {
mostCurrent._http._download2("http://www.payment-service.example/gar_vam.php",new String[]{"MyJSON",_jg.ToString()});
 };
return "";
}
public static String  _shen_func(String _str) throws Exception{
// appends a two-digit check number: weighted digit sum modulo 99
if ((double)(Double.parseDouble(_str))>0) { 
_sum = 0;
_j = (int) (2);
{
final int step3 = 1;
final int limit3 = (int) (7);
_i = (int) (1) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// Digit k (from 1 to 7) is weighted k + 1. For example, "1000001" gives 1×2 + 1×8 = 10, so n = 10
// and the result is "100000110". A sum of 16 would give n = 16, while a sum of 104 gives 5 and is
// padded to "05".
_sum = _sum+((double)(Double.parseDouble(_str.substring((int) (_i-1),_i)))*_j);
_j = (int) (_j+1);
 }
};
_n = (int) (_sum%99);
if (_n<10) { 
_sh = _str+"0"+BA.NumberToString(_n);
 }else {
_sh = _str+BA.NumberToString(_n);
 };
 };
return _sh;
}
/**
 * Picking another loan clears the rows and reloads them. The reply flows through _jobdone as on
 * create.
 */
public static String  _spin_vam_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
