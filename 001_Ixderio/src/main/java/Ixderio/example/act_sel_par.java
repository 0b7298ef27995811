/*
 * Runs one screen of a B4A-style Android app where the user chooses a number from a spinner, or
 * types another account number and checks it, enters an amount, and then hands a built payment URL
 * to act_par. It also shows a list of past entries fetched as JSON over HTTP. The Activity
 * lifecycle methods forward to the shared processBA runtime, which raises events by name into the
 * static underscore subs near the end; those subs always act on mostCurrent. Startup runs in a
 * fixed order: onCreate, then WaitForLayout polling until the layout has a size, then
 * afterFirstLayout, which runs process globals, then _globals, then activity_create, then
 * activity_resume. Spinner entries come from a local SQLite table and from a SOAP reply. The list
 * view is filled by _jobdone after _send posts the joined numbers.
 */
package Ixderio.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class act_sel_par extends Activity implements B4AActivity{
	/**
	 * Points to the instance that events should target. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Every underscore sub dereferences it without a null
	 * check.
	 */
	public static act_sel_par mostCurrent;
	/**
	 * Created once per process by the first onCreate and reused by later instances. Its non-null
	 * state is what tells onCreate that an earlier instance may still exist.
	 */
	public static BA processBA;
	/**
	 * Cleared by every onCreate and set by WaitForLayout once the layout has a real size. It makes
	 * pending polls stop.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It is true only for the first instance
	 * that reaches afterFirstLayout in this process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * A null value means activity_keypress has not yet been looked up. The first onKeyDown caches
	 * the lookup result.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing. A later onCreate finishes that instance
     * so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the runtime unpaused and leaves
     * mostCurrent set.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// A null processBA means this is the first instance in the process. It builds the runtime
		// and sets the device scale only here.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Ixderio.example", "Ixderio.example.act_sel_par");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_sel_par).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout or ResumeMessage unpauses them. Events raised
        // before the views exist are therefore held back.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a constant false, so the title bar is always removed. requestFeature has
		// to run before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

		// Clears the old activity-level BA so nothing reaches a previous instance's views while
		// this one is still waiting for layout.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is only scheduled here when startFromActivity returns true. It then starts
        // after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a non-zero width. It then pins the
	 * layout params to the measured size, so later layout loads can size views against fixed
	 * dimensions.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stale runnables, such as those from an instance replaced before it laid out, end
			// here and do not run create twice.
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
	 * Builds the per-activity BA and the activity wrapper, then runs the B4A create and resume
	 * sequence. ViewWrapper.lastId is reset so view ids restart for this instance.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Ixderio.example", "Ixderio.example.act_sel_par");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised before the user subs, and the
        // wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Ixderio.example.act_sel_par", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must be initialized before _globals and activity_create, because
        // activity_create uses the SQL objects those globals create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_sel_par) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The check repeats because mostCurrent may have been replaced or cleared by onPause while
		// Activity_Create ran. In that case the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_sel_par) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The reflective invalidateOptionsMenu call on SDK 11 or later rebuilds the menu, so items
        // added during create, such as Refresh, appear. Any failure is only printed.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. The reflection keeps this working on APIs without ActionBar.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true takes over menu creation entirely. A null list returns false,
        // so no menu is shown.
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
					    // The value 1 passed to setShowAsAction is
					    // MenuItem.SHOW_AS_ACTION_IF_ROOM. It is applied only to items flagged
					    // addToBar.
					    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased and later gets the suffix _click. For example, the
            // Refresh item registered with "ref" raises ref_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home id is the action bar's up button. Any other item goes to the framework, because B4A
    // items use their own click listeners.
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
       // Raised synchronously, and only when the matching sub exists, so the lookup is skipped for
       // activities without it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return act_sel_par.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any B4A event.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // Back on SDK 18 or later is consumed at once and handled on a later handler pass. The
            // return to the framework therefore does not wait for the event sub.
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
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // The event result decides consumption. A null or true result consumes the key. A
            // false result on Back finishes the activity. A false result on any other key returns
            // false, so the framework handles it.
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
			// Same rule as keypress, without the Back special case. Only an explicit false lets
			// the framework see the key-up.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance that never reached afterFirstLayout has no wrapper, so none of the pause
        // work applies.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_sel_par) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_sel_par) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish it
        // as a duplicate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing previousOne here stops a later onCreate from finishing an already destroyed
		// activity.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA stays null until afterFirstLayout, which raises resume itself. Posting
        // ResumeMessage then would resume twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The message is dropped if another instance became current, or if onPause cleared
			// mostCurrent, between the post and the run.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_sel_par) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime first and then to the hook. The hook receives only the
		// codes, not the Intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // A grantResults value of 0 is PackageManager.PERMISSION_GRANTED. One
        // activity_permissionresult event is raised per permission, carrying its name and a
        // granted flag.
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
			// The package's main class is looked up by reflection and its initializeProcessGlobals
			// is called. Any failure, including a missing class or method, is rethrown unchecked
			// and stops create.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide SQL handles, created in _process_globals, so they outlive each instance. _sql1
 * opens temp.db in _activity_create.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.sql.SQL _sql2 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public b4a.example.soap _soap = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sp_type_hsb = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_hsb = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_mab = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb_dig = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb_hsb_me = null;
public anywheresoftware.b4a.objects.IME _ime_1 = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _panel_normal = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _panel_active = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_nam = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_back1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_back2 = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spin_hsb = null;
public static String _link1 = "";
public anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
public static String _s1 = "";
public anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_back = null;
/**
 * Holds all numbers sent by _send as the "hs" value, joined as 7-character blocks. _str_vam is the
 * part of it added from the last SOAP reply.
 */
public static String _str_hsb = "";
public static String _str_vam = "";
public anywheresoftware.b4a.objects.LabelWrapper _lb_mab = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_time = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mab = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_shen = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_status = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_peyg = null;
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
public Ixderio.example.act_vam _act_vam = null;
public Ixderio.example.act_web _act_web = null;
public Ixderio.example.mo_anim _mo_anim = null;
public Ixderio.example.starter _starter = null;
public Ixderio.example.time_tick _time_tick = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must be loaded first, because the steps below read sizes and fill the spinners it
// binds.
mostCurrent._activity.LoadLayout("lay_select_par",mostCurrent.activityBA);
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"temp.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ime_1.Initialize("");
// Each row of tbl_hsb adds its "hsb" column to spin_hsb. With zero rows the limit is -1 and the
// loop does not run.
mostCurrent._cur.setObject((android.database.Cursor)(_sql1.ExecQuery("select * from tbl_hsb ")));
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._cur.getRowCount()-1);
for (int _i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
mostCurrent._cur.setPosition(_i);
mostCurrent._spin_hsb.Add(BA.ObjectToCharSequence(mostCurrent._cur.GetString("hsb")));
 }
};
mostCurrent._cur.Close();
// Each edit text takes the background of a same-sized label. The label is resized first so its
// drawable matches the field.
mostCurrent._lbl_back.setWidth(mostCurrent._txt_hsb.getWidth());
mostCurrent._lbl_back.setHeight(mostCurrent._txt_hsb.getHeight());
mostCurrent._txt_hsb.setBackground(mostCurrent._lbl_back.getBackground());
mostCurrent._lb_mab.setWidth(mostCurrent._txt_mab.getWidth());
mostCurrent._lb_mab.setHeight(mostCurrent._txt_mab.getHeight());
mostCurrent._txt_mab.setBackground(mostCurrent._lb_mab.getBackground());
mostCurrent._sp_type_hsb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._sp_type_hsb.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (98),(int) (96),(int) (96)));
mostCurrent._sp_type_hsb.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The index of these three fixed entries (0, 1, 2) is what _btn_check_nam_click maps to the type
// codes 4, 6 and 2.
mostCurrent._sp_type_hsb.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"پس انداز","جاری","وام"}));
// The job name sendJson is what _jobdone checks before parsing the reply.
mostCurrent._http._initialize(processBA,"sendJson",act_sel_par.getObject());
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
// The list request runs with whatever _str_hsb holds now. The SOAP reply below can change _str_hsb
// later, and that change is used by the next Refresh.
_send(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
// Asks the SOAP service for numbers tied to act_1._pnumber_kol. The reply arrives in
// _result_get_number_vam.
mostCurrent._soap._initialize(processBA,"http://www.soap-service.example/webs/index.php/webservice","get_number_vam",act_sel_par.getObject(),"Result_get_number_vam");
mostCurrent._soap._addfield("pnumber_vam",mostCurrent._soap._type_string,BA.NumberToString(mostCurrent._act_1._pnumber_kol));
mostCurrent._soap._sendrequest();
// Both drawables share a fill colour, a corner radius of 5 and a border colour. Only the border
// width differs, 0 for normal and 3 for active, which marks the chosen option.
mostCurrent._panel_normal.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (174),(int) (174),(int) (174)),(int) (5),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (95),(int) (0)));
mostCurrent._panel_active.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (174),(int) (174),(int) (174)),(int) (5),(int) (3),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (95),(int) (0)));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back opens act_mnue1 and closes this screen. Returning false also makes HandleKeyDelayed call
// finish on Back, which has no further effect.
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
/**
 * Sends a name lookup for the typed number. When a type index 0, 1 or 2 is selected, that index
 * picks the type code and the prefix helper. Otherwise a 7-character number starting with 2, 6 or
 * 4 selects the matching type itself. Any other input only shows a toast.
 */
