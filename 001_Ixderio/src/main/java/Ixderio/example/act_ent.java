/*
 * Shows a paged list of transfer records fetched from a web service and lets the user search, edit
 * or delete them. Android lifecycle callbacks drive the BA runtime: onCreate waits for the first
 * layout, then afterFirstLayout raises "globals" and "activity_create", which dispatch to the
 * static underscore methods. _send posts a JSON request through the shared _http job; _jobdone
 * copies the rows into _arr and the local table tbl_gardesh_ent, then queries that table to build
 * one page of row panels. Edit clicks send SOAP requests whose named callbacks (_result_check_hav,
 * _result_check_hav2, _result_edit_s) either open another activity or reload the list. Static
 * handlers reach views only through mostCurrent, so they act on whichever instance is current.
 */
package Ixderio.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that hands its lifecycle, menu and key events to the BA runtime, which calls handler
 * methods by lowercase event name (for example "activity_create" reaches _activity_create).
 */
public class act_ent extends Activity implements B4AActivity{
	/**
	 * The instance that events are sent to. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is true; every static handler below dereferences it.
	 */
	public static act_ent mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a measured root layout, which stops further polling;
	 * onCreate resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as FirstTime to activity_create and cleared right after, so only the first creation
	 * in a process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime created by the first onCreate and reused by later instances; handler
	 * lookup (subExists, raiseEvent) and hooks all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this activity's layout; it stays null until afterFirstLayout,
	 * which onResume uses to tell whether create has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; null means no item was added, so onCreateOptionsMenu returns
     * false and some click handlers add "Refresh" again.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so that two live instances never remain.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent set and does not mark
     * the process runtime as paused.
     */
    public static boolean dontPause;
        /**
         * Caches whether an activity_keypress handler exists, so the lookup runs once per
         * instance; the same holds for the key-up flag below.
         */
        private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;   

	public static Class<?> getObject() {
		return act_ent.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in a process builds processBA, registers this class's handlers
		// and records the display density; a later creation instead finishes a leftover instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Ixderio.example", "Ixderio.example.act_ent");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_ent).");
				p.finish();
			}
		}
        // The runtime stays marked as paused until afterFirstLayout raises resume, so events that
        // arrive earlier are not treated as coming from a running activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView below, or Android rejects it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the shared reference to the old activity runtime; afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Layout polling is scheduled 5 ms later only when this starter call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}

    /**
     * Runnable that reposts itself every 5 ms until the root layout width is nonzero, then copies
     * the measured size into the layout params and calls afterFirstLayout exactly once per
     * instance.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			// Stops a stale poll after layout was already handled, or after onPause cleared
			// mostCurrent.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// keep polling until the root layout has been measured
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
	 * Builds the per-activity runtime, then raises globals, create and resume in that order, so
	 * _globals creates the wrappers (_http, _sql1, views) before _activity_create uses them.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while this one was polling; in that case it
        // raises nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Ixderio.example", "Ixderio.example.act_ent");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before any layout is loaded for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {if (isFirst) processBA.raiseEvent2(null, true, "SHELL", false);processBA.raiseEvent2(null, true, "CREATE", true, "Ixderio.example.act_ent", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up first by calling main.initializeProcessGlobals through
        // reflection, then this activity's globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_ent) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may start another activity or finish this one; if mostCurrent changed
		// meanwhile, resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_ent) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during activity_create (such as "Refresh") appear.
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
	/**
	 * Enables the action bar home button when a home-click handler exists, lets an
	 * "oncreateoptionsmenu" hook take over, and otherwise adds one Android menu item per stored
	 * item. The value 1 passed to setShowAsAction is MenuItem.SHOW_AS_ACTION_IF_ROOM.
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
        // A hook that returns true has built the menu itself, so the stored items are not added.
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
			// Event names are lowercased, so the item added as "ref" raises "ref_click" and
			// reaches _ref_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 /**
  * Only the home button is handled here; all other items rely on their own click listeners.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
     * Focus changes are forwarded only when a handler for them exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender and always reports the click as
	 * consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = !processBA.runHook("onkeydown", this, new Object[] {keyCode, event});
        if (handled) {
            if (onKeySubExist == null)
                onKeySubExist = processBA.subExists("activity_keypress");
            if (onKeySubExist) {
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed hk = new HandleKeyDelayed();
                    hk.kc = keyCode;
                    BA.handler.post(hk);
                    return true;
                }
                else {
                    if (new HandleKeyDelayed().runDirectly(keyCode))
                        return true;
                }
            }
            return super.onKeyDown(keyCode, event);
        }
        else
            return true;
	 }
    /**
     * Runs activity_keypress for one key code. A null or true result consumes the key; false for
     * Back finishes the activity; false for any other key returns false so the caller uses default
     * handling.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // With this class's _activity_keypress, Back starts act_mnue1 and returns false, so
            // runDirectly then also calls finish().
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (act_ent) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (act_ent) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so the next onCreate can finish it.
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
     * Holds the activity weakly, so a pending message does not keep a finished activity alive;
     * run() does nothing unless that activity is still mostCurrent.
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
            BA.LogInfo("** Activity (act_ent) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises "globals", which dispatches to _globals and recreates this activity's per-instance
     * wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event per permission. A grant result of 0 is
     * PackageManager.PERMISSION_GRANTED, so ["CAMERA"] with [0] raises ("CAMERA", true); any other
     * value gives false.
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

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
/**
 * HTTP job used by both _send and _refresh; it is initialized with job name "sendJson", so every
 * result it delivers reaches _jobdone.
 */
public anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
/**
 * Set by _result_check_hav from the chosen row just before act_enteghal starts; the next four
 * strings are filled the same way.
 */
public static String _var_e_mab = "";
public static String _var_e_hsb = "";
public static String _var_e_nam = "";
public static String _var_e_disc = "";
public static String _var_e_hsb_mabda = "";
public b4a.example.soap _soap = null;
public b4a.example.soap _soap2 = null;
/**
 * Process-level database opened on db_gar.db; tbl_gardesh_ent in it holds the downloaded rows that
 * searching and paging query.
 */
public static anywheresoftware.b4a.sql.SQL _sql2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_border_i = null;
/**
 * Downloaded rows by response index: column 0 id, 1 mab, 2 hsb_mab, 3 status, 4 date, 5 hsb_magh,
 * 6 nam_hsb, 7 disc, 8 desc2. _btn_edit_click and _result_check_hav look rows up here by id.
 */
public static String[][] _arr = null;
public static double _count_arr = 0;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_hsb_gh = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_desc_mab = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_mab = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_reyal = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_disc_hsb = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_hsb_bank = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_nam = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_desc = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_update = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_sabt_new = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_null = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_border_bar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_border_red = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_edit = null;
public anywheresoftware.b4a.objects.LabelWrapper _e_lbl_desc2 = null;
/**
 * Status of the row whose edit button was last clicked; it chooses which dialog _btn_edit_click
 * shows.
 */
public static int _hav_status = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_search_hav = null;
/**
 * Results of the last dialogs shown by _btn_edit_click, compared with DialogResponse values.
 */
public static int _m45 = 0;
public static int _m46 = 0;
public anywheresoftware.b4a.objects.LabelWrapper _cbl_ghabl = null;
public anywheresoftware.b4a.objects.LabelWrapper _cbl_kol = null;
public anywheresoftware.b4a.objects.LabelWrapper _cbl_as = null;
public anywheresoftware.b4a.objects.LabelWrapper _cbl_now = null;
public anywheresoftware.b4a.objects.LabelWrapper _cbl_next = null;
/**
 * Id of the row being edited or deleted, kept so the asynchronous SOAP callbacks know which record
 * the reply is about.
 */
public static int _tag_id = 0;
public static int _hav_resid = 0;
/**
 * Index of the search column chosen in sp_type_search (0 to 4), read by _jobdone when filtering.
 */
public static int _flg_sql = 0;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Current 1-based page number shown in cbl_now; _jobdone clamps it to the range 1 to _var_last.
 */
public static int _spin_coun = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_foter = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sp_type_search = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
/**
 * Number of pages computed by _jobdone, used as the upper bound for next and as the target of
 * cbl_kol.
 */
