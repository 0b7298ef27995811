/*
 * Shows an account's transaction list, fetched from a web service, inside an Android activity run
 * by the B4A runtime. The lifecycle callbacks create one process-wide BA on the first start and
 * wait for the root layout to get a size. They then build the activity BA, reset the per-activity
 * globals and raise activity_create and activity_resume, which reach the underscore-prefixed
 * static handlers. _activity_create fills the account spinner from a local database and calls
 * _send, which posts the current filter as JSON. The reply arrives in _jobdone, which computes
 * running balances, stores the rows in a second database and draws one page of rows. The paging,
 * filter and refresh handlers share static page state and each repeats the same steps: show
 * progress, clear the list, call _send.
 */
package Ixderio.example;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

public class act_gardesh extends Activity implements B4AActivity{
	/**
	 * The instance in front. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. The posted runnables compare against it so they act only on the live
	 * instance, and every static handler reaches its views through it.
	 */
	public static act_gardesh mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a size, and reset in onCreate so each new
	 * instance polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; it is passed to that
	 * event as the firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance; all events
	 * go through it.
	 */
	public static BA processBA;
	/**
	 * Tied to this instance's layout. It stays null until afterFirstLayout runs, which lets
	 * onResume tell the first resume apart from later ones.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds a paused instance that was not finishing, so the next onCreate can finish it. Being
     * weak, it does not keep that activity alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * in place.
     */
    public static boolean dontPause;
    /**
     * Looked up lazily on the first key press: null means the lookup has not happened yet, after
     * which the cached answer is reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    public static Class<?> getObject() {
		return act_gardesh.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process BA is built only once. Its subs are found by reflection over this class, and
		// the display density is stored for layout scaling. Later instances skip this and instead
		// finish the instance left in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Ixderio.example", "Ixderio.example.act_gardesh");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this guard stops a recreated instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_gardesh).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires requestFeature before any content is set, so this must come before
        	// setContentView below.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
		// Cleared so the shared BA holds no reference to the previous instance's BA while this one
		// is still being built.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted here only when the starter helper returns true; in the other
        // case the runnable is only passed to the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs on the main handler every 5 ms until the root layout reports a nonzero width, then
	 * calls afterFirstLayout once. It stops silently if that has already happened or if no
	 * instance is current.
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
			// Copies the measured height and width into the layout params, so the root keeps the
			// size it had at its first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while the layout was being polled; a stale one
        // builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Ixderio.example", "Ixderio.example.act_gardesh");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before this instance's layouts are loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Ixderio.example.act_gardesh", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then the "globals" event that runs _globals and creates
        // fresh view wrappers. Both must run before activity_create, whose LoadLayout fills those
        // wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_gardesh) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first create, even when the check below returns early.
		isFirst = false;
		// activity_create runs app code that may replace or finish this instance, so the resume
		// step is skipped in that case.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_gardesh) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated by reflection so items added during
        // create show up; any failure is only printed.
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
		// Created lazily. A null list also makes onCreateOptionsMenu show no menu, and the
		// handlers below use null as the signal to add their Refresh item.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled, by reflection, only when an
            // activity_actionbarhomeclick handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely.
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
				        // The value 1 passed to setShowAsAction is
				        // MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased, and a click raises name plus "_click". For example,
			// the "ref" item added by the handlers below reaches _ref_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // 16908332 is the value of android.R.id.home, the action bar home button.
        if (item.getItemId() == 16908332) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
        }
        else
            return super.onOptionsItemSelected(item); 
            }
        @Override
        public boolean onPrepareOptionsMenu(Menu menu) {
            super.onPrepareOptionsMenu(menu);
            // Always returns true, so the menu is shown whatever the hook does.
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
    	 * Raises the event from the UI thread with the item's title as the sender.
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
        @Override
		 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
			if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
				return true;
			if (onKeySubExist == null)
				onKeySubExist = processBA.subExists("activity_keypress");
			// On API 18 and above, the back key is consumed at once and the handler runs on the
			// next turn of the main loop. Other keys run the handler synchronously, and a false
			// result falls through to the default handling.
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
		 * runDirectly treats a null or true result from activity_keypress as consumed. For back, a
		 * false result finishes the activity; for any other key, false lets the caller pass the
		 * key on. In this file _activity_keypress always returns false.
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
        @Override
      	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
            if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
                return true;
    		// Same lazy caching as onKeySubExist, but for activity_keyup.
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
			// Stores the new intent so that later getIntent calls return it rather than the one
			// that started the activity.
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
        }
		@Override 		
		public void onPause() {
			super.onPause();
            // No wrapper means afterFirstLayout never ran, so there is nothing to pause.
            if (_activity == null)
                return;
            // A stale instance that is no longer current raises no pause event.
            if (this != mostCurrent)
				return;
		    anywheresoftware.b4a.Msgbox.dismiss(true);
            if (!dontPause)
                BA.LogInfo("** Activity (act_gardesh) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            else
                BA.LogInfo("** Activity (act_gardesh) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            // The process counts as paused and mostCurrent is dropped only on a real pause; with
            // dontPause both stay as they are.
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }

            // Only an instance that is not finishing is remembered, so the next onCreate can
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
            // The first resume is raised at the end of afterFirstLayout; later resumes go through
            // a posted ResumeMessage.
            if (activityBA != null) { //will skip first time through
                ResumeMessage rm = new ResumeMessage(mostCurrent);
                BA.handler.post(rm);
            }
            processBA.runHook("onresume", this, null);
		}
         /**
          * Raises activity_resume on a later turn of the main loop. It does nothing if a different
          * instance, or none, is current by then; the weak reference avoids holding the activity.
          */
         private static class ResumeMessage implements Runnable {
         	private final WeakReference<Activity> activity;
         	public ResumeMessage(Activity activity) {
         		this.activity = new WeakReference<Activity>(activity);
         	}
			public void run() {
                act_gardesh mc = mostCurrent;
				if (mc == null || mc != activity.get())
					return;
				processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (act_gardesh) Resume **");
                if (mc != mostCurrent)
                    return;
                processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
			}
         }
         @Override
			protected void onActivityResult(int requestCode, int resultCode,
			    android.content.Intent data) {
                // processBA handles the result, Intent included, first; the hook then gets only
                // the request and result codes.
                processBA.onActivityResult(requestCode, resultCode, data);
                processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
                
            }
            /**
             * Raises "globals" synchronously, which reaches _globals.
             */
            private static void initializeGlobals() {
				processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
            }
            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                // one event per permission: name and whether it was granted
                for (int i = 0; i < permissions.length; i++) {
                    // A grant result of 0 is PackageManager.PERMISSION_GRANTED. The loop reads
                    // grantResults by the same index, so both arrays must be the same length.
                    Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
                    processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
                }
            }
		
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Opened on temp.db and read for the account list in tbl_hsb.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Opened on db_gar.db; tbl_gardesh there is rewritten on each reply.
 */
