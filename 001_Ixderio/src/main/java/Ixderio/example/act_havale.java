/*
 * Runs a money-transfer screen on the B4A runtime. The lifecycle methods build a process-wide BA,
 * wait until the layout has a size, then raise _globals and _activity_create, which the static
 * handlers below receive along with clicks, timers and HTTP or SOAP replies. Every handler reaches
 * widgets through the static mostCurrent, so events only work after afterFirstLayout. A transfer
 * runs from the send button through a 3-second timer that checks the form against the fetched
 * balance and daily limit, then a SOAP request whose reply opens a confirmation panel. There a
 * code, typed or taken from an SMS, is checked by a second call.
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items and route events to it; the static
 * fields outlive each Activity object, while the instance fields belong to one of them.
 */
public class act_havale extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; every static
	 * handler below dereferences it.
	 */
	public static act_havale mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout is measured, which
	 * stops the polling runnable from continuing after the first success.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to
	 * _activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built only by the first onCreate in the process and reused by later instances; all events
	 * are raised through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * in place.
     */
    public static boolean dontPause;
        /**
         * Null until the first key press, then caches whether an activity_keypress handler exists
         * so subExists is asked once per instance; onKeyUpSubExist does the same for
         * activity_keyup.
         */
        private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in a process creates processBA, loads this class's handler table
		// and sets the device scale; later instances instead finish a lingering previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Ixderio.example", "Ixderio.example.act_havale");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_havale).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised create and resume, so events raised
        // before then are treated as arriving while paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before setContentView, which is why the no-title request
		// comes before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // The shared activity BA stays null until afterFirstLayout stores a weak reference to the
        // new one, so nothing reaches a BA tied to an earlier instance in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, layout polling starts 5 ms later; WaitForLayout
        // then reschedules itself until the layout has a width.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Polls every 5 ms until the root layout has a nonzero width, pins its LayoutParams to the
     * measured width and height, and continues with afterFirstLayout; it stops early if that
     * already happened or no instance is current.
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
	 * Order matters here: the activity BA and wrapper must exist before _globals creates the
	 * widget wrappers, and _globals must run before activity_create loads the layout into those
	 * wrappers.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Ixderio.example", "Ixderio.example.act_havale");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter used by ViewWrapper before the new layout is loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised once per process and CREATE on every creation,
        // then the wrapper is reattached to the activity BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Ixderio.example.act_havale", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
		initializeGlobals();
		
        BA.LogInfo("** Activity (act_havale) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Handlers run by activity_create may start another activity that becomes mostCurrent;
		// resume is then not raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_havale) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the menu is rebuilt from menuItems
        // after create; on API levels below 11 the call is skipped and failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are only collected here; onCreateOptionsMenu turns them into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // The ActionBar home button is enabled only when an activity_actionbarhomeclick handler
        // exists; reflection keeps the calls away from API levels without an ActionBar and errors
        // are only printed.
        try {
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
		// With no items added, returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar go to the action bar when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item raises its event name lower-cased plus _click, e.g. an event name of Save
            // gives save_click, with the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * android.R.id.home is the ActionBar home button; it raises activity_actionbarhomeclick and is
  * consumed, while other items get the default handling.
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
     * The focus event is raised only when a handler for it exists, avoiding a lookup failure for
     * screens without one.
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
    /**
     * Returns the class that other modules pass to StartActivity and that the HTTP and SOAP
     * helpers here receive as the target of their reply events.
     */
    public static Class<?> getObject() {
		return act_havale.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is reported as consumed at once and
            // activity_keypress runs later from a posted HandleKeyDelayed; other keys are raised
            // directly and fall back to default handling when not consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                if (!new HandleKeyDelayed().runDirectly(keyCode))
                    return super.onKeyDown(keyCode, event); 
                else
                    return true;
            }
		}
		else
			return super.onKeyDown(keyCode, event);
	}
    
    /**
     * Raises activity_keypress with the key code; a null or true result consumes the key, while
     * false on the back key finishes the activity. Because _activity_keypress always returns
     * False, back always ends here in finish().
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
			// A null result counts as consumed, the same rule as for key presses.
			if (res == null || res == true)
                return true;
            else
                return super.onKeyUp(keyCode, event);
		}
		else
			return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent instead of the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the activity pauses before afterFirstLayout ran, so no
        // pause event is raised then; an instance that is no longer current is skipped as well.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_havale) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_havale) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks processBA paused and drops mostCurrent, so handlers running
        // afterwards see no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so a newly created instance can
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
        	// Resume is raised from a posted message rather than directly, and ResumeMessage drops
        	// it when another instance has become current by the time it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep it alive; run unpauses processBA
     * and raises activity_resume only for the instance that is still current.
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
            BA.LogInfo("** Activity (act_havale) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA receives the full result first; the hook only gets the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
	/**
	 * Raises the globals event, which runs _globals below for the new instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * The two arrays are read in parallel and one activity_permissionresult is raised per
     * permission with its name and a flag that is true when the grant value is 0,
     * PackageManager.PERMISSION_GRANTED; two permissions give two events.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static and reset only by _process_globals, not by _globals; a value longer than 5 characters
 * makes _activity_create prefill the form from act_hav's fields.
 */
public static String _id_hav = "";
public anywheresoftware.b4a.objects.IME _ime_1 = null;
public b4a.example.autoscalefont _asf = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _co_hsb = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _my_font = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _color_text = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_mablagh = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_hsb_bank = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_hsb_bank = null;
/**
 * 1 when the ch_resid checkbox is checked and 0 otherwise; sent as the resid field of the transfer
 * request.
 */
public static int _var_resid = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_nam = null;
public anywheresoftware.b4a.objects.Timer _timer_sleep = null;
public static String _hsb_1 = "";
/**
 * Balance of the account selected in co_hsb, set by _jobdone from the sendJson reply and compared
 * with the amount in _ttt_tick.
 */
public static double _mande_1 = 0;
public anywheresoftware.b4a.sql.SQL _sql2 = null;
public b4a.example.soap _soap_get_pas = null;
public b4a.example.soap _soap = null;
public b4a.example.soap _soap_send = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_send_havale = null;
public anywheresoftware.b4a.phone.Phone.PhoneSms _sms = null;
public anywheresoftware.b4a.objects.IME _limet_txt = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public com.b4a.manamsoftware.PersianDate.ManamPersianDate _date_m = null;
public anywheresoftware.b4a.objects.ListViewWrapper _list_hsb_mande = null;
public anywheresoftware.b4a.objects.ListViewWrapper _list_mande = null;
public anywheresoftware.b4a.objects.ListViewWrapper _list_kart = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_kart = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_list_kart = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mab = null;
public anywheresoftware.b4a.objects.ListViewWrapper _list_bank = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_list_bank = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ch_resid = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan_taeed = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_sms = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_disc5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_timer = null;
public static byte[] _data_64 = null;
public anywheresoftware.b4a.objects.Timer _tim_send = null;
/**
 * Six-digit random number drawn in _ttt_tick for each transfer request and sent again by the
 * confirm, resend and edit calls that refer to that request.
 */
