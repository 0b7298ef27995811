/*
 * Runs one menu screen: the runtime's BA objects drive its lifecycle, and the static underscore
 * methods are event subs that those objects call by name. onCreate builds the shared process BA
 * once, installs an empty layout and polls through WaitForLayout until it has a size, and only
 * then does afterFirstLayout create the activity BA, run _globals and raise activity_create and
 * activity_resume. _activity_create fills a side drawer menu and an account list, reads the user's
 * name from the local temp.db, and starts a JSON POST whose reply _jobdone turns into rows of
 * tbl_hsb and list items. Two shortcut buttons keep their targets in tbl_myanbar of db_gar.db, and
 * _flg_btn records which button and which action, insert or update, the next pick in
 * _list_myanbar_itemclick applies to. Most navigation finishes this activity before it starts the
 * next one.
 */
package Ixderio.example;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

public class act_mnue1 extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance that currently owns the screen, or null between a real pause and the next resume;
	 * callbacks that run later compare themselves against it and drop out when they no longer
	 * match.
	 */
	public static act_mnue1 mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a non-zero size, so the first-layout setup runs
	 * only once per onCreate; onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed to that
	 * event as its firsttime argument.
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
     * The last instance that paused without finishing; a later onCreate finishes it so that two
     * copies of this screen never stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but keeps the activity marked as running and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Whether activity_keypress exists, looked up once on the first key press and then cached;
     * null means it has not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Ixderio.example", "Ixderio.example.act_mnue1");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_mnue1).");
				p.finish();
			}
		}
        // Events are treated as paused until afterFirstLayout or ResumeMessage clears this flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title feature has to be requested before setContentView, which comes a few lines
		// below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Clears the previous instance's activity BA; afterFirstLayout sets a new one once it is
        // ready.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll is scheduled here with a 5 ms
        // delay. Otherwise the starter helper is passed wl so that it can run it itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once per creation, after the layout has a size. It builds the activity BA, resets view
	 * ids, calls the process globals and then the per-activity globals, raises activity_create and
	 * then activity_resume, and finally asks for the options menu to be rebuilt. The check against
	 * mostCurrent is repeated after activity_create, because that event can start another activity
	 * or replace this one.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Ixderio.example", "Ixderio.example.act_mnue1");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, a SHELL event is raised on the first creation and a CREATE event carrying
        // the BA objects is always raised, and then the activity wrapper is bound again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Ixderio.example.act_mnue1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The process globals must come before the activity globals, because _activity_create
        // relies on both sets of fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_mnue1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_mnue1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection, and only on API 11 and above; any
        // failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Menu items gathered before the options menu exists; the list is created on first use and
	 * onCreateOptionsMenu reads it.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
		// With no gathered items, the method returns false and no menu is shown.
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
 /**
  * The action bar home button raises activity_actionbarhomeclick and consumes the selection; any
  * other item goes to the default handling.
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
     * Focus changes reach activity_windowfocuschanged only when that sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards a menu click to processBA as "<event>_click", with the item title as the sender;
	 * the click always counts as handled.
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
     * Class token that this file passes wherever an event target is needed, for example when
     * initializing the drawer and the HTTP job.
     */
    public static Class<?> getObject() {
		return act_mnue1.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
        if (!dontPause)
            BA.LogInfo("** Activity (act_mnue1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_mnue1) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only paused, not finishing, is remembered so that the next onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the stored instance reference when any instance of this class is destroyed.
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
     * Holds the activity only weakly, so a pending message does not keep a closed screen in
     * memory. It checks twice that the instance is still mostCurrent: once before it clears the
     * paused flag and again before it raises activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_mnue1 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_mnue1) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Runs the _globals sub through the event system, which resets the per-activity fields before
	 * activity_create uses them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once for each permission, with the permission name and
     * whether its result is 0 (granted). For example, two permissions with results {0, -1} give
     * (p0, true) and then (p1, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Finds the package's ".main" class by reflection and runs its initializeProcessGlobals. Any
     * failure, such as a missing class or method, is rethrown unchecked and stops the creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	/**
	 * Polls every 5 ms until the layout reports a non-zero width. It then fixes the layout params
	 * to the measured size and runs afterFirstLayout a single time. It stops quietly if setup has
	 * already run or if no instance is current.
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

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Value of the account row the user tapped, set in _list_hsb_itemclick just before the account
 * screen is started.
 */
public static String _hsb_g = "";
public static String _pic_tab = "";
/**
 * Footer text; it is shown during creation only when it is not empty.
 */
public static String _matn_fotter = "";
/**
 * Database handle for temp.db, holding tbl_person and tbl_hsb.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Database handle for db_gar.db, holding the shortcut table tbl_myanbar.
 */
public static anywheresoftware.b4a.sql.SQL _sql2 = null;
public static String _nam_mosh = "";
/**
 * Target code of shortcut button 1, loaded from tbl_myanbar; 0 means no shortcut is stored yet,
 * and 1 to 7 pick a destination screen.
 */
public static int _btn1 = 0;
/**
 * Target code of shortcut button 2, with the same meaning as _btn1.
 */
public static int _btn2 = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_menu = null;
/**
 * Last dialog result from a long-click confirmation, compared against DialogResponse.POSITIVE.
 */
public static int _m45 = 0;
public static int _i = 0;
/**
 * Shortcut edit mode: 1 or 2 adds a row for button 1 or 2, 11 or 12 rewrites that button's row,
 * and 0 means no edit is pending.
 */
public static int _flg_btn = 0;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.objects.ListViewWrapper _list_hsb = null;
public anywheresoftware.b4a.objects.collections.List _var_hsb = null;
public anywheresoftware.b4a.objects.collections.List _l1 = null;
/**
 * Running row counter in _jobdone; it becomes the tbl_hsb id, and id minus one becomes the list
 * item value.
 */
public static int _h = 0;
public static String _type_hsb = "";
public static String _item_hsb = "";
public static String _pnumber = "";
public static String _nam = "";
public b4a.example.soap _soap_mande = null;
public anywheresoftware.b4a.objects.Timer _tt = null;
public anywheresoftware.b4a.objects.ListViewWrapper _list_bin = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_update = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
public anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _img_bar = null;
public anywheresoftware.b4a.objects.NotificationWrapper _n = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_tabligh = null;
public b4a.example.soap _soap = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _ht = null;
/**
 * Shortcut labels in the same order as the values 1 to 7 in _list_myanbar, so label index equals
 * value minus 1.
 */
public anywheresoftware.b4a.objects.collections.List _lw = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_footer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_title = null;
public Ixderio.example.b4xdrawer _drawer = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_hsb = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_myanbar2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_myanbar1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan_myanbar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _list_myanbar = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public Ixderio.example.main _main = null;
public Ixderio.example.test _test = null;
public Ixderio.example.ac_m _ac_m = null;
public Ixderio.example.act_1 _act_1 = null;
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
public Ixderio.example.act_vam _act_vam = null;
public Ixderio.example.act_web _act_web = null;
public Ixderio.example.mo_anim _mo_anim = null;
public Ixderio.example.starter _starter = null;
public Ixderio.example.time_tick _time_tick = null;
/**
 * Builds the screen once the activity BA exists. It sets up a 300 dip drawer, the toolbar menu and
 * the drawer list, then sends its SOAP requests and starts the account-balance fetch. It reads the
 * user's row from temp.db, clears tbl_hsb, and loads the shortcut buttons. Both tbl_person reads
 * move to row 0 without checking, so they expect a row for the current number.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
mostCurrent._drawer._initialize(mostCurrent.activityBA,getObject(),"Drawer",(anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._activity.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
mostCurrent._drawer._getcenterpanel().LoadLayout("Lay_menu1",mostCurrent.activityBA);
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_baft.jpg").getObject()));
mostCurrent._actoolbarlight1.InitMenuListener();
// The "Right" menu item is placed on the action bar. Its click is raised as rightnavigation_click,
// which toggles the right drawer.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Right"),"RightNavigation",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back_baft.jpg").getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._drawer._getrightpanel().LoadLayout("right",mostCurrent.activityBA);
mostCurrent._drawer._setrightpanelenabled(anywheresoftware.b4a.keywords.Common.True);
// Item style for the drawer list. Gravity and text colour are each set twice, and the later
// values, LEFT and White, are the ones that stay.
mostCurrent._lv.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._lv.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lv.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._lv.getTwoLinesAndBitmap().ImageView.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._lv.getTwoLinesAndBitmap().ImageView.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._lv.getTwoLinesAndBitmap().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekan.ttf"));
mostCurrent._lv.getTwoLinesAndBitmap().Label.setTextSize((float) (20));
mostCurrent._lv.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._lv.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lv.getTwoLinesAndBitmap().Label.setTop(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
// Each drawer entry carries a text tag as its value, and _lv_itemclick picks the screen by
// comparing against these tags.
mostCurrent._lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("حسابها    "),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico_hsb.png").getObject(),(Object)("hsb"));
mostCurrent._lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("صورتحساب    "),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico_sorat_hesab.png").getObject(),(Object)("gardesh"));
mostCurrent._lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("واریز به قرض الحسنه    "),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico_variz.png").getObject(),(Object)("par"));
mostCurrent._lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("لینک دریافت وجه    "),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico_link_bd.png").getObject(),(Object)("link_bd"));
mostCurrent._lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("وام ها    "),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico_vam.png").getObject(),(Object)("vam"));
mostCurrent._lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("حواله اینترنتی    "),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico_hav.png").getObject(),(Object)("havale_int"));
mostCurrent._lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("حواله داخلی    "),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico_enteghal_d.png").getObject(),(Object)("enteghal"));
mostCurrent._lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("چکها    "),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico_check.png").getObject(),(Object)("check"));
mostCurrent._lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("درخواست وام   "),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico_req_vam2.png").getObject(),(Object)("req_vam"));
mostCurrent._lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("امکانات    "),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico_setting.png").getObject(),(Object)("emk"));
mostCurrent._lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("تماس با ما    "),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico_cantact.png").getObject(),(Object)("setting"));
mostCurrent._lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("راهنما    "),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico_help.png").getObject(),(Object)("help"));
mostCurrent._lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("خروج    "),BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico_exit.png").getObject(),(Object)("exit_app"));
if ((_matn_fotter).equals("") == false) { 
mostCurrent._lbl_footer.setText(BA.ObjectToCharSequence(_matn_fotter));
 };
// Removes notification id 1 when the screen is created; pause and resume remove the same id.
mostCurrent._n.Cancel((int) (1));
// Fires a SOAP call whose reply is raised as Result_bar_elan; the field value is encoded through
// _mo_anim._coding.
mostCurrent._soap._initialize(processBA,"http://www.payment-portal.example/webs/index.php/webservice","bar_elan",mostCurrent.getObject(),"Result_bar_elan");
mostCurrent._soap._addfield("per",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(mostCurrent._act_1._pnumber_kol)));
mostCurrent._soap._sendrequest();
// The job name "sendJson" is the value _jobdone switches on. This call must come before
// _get_m_click, which posts through this job.
mostCurrent._http._initialize(processBA,"sendJson",getObject());
_get_m_click();
mostCurrent._l1.Initialize();
// Timer with a 3000 ms interval; _tt_tick disables it, so it fires only once.
mostCurrent._tt.Initialize(processBA,"tt",(long) (3000));
mostCurrent._tt.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._var_hsb.Initialize();
mostCurrent._img_bar.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item_p7.png").getObject()));
mostCurrent._list_hsb.getTwoLinesLayout().Background = (android.graphics.drawable.Drawable)(mostCurrent._img_bar.getObject());
// temp.db is opened here, and the creation flag is true. The fetch started just above is answered
// later in _jobdone, which writes into tbl_hsb through this handle.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"temp.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery("select * from tbl_person where pnumber= '"+BA.NumberToString(mostCurrent._act_1._pnumber_kol)+" ' "));
mostCurrent._cur.setPosition((int) (0));
// A stored name longer than 3 characters is shown in the welcome text right away. Otherwise the
// name is asked from the server, and _result_matn_tf shows and stores it.
if (mostCurrent._cur.GetString("nam").length()>3) { 
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("nam")+" خوش آمدید"));
_nam_mosh = mostCurrent._cur.GetString("nam");
 }else {
mostCurrent._soap._initialize(processBA,"http://www.payment-portal.example/webs/index.php/webservice","matn_tf",mostCurrent.getObject(),"Result_matn_tf");
mostCurrent._soap._addfield("pn",mostCurrent._soap._type_string,BA.NumberToString(mostCurrent._act_1._pnumber_kol));
mostCurrent._soap._sendrequest();
 };
mostCurrent._cur.Close();
// Old account rows are removed before the fresh fetch adds new ones.
_sql1.ExecNonQuery("DELETE FROM tbl_hsb ");
mostCurrent._cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery("select * from tbl_person where pnumber= '"+BA.NumberToString(mostCurrent._act_1._pnumber_kol)+" ' "));
mostCurrent._cur.setPosition((int) (0));
_pnumber = mostCurrent._cur.GetString("pnumber");
_nam = mostCurrent._cur.GetString("nam");
mostCurrent._cur.Close();
mostCurrent._list_hsb.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._list_hsb.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._list_hsb.getTwoLinesLayout().Label.setTextSize((float) (17));
mostCurrent._list_hsb.getTwoLinesLayout().SecondLabel.setTextSize((float) (17));
mostCurrent._list_hsb.getTwoLinesLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("irsans.ttf"));
mostCurrent._list_hsb.getTwoLinesLayout().SecondLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("irsans.ttf"));
// Asks for a message for this app version code; _result_get_pm shows the reply.
mostCurrent._soap._initialize(processBA,"http://www.payment-portal.example/webs/index.php/webservice","get_pm",mostCurrent.getObject(),"Result_get_pm");
mostCurrent._soap._addfield("type_pm",mostCurrent._soap._type_string,"1");
mostCurrent._soap._addfield("ver_app",mostCurrent._soap._type_string,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
mostCurrent._soap._sendrequest();
// No shortcut edit is pending when the screen opens.
_flg_btn = (int) (0);
_load_myanbar();
mostCurrent._list_myanbar.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._list_myanbar.getSingleLineLayout().Label.setTextSize((float) (22));
mostCurrent._list_myanbar.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._list_myanbar.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekan.ttf"));
// The shortcut picker list and _lw are filled in step, with values 1 to 7. That way _lw.Get(value
// - 1) returns the label of the chosen row.
mostCurrent._list_myanbar.Clear();
mostCurrent._lw.Initialize();
mostCurrent._lw.Clear();
mostCurrent._lw.Add((Object)("    کارت و حساب های برگزیده"));
mostCurrent._list_myanbar.AddSingleLine2(BA.ObjectToCharSequence("    کارت و حساب های برگزیده"),(Object)(1));
mostCurrent._lw.Add((Object)("    حواله اینترنتی"));
mostCurrent._list_myanbar.AddSingleLine2(BA.ObjectToCharSequence("    حواله اینترنتی"),(Object)(2));
mostCurrent._lw.Add((Object)("    واریز به قرض الحسنه"));
mostCurrent._list_myanbar.AddSingleLine2(BA.ObjectToCharSequence("    واریز به قرض الحسنه"),(Object)(3));
mostCurrent._lw.Add((Object)("    حواله داخلی"));
mostCurrent._list_myanbar.AddSingleLine2(BA.ObjectToCharSequence("    حواله داخلی"),(Object)(4));
mostCurrent._lw.Add((Object)("    وامها"));
mostCurrent._list_myanbar.AddSingleLine2(BA.ObjectToCharSequence("    وامها"),(Object)(5));
mostCurrent._lw.Add((Object)("    چکها"));
mostCurrent._list_myanbar.AddSingleLine2(BA.ObjectToCharSequence("    چکها"),(Object)(6));
mostCurrent._lw.Add((Object)("    لینک دریافت وجه"));
mostCurrent._list_myanbar.AddSingleLine2(BA.ObjectToCharSequence("    لینک دریافت وجه"),(Object)(7));
return "";
}
/**
 * Back asks for confirmation. Returning true when the answer is not positive tells runDirectly
 * that the key was handled, so the screen stays open. Returning false lets runDirectly finish the
 * activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آیا قصد خروج از برنامه را دارید؟"),BA.ObjectToCharSequence("خروج از برنامه"),"بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
};
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._n.Cancel((int) (1));
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._n.Cancel((int) (1));
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
mostCurrent._drawer._setrightopen(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Finishes this screen before starting the next one, so this menu is not kept in the back stack.
 * The other button handlers below follow the same pattern.
 */
public static String  _btn_clock_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_clock.getObject()));
return "";
}
public static String  _btn_kh_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_niko.getObject()));
return "";
}
/**
 * With at least one account listed, the button toggles the right drawer. With none, it hides the
 * drawer list, moves the button to 29% of the screen width, shows a toast and fetches the accounts
 * again.
 */