public static int _var_last = 0;
public Ixderio.example.main _main = null;
public Ixderio.example.test _test = null;
public Ixderio.example.ac_m _ac_m = null;
public Ixderio.example.act_1 _act_1 = null;
public Ixderio.example.act_mnue1 _act_mnue1 = null;
public Ixderio.example.act_havale _act_havale = null;
public Ixderio.example.act_enteghal _act_enteghal = null;
public Ixderio.example.act_komak_jah _act_komak_jah = null;
public Ixderio.example.act_hav _act_hav = null;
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
public Ixderio.example.act_vam _act_vam = null;
public Ixderio.example.act_web _act_web = null;
public Ixderio.example.mo_anim _mo_anim = null;
public Ixderio.example.starter _starter = null;
public Ixderio.example.time_tick _time_tick = null;

/**
 * Any failure in the reflective call, including a missing main class or method, is rethrown
 * unchecked and stops activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
/**
 * Loads lay_ent (which binds the view fields), sets up the HTTP job and temp.db, adds the
 * "Refresh" menu item, shows a progress dialog that cannot be cancelled, clears the list, posts
 * the request and resets to page 1. The response is handled later in _jobdone as a separate event,
 * after _sql2 is opened here.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("lay_ent",mostCurrent.activityBA);
mostCurrent._http._initialize(processBA,"sendJson",act_ent.getObject());
mostCurrent._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"temp.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
_spin_coun = (int) (1);
_sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_gar.db",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.phone.Phone _p = new anywheresoftware.b4a.phone.Phone();
mostCurrent._txt_search_hav.setBackground(_p.GetResourceDrawable(android.R.drawable.edit_text));
mostCurrent._ime.Initialize("");
mostCurrent._sp_type_search.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (98),(int) (96),(int) (96)));
mostCurrent._sp_type_search.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sp_type_search.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._sp_type_search.setTextSize((float) (14));
// The order of these choices fixes the meaning of _flg_sql in _jobdone: 0 nam_hsb, 1 mab, 2
// hsb_magh, 3 date, 4 hsb_mab.
mostCurrent._sp_type_search.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"نام","مبلغ","حساب مقصد","تاریخ","حساب مبداء"}));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * For Back it opens act_mnue1 and finishes this activity. Returning false lets HandleKeyDelayed's
 * Back rule run and any other key keep its default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_mnue1.getObject()));
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * The sender's tag is the row id stored by _jobdone. The loop copies the matching row's status and
 * fields into _hav_status and act_resid; with no match _hav_status keeps its previous value.
 * Status 0 offers edit, cancel and delete; 30 offers only delete; 1 with _hav_resid 1 offers to
 * open the receipt.
 */
public static String  _btn_edit_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// copy the clicked row into the receipt activity's fields
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._arr.length-1);
for (int _i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
// Both sides are strings, so the match is exact text: a tag of "15" matches only an id of exactly
// "15".
if ((_b.getTag()).equals((Object)(mostCurrent._arr[_i][(int) (0)]))) { 
_hav_status = (int) (Double.parseDouble(_arr[_i][(int) (3)]));
mostCurrent._act_resid._res_date = _arr[_i][(int) (4)];
mostCurrent._act_resid._res_hsb_bank = _arr[_i][(int) (5)];
mostCurrent._act_resid._res_hsb_ixderio = _arr[_i][(int) (2)];
mostCurrent._act_resid._res_nam_hsb_bank = _arr[_i][(int) (6)];
mostCurrent._act_resid._res_mab = _arr[_i][(int) (1)];
 };
 }
};
if (_hav_status==0) { 
_m45 = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(" حواله مورد نظر ویرایش یا حذف شود ؟ "),BA.ObjectToCharSequence("امکانات"),"ویرایش","انصراف"," حذف",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// switchObjectToInt returns the position of the matching value: POSITIVE gives case 0, CANCEL case
// 1 and NEGATIVE case 2.
switch (BA.switchObjectToInt(_m45,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: {
// Both edit and delete first ask the service about the record with "check_ent"; only the callback
// name differs, Result_check_hav for edit and Result_check_hav2 for delete.
mostCurrent._soap._initialize(processBA,"http://www.payservice.example/webs/index.php/webservice","check_ent",act_ent.getObject(),"Result_check_hav");
mostCurrent._soap._addfield("id_ent",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.ObjectToString(_b.getTag())));
mostCurrent._soap._sendrequest();
// The id is kept after the request is sent because the reply arrives later as a separate event
// that reads _tag_id.
_tag_id = (int)(BA.ObjectToNumber(_b.getTag()));
 break; }
case 1: {
 break; }
case 2: {
mostCurrent._soap._initialize(processBA,"http://www.payservice.example/webs/index.php/webservice","check_ent",act_ent.getObject(),"Result_check_hav2");
mostCurrent._soap._addfield("id_ent",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.ObjectToString(_b.getTag())));
mostCurrent._soap._sendrequest();
_tag_id = (int)(BA.ObjectToNumber(_b.getTag()));
 break; }
}
;
 }else if(_hav_status==30) { 
_m45 = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(" حواله مورد نظر حذف شود ؟ "),BA.ObjectToCharSequence("امکانات"),"","انصراف"," حذف",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_m45,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: {
 break; }
case 1: {
 break; }
case 2: {
mostCurrent._soap._initialize(processBA,"http://www.payservice.example/webs/index.php/webservice","check_ent",act_ent.getObject(),"Result_check_hav2");
mostCurrent._soap._addfield("id_ent",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.ObjectToString(_b.getTag())));
mostCurrent._soap._sendrequest();
_tag_id = (int)(BA.ObjectToNumber(_b.getTag()));
 break; }
}
;
 }else if(_hav_status==1 && _hav_resid==1) { 
_m46 = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(" حواله با موفقیت انتقال یافته است "),BA.ObjectToCharSequence(""),"مشاهده رسید","انصراف","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_m46,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_resid.getObject()));
_tag_id = (int)(BA.ObjectToNumber(_b.getTag()));
 break; }