public static String  _btn_check_nam_click() throws Exception{
mostCurrent._rb_dig.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ime_1.HideKeyboard(mostCurrent.activityBA);
// Index 1 sends type code 6 and passes the text through _ez_pish_jari before _coding, so what is
// sent differs from the raw input.
if (mostCurrent._sp_type_hsb.getSelectedIndex()==1) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(" در حال بررسی حساب مقصد "),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._soap._initialize(processBA,"http://www.soap-service.example/webs/index.php/webservice","check_nam_hsb",act_sel_par.getObject(),"Result_check_nam_hsb");
mostCurrent._soap._addfield("type_hsb",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,"6"));
mostCurrent._soap._addfield("hsb_kol",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._mo_anim._ez_pish_jari(mostCurrent.activityBA,mostCurrent._txt_hsb.getText())));
mostCurrent._soap._sendrequest();
 }else 
if (mostCurrent._sp_type_hsb.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(" در حال بررسی حساب مقصد "),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._soap._initialize(processBA,"http://www.soap-service.example/webs/index.php/webservice","check_nam_hsb",act_sel_par.getObject(),"Result_check_nam_hsb");
mostCurrent._soap._addfield("type_hsb",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,"4"));
mostCurrent._soap._addfield("hsb_kol",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._mo_anim._ez_pish_pas(mostCurrent.activityBA,mostCurrent._txt_hsb.getText())));
mostCurrent._soap._sendrequest();
 }else 