public static String _rah = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btn_send2 = null;
public b4a.example.mr_datepicker _date_picker = null;
public b4a.example.adad_horof_salar_fazel _adad_t_h = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_horof = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_disc_hsb = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Countdown shown in lbl_timer; set to 100 whenever a request is sent, lowered by one per tim_send
 * tick, and at 0 the resend button appears.
 */
public static int _tr = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pan_listkart = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_sht_mab = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_sht_hsb = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_sht_bank = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_sht_nam = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_desc = null;
public anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor _si = null;
public static String _s1 = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbl_hesab = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_disc = null;
public static String _body_sms = "";
/**
 * Row count of tbl_bargozide plus one, used as the id of a newly saved beneficiary.
 */
public static int _var_size = 0;
/**
 * Running checksum total used by the 16-digit check in _txt_hsb_bank_textchanged.
 */
public static double _sum = 0;
/**
 * Current digit weight of that checksum, alternating between 2 and 1.
 */
public static int _nz = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_exit_listkart = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_disc_list_kart = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_tim = null;
/**
 * Daily transfer limit from the res_sg reply; while it is 0 every amount fails the range check in
 * _ttt_tick.
 */
public static long _var_saghf = 0L;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_edit_hav = null;
public anywheresoftware.b4a.phone.Phone _p = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_edame = null;
public anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save_to_bargozid = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_sht_mab_disc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_sht_hsb_nam = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_sht_bank_dic = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_sht_nam_disc = null;
public anywheresoftware.b4a.objects.PanelWrapper _pan1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_search_favorite = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_back_mab = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_back_hsb = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_back_nam_bank = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_back_nam_hsb = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_back_pass = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_back_shen = null;
/**
 * Sender numbers from the sendJson2 reply, each stored as start_char followed by number;
 * _s_messagereceived scans them.
 */
public anywheresoftware.b4a.objects.collections.List _list_number_sms = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_nam_bank = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _http2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_p_a_s = null;
/**
 * Counts res_sg retries after a zero reply; _result_get_pm resets it to 0.
 */
public static int _ic = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_pass = null;
/**
 * A label, not an edit field: it holds the transfer date written by the date picker or set to
 * today's Persian short date.
 */
public anywheresoftware.b4a.objects.LabelWrapper _txt_date = null;
public static String _from_sms = "";
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public main _main = null;
public test _test = null;
public ac_m _ac_m = null;
public act_1 _act_1 = null;
public act_mnue1 _act_mnue1 = null;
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

/**
 * Calls main.initializeProcessGlobals through reflection, finding the class under the
 * application's package name; any failure is rethrown as a RuntimeException and so aborts
 * afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	
       }
public static String  _activity_create(boolean _firsttime) throws Exception{
int _a = 0;
// Loading the layout fills the wrapper fields created by _globals, so every widget access below
// depends on this call coming first.
mostCurrent._activity.LoadLayout("Lay_havale",mostCurrent.activityBA);
// Registers the SMS interceptor under the prefix s, so incoming messages arrive in
// _s_messagereceived.
mostCurrent._si.Initialize("s",processBA);
// The dialog stays up until a reply handler such as _jobdone or _result_res_sg hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._my_font.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("irsans.ttf")));
mostCurrent._txt_date.setText(BA.ObjectToCharSequence(mostCurrent._date_m.getPersianShortDate()));
mostCurrent._pan_taeed.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._color_text.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (7),(int) (166),(int) (218)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
// The timee timer ticks every 1000 ms, but only once _result_set_h enables it, so _tr counts
// seconds on the confirmation panel.
mostCurrent._tim_send.Initialize(processBA,"timee",(long) (1000));
// Each database is copied from assets only when missing from internal storage, so later runs keep
// their saved rows instead of the shipped copy.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"temp.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"temp.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"temp.db");};
mostCurrent._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"temp.db",anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hsb.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hsb.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hsb.db");};
mostCurrent._sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hsb.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cur.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("select * from tbl_hsb ")));
{
final int step145 = 1;
// Fills the account spinner with the hsb column of each tbl_hsb row; with no rows the limit is -1
// and the loop body never runs.
final int limit145 = (int) (mostCurrent._cur.getRowCount()-1);
for (_a = (int) (0); (step145 > 0 && _a <= limit145) || (step145 < 0 && _a >= limit145); _a = ((int)(0 + _a + step145))  ) {
mostCurrent._cur.setPosition(_a);
mostCurrent._co_hsb.Add(mostCurrent._cur.GetString("hsb"));
 }
};
mostCurrent._cur.Close();
mostCurrent._list_number_sms.Initialize();
mostCurrent._asf._initialize(processBA);
// The two HTTP jobs are named sendJson and sendJson2, and _jobdone tells their replies apart by
// these names.
mostCurrent._http._initialize(processBA,"sendJson",getObject());
mostCurrent._http2._initialize(processBA,"sendJson2",getObject());
mostCurrent._co_hsb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._co_hsb.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._co_hsb.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._limet_txt.Initialize("");
// Caps the account number field at 26 characters.
mostCurrent._limet_txt.SetLengthFilter((android.widget.EditText)(mostCurrent._txt_hsb_bank.getObject()),(int) (26));
mostCurrent._list_kart.setBackground(mostCurrent._lbl_list_kart.getBackground());
mostCurrent._list_kart.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._list_kart.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._list_kart.getTwoLinesLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
mostCurrent._list_kart.getTwoLinesLayout().SecondLabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
mostCurrent._list_kart.getTwoLinesLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._list_kart.getTwoLinesLayout().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._list_bank.setBackground(mostCurrent._lbl_list_bank.getBackground());
mostCurrent._list_bank.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._list_bank.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
mostCurrent._list_bank.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Starts the balance request whose reply sets _mande_1 through _jobdone.
_get_m_click();
// Prefills the form only when _id_hav holds more than 5 characters, taking the amount, account,
// bank and holder name from act_hav.
if (_id_hav.length()>5) { 
mostCurrent._txt_mablagh.setText(BA.ObjectToCharSequence(mostCurrent._act_hav._var_mab));
mostCurrent._txt_hsb_bank.setText(BA.ObjectToCharSequence(mostCurrent._act_hav._var_hsb_bank));
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence(mostCurrent._act_hav._var_nam_bank));
mostCurrent._txt_nam.setText(BA.ObjectToCharSequence(mostCurrent._act_hav._var_nam_hsb));
 };
_tr = (int) (100);
// Starts a chain of calls: the get_pm reply reaches _result_get_pm, which asks res_sg, whose reply
// in _result_res_sg sets the daily limit _var_saghf; ver_app carries the app's version code.
mostCurrent._soap._initialize(processBA,"http://www.service.example/webs/index.php/webservice","get_pm",getObject(),"Result_get_pm");
mostCurrent._soap._addfield("type_pm",mostCurrent._soap._type_string,"2");
mostCurrent._soap._addfield("ver_app",mostCurrent._soap._type_string, BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
mostCurrent._soap._sendrequest();
mostCurrent._p = new anywheresoftware.b4a.phone.Phone();
// Nine fields first get the platform edit_text drawable; six are then given the background of a
// matching lb_back_ label sized to the field, so only txt_date, txt_sms and txt_search_favorite
// keep the platform drawable.
mostCurrent._txt_date.setBackground(mostCurrent._p.GetResourceDrawable(android.R.drawable.edit_text));
mostCurrent._txt_mablagh.setBackground(mostCurrent._p.GetResourceDrawable(android.R.drawable.edit_text));
mostCurrent._txt_nam.setBackground(mostCurrent._p.GetResourceDrawable(android.R.drawable.edit_text));
mostCurrent._txt_p_a_s.setBackground(mostCurrent._p.GetResourceDrawable(android.R.drawable.edit_text));
mostCurrent._txt_sms.setBackground(mostCurrent._p.GetResourceDrawable(android.R.drawable.edit_text));
mostCurrent._txt_hsb_bank.setBackground(mostCurrent._p.GetResourceDrawable(android.R.drawable.edit_text));
mostCurrent._txt_desc.setBackground(mostCurrent._p.GetResourceDrawable(android.R.drawable.edit_text));
mostCurrent._txt_nam_bank.setBackground(mostCurrent._p.GetResourceDrawable(android.R.drawable.edit_text));
mostCurrent._txt_search_favorite.setBackground(mostCurrent._p.GetResourceDrawable(android.R.drawable.edit_text));
mostCurrent._lb_back_mab.setWidth(mostCurrent._txt_mablagh.getWidth());
mostCurrent._lb_back_mab.setHeight(mostCurrent._txt_mablagh.getHeight());
mostCurrent._txt_mablagh.setBackground(mostCurrent._lb_back_mab.getBackground());
mostCurrent._lb_back_hsb.setWidth(mostCurrent._txt_hsb_bank.getWidth());
mostCurrent._lb_back_hsb.setHeight(mostCurrent._txt_hsb_bank.getHeight());
mostCurrent._txt_hsb_bank.setBackground(mostCurrent._lb_back_hsb.getBackground());
mostCurrent._lb_back_nam_bank.setWidth(mostCurrent._txt_nam_bank.getWidth());
mostCurrent._lb_back_nam_bank.setHeight(mostCurrent._txt_nam_bank.getHeight());
mostCurrent._txt_nam_bank.setBackground(mostCurrent._lb_back_nam_bank.getBackground());
mostCurrent._lb_back_nam_hsb.setWidth(mostCurrent._txt_nam.getWidth());
mostCurrent._lb_back_nam_hsb.setHeight(mostCurrent._txt_nam.getHeight());
mostCurrent._txt_nam.setBackground(mostCurrent._lb_back_nam_hsb.getBackground());
mostCurrent._lb_back_pass.setWidth(mostCurrent._txt_p_a_s.getWidth());
mostCurrent._lb_back_pass.setHeight(mostCurrent._txt_p_a_s.getHeight());
mostCurrent._txt_p_a_s.setBackground(mostCurrent._lb_back_pass.getBackground());
mostCurrent._lb_back_shen.setWidth(mostCurrent._txt_desc.getWidth());
mostCurrent._lb_back_shen.setHeight(mostCurrent._txt_desc.getHeight());
mostCurrent._txt_desc.setBackground(mostCurrent._lb_back_shen.getBackground());
// Requests the sender numbers that _s_messagereceived accepts; the reply fills _list_number_sms in
// _jobdone.
_send2(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Back opens act_hav and finishes this screen; returning False for every key means
 * HandleKeyDelayed also calls finish() for back and other keys get default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_hav.getObject()));
mostCurrent._activity.Finish();
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Sends the code only when it has exactly 5 characters, together with the user number, each passed
 * through mo_anim._coding; the reply goes to _result_check_cod, and any other length only shows a
 * toast.
 */