public static anywheresoftware.b4a.sql.SQL _sql2 = null;
/**
 * Set to the selected account in _btn_esh_click just before act_pdf is started; being static, it
 * outlives this instance.
 */
public static String _var_hsb = "";
public static int _j = 0;
/**
 * A static double loop counter shared by every counted loop in _activity_create and _jobdone.
 */
public static double _i = 0;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spin_hsb = null;
public static int _n = 0;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _my_font = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _need_font = null;
public static int _sharp1 = 0;
public static int _rec1 = 0;
public static int _rec2 = 0;
public static int _rec3 = 0;
public static int _sharp2 = 0;
/**
 * Running balance, rebuilt from zero for each reply.
 */
public static double _sum = 0;
public anywheresoftware.b4a.samples.httputils2.httpjob _ht_gar = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
public anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
/**
 * Holds the type label of the row currently being drawn.
 */
public static String _s1 = "";
public static String _s2 = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbl_bdbs = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mab = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mande = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_desc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_reyal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_reyal_2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_back_spiner = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_update = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_date_as = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_date_ta = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_mab_as = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_mab_ta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mab_as_v = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mab_ta_v = null;
/**
 * Counts taps on the spinner's background label.
 */
public static int _hs = 0;
public anywheresoftware.b4a.objects.SpinnerWrapper _spin_type_sanad = null;
public anywheresoftware.b4a.objects.LabelWrapper _cbl_now = null;
public anywheresoftware.b4a.objects.LabelWrapper _cbl_kol = null;
public b4a.example.mr_datepicker _date_picker = null;
/**
 * Current page number, starting at 1 and shown in _cbl_now; _var_last holds the last page number.
 */
public static int _spin_coun = 0;
public static int _var_last = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel_filter = null;
/**
 * A code from 0 to 7 set by _btn_filter_click and sent as "type_filter"; 0 also makes _jobdone
 * show balances.
 */
public static int _type_filter = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_foter = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_h = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_add = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_esh = null;
/**
 * The reply's rows in reverse order, each with the five columns date, type, amount, balance and
 * description.
 */
public static String[][] _arr2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_filt = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_desc_mab = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_man = null;
public anywheresoftware.b4a.objects.LabelWrapper _cbl_as = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_title_pan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_as = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_ta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mab_ta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_type = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_desc1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_disc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_reset = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_filter = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_mab_as = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_mab_ta = null;
public b4a.example.soap _soap2 = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
/**
 * References to other modules. Of these, this file reads only _act_1, _act_mnue1, _act_pdf and
 * _mo_anim.
 */
public main _main = null;
public test _test = null;
public ac_m _ac_m = null;
public act_1 _act_1 = null;
public act_mnue1 _act_mnue1 = null;
public act_help _act_help = null;
public act_check _act_check = null;
public act_emk _act_emk = null;
public act_password _act_password = null;
public act_ent _act_ent = null;
public act_par _act_par = null;
public act_ghabz _act_ghabz = null;
public act_enteghal _act_enteghal = null;
public act_pdf _act_pdf = null;
public act_mob _act_mob = null;
public act_mnu_emkanat _act_mnu_emkanat = null;
public act_hav _act_hav = null;
public act_ghavanin _act_ghavanin = null;
public act_havale _act_havale = null;
public act_link_bd _act_link_bd = null;
public act_par_ussd _act_par_ussd = null;
public act_setting _act_setting = null;
public act_sel_par _act_sel_par = null;
public act_resid _act_resid = null;
public act_web _act_web = null;
public act_niko _act_niko = null;
public act_clock _act_clock = null;
public act_sadaghe _act_sadaghe = null;
public act_vam _act_vam = null;
public act_more_nazar _act_more_nazar = null;
public act_komak_jah _act_komak_jah = null;
public act_darkhast_vam _act_darkhast_vam = null;
public act_nazar_sanji _act_nazar_sanji = null;
public act_khadamat _act_khadamat = null;
public mo_anim _mo_anim = null;
public starter _starter = null;
public time_tick _time_tick = null;