if (mostCurrent._sp_type_hsb.getSelectedIndex()==2) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(" در حال بررسی حساب مقصد "),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._soap._initialize(processBA,"http://www.soap-service.example/webs/index.php/webservice","check_nam_hsb",act_sel_par.getObject(),"Result_check_nam_hsb");
mostCurrent._soap._addfield("type_hsb",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,"2"));
mostCurrent._soap._addfield("hsb_kol",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._mo_anim._ez_pish_vam(mostCurrent.activityBA,mostCurrent._txt_hsb.getText())));
mostCurrent._soap._sendrequest();
 }else 
if (mostCurrent._txt_hsb.getText().length()==7 && mostCurrent._txt_hsb.getText().substring((int) (0),(int) (1)).equals("2")) { 
mostCurrent._sp_type_hsb.setSelectedIndex((int) (2));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(" در حال بررسی حساب مقصد "),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._soap._initialize(processBA,"http://www.soap-service.example/webs/index.php/webservice","check_nam_hsb",act_sel_par.getObject(),"Result_check_nam_hsb");
mostCurrent._soap._addfield("type_hsb",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,"2"));
mostCurrent._soap._addfield("hsb_kol",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_hsb.getText()));
mostCurrent._soap._sendrequest();
 }else 
if (mostCurrent._txt_hsb.getText().length()==7 && mostCurrent._txt_hsb.getText().substring((int) (0),(int) (1)).equals("6")) { 
mostCurrent._sp_type_hsb.setSelectedIndex((int) (1));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(" در حال بررسی حساب مقصد "),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._soap._initialize(processBA,"http://www.soap-service.example/webs/index.php/webservice","check_nam_hsb",act_sel_par.getObject(),"Result_check_nam_hsb");
mostCurrent._soap._addfield("type_hsb",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,"6"));
mostCurrent._soap._addfield("hsb_kol",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_hsb.getText()));
mostCurrent._soap._sendrequest();
 }else 