public static String  _btn_edame_click() throws Exception{
if (mostCurrent._txt_sms.getText().length()==5) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بررسی"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._soap_send._initialize(processBA,"http://www.service.example/webs/index.php/webservice","check_cod",getObject(),"Result_check_cod");
mostCurrent._soap_send._addfield("code",mostCurrent._soap_send._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_sms.getText()));
mostCurrent._soap_send._addfield("pnum",mostCurrent._soap_send._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(mostCurrent._act_1._pnumber_kol)));
mostCurrent._soap_send._sendrequest();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" لطفا شناسه تایید را بصورت صحیح وارد نمایید "),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Returns from the confirmation panel to the entry form, restarts the countdown at 100, clears the
 * password and sends edit_s with st 9 for request _rah; the reply goes to _result_edit_s.
 */
public static String  _btn_edit_hav_click() throws Exception{
mostCurrent._pan1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pan_taeed.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_send2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_tr = (int) (100);
mostCurrent._txt_p_a_s.setText(BA.ObjectToCharSequence(""));
mostCurrent._soap._initialize(processBA,"http://www.service.example/webs/index.php/webservice","edit_s",getObject(),"Result_edit_s");
mostCurrent._soap._addfield("id_s",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,_rah));
mostCurrent._soap._addfield("st",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,"9"));
mostCurrent._soap._sendrequest();
return "";
}
public static String  _btn_exit_listkart_click() throws Exception{
mostCurrent._pan_listkart.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Toggles the saved-cards panel, reloading its list from tbl_bargozide each time it opens, after
 * hiding the keyboard.
 */
public static String  _btn_kart_click() throws Exception{
mostCurrent._ime_1.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._pan_listkart.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pan_listkart.setVisible(anywheresoftware.b4a.keywords.Common.True);
_load_click();
 }else if(mostCurrent._pan_listkart.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pan_listkart.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Toggles the bank list; on opening it calls _load_click, which refills list_kart.
 */
public static String  _btn_nam_bank_click() throws Exception{
mostCurrent._ime_1.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._list_bank.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._list_bank.setVisible(anywheresoftware.b4a.keywords.Common.True);
_load_click();
 }else if(mostCurrent._list_bank.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._list_bank.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Saves the beneficiary shown in the summary labels set by _result_set_h; with 4 rows already
 * stored the new id is 5. A row whose kart equals the trimmed account field already exists shows a
 * duplicate message instead.
 */
public static String  _btn_save_to_bargozid_click() throws Exception{
mostCurrent._cur.setObject((android.database.Cursor)(mostCurrent._sql2.ExecQuery("select * from tbl_bargozide   ")));
_var_size = (int) (mostCurrent._cur.getRowCount()+1);
mostCurrent._cur.Close();
mostCurrent._cur.setObject((android.database.Cursor)(mostCurrent._sql2.ExecQuery2("select * from tbl_bargozide where kart = ?",new String[]{mostCurrent._txt_hsb_bank.getText().trim()})));
if (mostCurrent._cur.getRowCount()==0) { 
// Values in order: id, holder name, bank, account, the string 0, and the id again.
mostCurrent._sql2.ExecNonQuery2("INSERT INTO tbl_bargozide VALUES(?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_var_size),(Object)(mostCurrent._lbl_sht_nam.getText()),(Object)(mostCurrent._lbl_sht_bank.getText()),(Object)(mostCurrent._lbl_sht_hsb.getText()),(Object)("0"),(Object)(_var_size)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شماره با موفقیت ذخیره شد"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(" حساب یا کارت مورد نظر قبلا ذخیره شده  "),BA.ObjectToCharSequence("تکراری"),mostCurrent.activityBA);
 };
mostCurrent._cur.Close();
return "";
}
/**
 * Pads a one-digit month or day so _ttt_tick can cut the date at fixed positions: 1399/5/7 becomes
 * 1399/05/07, 1399/5/17 (slash at 6) becomes 1399/05/17, 1399/12/7 (slash at 7) becomes
 * 1399/12/07; 10-character dates stay as they are.
 */
public static String  _btn_send_havale_click() throws Exception{
if (mostCurrent._txt_date.getText().length()==8) { 
mostCurrent._txt_date.setText(BA.ObjectToCharSequence(mostCurrent._txt_date.getText().substring((int) (0),(int) (5))+"0"+mostCurrent._txt_date.getText().substring((int) (5),(int) (6))+"/0"+mostCurrent._txt_date.getText().substring((int) (7),(int) (8))));
 }else if(mostCurrent._txt_date.getText().length()==9 && mostCurrent._txt_date.getText().indexOf("/", (int) (5))==6) { 
mostCurrent._txt_date.setText(BA.ObjectToCharSequence(mostCurrent._txt_date.getText().substring((int) (0),(int) (5))+"0"+mostCurrent._txt_date.getText().substring((int) (5),(int) (6))+mostCurrent._txt_date.getText().substring((int) (6),(int) (9))));
 }else if(mostCurrent._txt_date.getText().length()==9 && mostCurrent._txt_date.getText().indexOf("/", (int) (5))==7) { 
mostCurrent._txt_date.setText(BA.ObjectToCharSequence(mostCurrent._txt_date.getText().substring((int) (0),(int) (8))+"0"+mostCurrent._txt_date.getText().substring((int) (8),(int) (9))));
 };
// Only emptiness of the five fields is checked here; the length, balance and limit checks run
// later in _ttt_tick.
if (mostCurrent._txt_mablagh.getText().equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._txt_hsb_bank.getText().equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._txt_nam.getText().equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._txt_p_a_s.getText().equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._txt_nam_bank.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بررسی"),anywheresoftware.b4a.keywords.Common.False);
// Refreshes the balance, then arms the ttt timer: 3000 ms later _ttt_tick validates using whatever
// _mande_1 the sendJson reply has set by then, or the earlier value if the reply is late.
_get_m_click();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بررسی"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timer_sleep.Initialize(processBA,"ttt",(long) (3000));
mostCurrent._timer_sleep.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بررسی "),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کادر های بالا را کامل نمایید"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Asks the server to resend the code for request _rah with today's Persian date and the current
 * time; the reply goes to _result_dnes2.
 */
public static String  _btn_send2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال ارسال"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._soap_send._initialize(processBA,"http://www.service.example/webs/index.php/webservice","send2",getObject(),"Result_dnes2");
mostCurrent._soap_send._addfield("rah_dnes",mostCurrent._soap_send._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,_rah));
mostCurrent._soap_send._addfield("p_dnes",mostCurrent._soap_send._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(mostCurrent._act_1._pnumber_kol)));
mostCurrent._soap_send._addfield("date_dnes",mostCurrent._soap_send._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._date_m.getPersianShortDate()));
mostCurrent._soap_send._addfield("time_dnes",mostCurrent._soap_send._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
mostCurrent._soap_send._addfield("type_send",mostCurrent._soap_send._type_string,"2");
mostCurrent._soap_send._sendrequest();
return "";
}
public static String  _ch_resid_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._ch_resid.getChecked()) { 
_var_resid = (int) (1);
 }else {
_var_resid = (int) (0);
 };
return "";
}
/**
 * Shows the loading dialog and posts the balance request; _jobdone hides the dialog when the reply
 * arrives.
 */