/**
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure there,
 * such as the class not being found, is rethrown unchecked and so aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Loads the layout, styles the spinners and matches each amount box to its label. It then opens
 * both databases, fills the account spinner, starts both HTTP jobs and sends the first request
 * with the progress dialog showing.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("lay_gardesh",mostCurrent.activityBA);
mostCurrent._spin_hsb.setDropdownBackgroundColor(Common.Colors.RGB((int) (98),(int) (96),(int) (96)));
mostCurrent._spin_hsb.setDropdownTextColor(Common.Colors.White);
mostCurrent._spin_hsb.setTextColor(Common.Colors.Black);
// Every fresh screen starts on page 1.
_spin_coun = (int) (1);
mostCurrent._my_font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("irsans.ttf"));
mostCurrent._need_font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.getMATERIALICONS());
// Each amount box is sized to match its label and takes that label's background.
mostCurrent._lb_mab_as.setWidth(mostCurrent._txt_mab_as.getWidth());
mostCurrent._lb_mab_as.setHeight(mostCurrent._txt_mab_as.getHeight());
mostCurrent._txt_mab_as.setBackground(mostCurrent._lb_mab_as.getBackground());
mostCurrent._lb_mab_ta.setWidth(mostCurrent._txt_mab_ta.getWidth());
mostCurrent._lb_mab_ta.setHeight(mostCurrent._txt_mab_ta.getHeight());
mostCurrent._txt_mab_ta.setBackground(mostCurrent._lb_mab_ta.getBackground());
mostCurrent._panel_filter.setVisible(Common.False);
mostCurrent._spin_type_sanad.setDropdownBackgroundColor(Common.Colors.RGB((int) (98),(int) (96),(int) (96)));
mostCurrent._spin_type_sanad.setDropdownTextColor(Common.Colors.White);
mostCurrent._spin_type_sanad.setTextColor(Common.Colors.Black);
// The order of these items matters: _send turns selected indexes 0, 1 and 2 into type_sanad "-1",
// "2" and "1".
mostCurrent._spin_type_sanad.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"همه","واریز","برداشت"}));
// Passing True creates the database file if it does not exist yet.
_sql2.Initialize(Common.File.getDirInternal(),"db_gar.db",Common.True);
_sql1.Initialize(Common.File.getDirInternal(),"temp.db",Common.True);
// Each row of tbl_hsb adds its hsb column to the spinner. An empty table gives a limit of -1, so
// the loop body never runs.
mostCurrent._cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery("select * from tbl_hsb "));
{
final double step24 = 1;
final double limit24 = (double) (mostCurrent._cur.getRowCount()-1);
for (_i = (double) (0) ; (step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24); _i = ((double)(0 + _i + step24)) ) {
mostCurrent._cur.setPosition((int) (_i));
mostCurrent._spin_hsb.Add(mostCurrent._cur.GetString("hsb"));
 }
};
mostCurrent._cur.Close();
// For one _pnumber_kol value, four extra entries are appended after the database rows.
if (mostCurrent._act_1._pnumber_kol==13626) { 
mostCurrent._spin_hsb.Add("4009966");
mostCurrent._spin_hsb.Add("4014611");
mostCurrent._spin_hsb.Add("6005517");
mostCurrent._spin_hsb.Add("4001244");
 };
// A non-empty _hsb_g is parsed as a number and used as the spinner index. Text that is not numeric
// throws NumberFormatException; an empty string keeps the default selection.
if ((mostCurrent._act_mnue1._hsb_g).equals("") == false) { 
mostCurrent._spin_hsb.setSelectedIndex((int)(Double.parseDouble(mostCurrent._act_mnue1._hsb_g)));
 };
// "gar" jobs are started by _refresh and "sendJson" jobs by _send; both report back to _jobdone in
// this class.
mostCurrent._ht_gar._initialize(processBA,"gar",act_gardesh.getObject());
mostCurrent._http._initialize(processBA,"sendJson",act_gardesh.getObject());
// The dialog cannot be cancelled and is hidden only at the end of _jobdone.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
_send(Common.True);
return "";
}
/**
 * On back, opens act_mnue1 and finishes this screen. Because it returns false, HandleKeyDelayed
 * also calls finish() for the back key, and other keys fall through to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
Common.StartActivity(processBA,(Object)(mostCurrent._act_mnue1.getObject()));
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
public static String  _btn_add_click() throws Exception{
// The same five _pnumber_kol values as in _lbl_back_spiner_click; for any other value the typed
// text is not added.
if (mostCurrent._act_1._pnumber_kol==13626 || mostCurrent._act_1._pnumber_kol==24092 || mostCurrent._act_1._pnumber_kol==4232 || mostCurrent._act_1._pnumber_kol==2580 || mostCurrent._act_1._pnumber_kol==5689) { 
mostCurrent._spin_hsb.Add(mostCurrent._txt_h.getText());
mostCurrent._txt_h.setVisible(Common.False);
mostCurrent._btn_add.setVisible(Common.False);
 };
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._panel_filter.setVisible(Common.False);
mostCurrent._btn_filt.setVisible(Common.True);
mostCurrent._btn_update.setVisible(Common.True);
mostCurrent._btn_esh.setVisible(Common.True);
return "";
}
public static String  _btn_esh_click() throws Exception{
// The selected account is stored statically before act_pdf starts.
_var_hsb = mostCurrent._spin_hsb.getSelectedItem();
Common.StartActivity(processBA,(Object)(mostCurrent._act_pdf.getObject()));
return "";
}
public static String  _btn_filt_click() throws Exception{
mostCurrent._btn_filt.setVisible(Common.False);
mostCurrent._btn_update.setVisible(Common.False);
mostCurrent._btn_esh.setVisible(Common.False);
mostCurrent._panel_filter.setVisible(Common.False);
mostCurrent._panel_filter.setVisible(Common.True);
return "";
}
/**
 * Completes both dates, resets to page 1 and reduces the three filter fields to one _type_filter
 * code. It then adds the Refresh menu item if needed, resends and closes the filter panel.
 */