public static String  _btn_menu_click() throws Exception{
if (mostCurrent._list_hsb.getSize()>0) { 
mostCurrent._drawer._setrightopen(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._drawer._getrightopen()));
 }else {
mostCurrent._lv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_menu.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حسابی وجود ندارد"),anywheresoftware.b4a.keywords.Common.True);
_btn_update_click();
 };
return "";
}
/**
 * A stored code from 1 to 7 opens its screen; a code outside 1 to 7 does nothing. With no stored
 * shortcut (0), the picker panel opens in mode 1, so the next pick inserts a row for button 1.
 */
public static String  _btn_myanbar1_click() throws Exception{
if (_btn1>0) { 
if (_btn1==1) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_emk.getObject()));
 };
if (_btn1==2) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_havale.getObject()));
 };
if (_btn1==3) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_sel_par.getObject()));
 };
if (_btn1==4) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_enteghal.getObject()));
 };
if (_btn1==5) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_vam.getObject()));
 };
if (_btn1==6) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_check.getObject()));
 };
if (_btn1==7) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_link_bd.getObject()));
 };
 }else {
mostCurrent._pan_myanbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_flg_btn = (int) (1);
 };
return "";
}
/**
 * After a positive answer, the picker opens in mode 11, so the next pick rewrites button 1's row.
 */