if (mostCurrent._txt_hsb.getText().length()==7 && mostCurrent._txt_hsb.getText().substring((int) (0),(int) (1)).equals("4")) { 
mostCurrent._sp_type_hsb.setSelectedIndex((int) (0));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(" در حال بررسی حساب مقصد "),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._soap._initialize(processBA,"http://www.soap-service.example/webs/index.php/webservice","check_nam_hsb",act_sel_par.getObject(),"Result_check_nam_hsb");
mostCurrent._soap._addfield("type_hsb",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,"4"));
mostCurrent._soap._addfield("hsb_kol",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_hsb.getText()));
mostCurrent._soap._sendrequest();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" لطفا نوع حساب را انتخاب نمایید "),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Needs a non-empty amount. The rb_hsb_me path uses the spinner choice. The rb_dig path also needs
 * a typed number and a non-empty lbl_nam, which only _result_check_nam_hsb fills after a
 * successful lookup. On success act_par gets the URL and type, then this screen finishes.
 */
public static String  _btn_par_click() throws Exception{
if ((mostCurrent._txt_mab.getText()).equals("") == false) { 
if (mostCurrent._rb_hsb_me.getChecked()) { 
// Commas added by _txt_mab_textchanged are stripped, so "12,345" goes into the URL as 12345.
mostCurrent._act_par._link_par /*String*/ = "http://www.gateway-b.example/gateway-pay.php?shen="+mostCurrent._mo_anim._shen_func(mostCurrent.activityBA,mostCurrent._spin_hsb.getSelectedItem())+"&mab="+mostCurrent._txt_mab.getText().replace(",","")+"&mob="+mostCurrent._main._number_mob /*String*/ +"&nam="+mostCurrent._act_mnue1._nam_mosh /*String*/ ;
mostCurrent._act_par._type_par /*String*/ = "jari_pass";
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_par.getObject()));
 }else 
if (mostCurrent._rb_dig.getChecked()) { 
if ((mostCurrent._txt_hsb.getText()).equals("") == false) { 
if ((mostCurrent._lbl_nam.getText()).equals("") == false) { 
// For another account, the looked-up name is appended to the nam value after a fixed Persian word.
mostCurrent._act_par._link_par /*String*/ = "http://www.gateway-b.example/gateway-pay.php?shen="+mostCurrent._mo_anim._shen_func(mostCurrent.activityBA,mostCurrent._txt_hsb.getText())+"&mab="+mostCurrent._txt_mab.getText().replace(",","")+"&mob="+mostCurrent._main._number_mob /*String*/ +"&nam="+mostCurrent._act_mnue1._nam_mosh /*String*/ +" جهت "+mostCurrent._lbl_nam.getText();
mostCurrent._act_par._type_par /*String*/ = "jari_pass";
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_par.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا دکمه بررسی نام را بفشارید "),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" لطفا شماره حساب شخص دیگر را وارد نمایید "),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" لطفا مبلغ واریز را وارد نمایید "),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Fresh wrappers are made per instance before activity_create. Loading the layout then binds the
 * views to them. The list row labels are rebound on every row load in _jobdone.
 */
public static String  _globals() throws Exception{
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._soap = new b4a.example.soap();
mostCurrent._sp_type_hsb = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txt_hsb = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt_mab = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._rb_dig = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rb_hsb_me = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._ime_1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._panel_normal = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._panel_active = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._lbl_nam = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_back1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_back2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spin_hsb = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_link1 = "";
_s1 = "";
mostCurrent._jp = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._lbl_back = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_mab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_time = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_shen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_status = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_peyg = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Handles the sendJson reply, a JSON array of maps. Each shown entry becomes an 18%y-tall row
 * stacked every 19%y, newest first. For 40 entries, start becomes 10 and then 9, so i runs from 39
 * down to 9 and 31 rows are shown. The panel height is 20%y times 31.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.List _jlist = null;
int _start = 0;
int _finish = 0;
int _j = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _your_map = null;
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
if (_job._success /*boolean*/  && _job._jobname /*String*/ .equals("sendJson")) { 
mostCurrent._jp.Initialize(_job._getstring /*String*/ ());
_jlist = new anywheresoftware.b4a.objects.collections.List();
_jlist = mostCurrent._jp.NextArray();
mostCurrent._sv1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// at most the last 31 entries are shown
_finish = 30;
// For 30 or fewer entries, start is 1 and drops to 0 below, so every entry is shown. The panel
// height gets one spare row, for example 6 times 20%y for 5 entries.
if (_jlist.getSize()<=30) { 
_finish = _jlist.getSize();
_start = (int) (1);
 }else if(_jlist.getSize()>30) { 
_start = (int) (_jlist.getSize()-30);
 }else {
_start = (int) (0);
_finish = (int) (0);
 };
mostCurrent._sv1.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)*((_finish+1)));
_start = (int) (_start-1);
_j = (int) (0);
// newest entries first
{
final int step33 = -1;
final int limit33 = _start;
_i = (int) (_jlist.getSize()-1) ;
for (;(step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33) ;_i = ((int)(0 + _i + step33)) ) {
// The tag is overwritten on each pass and ends holding the index of the oldest row shown.
mostCurrent._sv1.getPanel().setTag((Object)(_i));
_your_map = new anywheresoftware.b4a.objects.collections.Map();
_your_map.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_jlist.Get(_i)));
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv1.getPanel().AddView((android.view.View)(_panel1.getObject()),(int) (1),_j,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA));
_j = (int) (_j+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19),mostCurrent.activityBA));
// Loading lay_item_par rebinds lbl_peyg, lbl_date and the other row labels to this row's views, so
// the setText calls below fill this row only.
_panel1.LoadLayout("lay_item_par",mostCurrent.activityBA);
mostCurrent._lbl_peyg.setText(BA.ObjectToCharSequence(_your_map.Get((Object)("pey"))));
mostCurrent._lbl_date.setText(BA.ObjectToCharSequence(_your_map.Get((Object)("date"))));
mostCurrent._lbl_time.setText(BA.ObjectToCharSequence(_your_map.Get((Object)("time"))));
mostCurrent._lbl_mab.setText(BA.ObjectToCharSequence(_your_map.Get((Object)("mab"))));
mostCurrent._lbl_shen.setText(BA.ObjectToCharSequence(_your_map.Get((Object)("shen"))));
// Only the status strings "1" and "2" get text. Any other status keeps the layout's default label
// text.
if ((_your_map.Get((Object)("status"))).equals((Object)("1"))) { 
mostCurrent._lbl_status.setText(BA.ObjectToCharSequence("در حال واریز به حسابتان"));
 };