case 1: {
 break; }
case 2: {
_tag_id = (int)(BA.ObjectToNumber(_b.getTag()));
 break; }
}
;
 };
return "";
}
/**
 * Opens act_enteghal with id "0", which that activity receives in place of an existing record id.
 */
public static String  _btn_sabt_new_click() throws Exception{
mostCurrent._activity.Finish();
mostCurrent._act_enteghal._id_ent = "0";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_enteghal.getObject()));
return "";
}
/**
 * The chosen column index is stored before the request, because _jobdone applies the search only
 * after the new response arrives.
 */
public static String  _btn_search_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال جستجو و بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
_flg_sql = mostCurrent._sp_type_search.getSelectedIndex();
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Adds the menu item again if the menu was empty, starts a download on the shared job, then posts
 * the request so the list is rebuilt in _jobdone.
 */
public static String  _btn_update_click() throws Exception{
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
_refresh();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Page numbers start at 1, so on page 1 only a toast is shown and no request is made.
 */
public static String  _cbl_ghabl_click() throws Exception{
if (_spin_coun>1) { 
_spin_coun = (int) (_spin_coun-1);
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(_spin_coun));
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
 * Jumps straight to the last page computed by the previous _jobdone.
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
 * _var_last bounds the page number; on the last page only a toast is shown.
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
/**
 * Fills _arr with a placeholder of 1100 rows by 10 empty strings, which _jobdone replaces with a
 * table sized to the response. It also creates fresh, unbound view wrappers that LoadLayout later
 * binds to real views, and resets all counters.
 */
public static String  _globals() throws Exception{
mostCurrent._arr = new String[(int) (1100)][];
{
int d0 = mostCurrent._arr.length;
int d1 = (int) (10);
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._arr[i0] = new String[d1];
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._arr[i0][i1] = "";
}
}
}
;
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_count_arr = 0;
mostCurrent._http = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_hav_status = 0;
_m45 = 0;
_m46 = 0;
_tag_id = 0;
mostCurrent._soap = new b4a.example.soap();
mostCurrent._soap2 = new b4a.example.soap();
_hav_resid = 0;
mostCurrent._lbl_border_i = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_hsb_gh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_desc_mab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_mab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_reyal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_disc_hsb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_hsb_bank = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_nam = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._e_lbl_desc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._btn_update = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_sabt_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_null = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_border_bar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_border_red = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_edit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._e_lbl_desc2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt_search_hav = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cbl_ghabl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cbl_kol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cbl_as = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cbl_now = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cbl_next = new anywheresoftware.b4a.objects.LabelWrapper();
_flg_sql = 0;
_spin_coun = 0;
_var_last = 0;
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._lbl_foter = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sp_type_search = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
/**
 * Only a successful "sendJson" result is processed; any other result still reaches the
 * ProgressDialogHide at the end, so a failed request closes the loading dialog.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _j) throws Exception{
anywheresoftware.b4a.objects.collections.List _parsedata = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
String _num = "";
double _increment = 0;
int _last = 0;
int _start = 0;
int _cnt = 0;
int _toppointer = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
if (_j._success && (_j._jobname).equals("sendJson")) { 
mostCurrent._jp.Initialize(_j._getstring());
_parsedata = new anywheresoftware.b4a.objects.collections.List();
// The response body must be a top-level JSON array of objects; each object is read as a map.
_parsedata = mostCurrent._jp.NextArray();
// _arr is resized to one row per response element with 11 empty columns, of which the loop fills 0
// to 8.
mostCurrent._arr = new String[(int) (_parsedata.getSize())][];
{
int d0 = mostCurrent._arr.length;
int d1 = (int) (11);
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._arr[i0] = new String[d1];
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._arr[i0][i1] = "";
}
}
}
;
_count_arr = 0;
// the local table mirrors the downloaded rows and backs the search queries
_sql2.ExecNonQuery("DELETE FROM tbl_gardesh_ent ");
{
// Walks the response from the last element to the first, so rows go into the table in reverse
// response order while each _arr index still equals its response index.
final int step10 = -1;
final int limit10 = (int) (0);
_i = (int) (_parsedata.getSize()-1) ;
for (;_i >= limit10 ;_i = _i + step10 ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_parsedata.Get(_i)));
mostCurrent._arr[_i][(int) (0)] = BA.ObjectToString(_m.Get((Object)("id")));
mostCurrent._arr[_i][(int) (1)] = BA.ObjectToString(_m.Get((Object)("mab")));
mostCurrent._arr[_i][(int) (2)] = BA.ObjectToString(_m.Get((Object)("hsb_mab")));
mostCurrent._arr[_i][(int) (3)] = BA.ObjectToString(_m.Get((Object)("status")));
mostCurrent._arr[_i][(int) (4)] = BA.ObjectToString(_m.Get((Object)("date")));
mostCurrent._arr[_i][(int) (5)] = BA.ObjectToString(_m.Get((Object)("hsb_magh")));
mostCurrent._arr[_i][(int) (6)] = BA.ObjectToString(_m.Get((Object)("nam_hsb")));
mostCurrent._arr[_i][(int) (7)] = BA.ObjectToString(_m.Get((Object)("disc")));
mostCurrent._arr[_i][(int) (8)] = BA.ObjectToString(_m.Get((Object)("desc2")));
// The INSERT has no column list, so the values must follow the table's own column order: id, date,
// hsb_mab, mab, hsb_magh, nam_hsb, desc2, status.
_sql2.ExecNonQuery2("INSERT INTO tbl_gardesh_ent VALUES(?,?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_m.Get((Object)("id")),_m.Get((Object)("date")),_m.Get((Object)("hsb_mab")),_m.Get((Object)("mab")),_m.Get((Object)("hsb_magh")),_m.Get((Object)("nam_hsb")),_m.Get((Object)("desc2")),_m.Get((Object)("status"))}));
_count_arr = _count_arr+1;
 }
};
// An empty response shows lbl_null and then falls through to the no-rows toast.
if (_parsedata.getSize()==0) { 
mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._lbl_null.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._sv1.getPanel().RemoveAllViews();
// flg_sql is the index of the search column chosen in sp_type_search
if (mostCurrent._txt_search_hav.getText().length()>0 && _flg_sql==0) { 
// Non-empty search text is matched as a substring (%text%) in the chosen column and bound as a
// parameter. Empty text, or an index outside 0 to 4, selects all rows. All queries sort by the
// date text, newest first.
mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql2.ExecQuery2("select * from tbl_gardesh_ent where nam_hsb like ? order by date desc ",new String[]{"%"+mostCurrent._txt_search_hav.getText()+"%"})));
 }else if(mostCurrent._txt_search_hav.getText().length()>0 && _flg_sql==1) { 
mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql2.ExecQuery2("select * from tbl_gardesh_ent where mab like ? order by date desc ",new String[]{"%"+mostCurrent._txt_search_hav.getText()+"%"})));
 }else if(mostCurrent._txt_search_hav.getText().length()>0 && _flg_sql==2) { 
mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql2.ExecQuery2("select * from tbl_gardesh_ent where hsb_magh like ? order by date desc ",new String[]{"%"+mostCurrent._txt_search_hav.getText()+"%"})));
 }else if(mostCurrent._txt_search_hav.getText().length()>0 && _flg_sql==3) { 
mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql2.ExecQuery2("select * from tbl_gardesh_ent where date like ? order by date desc ",new String[]{"%"+mostCurrent._txt_search_hav.getText()+"%"})));
 }else if(mostCurrent._txt_search_hav.getText().length()>0 && _flg_sql==4) { 
mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql2.ExecQuery2("select * from tbl_gardesh_ent where hsb_mab like ? order by date desc ",new String[]{"%"+mostCurrent._txt_search_hav.getText()+"%"})));
 }else {
mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql2.ExecQuery("select * from tbl_gardesh_ent order by date desc ")));
 };
if (mostCurrent._cur.getRowCount()>0) { 
mostCurrent._sv1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbl_foter.setText(BA.ObjectToCharSequence(" انتقال ها : "+BA.NumberToString(mostCurrent._cur.getRowCount())));
// rows are shown in pages of 20; spin_coun is the current page
_num = BA.NumberToString(_spin_coun);
_increment = 20;
mostCurrent._cbl_kol.setText(BA.ObjectToCharSequence(1));
if (mostCurrent._cur.getRowCount()>_increment) { 
// The page count is the row count divided by 20 and rounded to the nearest integer: 45 rows give
// 2.25, so _var_last is 2; 55 rows give 2.75, so _var_last is 3.
_var_last = (int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._cur.getRowCount()/(double)_increment));
mostCurrent._cbl_kol.setText(BA.ObjectToCharSequence(_var_last));
// If a new search returns fewer pages than the current page number, the page is pulled back to the
// last page.
if (_spin_coun>_var_last) { 
_spin_coun = _var_last;
_num = BA.NumberToString(_spin_coun);
 };
// Page numbers are compared as text, so "1" against "2" selects the branch for pages before the
// last.
if (anywheresoftware.b4a.keywords.Common.Not(_num.equals(BA.NumberToString(_var_last)))) { 
// For page 1 of 45 rows, start = (1-1)*20+1 = 1 and last = 1*20 = 20, so cursor positions 0 to 19
// are shown.
_start = (int) (((Double.parseDouble(_num)-1)*_increment)+1);
_last = (int) ((Double.parseDouble(_num))*_increment);
_cnt = (int) ((_last-_start)+1);
mostCurrent._cbl_kol.setText(BA.ObjectToCharSequence(_var_last));
}else {
// the last page runs to the end of the cursor
_start = (int) (((_var_last-1)*_increment)+1);
// For page 2 of 45 rows, start = (2-1)*20+1 = 21 and last = 45, so cursor positions 20 to 44 are
// shown.
_last = mostCurrent._cur.getRowCount();
_cnt = (int) (_last-_start);
 };
 }else {
// Twenty rows or fewer fit on one page, so the page number is forced to 1 and every row is shown.
_start = (int) (1);
_spin_coun = (int) (1);
_count_arr = mostCurrent._cur.getRowCount();
_last = (int) (_count_arr);
_cnt = _last;
 };
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(_spin_coun));
// The scroll panel gets _cnt+2 slots, each 22% of the screen height, to match the 22% step between
// rows below.
mostCurrent._sv1.getPanel().setHeight((int) (((_cnt+2)*(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA)))));
_toppointer = (int) (0);
// Makes sure the loop's first cursor position is never below 0.
if (_start==0) { 
_start = (int) (1);};
{
final int step88 = 1;
final int limit88 = (int) ((_last-1));
// _i runs over 0-based cursor positions start-1 to last-1; each row gets a panel 20% of the screen
// tall, and the top offset grows by 22% per row.
for (_i = (int) ((_start-1)) ; (step88 > 0 && _i <= limit88) || (step88 < 0 && _i >= limit88); _i = ((int)(0 + _i + step88)) ) {
mostCurrent._sv1.getPanel().setTag((Object)(_i));
mostCurrent._cur.setPosition(_i);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv1.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_toppointer,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
_toppointer = (int) (_toppointer+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA));
// loading the item layout rebinds the e_lbl_* and btn_edit fields to this row's views
_p.LoadLayout("lay_item_ent",mostCurrent.activityBA);
// Statuses 1, 30, 0 and 5 each set their own text and colour in e_lbl_desc; any other status
// leaves the label as lay_item_ent defines it.
if ((mostCurrent._cur.GetString("status")).equals("1")) { 
mostCurrent._e_lbl_desc.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (109),(int) (14)));
mostCurrent._e_lbl_desc.setText(BA.ObjectToCharSequence("موفق"));
 }else if((mostCurrent._cur.GetString("status")).equals("30")) { 
mostCurrent._e_lbl_desc.setText(BA.ObjectToCharSequence("ناموفق"));
mostCurrent._e_lbl_desc.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (187),(int) (1),(int) (117)));
 }else if((mostCurrent._cur.GetString("status")).equals("0")) { 
mostCurrent._e_lbl_desc.setText(BA.ObjectToCharSequence("در حال بررسی"));
mostCurrent._e_lbl_desc.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else if((mostCurrent._cur.GetString("status")).equals("5")) { 
mostCurrent._e_lbl_desc.setText(BA.ObjectToCharSequence("در حال انتقال"));
mostCurrent._e_lbl_desc.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
// The edit button's tag carries the row id, which _btn_edit_click matches against column 0 of
// _arr.
mostCurrent._btn_edit.setTag((Object)(mostCurrent._cur.GetString("id")));
mostCurrent._e_lbl_date.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("date")));
mostCurrent._e_lbl_hsb_gh.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("hsb_mab")));
// mab is parsed as a number and formatted with no decimal places.
mostCurrent._e_lbl_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._cur.GetString("mab")),(int) (0),(int) (0))));
mostCurrent._e_lbl_hsb_bank.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("hsb_magh")));
// GetString returns null for an SQL NULL, in which case the description label is left untouched.
if ((mostCurrent._cur.GetString("desc2"))!= null) { 
mostCurrent._e_lbl_desc2.setText(BA.ObjectToCharSequence(" شرح : "+mostCurrent._cur.GetString("desc2")));
 };
mostCurrent._e_lbl_nam.setText(BA.ObjectToCharSequence(" بنام : "+mostCurrent._cur.GetString("nam_hsb")));
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("گردشی جهت نمایش وجود ندارد"),anywheresoftware.b4a.keywords.Common.True);
 };
// The cursor is closed only on this branch; the progress dialog below is hidden whatever the
// outcome.
mostCurrent._cur.Close();
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Runs once per process; it resets the strings shared with other activities and creates the _sql2
 * object that _activity_create opens.
 */
public static String  _process_globals() throws Exception{
_var_e_mab = "";
_var_e_hsb = "";
_var_e_nam = "";
_var_e_disc = "";
_var_e_hsb_mabda = "";
_sql2 = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Handler for the "Refresh" menu item, whose event name is "ref"; it does the same reload as
 * _btn_update_click without re-adding the menu item.
 */
public static String  _ref_click() throws Exception{
_refresh();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts a GET on the shared job; since that job is named "sendJson", its result is handled in
 * _jobdone like the posted request.
 */
public static String  _refresh() throws Exception{
mostCurrent._http._download("http://www.payservice.example/gar_ent.php");
return "";
}
/**
 * Callback for the edit path's "check_ent" reply. Status "0" stores the id in act_enteghal, copies
 * the matching row from _arr into the _var_e_* strings, finishes this activity and opens
 * act_enteghal. Statuses 5, 30 and 1 only show a toast; any other reply does nothing.
 */
public static String  _result_check_hav(String _status) throws Exception{
int _i = 0;
if ((_status).equals(BA.NumberToString(0))) { 
mostCurrent._act_enteghal._id_ent = BA.NumberToString(_tag_id);
// pass the selected transfer's details on for editing
{
final int step5 = 1;
final int limit5 = (int) (_arr.length-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
// _tag_id is turned back into text to compare: an id of "12" became 12 in _btn_edit_click and
// matches "12" here.
if ((_arr[_i][(int) (0)]).equals(BA.NumberToString(_tag_id))) { 
mostCurrent._var_e_nam = _arr[_i][(int) (6)];
mostCurrent._var_e_mab = _arr[_i][(int) (1)];
mostCurrent._var_e_hsb_mabda = _arr[_i][(int) (2)];
mostCurrent._var_e_hsb = _arr[_i][(int) (5)];
mostCurrent._var_e_disc = _arr[_i][(int) (8)];
 };
 }
};
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_enteghal.getObject()));
 }else if((_status).equals(BA.NumberToString(5))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("وضعیت حواله در حال انتقال می باشد و قابل ویرایش نیست"),anywheresoftware.b4a.keywords.Common.True);
 }else if((_status).equals(BA.NumberToString(30))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("وضعیت حواله ناموفق است و قابل ویرایش نمی باشد"),anywheresoftware.b4a.keywords.Common.True);
 }else if((_status).equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("وضعیت حواله موفق می باشد و قابل ویرایش نیست"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Callback for the delete path's "check_ent" reply. Statuses 0, 5 and 30 all send "edit_s_ent"
 * with the record id and the value 9, each passed through mo_anim._coding; status 1 only shows a
 * toast; any other reply does nothing.
 */
public static String  _result_check_hav2(String _status) throws Exception{
if ((_status).equals(BA.NumberToString(0))) { 
mostCurrent._soap2._initialize(processBA,"http://www.payservice.example/webs/index.php/webservice","edit_s_ent",act_ent.getObject(),"Result_edit_s");
mostCurrent._soap2._addfield("id_se",mostCurrent._soap2._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(_tag_id)));
mostCurrent._soap2._addfield("ste",mostCurrent._soap2._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(9)));
mostCurrent._soap2._sendrequest();
 }else if((_status).equals(BA.NumberToString(5))) { 
mostCurrent._soap2._initialize(processBA,"http://www.payservice.example/webs/index.php/webservice","edit_s_ent",act_ent.getObject(),"Result_edit_s");
mostCurrent._soap2._addfield("id_se",mostCurrent._soap2._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(_tag_id)));
mostCurrent._soap2._addfield("ste",mostCurrent._soap2._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(9)));
mostCurrent._soap2._sendrequest();
 }else if((_status).equals(BA.NumberToString(30))) { 
mostCurrent._soap2._initialize(processBA,"http://www.payservice.example/webs/index.php/webservice","edit_s_ent",act_ent.getObject(),"Result_edit_s");
mostCurrent._soap2._addfield("id_se",mostCurrent._soap2._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(_tag_id)));
mostCurrent._soap2._addfield("ste",mostCurrent._soap2._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(9)));
mostCurrent._soap2._sendrequest();
 }else if((_status).equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("وضعیت حواله موفق می باشد و قابل ویرایش نیست"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * The two branches are exact complements: any reply other than "1" shows the failure toast, and
 * "1" shows success and reloads the list through _btn_update_click.
 */
public static String  _result_edit_s(String _status) throws Exception{
if ((_status).equals(BA.NumberToString(1))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("عملیات انجام نشد  "),anywheresoftware.b4a.keywords.Common.True);
 }else if((_status).equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" حواله مورد نظر حذف گردید "),anywheresoftware.b4a.keywords.Common.True);
_btn_update_click();
 };
return "";
}
/**
 * Builds a one-element JSON array holding a map with key "doc" set to act_1._pnumber_kol, and
 * sends it as form field MyJSON. With a true argument it posts "MyJSON=<json>"; with false it
 * sends a GET with the same field as a parameter. Every caller in this class passes true.
 */
public static String  _send(boolean _post) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("doc"),(Object)(mostCurrent._act_1._pnumber_kol));
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1.Add((Object)(_map1.getObject()));
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize2(_list1);
if (_post) { 
mostCurrent._http._poststring("http://www.payservice.example/gar_ent.php","MyJSON="+_jg.ToString());
 }else {
mostCurrent._http._download2("http://www.payservice.example/gar_ent.php",new String[]{"MyJSON",_jg.ToString()});
 };
return "";
}
}