public static String  _btn_myanbar1_longclick() throws Exception{
_m45 = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("میانبر انتخاب شده ویرایش شود؟"),BA.ObjectToCharSequence("ویرایش میانبر"),"بله","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_m45==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._pan_myanbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_flg_btn = (int) (11);
 };
return "";
}
/**
 * Same as button 1, using _btn2 and mode 2.
 */
public static String  _btn_myanbar2_click() throws Exception{
if (_btn2>0) { 
if (_btn2==1) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_emk.getObject()));
 };
if (_btn2==2) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_havale.getObject()));
 };
if (_btn2==3) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_sel_par.getObject()));
 };
if (_btn2==4) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_enteghal.getObject()));
 };
if (_btn2==5) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_vam.getObject()));
 };
if (_btn2==6) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_check.getObject()));
 };
if (_btn2==7) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_link_bd.getObject()));
 };
 }else {
mostCurrent._pan_myanbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_flg_btn = (int) (2);
 };
return "";
}
/**
 * Same as the button 1 long click, using mode 12 for button 2's row.
 */
public static String  _btn_myanbar2_longclick() throws Exception{
_m45 = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("میانبر انتخاب شده ویرایش شود؟"),BA.ObjectToCharSequence("ویرایش میانبر"),"بله","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_m45==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._pan_myanbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_flg_btn = (int) (12);
 };