if ((_your_map.Get((Object)("status"))).equals((Object)("2"))) { 
mostCurrent._lbl_status.setText(BA.ObjectToCharSequence("واریز شده - موفق "));
 };
 }
};
 };
// The dialog is hidden even when the job failed or had another name, so a failed request does not
// leave the spinner on screen.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process from initializeProcessGlobals. It resets both number strings, so a new
// process starts with an empty "hs" value.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql2 = new anywheresoftware.b4a.sql.SQL();
_str_hsb = "";
_str_vam = "";
return "";
}
public static String  _rb_dig_checkedchange(boolean _checked) throws Exception{
// The label behind the selected option gets the thick-bordered drawable, and the other label gets
// the plain one.
if (mostCurrent._rb_dig.getChecked()) { 
mostCurrent._lbl_back2.setBackground(mostCurrent._panel_active.getObject());
mostCurrent._lbl_back1.setBackground(mostCurrent._panel_normal.getObject());
 };
return "";
}
public static String  _rb_hsb_me_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._rb_hsb_me.getChecked()) { 
mostCurrent._lbl_back1.setBackground(mostCurrent._panel_active.getObject());
mostCurrent._lbl_back2.setBackground(mostCurrent._panel_normal.getObject());
 };
return "";
}
public static String  _ref_click() throws Exception{
// Clears the rows and requests the list again with the current _str_hsb. _jobdone hides the
// dialog.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _result_check_nam_hsb(String _result) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// An empty reply clears lbl_nam, so _btn_par_click refuses the other-account path until a new
// check succeeds. Replies of one or two characters change nothing.
if ((_result).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا شماره حساب را بدرستی وارد نمایید و یا نوع حساب را تغییر دهید"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_nam.setText(BA.ObjectToCharSequence(""));
 };
if (_result.length()>2) { 
mostCurrent._lbl_nam.setText(BA.ObjectToCharSequence(_result));
// On success the field is rewritten with the same prefix helper the request used for that index.
// Setting the text raises _txt_hsb_textchanged, which checks rb_dig again.
if (mostCurrent._sp_type_hsb.getSelectedIndex()==0) { 
mostCurrent._txt_hsb.setText(BA.ObjectToCharSequence(mostCurrent._mo_anim._ez_pish_pas(mostCurrent.activityBA,mostCurrent._txt_hsb.getText())));
 };
if (mostCurrent._sp_type_hsb.getSelectedIndex()==1) { 
mostCurrent._txt_hsb.setText(BA.ObjectToCharSequence(mostCurrent._mo_anim._ez_pish_jari(mostCurrent.activityBA,mostCurrent._txt_hsb.getText())));
 };
if (mostCurrent._sp_type_hsb.getSelectedIndex()==2) { 
mostCurrent._txt_hsb.setText(BA.ObjectToCharSequence(mostCurrent._mo_anim._ez_pish_vam(mostCurrent.activityBA,mostCurrent._txt_hsb.getText())));
 };
 };
return "";
}
public static String  _result_get_number_vam(String _result) throws Exception{
int _start1 = 0;
int _i = 0;
// The previous reply's numbers are removed first. A repeat reply therefore replaces them in
// _str_hsb instead of adding them twice.
_str_hsb = _str_hsb.replace(_str_vam,"");
if ((_result).equals("") == false) { 
_str_vam = "";
_start1 = 0;
_i = 0;
// the result is a run of 7-character account numbers
{
final int step5 = 1;
// The length divided by 7 is truncated. For a 23-character reply the limit is 3, so the blocks at
// 0–7, 7–14 and 14–21 are taken and the last 2 characters are ignored.
final int limit5 = (int) (_result.length()/(double)7);
_i = (int) (1) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_str_vam = _str_vam+_result.substring(_start1,(int) (_start1+7));
mostCurrent._spin_hsb.Add(BA.ObjectToCharSequence(_result.substring(_start1,(int) (_start1+7))));
_start1 = (int) (_start1+7);
 }
};
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
// With an empty reply, _str_vam keeps its old value, so this line puts the same numbers back into
// _str_hsb. The dialog is only hidden when the reply is non-empty.
_str_hsb = _str_hsb+_str_vam;
return "";
}
/**
 * Builds a one-element JSON array whose map holds "hs" set to _str_hsb. With true it is posted as
 * a form body with the MyJSON key. With false it is sent as a MyJSON query parameter. Both replies
 * reach _jobdone as sendJson.
 */