public static String  _btn_filter_click() throws Exception{
int _date_filter = 0;
int _amount_filter = 0;
int _sanad_filter = 0;
// Dates are completed first, so both the checks below and _send see the completed form.
mostCurrent._lbl_date_as.setText(BA.ObjectToCharSequence(mostCurrent._mo_anim._complate_date(mostCurrent.activityBA,mostCurrent._lbl_date_as.getText())));
mostCurrent._lbl_date_ta.setText(BA.ObjectToCharSequence(mostCurrent._mo_anim._complate_date(mostCurrent.activityBA,mostCurrent._lbl_date_ta.getText())));
_spin_coun = (int) (1);
mostCurrent._cbl_kol.setText(BA.ObjectToCharSequence(1));
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(1));
if ((mostCurrent._lbl_date_as.getText()).equals("") == false && (mostCurrent._lbl_date_ta.getText()).equals("") == false) { 
// The date filter counts only when both dates are set and the converted end date is not earlier
// than the converted start date.
if (Double.parseDouble(mostCurrent._mo_anim._convert_date(mostCurrent.activityBA,mostCurrent._lbl_date_ta.getText())) >= Double.parseDouble(mostCurrent._mo_anim._convert_date(mostCurrent.activityBA,mostCurrent._lbl_date_as.getText()))) { 
_date_filter = (int) (1);
};
 };
if ((mostCurrent._txt_mab_as.getText()).equals("") == false && (mostCurrent._txt_mab_ta.getText()).equals("") == false) { 
// The amount filter counts only when both amounts are set and the upper one is at least the lower.
// Text that is not numeric makes parseDouble throw.
if (Double.parseDouble(mostCurrent._txt_mab_ta.getText()) >= Double.parseDouble(mostCurrent._txt_mab_as.getText())) { 
_amount_filter = (int) (1);
};
 };
if (mostCurrent._spin_type_sanad.getSelectedIndex()>0) { 
_sanad_filter = (int) (1);
 }else {
_type_filter = (int) (0);
 };
// The first matching combination wins. For example, valid dates, no amounts and spinner index 0
// give date_filter 1, amount_filter 0 and sanad_filter 0, so _type_filter becomes 5.
if (_date_filter==1 && _amount_filter==1 && _sanad_filter==1) { 
_type_filter = (int) (1);
 }else if(_date_filter==1 && _amount_filter==1) { 
_type_filter = (int) (2);
 }else if(_date_filter==1 && _sanad_filter==1) { 
_type_filter = (int) (3);
 }else if(_amount_filter==1 && _sanad_filter==1) { 
_type_filter = (int) (4);
 }else if(_date_filter==1) { 
_type_filter = (int) (5);
 }else if(_amount_filter==1) { 
_type_filter = (int) (6);
 }else if(_sanad_filter==1) { 
_type_filter = (int) (7);
 }else {
_type_filter = (int) (0);
 };
