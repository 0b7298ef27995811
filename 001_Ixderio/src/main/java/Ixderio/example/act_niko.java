/*
 * Runs a screen where the user picks one of four radio buttons and goes on to act_enteghal, on top
 * of the same activity plumbing that maps platform callbacks to named BA events. onCreate makes
 * the process BA once, waits through WaitForLayout for a measured view, and afterFirstLayout then
 * raises globals, activity_create and activity_resume. _globals gives each instance new radio
 * wrappers, activity_create loads lay_niko_kary, and the button handler copies the checked
 * button's text and the process-wide _hsb_kheyriye into fields of act_enteghal before starting it.
 * Static state such as mostCurrent and previousOne is shared by all instances, so late callbacks
 * check mostCurrent first.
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

/** Charity (layout lay_niko_kary): pays to the charity fund's account through the internal transfer form. */
public class act_niko extends Activity implements B4AActivity{
	/**
	 * Latest instance, assigned in onCreate and onResume and set to null on a real pause. The
	 * handlers below read their radio buttons through it, so they need a live instance.
	 */
	public static act_niko mostCurrent;
	/**
	 * Reset by each onCreate and set once the view has been measured; the static WaitForLayout
	 * stops polling when it is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * Cleared after the first activity_create, so only the first create in the process is told it
	 * is the first.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One BA for the whole process, built by the first instance and reused by later ones.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Refers weakly to an instance that paused without finishing, so the next onCreate can close
     * it; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Set by other code to raise activity_pause without marking the runtime paused or clearing
     * mostCurrent.
     */
    public static boolean dontPause;
/**
 * Process-wide value, set in _process_globals and read by the transfer button; it survives new
 * instances.
 */
public static String _hsb_kheyriye = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Instance wrappers for the four choices, replaced by _globals on every create.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb_sa = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb_kaf = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb_fet = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb_zak = null;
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
  * Filled on first key use from subExists, then reused; null means the lookup has not happened.
  */
 private Boolean onKeySubExist = null;
 private Boolean onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance builds processBA and loads its subs; a later one finishes the
		// instance still held in previousOne, unless that is itself.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Ixderio.example", "Ixderio.example.act_niko");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_niko).");
				p.finish();
			}
		}
        // Kept paused while the screen is empty; unpaused in afterFirstLayout or ResumeMessage.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Needs to come before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Clears the link to the old per-activity BA until the new one is made after layout.
        processBA.sharedProcessBA.activityBA = null;

        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms poll is posted only if startFromActivity returns true, and that call also
        // receives wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Waits for a measured root view by reposting itself every 5 ms, fixes the measured size in
	 * the layout params, sets the flag and calls afterFirstLayout a single time.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means not measured yet, so it tries again.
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
	 * Creates the per-instance BA and wrapper, raises globals and then activity_create. It returns
	 * before resuming if this instance stopped being mostCurrent during create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Ixderio.example", "Ixderio.example.act_niko");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for this screen's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: extra SHELL and CREATE events pass the runtime objects along.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Ixderio.example.act_niko", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals, then _globals, which builds the radio wrappers the
        // layout and button handler use.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_niko) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_niko) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu by reflection on API 11 and up; errors are printed and
        // ignored.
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
            // The home button is turned on only if an actionbarhomeclick sub exists; any
            // reflection error is printed, not thrown.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // If a hook handles the menu, the item list is not used.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		// An empty list (never added to) returns false, so no menu appears.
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
			// Each click raises eventName in lower case plus _click, e.g. Save becomes save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
			
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id raises actionbarhomeclick and is consumed; all others go to the default
    // handler.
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
       // Raised only when a focus-change sub is present.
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
    /**
     * Class handed to StartActivity by other modules.
     */
    public static Class<?> getObject() {
		return act_niko.class;
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true ends handling; otherwise the keypress sub, when present,
        // decides.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and up, Back is posted and reported as handled right away; the deferred
            // result may then finish the activity. Other keys run synchronously and fall through
            // to default handling if the sub answers false.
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
         * A null or true answer consumes the key. A false answer to Back calls finish(), which
         * happens after this screen's Back handler starts act_mnue1. A false answer to any other
         * key returns false.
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			// Key-up follows the same rule: a null or true result means handled.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Keeps the latest intent for later getIntent calls.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised if the layout never finished (no wrapper yet) or this instance is no
        // longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return; 
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_niko) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_niko) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the runtime becomes paused and mostCurrent is cleared, so
        // queued resume messages for this instance do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept for the next onCreate to finish when this one was paused but not closed.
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
        	// Posted rather than raised here; ResumeMessage checks when it runs whether this
        	// instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Weakly holds the instance it was posted for; it raises activity_resume only if that
      * instance is still mostCurrent, checked before and after unpausing.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_niko mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_niko) Resume **");
		    if (mc != mostCurrent)
                return;
		   	processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA receives the full result; hooks see only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One activity_permissionresult per entry, with the permission name and true when its
            // grant result is 0 (PERMISSION_GRANTED); both arrays are indexed by i.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Invokes main's static initializeProcessGlobals by reflection, looked up in the app's package;
 * any failure becomes a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loaded on every create into the wrappers set up by _globals.
mostCurrent._activity.LoadLayout("lay_niko_kary",mostCurrent.activityBA);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back opens act_mnue1 and finishes this screen, then false is returned, so the key code path also
// calls finish(); other keys are left to default handling.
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
 * Builds the description from the checked radio button. The checks run in order sa, kaf, fet, zak
 * and each overwrites _desc, so if more than one were checked the last one would win; if none is
 * checked, _desc stays empty. It then stores the account and description in act_enteghal's fields
 * and starts that screen.
 */
public static String  _btn_ent_dakh_click() throws Exception{
String _desc = "";
// one of the group is always checked (rb_sa at first)
_desc = "";
if (mostCurrent._rb_sa.getChecked()) { 
_desc = mostCurrent._rb_sa.getText();
 };
if (mostCurrent._rb_kaf.getChecked()) { 
_desc = mostCurrent._rb_kaf.getText();
 };
if (mostCurrent._rb_fet.getChecked()) { 
_desc = mostCurrent._rb_fet.getText();
 };
if (mostCurrent._rb_zak.getChecked()) { 
_desc = mostCurrent._rb_zak.getText();
 };
// act_enteghal fills the transfer form from these two
mostCurrent._act_enteghal._hsb_niko = _hsb_kheyriye;
mostCurrent._act_enteghal._desc_niko = _desc;
// The two fields are set before the activity is started, so act_enteghal reads them when it comes
// up.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_enteghal.getObject()));
return "";
}
/**
 * Runs before activity_create on every create, giving each instance new, empty wrappers in place
 * of the previous instance's.
 */
public static String  _globals() throws Exception{
mostCurrent._rb_sa = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rb_kaf = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rb_fet = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rb_zak = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
return "";
}
/**
 * Sets the process-wide account string that the transfer button passes on.
 */
public static String  _process_globals() throws Exception{
// the charity fund's current account
_hsb_kheyriye = "6000048";
return "";
}
}
