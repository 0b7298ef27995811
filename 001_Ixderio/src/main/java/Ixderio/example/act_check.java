/*
 * Shows a paged, filterable list of records fetched from a remote service, and hosts the B4A
 * runtime for one Android screen. Android lifecycle callbacks create the shared process BA, wait
 * for the first layout pass, then raise globals, activity_create and activity_resume, which land
 * in the static underscore methods below. Those handlers read the views through the static
 * mostCurrent instance and keep paging and filter state in static fields (_spin_coun, _var_last,
 * _type_filter). Each reload clears the scroll panel, shows a progress dialog and POSTs a JSON
 * filter through _send. _jobdone then parses the reply, renders one page of up to 15 rows and
 * hides the dialog.
 */
package Ixderio.example;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * Static fields live for the whole process and outlive any single instance. Instance view fields
 * are replaced by _globals each time a new instance is laid out.
 */
public class act_check extends Activity implements B4AActivity{
	/**
	 * The live instance. Every static handler reaches the views through it, so they depend on it
	 * being non-null. onPause clears it unless dontPause is set, and onCreate and onResume set it
	 * again.
	 */
	public static act_check mostCurrent;
	/**
	 * Set true by WaitForLayout once the root layout has a nonzero width. onCreate resets it to
	 * false so that each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create of the process. It is passed as the firsttime
	 * argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and reused by later instances. Event
	 * dispatch, hooks and handler lookups all go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * With includeTitle false, onCreate always removes the title bar. With fullScreen false, the
	 * fullscreen flag branch never runs.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is a different object, so the old one does not linger behind the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process BA as paused.
     */
    public static boolean dontPause;
    /**
     * Created in _process_globals. activity_create opens it on temp.db in the internal directory,
     * with the create flag set to true.
     */
    public static SQL _sql1 = null;
public static String _mab_as = "";
public static String _mab_ta = "";
/**
 * Tap counter for _lbl_list_dar_click. It is reset to 0 by _globals and after a matching fifth
 * tap.
 */
public static int _hs = 0;
public static String _s1 = "";
/**
 * Sum of the mblag field over every record in the latest response, not only the page being shown.
 */
public static double _sum_mab_kol = 0;
/**
 * One-based number of the page being shown. It is reset to 1 by activity_create, by the filter, by
 * the now label, by a spinner pick, and whenever a response has 15 or fewer rows.
 */
public static int _spin_coun = 0;
/**
 * Page count from the last response that had more than 15 rows. A response with 15 or fewer rows
 * leaves it unchanged.
 */
public static int _var_last = 0;
/**
 * Filter code from 0 to 8, chosen by _btn_filter_click from which criteria are valid, and sent as
 * type_filter by _send.
 */
public static int _type_filter = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _co_hsb = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_check_number = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_border_i = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_mab = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_hsb_bank = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_nambank = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_date_vs = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_status = null;
/**
 * Cursor over tbl_hsb. It is used once in activity_create to fill the spinner and then closed.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
/**
 * Initialized with job name sendJson and this class as the target, so each finished request
 * arrives in _jobdone.
 */
public anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
/**
 * Reinitialized with the body of each response before that body is parsed.
 */
public anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_desc_mab = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_foter = null;
public b4a.example.mr_datepicker _date_picker = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _my_font = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_list_dar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_date_as = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_date_ta = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_filter = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spin_type_check = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_ckeck_no = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_mab_as = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_mab_ta = null;
public anywheresoftware.b4a.objects.LabelWrapper _cbl_now = null;
public anywheresoftware.b4a.objects.LabelWrapper _cbl_kol = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mab_as_v = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mab_ta_v = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_h = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_add = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mab = null;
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
/**
 * Cached result of looking up the activity_keypress handler. Null means it has not been looked up
 * yet. The lookup happens on the first key down.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * mostCurrent is set before anything else, so that WaitForLayout and the event handlers see this
 * instance.
 */
public void onCreate(android.os.Bundle savedInstanceState) {
        

        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process gets here. It builds the process BA, loads the
		// handler table for this class, and records the display density that BALayout uses for
		// scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Ixderio.example", "Ixderio.example.act_check");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_check).");
                p.finish();
            }
        }
        // The process BA stays marked as paused until afterFirstLayout clears the flag right after
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView, which Android requires for window
		// features.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the reference to the previous activity BA. afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first 5 ms layout poll is posted only when startFromActivity returns true. Otherwise
        // this method posts nothing itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout params
	 * to the measured size and calls afterFirstLayout once. It stops early if layout already
	 * finished or if no instance is current.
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
			// Copies the measured pixel height and width into the layout params, so the root keeps
			// that size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters. First the activity BA is built and published. Then globals creates the
	 * view wrappers, and then activity_create loads the layout into them. Resume runs only after
	 * that. The method does nothing if another instance has become current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Ixderio.example", "Ixderio.example.act_check");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell-mode branch only. It raises SHELL for the first instance, passes the runtime
        // objects through CREATE, and rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Ixderio.example.act_check", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first so that _sql1 exists before activity_create opens it.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_check) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create may have replaced mostCurrent. In that case the
		// resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_check) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the options menu is rebuilt through reflection so that the Refresh
        // item added in activity_create appears. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Creates the list on first use. Duplicates are not checked, which is why the handlers add
	 * Refresh only while menuItems is still null. activity_create adds it first, so the guarded
	 * calls normally add nothing.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A hook may take over the whole menu. Otherwise each stored item becomes a menu entry, with
	 * its icon, with show-as-action 1 when addToBar is set, and with a click listener. With no
	 * items it returns false and no menu is shown.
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The code treats this item id as the action bar home button and raises
    // activity_actionbarhomeclick for it.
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
/**
 * The event is raised only when a matching handler exists.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Turns a menu click into an event named after the item. For example, the item registered with
	 * event name ref raises ref_click, which runs _ref_click.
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
     * The class object is used as the target for StartActivity and for the HTTP job.
     */
    public static Class<?> getObject() {
		return act_check.class;
	}
	/**
	 * Hooks get the key first. With a keypress handler present, back on API 18 and above is posted
	 * to the handler and consumed at once. Other keys run the handler directly and fall through to
	 * the default handling when it returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	 * runDirectly: a null or true handler result consumes the key. A false result for back
	 * finishes the activity. Here _activity_keypress returns false, so back reaches finish() after
	 * the handler has already finished the activity and started the menu screen.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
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
    /**
     * Same pattern as onKeyDown for activity_keyup. A null or true result consumes the key.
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
	 * Stores the new intent so that later getIntent calls return it rather than the launching one.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skipped for an instance that never finished layout or is no longer current. It dismisses
     * message boxes, raises activity_pause with the finishing flag, clears mostCurrent unless
     * dontPause is set, and remembers this instance if it is not finishing.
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
            BA.LogInfo("** Activity (act_check) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_check) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears the stale-instance reference so that the next onCreate has nothing to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The resume event is posted only when activityBA exists, meaning an earlier layout pass has
     * completed. On a first launch, afterFirstLayout raises resume instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a pending message does not keep a destroyed instance alive. It
     * resumes only if that instance is still current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            act_check mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_check) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
        }
    }
	/**
	 * The result goes to the runtime first. The hook receives only the request and result codes,
	 * not the data.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises globals, which runs _globals and recreates the view wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * Raises one activity_permissionresult per permission, with the name and true when the grant
 * result is 0 (PackageManager.PERMISSION_GRANTED), or false otherwise.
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
 * Runs the main class's process initializer through reflection. Any failure is rethrown as a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Steps: load the layout, set page 1, load the font, hide the filter panel, set up the HTTP job,
 * open the database, fill both spinners, add Refresh, then show a progress dialog and POST the
 * first request. _jobdone hides the dialog when the response arrives.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
mostCurrent._activity.LoadLayout("lay_check",mostCurrent.activityBA);
_spin_coun = (int) (1);
mostCurrent._my_font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("irsans.ttf"));
mostCurrent._panel_filter.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._http._initialize(processBA,"sendJson",act_check.getObject());
// _sql1 must already have been created by _process_globals. The true flag creates temp.db when it
// is missing.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"temp.db",anywheresoftware.b4a.keywords.Common.True);
// Six entries. Their indices 0 to 5 are mapped in _send to type_check values -1, 1, 0, 2, 6 and 3.
mostCurrent._spin_type_check.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{" \u0647\u0645\u0647 "," \u0648\u0635\u0648\u0644 \u0634\u062f\u0647 "," \u0646\u0632\u062f \u0642\u0631\u0636 \u0627\u0644\u062d\u0633\u0646\u0647 "," \u0628\u0631\u06af\u0634\u062a \u0634\u062f\u0647 "," \u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u0645\u0634\u062a\u0631\u06cc "," \u062f\u0631 \u062c\u0631\u06cc\u0627\u0646 \u0648\u0635\u0648\u0644 "}));
mostCurrent._spin_type_check.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (98),(int) (96),(int) (96)));
mostCurrent._spin_type_check.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spin_type_check.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Reads every row of tbl_hsb. The loop adds each row's hsb column to the spinner in cursor order.
mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from tbl_hsb "));
{
final int step60 = 1;
// With an empty table, the limit is -1, so the loop does not run and the spinner stays empty.
final int limit60 = (int) (mostCurrent._cur.getRowCount()-1);
for (int i = (int) (0); (step60 > 0 && i <= limit60) || (step60 < 0 && i >= limit60); i = ((int)(0 + i + step60)) ) {
mostCurrent._cur.setPosition(i);
mostCurrent._co_hsb.Add(mostCurrent._cur.GetString("hsb"));
 }
};
mostCurrent._cur.Close();
mostCurrent._co_hsb.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (98),(int) (96),(int) (96)));
mostCurrent._co_hsb.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._co_hsb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// This first call fills menuItems, so later guarded calls do not add a second Refresh item.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");
// The dialog cannot be cancelled because the flag is false. It stays up until _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
_phone = new anywheresoftware.b4a.phone.Phone();
// Gives the three filter inputs the platform's edit_text background drawable.
mostCurrent._txt_mab_as.setBackground(_phone.GetResourceDrawable(android.R.drawable.edit_text));
mostCurrent._txt_mab_ta.setBackground(_phone.GetResourceDrawable(android.R.drawable.edit_text));
mostCurrent._txt_ckeck_no.setBackground(_phone.GetResourceDrawable(android.R.drawable.edit_text));
return "";
}
/**
 * Back opens the act_mnue1 screen and finishes this one. Returning false lets other keys get
 * default handling, and HandleKeyDelayed then also calls finish for back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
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
/**
 * Adds the typed text to the spinner only when act_1's _pnumber_kol equals one of the five listed
 * values, then hides the input and the button. The text is added to the spinner only and is not
 * written to tbl_hsb.
 */