// Adds the Refresh item the first time any such handler runs; after that the list is non-null and
// nothing is added.
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
// Old rows are removed now, and _jobdone draws the new ones when the reply arrives.
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(Common.True);
mostCurrent._panel_filter.setVisible(Common.False);
mostCurrent._btn_filt.setVisible(Common.True);
mostCurrent._btn_update.setVisible(Common.True);
mostCurrent._btn_esh.setVisible(Common.True);
return "";
}
public static String  _btn_reset_click() throws Exception{
// Clears the filter fields only on the positive answer. Nothing is resent until the filter button
// is pressed.
if (Common.Msgbox2(BA.ObjectToCharSequence("اطلاعات وارد شده حذف شوند؟"),BA.ObjectToCharSequence("حذف"),"بله","","خیر",(Bitmap) Common.Null,mostCurrent.activityBA)==Common.DialogResponse.POSITIVE) { 
mostCurrent._lbl_date_as.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbl_date_ta.setText(BA.ObjectToCharSequence(""));
mostCurrent._txt_mab_as.setText(BA.ObjectToCharSequence(""));
mostCurrent._txt_mab_ta.setText(BA.ObjectToCharSequence(""));
mostCurrent._spin_type_sanad.setSelectedIndex((int) (0));
 };
return "";
}
public static String  _btn_update_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(Common.True);
return "";
}
public static String  _cbl_ghabl_click() throws Exception{
// Moves back one page only when not already on page 1; otherwise it shows a toast.
if (_spin_coun>1) { 
_spin_coun = (int) (_spin_coun-1);
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(_spin_coun));
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(Common.True);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(" صفحه قبل وجود ندارد "),Common.True);
 };
return "";
}
public static String  _cbl_kol_click() throws Exception{
// Jumps to the last page computed by the most recent reply that had more than 20 rows.
_spin_coun = _var_last;
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(_spin_coun));
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(Common.True);
return "";
}
public static String  _cbl_next_click() throws Exception{
// Moves forward only while below _var_last. _var_last is 0 after _globals until a reply with more
// than 20 rows sets it, so until then the toast shows.
if (_spin_coun<_var_last) { 
_spin_coun = (int) (_spin_coun+1);
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(_spin_coun));
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(Common.True);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(" صفحه بعد وجود ندارد "),Common.True);
 };
return "";
}
public static String  _cbl_now_click() throws Exception{
// Returns to page 1.
_spin_coun = (int) (1);
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(_spin_coun));
if (mostCurrent.menuItems == null) { mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Refresh"),"ref");};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(Common.True);
return "";
}
public static String  _ch_resid_checkedchange(boolean _checked) throws Exception{
return "";
}
/**
 * Runs for each new instance before activity_create. It replaces every view field with an empty
 * wrapper for LoadLayout to fill and zeroes the counters and page state.
 */