return "";
}
public static String  _btn_nazarsanji_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_nazar_sanji.getObject()));
return "";
}
/**
 * Copies every account list item into _l1 and writes them to hm.tmp in the internal directory, one
 * item per line. An empty list writes an empty file.
 */
public static String  _btn_save_hsb_click() throws Exception{
mostCurrent._l1.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._list_hsb.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
mostCurrent._l1.Add(mostCurrent._list_hsb.GetItem(_i));
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hm.tmp",mostCurrent._l1);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" با موفقیت ذخیره شد "),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btn_servise_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_khadamat.getObject()));
return "";
}
/**
 * A full refresh: it clears the visible list and tbl_hsb, then posts the request again. The
 * progress dialog cannot be cancelled and stays up until _jobdone hides it.
 */
public static String  _btn_update_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال دریافت موجودی"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._list_hsb.Clear();
_sql1.ExecNonQuery("DELETE FROM tbl_hsb ");
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same fetch as _btn_update_click but without clearing anything; creation uses it after tbl_hsb
 * has already been emptied.
 */
public static String  _get_m_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال دریافت موجودی"),anywheresoftware.b4a.keywords.Common.False);
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs before each activity_create and gives every per-activity field a new, uninitialized
 * wrapper. Views loaded from layouts are bound to these fields afterwards, and the Initialize
 * calls in _activity_create complete the rest.
 */