public static String  _get_m_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
_send(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Raised from afterFirstLayout before activity_create, so it runs on every creation: it gives the
 * new instance fresh wrappers and resets most static state, such as _tr, _rah, _var_resid,
 * _var_saghf and _ic, but not _id_hav.
 */
public static String  _globals() throws Exception{
mostCurrent._ime_1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._asf = new b4a.example.autoscalefont();
mostCurrent._co_hsb = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._my_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._color_text = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._txt_mablagh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txt_hsb_bank = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbl_hsb_bank = new anywheresoftware.b4a.objects.LabelWrapper();
_var_resid = 0;
mostCurrent._txt_nam = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._timer_sleep = new anywheresoftware.b4a.objects.Timer();
mostCurrent._hsb_1 = "";
mostCurrent._s1 = "";
_mande_1 = 0;
mostCurrent._sql2 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._soap = new b4a.example.soap();
mostCurrent._soap_get_pas = new b4a.example.soap();
mostCurrent._soap_send = new b4a.example.soap();
mostCurrent._btn_send_havale = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sms = new anywheresoftware.b4a.phone.Phone.PhoneSms();
mostCurrent._limet_txt = new anywheresoftware.b4a.objects.IME();
mostCurrent._date_m = new com.b4a.manamsoftware.PersianDate.ManamPersianDate();
mostCurrent._list_hsb_mande = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._list_mande = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._list_kart = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._btn_kart = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_list_kart = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_mab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._list_bank = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lbl_list_bank = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ch_resid = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._pan_taeed = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txt_sms = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbl_disc5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_timer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._data_64 = new byte[(int) (0)];
mostCurrent._tim_send = new anywheresoftware.b4a.objects.Timer();
mostCurrent._rah = "";
_var_saghf = 0L;
mostCurrent._btn_send2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._date_picker = new b4a.example.mr_datepicker();
mostCurrent._adad_t_h = new b4a.example.adad_horof_salar_fazel();
mostCurrent._lbl_horof = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_disc_hsb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tr = 0;
mostCurrent._pan_listkart = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_sht_mab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_sht_hsb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_sht_bank = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_sht_nam = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p = new anywheresoftware.b4a.phone.Phone();
mostCurrent._txt_desc = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._si = new anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor();
mostCurrent._from_sms = "";
mostCurrent._lbl_hesab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_disc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._body_sms = "";
_var_size = 0;
_sum = 0;
_nz = 0;
mostCurrent._btn_exit_listkart = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_disc_list_kart = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_tim = new anywheresoftware.b4a.objects.LabelWrapper();
_var_saghf = 0L;
mostCurrent._btn_edit_hav = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_edame = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._jp = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._btn_save_to_bargozid = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_sht_mab_disc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_sht_hsb_nam = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_sht_bank_dic = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_sht_nam_disc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pan1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txt_search_favorite = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lb_back_mab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_back_hsb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_back_nam_bank = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_back_nam_hsb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_back_pass = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_back_shen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._list_number_sms = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._txt_nam_bank = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._http = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._http2 = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._txt_p_a_s = new anywheresoftware.b4a.objects.EditTextWrapper();
_ic = 0;
mostCurrent._btn_pass = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txt_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._from_sms = "";
return "";
}
/**
 * Builds a date picker over the activity's root view with the fa locale and the loaded font and
 * shows it for txt_date; _txt_date_click does the same.
 */
public static String  _img_clock_click() throws Exception{
mostCurrent._date_picker._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"fa",(int) (-10330016),anywheresoftware.b4a.keywords.Common.Colors.White,mostCurrent._my_font);
mostCurrent._date_picker._show(anywheresoftware.b4a.keywords.Common.True,mostCurrent._txt_date,(int) (0),(int) (0),(int) (0));
return "";
}
/**
 * Opens the account spinner's dropdown through _openspinner.
 */