public static String  _btn_add_click() throws Exception{
if (mostCurrent._act_1._pnumber_kol==13626 || mostCurrent._act_1._pnumber_kol==24092 || mostCurrent._act_1._pnumber_kol==4232 || mostCurrent._act_1._pnumber_kol==2580 || mostCurrent._act_1._pnumber_kol==5689) { 
mostCurrent._co_hsb.Add(mostCurrent._txt_h.getText());
mostCurrent._txt_h.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_add.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._panel_filter.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Resets to page 1, then decides which criteria are valid and picks a single filter code. For
 * example, a valid date range plus a chosen type, with empty amounts, gives code 3. A date range
 * with every other criterion also valid gives 1.
 */
public static String  _btn_filter_click() throws Exception{
boolean _date_f = false;
boolean _mab_f = false;
boolean _type_f = false;
boolean _number_f = false;
_spin_coun = (int) (1);
mostCurrent._cbl_kol.setText(BA.ObjectToCharSequence(1));
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(1));
// Both date labels are normalized through _complate_date before they are checked and sent.
mostCurrent._lbl_date_as.setText(BA.ObjectToCharSequence(mostCurrent._mo_anim._complate_date(mostCurrent.activityBA,mostCurrent._lbl_date_as.getText())));
mostCurrent._lbl_date_ta.setText(BA.ObjectToCharSequence(mostCurrent._mo_anim._complate_date(mostCurrent.activityBA,mostCurrent._lbl_date_ta.getText())));
_date_f = false;
_mab_f = false;
_type_f = false;
_number_f = false;
if (mostCurrent._lbl_date_as.getText().equals("") == false && mostCurrent._lbl_date_ta.getText().equals("") == false) { 
// The date range counts only when both labels are filled and the converted end date is numerically
// greater than or equal to the converted start date.
if ((double)(Double.parseDouble(mostCurrent._mo_anim._convert_date(mostCurrent.activityBA,mostCurrent._lbl_date_ta.getText())))>=(double)(Double.parseDouble(mostCurrent._mo_anim._convert_date(mostCurrent.activityBA,mostCurrent._lbl_date_as.getText())))) { 
_date_f = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (mostCurrent._txt_mab_as.getText().equals("") == false && mostCurrent._txt_mab_ta.getText().equals("")==false) { 
// The amount range counts only when the end amount is greater than or equal to the start amount.
// Non-numeric text makes parseDouble throw.
if ((double)(Double.parseDouble(mostCurrent._txt_mab_ta.getText()))>=(double)(Double.parseDouble(mostCurrent._txt_mab_as.getText()))) { 
_mab_f = anywheresoftware.b4a.keywords.Common.True;};
 };
if (mostCurrent._spin_type_check.getSelectedIndex()>0) { 
_type_f = anywheresoftware.b4a.keywords.Common.True;}
else {
_type_filter = (int) (0);
 };
// A check number counts only with five or more characters.
if (mostCurrent._txt_ckeck_no.getText().equals("") == false && mostCurrent._txt_ckeck_no.getText().length()>4) { 
_number_f = anywheresoftware.b4a.keywords.Common.True;};
// Earlier branches win. The check number yields code 8 only when no date, amount or type criterion
// is valid. _send still includes check_no whenever the field is not empty.
if (_date_f==anywheresoftware.b4a.keywords.Common.True && _mab_f==anywheresoftware.b4a.keywords.Common.True && _type_f==anywheresoftware.b4a.keywords.Common.True) { 
_type_filter = (int) (1);
 }else if(_date_f==anywheresoftware.b4a.keywords.Common.True && _mab_f==anywheresoftware.b4a.keywords.Common.True) { 
_type_filter = (int) (2);
 }else if(_date_f==anywheresoftware.b4a.keywords.Common.True && _type_f==anywheresoftware.b4a.keywords.Common.True) { 
_type_filter = (int) (3);
 }else if(_mab_f==anywheresoftware.b4a.keywords.Common.True && _type_f==anywheresoftware.b4a.keywords.Common.True) { 
_type_filter = (int) (4);
 }else if(_date_f==anywheresoftware.b4a.keywords.Common.True) { 
_type_filter = (int) (5);
 }else if(_mab_f==anywheresoftware.b4a.keywords.Common.True) { 
_type_filter = (int) (6);
 }else if(_type_f==anywheresoftware.b4a.keywords.Common.True) { 
_type_filter = (int) (7);
 }else if(_number_f==anywheresoftware.b4a.keywords.Common.True) { 
_type_filter = (int) (8);
 }else {
_type_filter = (int) (0);
 };
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
// Sends the request first, then hides the filter panel.
_send(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_filter.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Clears every filter input only on a positive answer. It does not reload, and _type_filter keeps
 * its value until the next filter click.
 */
public static String  _btn_reset_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u062d\u0630\u0641 \u0634\u0648\u0646\u062f\u061f"),BA.ObjectToCharSequence("\u062d\u0630\u0641"),"\u0628\u0644\u0647","","\u062e\u06cc\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._lbl_date_as.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbl_date_ta.setText(BA.ObjectToCharSequence(""));
mostCurrent._txt_mab_as.setText(BA.ObjectToCharSequence(""));
mostCurrent._txt_mab_ta.setText(BA.ObjectToCharSequence(""));
mostCurrent._txt_ckeck_no.setText(BA.ObjectToCharSequence(""));
mostCurrent._spin_type_check.setSelectedIndex((int) (0));
 };
return "";
}
/**
 * Finishes this screen and then opens act_havale.
 */
public static String  _btn_sabt_new_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_havale.getObject()));
return "";
}
/**
 * Reloads the current page with the current filters.
 */