public static String  _globals() throws Exception{
mostCurrent._btn_menu = new anywheresoftware.b4a.objects.ButtonWrapper();
_m45 = 0;
_i = 0;
_flg_btn = 0;
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._list_hsb = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._var_hsb = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._l1 = new anywheresoftware.b4a.objects.collections.List();
_h = 0;
mostCurrent._soap_mande = new b4a.example.soap();
mostCurrent._tt = new anywheresoftware.b4a.objects.Timer();
mostCurrent._list_bin = new anywheresoftware.b4a.objects.ListViewWrapper();
_type_hsb = "";
_item_hsb = "";
_pnumber = "";
_nam = "";
mostCurrent._btn_update = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._http = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._jp = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._img_bar = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._n = new anywheresoftware.b4a.objects.NotificationWrapper();
mostCurrent._img_tabligh = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._soap = new b4a.example.soap();
mostCurrent._ht = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._lw = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lbl_footer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._drawer = new Ixderio.example.b4xdrawer();
mostCurrent._lv = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lbl_hsb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._drawer = new Ixderio.example.b4xdrawer();
mostCurrent._btn_myanbar2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_myanbar1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pan_myanbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._list_myanbar = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
public static String  _img_msg_click() throws Exception{
return "";
}
public static String  _img_tabligh_click() throws Exception{
return "";
}
/**
 * Handles the reply to the "sendJson" job. The body is a JSON array of maps that each have hsb and
 * mande. Each map becomes a tbl_hsb row and a two-line list item, and the account numbers are
 * joined into _act_sel_par._str_hsb with no separator. A failed job shows a toast. The progress
 * dialog is hidden in both cases.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _j) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
mostCurrent._act_sel_par._str_hsb = "";
if (_j._success) { 
switch (BA.switchObjectToInt(_j._jobname,"sendJson")) {
case 0: {
mostCurrent._jp.Initialize(_j._getstring());
mostCurrent._l1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._l1 = mostCurrent._jp.NextArray();
_h = (int) (0);
mostCurrent._act_sel_par._str_hsb = "";
{
final int step17 = 1;
final int limit17 = (int) (mostCurrent._l1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit17 ;_i = _i + step17 ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._l1.Get(_i)));
// _h counts from 1, so the first account gets id 1 in tbl_hsb and list value 0.
// _list_hsb_itemlongclick relies on this: it adds 1 back to the value.
_h = (int) (_h+1);
mostCurrent._item_hsb = BA.ObjectToString(_m.Get((Object)("hsb")));
// The first digit of the account number sets the type label: 4 gives the first label, 6 the
// second, 2 the third. With any other digit, _type_hsb keeps the label it already held.
if ((mostCurrent._item_hsb).substring((int) (0),(int) (1)).equals(BA.NumberToString(4))) { 
mostCurrent._type_hsb = " پس انداز ";
 }else {
if ((mostCurrent._item_hsb).substring((int) (0),(int) (1)).equals(BA.NumberToString(6))) { 
mostCurrent._type_hsb = " جاری ";
 }else {
if ((mostCurrent._item_hsb).substring((int) (0),(int) (1)).equals(BA.NumberToString(2))) { 
mostCurrent._type_hsb = " وام ";
 };
 };
 };
mostCurrent._act_sel_par._str_hsb = mostCurrent._act_sel_par._str_hsb+BA.ObjectToString(_m.Get((Object)("hsb")));
// Row layout: id, account number, type label, balance, an empty text column and a zero flag.
_sql1.ExecNonQuery2("INSERT INTO tbl_hsb VALUES(?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_h),_m.Get((Object)("hsb")),(Object)(mostCurrent._type_hsb),_m.Get((Object)("mande")),(Object)(""),(Object)(0)}));
// NumberFormat(x, 0, 0) shows the balance without decimals. The item value is _h - 1, which starts
// at 0.
mostCurrent._list_hsb.AddTwoLines2(BA.ObjectToCharSequence("  حساب  "+mostCurrent._type_hsb+BA.ObjectToString(_m.Get((Object)("hsb")))),BA.ObjectToCharSequence("  موجودی  "+anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.Get((Object)("mande"))),(int) (0),(int) (0))+"    ریال"),(Object)(_h-1));
 }
};
 break; }
}
;
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اتصال اینترنت را بررسی نمایید "),anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _lbl_footer_click() throws Exception{
return "";
}
/**
 * Saves the tapped item's value into _hsb_g, then opens the account screen and finishes this one.
 */
public static String  _list_hsb_itemclick(int _position,Object _value) throws Exception{
_hsb_g = BA.ObjectToString(_value);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_gardesh.getObject()));
return "";
}
/**
 * After a positive answer, a value other than 0 looks up tbl_hsb row id value + 1 (value 2 gives
 * id 3) and sends that account number as the new default. The reply handler refreshes the list.
 * Value 0 is the first row returned, which is treated as the current default and only shows a
 * toast.
 */