public static String  _img_felesh_down_click() throws Exception{
_openspinner(mostCurrent._co_hsb);
return "";
}
/**
 * Handles both HTTP jobs by name. For sendJson it parses a JSON array of objects and stores hsb
 * and mande from the one whose hsb equals the spinner's selection; when none match, _hsb_1 and
 * _mande_1 keep their earlier values.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
int _a = 0;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
if ((_job._jobname).equals("sendJson")) { 
mostCurrent._jp.Initialize(_job._getstring());
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1 = mostCurrent._jp.NextArray();
// Both list views are cleared here and are not refilled by this handler.
mostCurrent._list_mande.Clear();
mostCurrent._list_hsb_mande.Clear();
{
final int step23 = 1;
final int limit23 = (int) (_list1.getSize()-1);
for (_a = (int) (0); (step23 > 0 && _a <= limit23) || (step23 < 0 && _a >= limit23); _a = ((int)(0 + _a + step23))  ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_a)));
if ((_m.Get((Object)("hsb"))).equals((Object)(mostCurrent._co_hsb.getSelectedItem()))) { 
mostCurrent._hsb_1 = BA.ObjectToString(_m.Get((Object)("hsb")));
_mande_1 = BA.ObjectToNumber(_m.Get((Object)("mande")));
 };
 }
};
 };
// For sendJson2 the sender list is rebuilt from scratch, so numbers from an earlier reply do not
// linger.
if ((_job._jobname).equals("sendJson2")) { 
mostCurrent._jp.Initialize(_job._getstring());
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1 = mostCurrent._jp.NextArray();
mostCurrent._list_number_sms.Clear();
{
final int step35 = 1;
final int limit35 = (int) (_list1.getSize()-1);
for (_a = (int) (0); (step35 > 0 && _a <= limit35) || (step35 < 0 && _a >= limit35); _a = ((int)(0 + _a + step35))  ) {
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list1.Get(_a)));
// Each entry is start_char and number joined; _s_messagereceived later drops the first two
// characters before comparing.
mostCurrent._list_number_sms.Add((Object)(BA.ObjectToString(_m1.Get((Object)("start_char")))+BA.ObjectToString(_m1.Get((Object)("number")))));
 }
};
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("اتصال اینترنت را بررسی نمایید "),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
// The job is released and the dialog hidden whether the job succeeded or not.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _lbl_disc_hsb_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(" امکان واریز به شماره حسابهای بانک ملت ، صادرات ، سپه  و شماره شبای 24 رقمی همه بانکها \n"+"نسبت به شرایط واریز برخی از بانکها ، حواله های شبا  ساعت 16 همان روز به حساب مقصد واریز می شوند"),BA.ObjectToCharSequence("راهنمایی حسابها"),mostCurrent.activityBA);
return "";
}
public static String  _list_bank_itemclick(int _position,Object _value) throws Exception{
// Msgbox2 waits for an answer; only the positive button copies the clicked bank name into
// txt_nam_bank and closes the list.
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("نام بانک صحیح است ؟"),BA.ObjectToCharSequence("انتخاب"),"بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence(_value));
mostCurrent._list_bank.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _list_kart_itemclick(int _position,Object _value) throws Exception{
// The item value is the row id stored by _load_click or the search; on confirmation the matching
// tbl_bargozide row fills the account, bank and holder fields.
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("شماره کارت انتخاب شده صحیح است؟"),BA.ObjectToCharSequence("انتخاب"),"بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._cur.setObject((android.database.Cursor)(mostCurrent._sql2.ExecQuery("select * from tbl_bargozide where id= '"+BA.ObjectToString(_value)+" ' ")));
if (mostCurrent._cur.getRowCount()>0) { 
mostCurrent._cur.setPosition((int) (0));
mostCurrent._txt_hsb_bank.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("kart")));
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("bank")));
mostCurrent._txt_nam.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("nam")));
 };
mostCurrent._cur.Close();
mostCurrent._pan_listkart.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Rebuilds list_kart from every tbl_bargozide row: first line bank and holder, second line a kind
 * word plus the number, with the row id as the item value.
 */
public static String  _load_click() throws Exception{
int _a = 0;
String _kt = "";
mostCurrent._cur.setObject((android.database.Cursor)(mostCurrent._sql2.ExecQuery("select * from tbl_bargozide  ")));
mostCurrent._list_kart.Clear();
_kt = "";
{
final int step186 = 1;
final int limit186 = (int) (mostCurrent._cur.getRowCount()-1);
for (_a = (int) (0); (step186 > 0 && _a <= limit186) || (step186 < 0 && _a >= limit186); _a = ((int)(0 + _a + step186))  ) {
mostCurrent._cur.setPosition(_a);
// The kind word follows the number length: 16 gives the card word, under 16 the account word, over
// 23 the sheba word; lengths 17 to 23 match no branch and keep the previous row's word, or empty
// for the first row.
if (mostCurrent._cur.GetString("kart").length()==16) { 
_kt = "کارت";
 };
if (mostCurrent._cur.GetString("kart").length()<16) { 
_kt = "حساب";
 };
if (mostCurrent._cur.GetString("kart").length()>23) { 
_kt = "شبا";
 };
mostCurrent._list_kart.AddTwoLines2(BA.ObjectToCharSequence(" بانک "+mostCurrent._cur.GetString("bank")+"  _  بنام  "+mostCurrent._cur.GetString("nam")),BA.ObjectToCharSequence(_kt+"   "+mostCurrent._cur.GetString("kart")),mostCurrent._cur.GetString("id"));
 }
};
mostCurrent._cur.Close();
return "";
}
/**
 * Calls the spinner view's performClick through reflection, which opens its dropdown as a tap
 * would.
 */
public static String  _openspinner(anywheresoftware.b4a.objects.SpinnerWrapper _sp) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_sp.getObject());
_r.RunMethod("performClick");
return "";
}
public static String  _process_globals() throws Exception{
_id_hav = "";
return "";
}
public static String  _ref_click() throws Exception{
_refresh();
return "";
}
/**
 * Requests the balance endpoint without the MyJSON parameter; the reply reaches _jobdone as
 * sendJson.
 */