public static String  _btn_update_click() throws Exception{
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Moves back one page and reloads. On page 1 it shows a toast instead.
 */
public static String  _cbl_ghabl_click() throws Exception{
if (_spin_coun>1) { 
_spin_coun = (int) (_spin_coun-1);
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(_spin_coun));
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0635\u0641\u062d\u0647 \u0642\u0628\u0644 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f "),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Jumps to the page count stored from the last response with more than 15 rows, then reloads.
 */
public static String  _cbl_kol_click() throws Exception{
_spin_coun = _var_last;
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(_spin_coun));
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Moves forward one page and reloads while below _var_last. On the last page it shows a toast
 * instead.
 */
public static String  _cbl_next_click() throws Exception{
if (_spin_coun<_var_last) { 
_spin_coun = (int) (_spin_coun+1);
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(_spin_coun));
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" \u0635\u0641\u062d\u0647 \u0628\u0639\u062f \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f "),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Returns to page 1 and reloads.
 */
public static String  _cbl_now_click() throws Exception{
_spin_coun = (int) (1);
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(_spin_coun));
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _ch_resid_checkedchange(boolean _checked) throws Exception{
return "";
}
/**
 * A new spinner pick returns to page 1, starts _refresh, and then sends the filter request. Both
 * requests go through the same _http job.
 */
public static String  _co_hsb_itemclick(int _position,Object _value) throws Exception{
_spin_coun = (int) (1);
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
_refresh();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs through the globals event before activity_create on every new instance. It recreates every
 * view wrapper and resets the per-screen statics. _sql1 is left alone because it belongs to
 * _process_globals.
 */
public static String  _globals() throws Exception{
_mab_as = "";
_mab_ta = "";
_hs = 0;
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._co_hsb = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._e_lbl_check_number = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_border_i = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_mab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_hsb_bank = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_nambank = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_date_vs = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_status = new anywheresoftware.b4a.objects.LabelWrapper();
_s1 = "";
_sum_mab_kol = 0;
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._http = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._jp = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._e_lbl_desc_mab = new anywheresoftware.b4a.objects.LabelWrapper();
_spin_coun = 0;
_var_last = 0;
mostCurrent._lbl_foter = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._date_picker = new b4a.example.mr_datepicker();
mostCurrent._my_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._lbl_list_dar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_date_as = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_date_ta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_filter = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spin_type_check = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txt_ckeck_no = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt_mab_as = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt_mab_ta = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cbl_now = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cbl_kol = new anywheresoftware.b4a.objects.LabelWrapper();
_type_filter = 0;
mostCurrent._lbl_mab_as_v = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mab_ta_v = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt_h = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_add = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_mab = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Only shows the filter panel. Nothing is sent until the filter button is pressed.
 */
public static String  _img_filt_click() throws Exception{
mostCurrent._panel_filter.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Reloads the current page with the current filters.
 */
public static String  _img_more_click() throws Exception{
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Acts only on a successful job named sendJson. In every case it releases the job and hides the
 * progress dialog. The reply must be a JSON array of objects. Each object's seven fields go into a
 * row of _s, and the whole array is used for the totals before the current page is rendered.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
String[][] _s = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _k = 0;
int _u = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
String _st = "";
int _from = 0;
int _to = 0;
int _rows = 0;
int _toppointer = 0;
if (_job._success && (_job._jobname).equals("sendJson")) { 
mostCurrent._jp.Initialize(_job._getstring());
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1 = mostCurrent._jp.NextArray();
// One row per record, with seven columns each pre-filled with empty strings.
_s = new String[_list1.getSize()][];
{
int d0 = _s.length;
int d1 = (int) (7);
for (int i0 = 0;i0 < d0;i0++) {
_s[i0] = new String[d1];
java.util.Arrays.fill(_s[i0],"");
}
}
;
// Reset before the loop so that the total reflects only this response.
_sum_mab_kol = 0;
{
final int step6 = 1;
final int limit6 = (int) (_list1.getSize()-1);
for (_k = (int) (0); (step6 > 0 && _k <= limit6) || (step6 < 0 && _k >= limit6); _k = ((int)(0 + _k + step6)) ) {
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_k)));
// Column order: 0 mblag, 1 checkno, 2 datesr, 3 hesabcheck, 4 bankname, 5 statecheck, 6 datevs.
// Later code reads the columns by these indices.
_s[_k][(int) (0)] = BA.ObjectToString(_map1.Get((Object)("mblag")));
_s[_k][(int) (1)] = BA.ObjectToString(_map1.Get((Object)("checkno")));
_s[_k][(int) (2)] = BA.ObjectToString(_map1.Get((Object)("datesr")));
_s[_k][(int) (3)] = BA.ObjectToString(_map1.Get((Object)("hesabcheck")));
_s[_k][(int) (4)] = BA.ObjectToString(_map1.Get((Object)("bankname")));
_s[_k][(int) (5)] = BA.ObjectToString(_map1.Get((Object)("statecheck")));
_s[_k][(int) (6)] = BA.ObjectToString(_map1.Get((Object)("datevs")));
// Each record's mblag is added as a number, so the total covers all pages.
_sum_mab_kol = _sum_mab_kol+BA.ObjectToNumber(_map1.Get((Object)("mblag")));
 }
};
mostCurrent._lbl_mab.setText(BA.ObjectToCharSequence(" \u0645\u0628\u0644\u063a \u06a9\u0644 :  "+anywheresoftware.b4a.keywords.Common.NumberFormat(_sum_mab_kol,(int) (0),(int) (0))+"   \u0631\u06cc\u0627\u0644 "));
mostCurrent._lbl_foter.setText(BA.ObjectToCharSequence(" \u062a\u0639\u062f\u0627\u062f : "+BA.NumberToString(_list1.getSize())));
// The total page label shows 0 for an empty reply, 1 when the reply has rows, and _var_last when
// it has more than 15.
mostCurrent._cbl_kol.setText(BA.ObjectToCharSequence(0));
if (_list1.getSize()!=0) { 
mostCurrent._lbl_foter.setText(BA.ObjectToCharSequence(" \u062a\u0639\u062f\u0627\u062f : "+BA.NumberToString(_list1.getSize())));
_toppointer = 0;
_st = BA.NumberToString(_spin_coun);
_from = 0;
_to = 0;
_rows = 0;
mostCurrent._cbl_kol.setText(BA.ObjectToCharSequence(1));
// Results are shown 15 per page; the last page also takes the remainder
if (_list1.getSize()>15) { 
// Page count is size divided by 15, rounded. For example, 40 rows give 2.67, so 3 pages. 22 rows
// give 1.47, so 1 page, and that page then holds all 22 rows.
_var_last = (int) (anywheresoftware.b4a.keywords.Common.Round(_list1.getSize()/(double)15));
mostCurrent._cbl_kol.setText(BA.ObjectToCharSequence(_var_last));
// The page number is compared as text against the page count. Any page other than the last one
// gets a full 15-row slice.
if ((_st).equals(BA.NumberToString(_var_last)) == false) { 
// One-based slice. For example, page 2 gives from 16 and to 30.
_from = (int) (((Double.parseDouble(_st)-1)*15)+1);
_to = (int) ((Double.parseDouble(_st)*15));
_rows = (int) (15);
mostCurrent._cbl_kol.setText(BA.ObjectToCharSequence(_var_last));
 }else {
// The last page runs from its start to the end of the list. With 40 rows and 3 pages, that is rows
// 31 to 40, and _rows is 40 minus 31, which is 9.
_from = (int) (((_var_last-1)*15)+1);
_to= _list1.getSize();
_rows = (int) (_to-_from);
 };
 }else {
// With 15 or fewer rows everything fits on one page, so the page is forced back to 1.
_spin_coun = (int) (1);
_from = (int) (1);
_to = _list1.getSize();
_rows = _list1.getSize();
 };
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(_spin_coun));
// The scroll panel is sized at 22 percent of the screen height per row, plus two extra row slots.
// For example, 15 rows give 17 times that step.
mostCurrent._sv1.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA)*(_rows+2));
if (_from==0) { 
_from = (int) (1);};
{
final int step86 = 1;
final int limit86 = (int) (_to-1);
// _u is zero-based, so from 16 and to 30 read list indices 15 to 29.
for (_u = (int) (_from-1); (step86 > 0 && _u <= limit86) || (step86 < 0 && _u >= limit86); _u = ((int)(0 + _u + step86)) ) {
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_u)));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// Each row panel is full width and 20 percent tall. Rows are spaced 22 percent apart via
// _toppointer.
mostCurrent._sv1.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),_toppointer,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
_toppointer = _toppointer+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA);
// Loading the item layout rebinds the e_lbl fields to this panel's views, so the text and colour
// settings below apply only to this row.
_pnl.LoadLayout("lay_item_check",mostCurrent.activityBA);
// The status code picks the label text and colours. Code 1 keeps the layout's own colours. A code
// not listed here keeps _s1 from the previous row.
if ((_s[_u][(int) (5)]).equals("0")) { 
_s1 = "\u0646\u0632\u062f \u0642\u0631\u0636 \u0627\u0644\u062d\u0633\u0646\u0647";
mostCurrent._e_lbl_desc_mab.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (172),(int) (97),(int) (188)));
mostCurrent._e_lbl_status.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (172),(int) (97),(int) (188)));
mostCurrent._e_lbl_status.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else if((_s[_u][(int) (5)]).equals("1")) { 
_s1 = "\u0648\u0635\u0648\u0644 \u0634\u062f\u0647";
 }else if((_s[_u][(int) (5)]).equals("3")) { 
mostCurrent._e_lbl_desc_mab.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (146),(int) (169),(int) (89)));
mostCurrent._e_lbl_status.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (146),(int) (169),(int) (89)));
mostCurrent._e_lbl_status.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_s1 = "\u0627\u0631\u0633\u0627\u0644 \u062c\u0647\u062a \u0648\u0635\u0648\u0644";
 }else if((_s[_u][(int) (5)]).equals("2")) { 
mostCurrent._e_lbl_desc_mab.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (218),(int) (122),(int) (109)));
mostCurrent._e_lbl_status.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (218),(int) (122),(int) (109)));
mostCurrent._e_lbl_status.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_s1 = "\u0628\u0631\u06af\u0634\u062a \u0634\u062f\u0647";
 }else if((_s[_u][(int) (5)]).equals("6")) { 
mostCurrent._e_lbl_desc_mab.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (164),(int) (165),(int) (165)));
mostCurrent._e_lbl_status.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (164),(int) (165),(int) (165)));
_s1 = "\u0639\u0648\u062f\u062a \u0628\u0647 \u0645\u0634\u062a\u0631\u06cc";
 };