public static String  _list_hsb_itemlongclick(int _position,Object _value) throws Exception{
_m45 = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("شماره به عنوان حساب پیش فرض قرار گیر"+"د ؟ "),BA.ObjectToCharSequence("تغییر حساب پیش فرض"),"بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_m45==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if ((_value).equals((Object)(0)) == false) { 
mostCurrent._cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery("select * from tbl_hsb where id= '"+BA.NumberToString(BA.ObjectToNumber(_value)+1)+" ' "));
mostCurrent._cur.setPosition((int) (0));
mostCurrent._soap._initialize(processBA,"http://www.payment-portal.example/webs/index.php/webservice","edit_hsb_def",mostCurrent.getObject(),"Result_edit_hsb_def");
mostCurrent._soap._addfield("def_pn",mostCurrent._soap._type_string,BA.NumberToString(mostCurrent._act_1._pnumber_kol));
mostCurrent._soap._addfield("def_nu",mostCurrent._soap._type_string,mostCurrent._cur.GetString("hsb"));
mostCurrent._soap._sendrequest();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حساب انتخاب شده پیش فرض می باشد"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Applies a shortcut pick according to _flg_btn. In modes 1 and 2 a row is inserted, with id equal
 * to the button number, the label, the value and 0. In modes 11 and 12 that button's row is
 * updated. For example, value 3 uses _lw.Get(2), the third label. Each mode sets the button text,
 * hides the panel and reloads. With mode 0, nothing happens. _flg_btn keeps its value afterwards,
 * so a later pick repeats the same action.
 */