public static String  _send(boolean _post) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("hs"),(Object)(_str_hsb));
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1.Add((Object)(_map1.getObject()));
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize2(_list1);
if (_post) { 
mostCurrent._http._poststring("http://www.gateway-b.example/gar_dargah_ham.php","MyJSON="+_jg.ToString());
 }else {
mostCurrent._http._download2("http://www.gateway-b.example/gar_dargah_ham.php",new String[]{"MyJSON",_jg.ToString()});
 };
return "";
}
/**
 * Picking a type or editing the number selects the other-account option. Picking from spin_hsb
 * selects the other option instead.
 */
public static String  _sp_type_hsb_itemclick(int _position,Object _value) throws Exception{
mostCurrent._rb_dig.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _spin_hsb_itemclick(int _position,Object _itemval) throws Exception{
mostCurrent._rb_hsb_me.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _txt_hsb_textchanged(String _old,String _new) throws Exception{
mostCurrent._rb_dig.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Reformats the amount with thousands separators. For example, old "1,234" and new "1,2345" differ
 * once commas are removed, so the text becomes "12345" and then "12,345". Each setText raises this
 * sub again, but those calls find equal digits and only move the cursor.
 */
public static String  _txt_mab_textchanged(String _old,String _new) throws Exception{
String _num = "";
// reformat with thousands separators only when the digits themselves changed
if ((_old.replace(",","")).equals(_new.replace(",","")) == false) { 
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(mostCurrent._txt_mab.getText().replace(",","")));
_num = mostCurrent._txt_mab.getText();
if (anywheresoftware.b4a.keywords.Common.IsNumber(_num)) { 
// "0" is left as typed. Non-numeric text stays with its commas removed.
if ((_num).equals("0") == false) { 
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_num),(int) (0),(int) (0))));
 };
 };
 };
// The cursor is moved to the end on every call, because setText puts it at the start.
mostCurrent._txt_mab.setSelectionStart(mostCurrent._txt_mab.getText().length());
return "";
}
}