public static String  _refresh() throws Exception{
mostCurrent._http._download("http://www.service.example/5067get_mande.php");
return "";
}
public static String  _result_check_cod(String _result) throws Exception{
// Reply 1 means the code was accepted: it sends edit_s with st 0 for _rah, stops the countdown,
// sets elan_hav to 20 in tbl_elan, starts the time_tick service, clears the form and returns to
// act_hav.
if ((_result).equals("1")) { 
mostCurrent._soap._initialize(processBA,"http://www.service.example/webs/index.php/webservice","edit_s",getObject(),"Result_edit_s");
mostCurrent._soap._addfield("id_s",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,_rah));
mostCurrent._soap._addfield("st",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,"0"));
mostCurrent._soap._sendrequest();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("نتیجه درخواست را در لیست حواله ها مشاهده نمایید"),BA.ObjectToCharSequence("درخواست موفق"),mostCurrent.activityBA);
mostCurrent._tim_send.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tr = (int) (100);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._sql2.ExecNonQuery(" UPDATE tbl_elan set elan_hav = 20  ");
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._time_tick.getObject()));
mostCurrent._txt_mablagh.setText(BA.ObjectToCharSequence(""));
mostCurrent._txt_nam.setText(BA.ObjectToCharSequence(""));
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence(""));
mostCurrent._txt_p_a_s.setText(BA.ObjectToCharSequence(""));
mostCurrent._txt_hsb_bank.setText(BA.ObjectToCharSequence(""));
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_hav.getObject()));
 }else if(_result.equals("0")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("شناسه تایید نامعتبر است ، در صورت ورود اشتباه ، بیش از سه مرتبه کاربری شما غیر فعال می گردد "),BA.ObjectToCharSequence("هشدار"),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
return "";
}
public static String  _result_dnes(String _result) throws Exception{
if ((_result).equals("1")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" شناسه تایید ارسال شد "),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * The dialog is hidden first; on 1 the resend button is hidden and the countdown restarts at 100,
 * so it reappears only after another 100 ticks.
 */
public static String  _result_dnes2(String _result) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if ((_result).equals(BA.NumberToString(1))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" شناسه تایید مجدد ارسال گردید "),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_send2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_tr = (int) (100);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" مشکلی در ارسال بوجود آمده "),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Any reply other than 1 sends a second edit_s call with rah and p instead of id_s and st,
 * answered through the Result_edit_s2 event.
 */
public static String  _result_edit_s(String _result) throws Exception{
if ((_result).equals(BA.NumberToString(1)) == false) { 
mostCurrent._soap._initialize(processBA,"http://www.service.example/webs/index.php/webservice","edit_s",getObject(),"Result_edit_s2");
mostCurrent._soap._addfield("rah",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,_rah));
mostCurrent._soap._addfield("p",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(mostCurrent._act_1._pnumber_kol)));
mostCurrent._soap._sendrequest();
 };
return "";
}
/**
 * A reply longer than 10 characters is shown to the user. It then resets the retry count and asks
 * res_sg for the daily limit for today's date.
 */
public static String  _result_get_pm(String _result) throws Exception{
String _da = "";
if (_result.length()>10) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_result),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
_ic = (int) (0);
mostCurrent._soap._initialize(processBA,"http://www.service.example/webs/index.php/webservice","res_sg",getObject(),"Result_res_sg");
// Turns yyyy/mm/dd into yyyymmdd, e.g. 1399/05/07 becomes 13990507; the source date must be 10
// characters long.
_da = mostCurrent._date_m.getPersianShortDate().substring((int) (0),(int) (4))+mostCurrent._date_m.getPersianShortDate().substring((int) (5),(int) (7))+mostCurrent._date_m.getPersianShortDate().substring((int) (8),(int) (10));
mostCurrent._soap._addfield("p",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(mostCurrent._act_1._pnumber_kol)));
mostCurrent._soap._addfield("date",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._mo_anim._convert_date_to_english(mostCurrent.activityBA,_da)));
mostCurrent._soap._sendrequest();
return "";
}
/**
 * A positive number becomes the daily limit; zero triggers the retry below while _ic is under 3,
 * so after _result_get_pm resets it there are at most three retries. Non-numeric or negative
 * replies leave _var_saghf unchanged.
 */
public static String  _result_res_sg(String _result) throws Exception{
String _da = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (anywheresoftware.b4a.keywords.Common.IsNumber(_result) && (long) (Double.parseDouble(_result))>0) { 
// The parsed value is truncated to a long, e.g. 5000000.9 becomes 5000000.
_var_saghf = (long) (Double.parseDouble(_result));
 }else if(anywheresoftware.b4a.keywords.Common.IsNumber(_result) && (long) (Double.parseDouble(_result))==0 && _ic<3) { 
 // retry the limit request a few times while the server returns zero
_ic = (int) (_ic+1);
mostCurrent._soap._initialize(processBA,"http://www.service.example/webs/index.php/webservice","res_sg",getObject(),"Result_res_sg");
_da = mostCurrent._date_m.getPersianShortDate().substring((int) (0),(int) (4))+mostCurrent._date_m.getPersianShortDate().substring((int) (5),(int) (7))+mostCurrent._date_m.getPersianShortDate().substring((int) (8),(int) (10));
mostCurrent._soap._addfield("p",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(mostCurrent._act_1._pnumber_kol)));
mostCurrent._soap._addfield("date",mostCurrent._soap._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._mo_anim._convert_date_to_english(mostCurrent.activityBA,_da)));
mostCurrent._soap._sendrequest();
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Reply 1 means the transfer request was registered: the summary labels copy the form, the entry
 * panel gives way to the confirmation panel and the once-per-second countdown starts unless it is
 * already running; any other reply shows an error toast.
 */
public static String  _result_set_h(String _result) throws Exception{
if ((_result).equals("1")) { 
mostCurrent._lbl_sht_bank.setText(BA.ObjectToCharSequence(mostCurrent._txt_nam_bank.getText()));
mostCurrent._lbl_sht_hsb.setText(BA.ObjectToCharSequence(mostCurrent._txt_hsb_bank.getText()));
mostCurrent._lbl_sht_mab.setText(BA.ObjectToCharSequence(mostCurrent._txt_mablagh.getText()));
mostCurrent._lbl_sht_nam.setText(BA.ObjectToCharSequence(mostCurrent._txt_nam.getText()));
mostCurrent._pan1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pan_taeed.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._tim_send.getEnabled())) { 
mostCurrent._tim_send.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" مشکلی در ارسال بوجود آمده "),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
return "";
}
/**
 * For each known sender, when the body is longer than 29 characters, the entry minus its first two
 * characters is compared with a fixed number string or with the sender; a match puts body
 * characters 24 to 29, trimmed, into txt_sms. The length check keeps substring(24, 30) in range.
 */
public static boolean  _s_messagereceived(String _from,String _body) throws Exception{
int _a = 0;
{
final int step2 = 1;
// With an empty sender list the limit is -1 and no message is matched.
final int limit2 = (int) (mostCurrent._list_number_sms.getSize()-1);
for (_a = (int) (0); (step2 > 0 && _a <= limit2) || (step2 < 0 && _a >= limit2); _a = ((int)(0 + _a + step2))  ) {
if (_body.length()>29) { 
mostCurrent._from_sms = BA.ObjectToString(mostCurrent._list_number_sms.Get(_a));
if ((mostCurrent._from_sms.substring((int) (2))).equals("980000000000")) { 
mostCurrent._txt_sms.setText(BA.ObjectToCharSequence(_body.substring((int) (24),(int) (30)).trim()));
 }else 
if ((mostCurrent._from_sms.substring((int) (2))).equals(_from)) { 
mostCurrent._txt_sms.setText(BA.ObjectToCharSequence(_body.substring((int) (24),(int) (30)).trim()));
 }else {
 };
 };
 }
};
 // return true to abort this message
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Builds a JSON array with one object holding the user number under hsb, e.g. 12345 gives
 * [{"hsb":12345}], and posts it as the MyJSON form field, or sends it as a query parameter when
 * _post is false; the reply reaches _jobdone as sendJson.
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
mostCurrent._http._poststring("http://www.service.example/5067get_mande.php","MyJSON="+_jg.ToString());
 }else {
mostCurrent._http._download2("http://www.service.example/5067get_mande.php",new String[]{"MyJSON",_jg.ToString()});
 };