public static String  _list_myanbar_itemclick(int _position,Object _value) throws Exception{
if (_flg_btn==1) { 
_sql2.ExecNonQuery2("INSERT INTO tbl_myanbar VALUES(?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(1),mostCurrent._lw.Get((int) ((BA.ObjectToNumber(_value)-1))),_value,(Object)(0)}));
mostCurrent._btn_myanbar1.setText(BA.ObjectToCharSequence(mostCurrent._lw.Get((int) ((BA.ObjectToNumber(_value)-1)))));
mostCurrent._pan_myanbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_load_myanbar();
 };
if (_flg_btn==11) { 
_sql2.ExecNonQuery(" UPDATE tbl_myanbar set nam = '"+BA.ObjectToString(mostCurrent._lw.Get((int) ((BA.ObjectToNumber(_value)-1))))+"' , btn = '"+BA.ObjectToString(_value)+"'  WHERE  id = 1 ");
mostCurrent._btn_myanbar1.setText(BA.ObjectToCharSequence(mostCurrent._lw.Get((int) ((BA.ObjectToNumber(_value)-1)))));
mostCurrent._pan_myanbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_load_myanbar();
 };
if (_flg_btn==2) { 
_sql2.ExecNonQuery2("INSERT INTO tbl_myanbar VALUES(?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(2),mostCurrent._lw.Get((int) ((BA.ObjectToNumber(_value)-1))),_value,(Object)(0)}));
mostCurrent._btn_myanbar2.setText(BA.ObjectToCharSequence(mostCurrent._lw.Get((int) ((BA.ObjectToNumber(_value)-1)))));
mostCurrent._pan_myanbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_load_myanbar();
 };
if (_flg_btn==12) { 
_sql2.ExecNonQuery(" UPDATE tbl_myanbar set nam = '"+BA.ObjectToString(mostCurrent._lw.Get((int) ((BA.ObjectToNumber(_value)-1))))+"' , btn = '"+BA.ObjectToString(_value)+"'  WHERE  id = 2 ");
mostCurrent._btn_myanbar2.setText(BA.ObjectToCharSequence(mostCurrent._lw.Get((int) ((BA.ObjectToNumber(_value)-1)))));
mostCurrent._pan_myanbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_load_myanbar();
 };
return "";
}
/**
 * Opens db_gar.db, creating it if needed, and reads tbl_myanbar. With one or two rows, each row's
 * id (1 or 2) decides which button gets its label and target. The btn column is parsed as a double
 * and cast, so "3" or "3.0" both give 3. With zero rows, or more than two, both buttons keep their
 * current values.
 */
public static String  _load_myanbar() throws Exception{
_sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db_gar.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql2.ExecQuery("select * from tbl_myanbar "));
if (mostCurrent._cur.getRowCount()==1) { 
mostCurrent._cur.setPosition((int) (0));
if (mostCurrent._cur.GetString("id").equals(BA.NumberToString(1))) { 
mostCurrent._btn_myanbar1.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("nam")));
_btn1 = (int)(Double.parseDouble(mostCurrent._cur.GetString("btn")));
 };
if (mostCurrent._cur.GetString("id").equals(BA.NumberToString(2))) { 
mostCurrent._btn_myanbar2.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("nam")));
_btn2 = (int)(Double.parseDouble(mostCurrent._cur.GetString("btn")));
 };
 }else 
{ if (mostCurrent._cur.getRowCount()==2) { 
mostCurrent._cur.setPosition((int) (0));
if (mostCurrent._cur.GetString("id").equals(BA.NumberToString(1))) { 
mostCurrent._btn_myanbar1.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("nam")));
_btn1 = (int)(Double.parseDouble(mostCurrent._cur.GetString("btn")));
 };
if (mostCurrent._cur.GetString("id").equals(BA.NumberToString(2))) { 
mostCurrent._btn_myanbar2.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("nam")));
_btn2 = (int)(Double.parseDouble(mostCurrent._cur.GetString("btn")));
 };
mostCurrent._cur.setPosition((int) (1));
if (mostCurrent._cur.GetString("id").equals(BA.NumberToString(1))) { 
mostCurrent._btn_myanbar1.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("nam")));
_btn1 = (int)(Double.parseDouble(mostCurrent._cur.GetString("btn")));
 };
if (mostCurrent._cur.GetString("id").equals(BA.NumberToString(2))) { 
mostCurrent._btn_myanbar2.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("nam")));
_btn2 = (int)(Double.parseDouble(mostCurrent._cur.GetString("btn")));
 };
 }}
;
mostCurrent._cur.Close();
return "";
}
/**
 * Maps the tag of the tapped drawer item to a screen. The "hsb" tag does nothing. "exit_app"
 * closes the whole application only after a positive answer. Any other tag finishes this activity
 * and starts the matching screen, and a tag that matches none is ignored.
 */
public static String  _lv_itemclick(int _position,Object _value) throws Exception{
if ((_value).equals((Object)("exit_app"))) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آیا قصد خروج از برنامه را دارید؟"),BA.ObjectToCharSequence("خروج از برنامه"),"بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 }else 
{ if ((_value).equals((Object)("hsb"))) { 
 }else 
{ if ((_value).equals((Object)("setting"))) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_setting.getObject()));
 }else 
{ if ((_value).equals((Object)("havale_int"))) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_hav.getObject()));
 }else 
{ if ((_value).equals((Object)("vam"))) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_vam.getObject()));
 }else 
{ if ((_value).equals((Object)("par"))) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_sel_par.getObject()));
 }else 
{ if ((_value).equals((Object)("gardesh"))) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_gardesh.getObject()));
 }else 
{ if ((_value).equals((Object)("enteghal"))) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_ent.getObject()));
 }else 
{ if ((_value).equals((Object)("check"))) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_check.getObject()));
 }else 
{ if ((_value).equals((Object)("ghabz"))) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_ghabz.getObject()));
 }else 
{ if ((_value).equals((Object)("emk"))) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_mnu_emkanat.getObject()));
 }else 
{ if ((_value).equals((Object)("link_bd"))) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_link_bd.getObject()));
 }else 
{ if ((_value).equals((Object)("help"))) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_help.getObject()));
 }else 
{ if ((_value).equals((Object)("req_vam"))) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_darkhast_vam.getObject()));
 }}}}}}}}}}}}}}