public static String  _globals() throws Exception{
_j = 0;
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_i = 0;
mostCurrent._spin_hsb = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._soap2 = new b4a.example.soap();
_n = (int) (0);
mostCurrent._my_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._need_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_sharp1 = 0;
_rec1 = 0;
_rec2 = 0;
_rec3 = 0;
_sharp2 = 0;
_sum = 0;
mostCurrent._ht_gar = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._http = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_s1 = "";
_s2 = "";
mostCurrent._lbl_bdbs = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mande = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_desc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_reyal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_reyal_2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbl_back_spiner = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_update = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_date_as = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_date_ta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt_mab_as = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt_mab_ta = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbl_mab_as_v = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mab_ta_v = new anywheresoftware.b4a.objects.LabelWrapper();
_hs = 0;
mostCurrent._spin_type_sanad = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._cbl_now = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cbl_kol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._date_picker = new b4a.example.mr_datepicker();
_spin_coun = 0;
_var_last = 0;
mostCurrent._panel_filter = new anywheresoftware.b4a.objects.PanelWrapper();
_type_filter = 0;
mostCurrent._lbl_foter = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt_h = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_add = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_esh = new anywheresoftware.b4a.objects.ButtonWrapper();
// Zero length, so the fill loop below does nothing; _jobdone builds the real contents.
_arr2 = new String[0][];
{
final int d0 = _arr2.length;
for (int i0 = 0;i0 < d0;i0++) {
_arr2[i0] = new String[5];
java.util.Arrays.fill(_arr2[i0],"");
}
}
;
mostCurrent._btn_filt = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_desc_mab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_man = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cbl_as = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_title_pan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_as = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_ta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mab_ta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_type = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_desc1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_disc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_reset = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_filter = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lb_mab_as = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_mab_ta = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Handles finished HTTP jobs. Only a successful "sendJson" reply is parsed, stored and drawn.
 * Every job, including failed ones, is then released and the progress dialog hidden.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.List _mr = null;
String[][] _arr1 = null;
int _sum_int = 0;
String _tmp = "";
int _from = 0;
int _to = 0;
int _rows = 0;
int _toppointer = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan_item = null;
anywheresoftware.b4a.objects.collections.Map _my_map = null;
if (_job._success) { 
if ((_job._jobname).equals("sendJson")) { 
// The reply must be a JSON array of objects with the keys date, bdbs, mab and sharh.
mostCurrent._jp.Initialize(_job._getstring());
_mr = new anywheresoftware.b4a.objects.collections.List();
_mr = mostCurrent._jp.NextArray();
_arr1 = new String[_mr.getSize()][];
{
final int d0 = _arr1.length;
for (int i0 = 0;i0 < d0;i0++) {
_arr1[i0] = new String[5];
java.util.Arrays.fill(_arr1[i0],"");
}
}
;
_sum = 0.0;
// tbl_gardesh is emptied and refilled from this reply, so it only ever holds the latest result.
_sql2.ExecNonQuery("DELETE FROM tbl_gardesh ");
{
final double step50 = 1;
final double limit50 = (double) (_mr.getSize()-1);
for (_i = (double) (0) ; (step50 > 0 && _i <= limit50) || (step50 < 0 && _i >= limit50); _i = ((double)(0 + _i + step50)) ) {
_my_map = new anywheresoftware.b4a.objects.collections.Map();
_my_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_mr.Get((int) (_i))));
_arr1[(int) (_i)][(int) (0)] = BA.ObjectToString(_my_map.Get((Object)("date")));
_arr1[(int) (_i)][(int) (1)] = BA.ObjectToString(_my_map.Get((Object)("bdbs")));
_arr1[(int) (_i)][(int) (2)] = BA.ObjectToString(_my_map.Get((Object)("mab")));
// bdbs is compared as the string "1" or "2": "1" subtracts mab from the balance and "2" adds it.
// For example, rows (2, 100) then (1, 30) give balances 100 and then 70; any other bdbs leaves the
// balance unchanged.
if ((_my_map.Get((Object)("bdbs"))).equals("1")) { 
_sum = _sum-BA.ObjectToNumber(_my_map.Get((Object)("mab")));
 }else if((_my_map.Get((Object)("bdbs"))).equals("2")) { 
_sum = _sum+BA.ObjectToNumber(_my_map.Get((Object)("mab")));
 };
_arr1[(int) (_i)][(int) (3)] = BA.NumberToString(_sum);
_arr1[(int) (_i)][(int) (4)] = BA.ObjectToString(_my_map.Get((Object)("sharh")));
// Row values in column order: 1-based position, date, description, amount, bdbs, running balance
// and a constant 0.
_sql2.ExecNonQuery2("INSERT INTO tbl_gardesh VALUES(?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{(Object)(_i+1),_my_map.Get((Object)("date")),_my_map.Get((Object)("sharh")),_my_map.Get((Object)("mab")),_my_map.Get((Object)("bdbs")),(Object)(_sum),(Object)(0)}));
// Counts the rows processed; after the loop it equals the reply size and drives the reversal
// below.
_sum_int = (int) (_sum_int+1);
 }
};
// arr2 holds the rows of arr1 in reverse order
_arr2 = new String[_mr.getSize()][];
{
final int d0 = _arr2.length;
for (int i0 = 0;i0 < d0;i0++) {
_arr2[i0] = new String[5];
java.util.Arrays.fill(_arr2[i0],"");
}
}
;
_j = (int) (0);
{
final double step70 = -1;
final double limit70 = (double) (0);
// Copies the rows into _arr2 in reverse order, so _arr2[j] holds _arr1[size-1-j]. With 3 rows,
// _arr2[0] is _arr1[2] and _arr2[2] is _arr1[0].
for (_i = (double) (_sum_int-1) ; (step70 > 0 && _i <= limit70) || (step70 < 0 && _i >= limit70); _i = ((double)(0 + _i + step70)) ) {
_arr2[_j][(int) (0)] = _arr1[(int) (_i)][(int) (0)];
_arr2[_j][(int) (1)] = _arr1[(int) (_i)][(int) (1)];
_arr2[_j][(int) (2)] = _arr1[(int) (_i)][(int) (2)];
_arr2[_j][(int) (3)] = _arr1[(int) (_i)][(int) (3)];
_arr2[_j][(int) (4)] = _arr1[(int) (_i)][(int) (4)];
_j = (int) (_j+1);
 }
};
// An empty array leaves the list blank and shows a toast.
if (_mr.getSize()!=0) { 
mostCurrent._sv1.getPanel().setColor(Common.Colors.Transparent);
mostCurrent._lbl_foter.setText(BA.ObjectToCharSequence(" تعداد : "+BA.NumberToString(_mr.getSize())));
_tmp = BA.NumberToString(_spin_coun);
mostCurrent._cbl_kol.setText(BA.ObjectToCharSequence(1));
// pages of 20 rows: _from is the first row, _to the last row of the current page
if (_mr.getSize()>20) { 
// With more than 20 rows, the page count is the size divided by 20 and rounded. For example, 45
// rows gives 2.25, so _var_last is 2.
_var_last = (int) (Common.Round(_mr.getSize()/(double)20));
mostCurrent._cbl_kol.setText(BA.ObjectToCharSequence(_var_last));
// For any page other than the last, it shows rows 20 wide. For example, page 1 of 45 gives _from 1
// and _to 20. The last page runs to the end of the reply: page 2 of 45 gives _from 21 and _to 45.
if ((_tmp).equals(BA.NumberToString(Common.Round(_var_last))) == false) { 
_from = (int) (Common.Round((Common.Round(Double.parseDouble(_tmp))-1)*20+1));
_to = (int) (Common.Round(Double.parseDouble(_tmp))*20);
_rows = (int) (20);
mostCurrent._cbl_kol.setText(BA.ObjectToCharSequence(_var_last));
 }else {
_to = _mr.getSize();
_from = (int) ((_var_last-1)*20+1);
_rows = _to - _from;
 };
 }else {
// With 20 rows or fewer, everything fits on page 1 and _var_last keeps its old value.
_spin_coun = (int) (1);
_to = _mr.getSize();
_rows = _mr.getSize();
_from = (int) (1);
 };
mostCurrent._cbl_now.setText(BA.ObjectToCharSequence(_spin_coun));
// Each item takes 22% of the screen height as a 20% panel plus a gap; the scroll panel gets two
// extra slots.
mostCurrent._sv1.getPanel().setHeight((int) ((_rows+2)*Common.PerYToCurrent((float) (22),mostCurrent.activityBA)));
_toppointer = (int) (0);
// Keeps the loop's starting index at 0 or above.
if (_from==0) { 
_from = (int) (1);
 };
{
final double step103 = 1;
final double limit103 = (double) (_to-1);
for (_i = (double) (_from-1) ; (step103 > 0 && _i <= limit103) || (step103 < 0 && _i >= limit103); _i = ((double)(0 + _i + step103)) ) {
_my_map = new anywheresoftware.b4a.objects.collections.Map();
_my_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_mr.Get((int) (_i))));
_pan_item = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_item.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv1.getPanel().AddView((android.view.View)(_pan_item.getObject()),(int) (0),_toppointer,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
_toppointer = (int) (_toppointer+Common.PerYToCurrent((float) (22),mostCurrent.activityBA));
// Loading the item layout rebinds the label fields to this new panel's views, so the settings
// below apply to this row.
_pan_item.LoadLayout("lay_item",mostCurrent.activityBA);
// A row whose type is "1" is coloured red and one whose type is "2" green; _s1 keeps the previous
// row's text for any other type.
if ((_arr2[(int) (_i)][(int) (1)]).equals(BA.NumberToString(1))) { 
_s1 = "برداشت";
mostCurrent._lbl_bdbs.setTextColor(Common.Colors.RGB((int) (187),(int) (1),(int) (17)));
mostCurrent._lbl_mab.setTextColor(Common.Colors.RGB((int) (187),(int) (1),(int) (17)));
 }else if((_arr2[(int) (_i)][(int) (1)]).equals(BA.NumberToString(2))) { 
_s1 = "واریز";
mostCurrent._lbl_bdbs.setTextColor(Common.Colors.RGB((int) (0),(int) (109),(int) (14)));
mostCurrent._lbl_mab.setTextColor(Common.Colors.RGB((int) (0),(int) (109),(int) (14)));
 };
mostCurrent._lbl_date.setText(BA.ObjectToCharSequence(_arr2[(int) (_i)][(int) (0)]));
mostCurrent._lbl_bdbs.setText(BA.ObjectToCharSequence(_s1));
mostCurrent._lbl_mab.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(_arr2[(int) (_i)][(int) (2)]),(int) (0),(int) (0))));
// A negative balance turns the balance label red even when the value itself is hidden below.
if (Double.parseDouble(_arr2[(int) (_i)][(int) (3)])<0) { 
mostCurrent._lbl_mande.setTextColor(Common.Colors.Red);
 };
// The running balance is filled in only when no filter is active.
if (_type_filter==0) { 
mostCurrent._lbl_mande.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(_arr2[(int) (_i)][(int) (3)]),(int) (0),(int) (0))));
 };