return "";
}
/**
 * Same shape as _send but under doc with 10000 added, e.g. 12345 becomes 22345, sent to the
 * sender-number endpoint; the reply reaches _jobdone as sendJson2.
 */
public static String  _send2(boolean _post) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("doc"),(Object)(mostCurrent._act_1._pnumber_kol+10000));
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1.Add((Object)(_map1.getObject()));
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize2(_list1);
if (_post) { 
mostCurrent._http2._poststring("http://www.service.example/gar_number_sms.php","MyJSON="+_jg.ToString());
 }else {
mostCurrent._http2._download2("http://www.service.example/gar_number_sms.php",new String[]{"MyJSON",_jg.ToString()});
 };
return "";
}
/**
 * Runs once a second while tim_send is enabled: 100 becomes 99 on the first tick and so on, and
 * once _tr is 0 each later tick shows the resend button; the timer keeps ticking until
 * _result_check_cod disables it.
 */
public static String  _timee_tick() throws Exception{
if (_tr>0) { 
_tr = (int) (_tr-1);
mostCurrent._lbl_timer.setText(BA.ObjectToCharSequence(_tr));
 }else if(_tr==0) { 
mostCurrent._btn_send2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Fired 3000 ms after the send button; validates the form and, when every check passes, sends the
 * s_h request whose reply goes to _result_set_h.
 */
public static String  _ttt_tick() throws Exception{
String _da1 = "";
String _date_s = "";
String _dat1 = "";
// The chosen date and today both become yyyymmdd strings, pass through
// mo_anim._convert_date_to_english and are parsed as numbers, so 13990507 >= 13990505 means the
// chosen date is today or later.
_da1 = mostCurrent._txt_date.getText().substring((int) (0),(int) (4))+mostCurrent._txt_date.getText().substring((int) (5),(int) (7))+mostCurrent._txt_date.getText().substring((int) (8),(int) (10));
_date_s = mostCurrent._date_m.getPersianShortDate().substring((int) (0),(int) (4))+mostCurrent._date_m.getPersianShortDate().substring((int) (5),(int) (7))+mostCurrent._date_m.getPersianShortDate().substring((int) (8),(int) (10));
_dat1 = mostCurrent._mo_anim._convert_date_to_english(mostCurrent.activityBA,_da1);
_date_s = mostCurrent._mo_anim._convert_date_to_english(mostCurrent.activityBA,_date_s);
if (Double.parseDouble(_dat1)>=Double.parseDouble(_date_s)) { 
mostCurrent._btn_send2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بررسی "),anywheresoftware.b4a.keywords.Common.False);
// Checks in order: balance covers the amount, account longer than 4 characters, amount from 10000
// up to the daily limit, holder name longer than 5, password exactly 4 and bank name longer than
// 2; the first failure shows its own message and hides the dialog, e.g. 1,500,000 against a
// 1,000,000 limit fails the range check.
if (_mande_1>=Double.parseDouble(mostCurrent._txt_mablagh.getText().replace(",",""))) { 
// The timer is disabled here and again at the end of the method, so each press of the send button
// validates once.
mostCurrent._timer_sleep.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._txt_hsb_bank.getText().length()>4) { 
if (Double.parseDouble(mostCurrent._txt_mablagh.getText().replace(",",""))>=10000 && Double.parseDouble(mostCurrent._txt_mablagh.getText().replace(",",""))<=_var_saghf) { 
if (Double.parseDouble(mostCurrent._txt_mablagh.getText().replace(",",""))<=_var_saghf) { 
if (mostCurrent._txt_nam.getText().length()>5) { 
if (mostCurrent._txt_p_a_s.getText().length()==4) { 
if (mostCurrent._txt_nam_bank.getText().length()>2) { 
// Reads the user's row from tbl_person in temp.db; its mob and p columns become h_ip and
// h_pas_log.
mostCurrent._cur.setObject((android.database.Cursor)(mostCurrent._sql1.ExecQuery("select * from tbl_person where pnumber = ' "+BA.NumberToString(mostCurrent._act_1._pnumber_kol)+" ' ")));
mostCurrent._cur.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(" در حال بررسی . "),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._soap_get_pas._initialize(processBA,"http://www.service.example/webs/index.php/webservice","s_h",getObject(),"Result_set_h");
mostCurrent._soap_get_pas._addfield("h_ip",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._cur.GetString("mob")));
mostCurrent._soap_get_pas._addfield("h_pnumber",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,BA.NumberToString(mostCurrent._act_1._pnumber_kol)));
mostCurrent._soap_get_pas._addfield("h_hsb_gh",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._co_hsb.getSelectedItem()));
mostCurrent._soap_get_pas._addfield("h_pas",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_p_a_s.getText()));
mostCurrent._soap_get_pas._addfield("h_pas_log",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._cur.GetString("p")));
mostCurrent._soap_get_pas._addfield("h_mab",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_mablagh.getText().replace(",","")));
mostCurrent._soap_get_pas._addfield("h_hsb_b",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_hsb_bank.getText()));
mostCurrent._soap_get_pas._addfield("h_nam_hsb",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_nam.getText()));
mostCurrent._soap_get_pas._addfield("h_nam_b",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_nam_bank.getText()));
// _rah gets a fresh six-digit number for every request, and later confirm, resend and edit calls
// use it to name this request.
_rah = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (100000),(int) (999999)));
mostCurrent._soap_get_pas._addfield("h_rahg",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,_rah));
mostCurrent._soap_get_pas._addfield("h_date",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._mo_anim._convert_date_to_english(mostCurrent.activityBA,mostCurrent._txt_date.getText())));
mostCurrent._soap_get_pas._addfield("date",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._mo_anim._convert_date_to_english(mostCurrent.activityBA,_dat1)));
mostCurrent._soap_get_pas._addfield("h_time",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._mo_anim._convert_date_to_english(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))));
// resid and id_and are sent without _coding, unlike the other fields; id_and is the android_id
// system setting.
mostCurrent._soap_get_pas._addfield("resid",mostCurrent._soap_get_pas._type_string,BA.NumberToString(_var_resid));
mostCurrent._soap_get_pas._addfield("id_and",mostCurrent._soap_get_pas._type_string,mostCurrent._p.GetSettings("android_id"));
mostCurrent._soap_get_pas._addfield("sharh",mostCurrent._soap_get_pas._type_string,mostCurrent._mo_anim._coding(mostCurrent.activityBA,mostCurrent._txt_desc.getText()));
mostCurrent._soap_get_pas._sendrequest();
mostCurrent._cur.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بررسی .. "),anywheresoftware.b4a.keywords.Common.False);
_tr = (int) (100);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نام بانک را بدرستی وارد نمایید"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("رمز انتقال را بدرستی وارد نمایید  "),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" نام صاحب حساب را بدرستی وارد نمایید "),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(" مانده سقف انتقال روزانه شما  "+anywheresoftware.b4a.keywords.Common.NumberFormat(_var_saghf,(int) (0),(int) (0))+"   ریال می باشد "),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("مبلغ باید بین 10 هزار ریال تا  "+anywheresoftware.b4a.keywords.Common.NumberFormat(_var_saghf,(int) (0),(int) (0))+" ریال باشد "),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حساب بانکی را بدرستی وارد نمایید"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حساب مورد نظر موجودی کافی جهت این حواله را ندارد"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تاریخ حواله نمی تواند قبل از امروز ثبت شود"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
mostCurrent._timer_sleep.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _txt_date_click() throws Exception{
mostCurrent._date_picker._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))),"fa",(int) (-10330016),anywheresoftware.b4a.keywords.Common.Colors.White,mostCurrent._my_font);
mostCurrent._date_picker._show(anywheresoftware.b4a.keywords.Common.True,mostCurrent._txt_date,(int) (0),(int) (0),(int) (0));
return "";
}
/**
 * Shrinks the text as the number grows: up to 10 characters size 19, 11 to 15 size 18, 16 to 20
 * size 17, over 20 size 16.
 */