;
return "";
}
/**
 * Process-level defaults. They reset the shortcut codes to 0 and create the two SQL handles, which
 * stay unopened until Initialize is called in _activity_create and _load_myanbar.
 */
public static String  _process_globals() throws Exception{
_hsb_g = "";
_pic_tab = "";
_matn_fotter = "";
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql2 = new anywheresoftware.b4a.sql.SQL();
_nam_mosh = "";
_btn1 = 0;
_btn2 = 0;
return "";
}
public static String  _ref_click() throws Exception{
_refresh();
return "";
}
/**
 * Downloads from the balance endpoint with a plain GET and no JSON body; the reply reaches
 * _jobdone under the same job name.
 */
public static String  _refresh() throws Exception{
mostCurrent._http._download("http://www.payment-portal.example/5067get_mande.php");
return "";
}
/**
 * After the server sets a new default account, the list is fetched again so that it shows the new
 * order.
 */
public static String  _result_edit_hsb_def(String _result) throws Exception{
_btn_update_click();
return "";
}
/**
 * Shows the server message in a dialog only when the trimmed reply is longer than 5 characters;
 * shorter or blank replies are ignored.
 */
public static String  _result_get_pm(String _result) throws Exception{
if (_result.trim().length()>5 && (_result.trim()).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_result),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
return "";
}
public static String  _result_matn_tf(String _result) throws Exception{
// A reply longer than 3 characters is taken as the user's name: it is shown in the title and
// stored in tbl_person. The number is matched with a space on each side, for example " 123 ".
if (_result.length()>3) { 
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence(_result+" خوش آمدید"));
// the name comes from the server, so it is bound as a parameter
_sql1.ExecNonQuery2(" UPDATE tbl_person set nam = ?  WHERE  pnumber = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_result),(Object)(" "+BA.NumberToString(mostCurrent._act_1._pnumber_kol)+" ")}));
 };
return "";
}
/**
 * Handler for the "Right" action bar item; it opens the right drawer if it is closed and closes it
 * if it is open.
 */
public static String  _rightnavigation_click() throws Exception{
mostCurrent._drawer._setrightopen(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._drawer._getrightopen()));
return "";
}
/**
 * Builds a one-element JSON array holding a map whose hsb key is the current person number, for
 * example [{"hsb":123}]. With post true it is sent as the form body "MyJSON=<json>"; otherwise it
 * goes as a MyJSON query parameter. Both calls use the "sendJson" job, so _jobdone handles the
 * reply.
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
_list1.Add((Object)(_map1.getObject()));
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize2(_list1);
if (_post) { 
mostCurrent._http._poststring("http://www.payment-portal.example/5067get_mande.php","MyJSON="+_jg.ToString());
 }else {
mostCurrent._http._download2("http://www.payment-portal.example/5067get_mande.php",new String[]{"MyJSON",_jg.ToString()});
 };
return "";
}
/**
 * Sends one get_mande_hsb request for each item in _list_bin. The same SOAP object is initialized
 * again before each send, and every reply is raised as Result_mande.
 */
public static String  _soap_re_click() throws Exception{
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._list_bin.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._soap_mande._initialize(processBA,"http://www.payment-portal.example/webs/index.php/webservice","get_mande_hsb",mostCurrent.getObject(),"Result_mande");
mostCurrent._soap_mande._addfield("hsb_mande",mostCurrent._soap_mande._type_string,BA.ObjectToString(mostCurrent._list_bin.GetItem(_i)));
mostCurrent._soap_mande._addfield("pass_2",mostCurrent._soap_mande._type_string,"PASS_2_PLACEHOLDER");
mostCurrent._soap_mande._sendrequest();
 }
};
return "";
}
/**
 * Turns the timer off on its first tick, so the 3000 ms timer from creation fires only once.
 */
public static String  _tt_tick() throws Exception{
mostCurrent._tt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs activity_keypress either directly or later from the handler, which is how onKeyDown delays
 * Back. A null or true result means the key was handled. A false result for Back finishes the
 * activity, and a false result for any other key returns false so the default handling applies.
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
}