mostCurrent._lbl_desc.setText(BA.ObjectToCharSequence(_arr2[(int) (_i)][(int) (4)]));
 }
};
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("گردشی جهت نمایش وجود ندارد"),Common.True);
 };
 };
 };
// Runs for every job, including failed ones and "gar" replies, so the dialog shown before _send
// always closes.
_job._release();
Common.ProgressDialogHide();
return "";
}
public static String  _lbl_back_spiner_click() throws Exception{
// On the fifth tap, and only for the listed _pnumber_kol values, it shows the box and button for
// adding an account. The counter is reset only inside that branch.
_hs = (int) (_hs+1);
if (_hs==5) { 
if (mostCurrent._act_1._pnumber_kol==13626 || mostCurrent._act_1._pnumber_kol==24092 || mostCurrent._act_1._pnumber_kol==4232 || mostCurrent._act_1._pnumber_kol==2580 || mostCurrent._act_1._pnumber_kol==5689) { 
mostCurrent._txt_h.setVisible(Common.True);
mostCurrent._btn_add.setVisible(Common.True);
_hs = (int) (0);
 };
 };
return "";
}
public static String  _lbl_date_as_click() throws Exception{
// The picker is initialised again on each tap and writes the picked date into the label passed to
// _show.
mostCurrent._date_picker._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())),"fa",(int) (-10329502),Common.Colors.White,mostCurrent._my_font);
mostCurrent._date_picker._show(Common.True,mostCurrent._lbl_date_as,(int) (0),(int) (0),(int) (0));
return "";
}
public static String  _lbl_date_ta_click() throws Exception{
mostCurrent._date_picker._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())),"fa",(int) (-10329502),Common.Colors.White,mostCurrent._my_font);
mostCurrent._date_picker._show(Common.True,mostCurrent._lbl_date_ta,(int) (0),(int) (0),(int) (0));
return "";
}
public static String  _lbl_desc_click() throws Exception{
return "";
}
public static String  _lbl_search_click() throws Exception{
mostCurrent._panel_filter.setVisible(Common.True);
return "";
}
/**
 * Creates the two SQL objects; _activity_create opens them on their files.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql2 = new anywheresoftware.b4a.sql.SQL();
_var_hsb = "";
return "";
}
/**
 * Starts the "gar" download, then sends the current filter again with the list cleared.
 */