mostCurrent._e_lbl_date.setText(BA.ObjectToCharSequence(_s[_u][(int) (2)]));
mostCurrent._e_lbl_check_number.setText(BA.ObjectToCharSequence(_s[_u][(int) (1)]));
// The amount string is parsed and formatted with no decimal places.
mostCurrent._e_lbl_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_s[_u][(int) (0)]),(int) (0),(int) (0))+"   \u0631\u06cc\u0627\u0644 "));
mostCurrent._e_lbl_hsb_bank.setText(BA.ObjectToCharSequence(_s[_u][(int) (3)]));
mostCurrent._e_lbl_nambank.setText(BA.ObjectToCharSequence(_s[_u][(int) (4)]));
mostCurrent._e_lbl_date_vs.setText(BA.ObjectToCharSequence(" \u062a\u0627\u0631\u06cc\u062e \u0646\u062a\u06cc\u062c\u0647 : "+_s[_u][(int) (6)]));
mostCurrent._e_lbl_status.setText(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a  : "+_s1));
 }
};
 }else {
// An empty array only shows a toast. The scroll panel has already been cleared.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0631\u06a9\u0648\u0631\u062f\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
// Frees the job's resources. The progress dialog is hidden even when the job failed or had another
// name.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * The picker is reinitialized on every tap, with the fa setting, a grey background, white text and
 * the loaded font. It is then shown with the start-date label as its target.
 */
public static String  _lbl_date_as_click() throws Exception{
mostCurrent._date_picker._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"fa",anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (98),(int) (96),(int) (96)),anywheresoftware.b4a.keywords.Common.Colors.White,mostCurrent._my_font);
mostCurrent._date_picker._show(anywheresoftware.b4a.keywords.Common.True,mostCurrent._lbl_date_as,(int) (0),(int) (0),(int) (0));
return "";
}
/**
 * Same as the start-date picker, but it targets the end-date label.
 */