public static String  _txt_hsb_bank_textchanged(String _oldtext,String _newtext) throws Exception{
int _a = 0;
if (_newtext.length()>10) { 
mostCurrent._txt_hsb_bank.setTextSize((float) (18));
 };
if (_newtext.length()>15) { 
mostCurrent._txt_hsb_bank.setTextSize((float) (17));
 };
if (_newtext.length()>20) { 
mostCurrent._txt_hsb_bank.setTextSize((float) (16));
 };
if (_newtext.length()<11) { 
mostCurrent._txt_hsb_bank.setTextSize((float) (19));
 };
 // the first six digits of a card number identify the issuing bank
if (_newtext.length()>=6) { 
// The prefix comparisons are independent, so text whose first six characters match none of them
// leaves the bank name field as it was.
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(603799))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("ملی"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(603769))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("صادرات"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(589210))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("سپه"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(627648))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("توسعه صادرات"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(627961))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("صنعت و معدن"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(603770))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("کشاورزی"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(628023))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("مسکن"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(627760))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("پست بانک ایران"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(502908))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("توسعه تعاون"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(627412))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("اقتصاد نوین"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(622106))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("پارسیان"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(502229))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("پاسارگاد"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(627488))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("کارآفرین"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(621986))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("سامان"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(639346))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("سینا"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(639607))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("سرمایه"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(636214))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("تات"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(502806))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("شهر"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(502938))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("دی"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(610433))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("ملت"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(627353))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("تجارت"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(589463))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("رفاه"));
 };
if ((_newtext.substring((int) (0),(int) (6))).equals(BA.NumberToString(627381))) { 
mostCurrent._txt_nam_bank.setText(BA.ObjectToCharSequence("انصار"));
 };
 };
 // Luhn checksum of a 16-digit card number
if (_newtext.length()==16) { 
// _nz starts at 1 and flips before each digit, so index 0 and every even index are doubled; a
// doubled digit over 9 has 9 subtracted, e.g. 7 gives 14 and then 5. Only text of exactly 16
// characters is checked, and a sum not divisible by 10 shows the wrong-card message.
_nz = (int) (1);
_sum = 0;
{
final int step203 = 1;
final int limit203 = (int) (15);
for (_a = (int) (0); (step203 > 0 && _a <= limit203) || (step203 < 0 && _a >= limit203); _a = ((int)(0 + _a + step203))  ) {
if (_nz==2) { 
_nz = (int) (1);
 }else {
_nz = (int) (2);
 };
if (Double.parseDouble(_newtext.substring(_a,(int) (_a+1)))*_nz>9) { 
_sum = _sum+(Double.parseDouble(_newtext.substring(_a,(int) (_a+1)))*_nz)-9;
 }else {
_sum = _sum+(Double.parseDouble(_newtext.substring(_a,(int) (_a+1)))*_nz);
 };
 }
};
if (_sum%10!=0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("شماره کارت اشتباه است"),BA.ObjectToCharSequence("خطا"),mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Regroups the amount with commas: typing 1500000 gives 1,500,000. Setting the text fires this
 * handler again, but then old and new text match once commas are removed, so the reformat is
 * skipped and the recursion stops.
 */
public static String  _txt_mablagh_textchanged(String _oldtext,String _newtext) throws Exception{
String _mab_s = "";
double _p_mab = 0;
if ((_oldtext.replace(",","")).equals(_newtext.replace(",","")) == false) { 
mostCurrent._txt_mablagh.setText(BA.ObjectToCharSequence(mostCurrent._txt_mablagh.getText().replace(",","")));
_mab_s = mostCurrent._txt_mablagh.getText();
if (anywheresoftware.b4a.keywords.Common.IsNumber(_mab_s)) { 
// A bare 0 is left unformatted.
if ((_mab_s).equals("0") == false) { 
_p_mab = Double.parseDouble(_mab_s);
mostCurrent._txt_mablagh.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_p_mab,(int) (0),(int) (0))));
 };
 };
 };
// Keeps the cursor at the end after the text was replaced, so typing continues at the right place.
mostCurrent._txt_mablagh.setSelectionStart(mostCurrent._txt_mablagh.getText().length());
// lbl_horof shows _heji_adad of the amount followed by the rial word, and is emptied for zero or
// empty input.
if ((mostCurrent._txt_mablagh.getText().replace(",","")).equals("") == false) { 
if (Double.parseDouble(mostCurrent._txt_mablagh.getText().replace(",",""))>0) { 
mostCurrent._lbl_horof.setText(BA.ObjectToCharSequence(mostCurrent._adad_t_h._heji_adad((long) (Double.parseDouble(mostCurrent._txt_mablagh.getText().replace(",",""))))+"ریال"));
 }else {
mostCurrent._lbl_horof.setText(BA.ObjectToCharSequence(""));
 };
 }else {
mostCurrent._lbl_horof.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Filters saved rows by holder names containing the typed text through a LIKE parameter, e.g. ab
 * becomes %ab%; unlike _load_click the second line always uses the card word whatever the number
 * length.
 */
public static String  _txt_search_favorite_textchanged(String _oldtext,String _newtext) throws Exception{
int _a = 0;
mostCurrent._cur.setObject((android.database.Cursor)(mostCurrent._sql2.ExecQuery2("select * from tbl_bargozide where nam like ?",new String[]{"%"+_newtext+"%"})));
mostCurrent._list_kart.Clear();
{
final int step213 = 1;
final int limit213 = (int) (mostCurrent._cur.getRowCount()-1);
for (_a = (int) (0); (step213 > 0 && _a <= limit213) || (step213 < 0 && _a >= limit213); _a = ((int)(0 + _a + step213))  ) {
mostCurrent._cur.setPosition(_a);
mostCurrent._list_kart.AddTwoLines2(BA.ObjectToCharSequence(" بانک "+mostCurrent._cur.GetString("bank")+" _ بنام  "+mostCurrent._cur.GetString("nam")),BA.ObjectToCharSequence(" کارت "+mostCurrent._cur.GetString("kart")),mostCurrent._cur.GetString("id"));
 }
};
mostCurrent._cur.Close();
return "";
}
}