public static String  _ref_click() throws Exception{
_refresh();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(Common.True);
return "";
}
public static String  _refresh() throws Exception{
// The reply to this download reaches _jobdone under the job name "gar", which is released without
// being read.
mostCurrent._ht_gar._download("http://www.bankapp.example/gar.php");
return "";
}
/**
 * Builds one map from the selected account and any set filters, wraps it in a one-element list and
 * serialises it as a JSON array. It then posts it as the form field MyJSON, or sends it as a query
 * parameter when _post is false. Every caller here passes true.
 */
public static String  _send(boolean _post) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("hsb"),(Object)(mostCurrent._spin_hsb.getSelectedItem()));
if ((mostCurrent._lbl_date_as.getText()).equals("") == false && (mostCurrent._lbl_date_ta.getText()).equals("") == false) { 
// Dates are sent only when both are set. Each completed date must be at least 10 characters long,
// or substring throws; characters 2 to 9 go through _convert_date.
_map1.Put((Object)("date_as"),(Object)(mostCurrent._mo_anim._convert_date(mostCurrent.activityBA,mostCurrent._mo_anim._complate_date(mostCurrent.activityBA,mostCurrent._lbl_date_as.getText()).substring((int) (2),(int) (10)))));
 };
if ((mostCurrent._lbl_date_as.getText()).equals("") == false && (mostCurrent._lbl_date_ta.getText()).equals("") == false) { 
_map1.Put((Object)("date_ta"),(Object)(mostCurrent._mo_anim._convert_date(mostCurrent.activityBA,mostCurrent._mo_anim._complate_date(mostCurrent.activityBA,mostCurrent._lbl_date_ta.getText()).substring((int) (2),(int) (10)))));
 };
// Amounts are sent only when both boxes are filled.
if ((mostCurrent._txt_mab_as.getText()).equals("") || (mostCurrent._txt_mab_ta.getText()).equals("")) { 
 }else {
_map1.Put((Object)("mab_as"),(Object)(mostCurrent._mo_anim._strtoint(mostCurrent.activityBA,mostCurrent._txt_mab_as.getText())));
 };
if ((mostCurrent._txt_mab_as.getText()).equals("") || (mostCurrent._txt_mab_ta.getText()).equals("")) { 
 }else {
_map1.Put((Object)("mab_ta"),(Object)(mostCurrent._mo_anim._strtoint(mostCurrent.activityBA,mostCurrent._txt_mab_ta.getText())));
 };
// Spinner index 0 sends "-1", index 1 sends "2" (the type _jobdone adds) and index 2 sends "1"
// (the type it subtracts).
if (mostCurrent._spin_type_sanad.getSelectedIndex()==0) { 
_map1.Put((Object)("type_sanad"),(Object)("-1"));
 };
if (mostCurrent._spin_type_sanad.getSelectedIndex()==1) { 
_map1.Put((Object)("type_sanad"),(Object)("2"));
 };
if (mostCurrent._spin_type_sanad.getSelectedIndex()==2) { 
_map1.Put((Object)("type_sanad"),(Object)("1"));
 };
_map1.Put((Object)("type_filter"),(Object)(_type_filter));
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1.Add(_map1.getObject());
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize2(_list1);
if (_post) { 
mostCurrent._http._poststring("http://www.bankapp.example/gar.php","MyJSON="+_jg.ToString());
 }else {
mostCurrent._http._download2("http://www.bankapp.example/gar.php",new String[]{"MyJSON",_jg.ToString()});
 };
return "";
}
public static String  _spin_hsb_itemclick(int _position,Object _value) throws Exception{
// Choosing another account returns to page 1 and resends.
_spin_coun = (int) (1);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv1.getPanel().RemoveAllViews();
_send(Common.True);
return "";
}
public static String  _spin_type_check_itemclick(int _position,Object _value) throws Exception{
return "";
}
public static String  _spin_type_sanad_itemclick(int _position,Object _value) throws Exception{
return "";
}
public static String  _sv1_scrollchanged(int _y) throws Exception{
return "";
}
public static String  _txt_mab_as_textchanged(String _old,String _new) throws Exception{
// Shows the typed amount in formatted form beside the box, or nothing when it is empty or not
// positive. Text that is not numeric, such as "12a", makes parseDouble throw.
mostCurrent._lbl_mab_as_v.setText(BA.ObjectToCharSequence(""));
if ((_new).equals("") == false && (double)(Double.parseDouble(_new))>0) { 
mostCurrent._lbl_mab_as_v.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(_new),(int) (0),(int) (0))));
 };
return "";
}
public static String  _txt_mab_ta_textchanged(String _old,String _new) throws Exception{
// Same formatted preview as _txt_mab_as_textchanged, this time for the upper amount.
mostCurrent._lbl_mab_ta_v.setText(BA.ObjectToCharSequence(""));
if ((_new).equals("") == false && (double)(Double.parseDouble(_new))>0) { 
mostCurrent._lbl_mab_ta_v.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(_new),(int) (0),(int) (0))));
 };
return "";
}
}