public static String  _lbl_date_ta_click() throws Exception{
mostCurrent._date_picker._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"fa",anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (98),(int) (96),(int) (96)),anywheresoftware.b4a.keywords.Common.Colors.White,mostCurrent._my_font);
mostCurrent._date_picker._show(anywheresoftware.b4a.keywords.Common.True,mostCurrent._lbl_date_ta,(int) (0),(int) (0),(int) (0));
return "";
}
public static String  _lbl_list_dar_click() throws Exception{
// Five taps reveal the hidden account entry field, only for the listed account numbers
_hs = (int) (_hs+1);
// Fires only on exactly the fifth tap. _hs is reset only when the value matches one of the five
// listed.
if (_hs==5) { 
if (mostCurrent._act_1._pnumber_kol==13626 || mostCurrent._act_1._pnumber_kol==24092 || mostCurrent._act_1._pnumber_kol==4232 || mostCurrent._act_1._pnumber_kol==2580 || mostCurrent._act_1._pnumber_kol==5689) { 
mostCurrent._txt_h.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_add.setVisible(anywheresoftware.b4a.keywords.Common.True);
_hs = (int) (0);
 };
 };
return "";
}
/**
 * Only shows the filter panel. It behaves the same as the filter image.
 */
public static String  _lbl_search_click() throws Exception{
mostCurrent._panel_filter.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs once per process. It creates the SQL object that activity_create later opens.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Reached through the Refresh menu item, whose event name is ref. It starts _refresh, then clears
 * the list and sends the filter request.
 */
public static String  _ref_click() throws Exception{
_refresh();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Plain GET download with no parameters, on the same job name. Its reply is therefore handled by
 * _jobdone in the same way as a filter reply.
 */
public static String  _refresh() throws Exception{
mostCurrent._http._download("http://www.service.example/gar_check.php");
return "";
}
/**
 * Builds a map of the filter, wraps it in a one-element list, and serializes it, so the payload is
 * a JSON array holding one object. Every caller in this class passes true, so it always sends a
 * POST with a body of MyJSON= followed by that JSON.
 */
public static String  _send(boolean _post) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
 anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
// number is whatever item is currently selected in the spinner filled from tbl_hsb.
_map1.Put((Object)("number"),(Object)(mostCurrent._co_hsb.getSelectedItem()));
if (mostCurrent._lbl_date_as.getText().equals("") == false && mostCurrent._lbl_date_ta.getText().equals("") == false) { 
// Dates are sent only when both labels are filled. The completed date keeps the eight characters
// at indices 2 to 9 before conversion. A completed date shorter than ten characters makes
// substring throw.
_map1.Put((Object)("date_as"),(Object)(mostCurrent._mo_anim._convert_date(mostCurrent.activityBA,mostCurrent._mo_anim._complate_date(mostCurrent.activityBA,mostCurrent._lbl_date_as.getText()).substring((int) (2),(int) (10)))));
 };
if (mostCurrent._lbl_date_as.getText().equals("") == false && mostCurrent._lbl_date_ta.getText().equals("") == false) { 
_map1.Put((Object)("date_ta"),(Object)(mostCurrent._mo_anim._convert_date(mostCurrent.activityBA,mostCurrent._mo_anim._complate_date(mostCurrent.activityBA,mostCurrent._lbl_date_ta.getText()).substring((int) (2),(int) (10)))));
 };
// Amounts are sent only as a pair, after passing through _strtoint.
if (mostCurrent._txt_mab_as.getText().equals("") == false && mostCurrent._txt_mab_ta.getText().equals("") == false) { 
_map1.Put((Object)("mab_as"),(Object)(mostCurrent._mo_anim._strtoint(mostCurrent.activityBA,mostCurrent._txt_mab_as.getText())));
 };
if (mostCurrent._txt_mab_as.getText().equals("") == false && mostCurrent._txt_mab_ta.getText().equals("") == false) { 
_map1.Put((Object)("mab_ta"),(Object)(mostCurrent._mo_anim._strtoint(mostCurrent.activityBA,mostCurrent._txt_mab_ta.getText())));
 };
// check_no is sent whenever the field is not empty, regardless of its length or of _type_filter.
if (mostCurrent._txt_ckeck_no.getText().equals("") == false) { 
_map1.Put((Object)("check_no"),(Object)(mostCurrent._txt_ckeck_no.getText()));
 };
// Spinner index to type_check value: 0 maps to -1, 1 to 1, 2 to 0, 3 to 2, 4 to 6 and 5 to 3.
if (mostCurrent._spin_type_check.getSelectedIndex()==0) { 
_map1.Put((Object)("type_check"),(Object)("-1"));};
if (mostCurrent._spin_type_check.getSelectedIndex()==1) { 
_map1.Put((Object)("type_check"),(Object)("1"));};
if (mostCurrent._spin_type_check.getSelectedIndex()==2) { 
_map1.Put((Object)("type_check"),(Object)("0"));};
if (mostCurrent._spin_type_check.getSelectedIndex()==3) { 
_map1.Put((Object)("type_check"),(Object)("2"));};
if (mostCurrent._spin_type_check.getSelectedIndex()==4) { 
_map1.Put((Object)("type_check"),(Object)("6"));};
if (mostCurrent._spin_type_check.getSelectedIndex()==5) { 
_map1.Put((Object)("type_check"),(Object)("3"));};
// The code from the last filter click is sent, even if the fields have since been cleared.
_map1.Put((Object)("type_filter"),(Object)(_type_filter));
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1.Add((Object)(_map1.getObject()));
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize2(_list1);
if (_post) { 
mostCurrent._http._poststring("http://www.service.example/gar_check.php","MyJSON="+_jg.ToString());
 }else {
mostCurrent._http._download2("http://www.service.example/gar_check.php",new String[]{"MyJSON",_jg.ToString()});
 };
return "";
}
/**
 * Reloads the current page without resetting the page number.
 */
public static String  _spin_count_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _spin_type_check_itemclick(int _position,Object _value) throws Exception{
return "";
}
public static String  _sv1_scrollchanged(int _position) throws Exception{
return "";
}
/**
 * Mirrors the start amount as grouped digits, so 1500000 shows as 1,500,000. The mirror label
 * stays blank for empty or non-positive input. Non-numeric input makes parseDouble throw.
 */
public static String  _txt_mab_as_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._lbl_mab_as_v.setText(BA.ObjectToCharSequence(""));
if (_newtext.equals("")==false && Double.parseDouble(_newtext)>0) { 
mostCurrent._lbl_mab_as_v.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_newtext),(int) (0),(int) (0))));
 };
return "";
}
/**
 * Same as the start-amount handler, for the end amount and its mirror label.
 */
public static String  _txt_mab_ta_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._lbl_mab_ta_v.setText(BA.ObjectToCharSequence(""));
if (_newtext.equals("")==false && Double.parseDouble(_newtext)>0) { 
mostCurrent._lbl_mab_ta_v.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_newtext),(int) (0),(int) (0))));
 };
return "";
}
}
