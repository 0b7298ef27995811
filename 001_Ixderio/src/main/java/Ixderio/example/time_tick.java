/*
 * Runs as an Android service whose lifecycle callbacks are passed on as events to the static subs
 * below. Creating the service opens the two databases and prepares one HTTP job per request kind
 * and a 30-second timer. Each start switches the timer on, and destroying the service switches it
 * off. Every tick reads both counters, lowers each positive one by 1 and posts a lookup, so a
 * counter of n yields at most n lookups. Replies come back to _jobdone, which may set a counter to
 * 0 early once a final status arrives. The counters live in the databases, so they are shared with
 * whatever writes them.
 */
package Ixderio.example;

import anywheresoftware.b4a.BA;

/**
 * Service started after a confirmed internet transfer (act_havale) or USSD deposit (act_par_ussd).
 * Its timer counts down tbl_elan.elan_hav (hsb.db) and elan_ussd (temp.db) and, while one is above
 * 0, asks the list screens' endpoint for the status of the member's latest request of that kind;
 * a final status is posted as notification 1. It stops itself when both counters are 0.
 */
public class time_tick extends  android.app.Service{
	/**
	 * Set while a service instance exists and cleared in onDestroy.
	 */
	static time_tick mostCurrent;
	/**
	 * Shared by the whole process and created only on the first onCreate, so a later re-creation
	 * of the service reuses the loaded sub table.
	 */
	public static BA processBA;
    public static Class<?> getObject() {
		return time_tick.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The first component of the process to start must run main's process-global setup, found
        // by reflection, before any sub of this module runs; a failure there aborts creation.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "Ixderio.example", "Ixderio.example.time_tick");
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (time_tick) Create ***");
        // Runs _service_create, which must open the databases and set up the jobs and the timer
        // before any tick can fire.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	handleStart(intent);
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if the system kills the process, the service is not recreated on its own,
		// but the counters stay in the databases for the next start.
		return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (time_tick) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// service_start receives the intent only when the sub declares a parameter;
    		// _service_start here declares one, so it gets the wrapped intent.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), intent);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (time_tick) Destroy **");
		// Runs _service_destroy, which stops the timer, before the instance reference is cleared.
		processBA.raiseEvent(null, "service_destroy");
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
/**
 * Static, so one timer and one job per kind serve every instance; _process_globals creates them
 * and _service_create initializes them.
 */
public static anywheresoftware.b4a.objects.Timer _tim = null;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.sql.SQL _sql2 = null;
public static anywheresoftware.b4a.samples.httputils2.httpjob _ht_hav = null;
public static anywheresoftware.b4a.samples.httputils2.httpjob _ht_ussd = null;
public anywheresoftware.b4a.keywords.Common __c = null;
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
public Ixderio.example.act_vam _act_vam = null;
public Ixderio.example.act_web _act_web = null;
public Ixderio.example.mo_anim _mo_anim = null;
public Ixderio.example.starter _starter = null;
/**
 * Reads the column of the row with id 1 as text and converts it through a double, so a stored "2"
 * or "2.0" both give 2; the cursor is moved to position 0, so that row must exist.
 */
public static int  _get_elan(anywheresoftware.b4a.sql.SQL _sql,String _col) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql.ExecQuery("select * from tbl_elan where id=1 "));
_cur.setPosition((int) (0));
return (int) (Double.parseDouble(_cur.GetString(_col)));
}
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.List _a = null;
anywheresoftware.b4a.objects.collections.Map _mm = null;
String _status = "";
String _mab = "";
double _max_id = 0;
int _i = 0;
// A failed request leaves the counter unchanged, so the next tick asks again while the counter is
// above 0.
if (_job._success==anywheresoftware.b4a.keywords.Common.False) { 
return "";
 };
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_job._getstring());
_a = _jp.NextArray();
// No rows yet: nothing changes, and the lookup is repeated on the next tick.
if (_a.getSize()==0) { 
return "";
 };
_mm = new anywheresoftware.b4a.objects.collections.Map();
if ((_job._jobname).equals("hav")) { 
// the latest remittance is the one with the highest id
_max_id = -1;
{
final int step15 = 1;
final int limit15 = (int) (_a.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
_mm = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_a.Get(_i)));
// The comparison is strict, so among rows sharing the highest id the first is kept, and starting
// from -1 lets an id of 0 win; for example, ids 7, 9, 8 keep the row with id 9.
if (BA.ObjectToNumber(_mm.Get((Object)("id")))>_max_id) { 
_max_id = BA.ObjectToNumber(_mm.Get((Object)("id")));
_status = BA.ObjectToString(_mm.Get((Object)("status")));
_mab = BA.ObjectToString(_mm.Get((Object)("mab")));
 };
 }
};
// 1 = successful, 30 = failed
if ((_status).equals("1")) { 
_notify("حواله اینترنتی","حواله اینترنتی شما به مبلغ "+_mab+" ریال با موفقیت انجام شد");
// Zeroing the counter ends the lookups for this kind; any other status leaves the counter running
// down, so the request is asked about again until the counter reaches 0.
_sql1.ExecNonQuery("UPDATE tbl_elan set elan_hav = 0");
 }else if((_status).equals("30")) { 
_notify("حواله اینترنتی","حواله اینترنتی شما به مبلغ "+_mab+" ریال انجام نشد");
_sql1.ExecNonQuery("UPDATE tbl_elan set elan_hav = 0");
 };
 }else if((_job._jobname).equals("ussd")) { 
// the rows come oldest first; on this list 30 = successful, 1 = failed
_mm = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_a.Get((int) (_a.getSize()-1))));
_status = BA.ObjectToString(_mm.Get((Object)("status")));
_mab = BA.ObjectToString(_mm.Get((Object)("mab")));
if ((_status).equals("30")) { 
_notify("پرداخت USSD","واریز "+_mab+" ریال از طریق USSD با موفقیت انجام شد");
_sql2.ExecNonQuery("UPDATE tbl_elan set elan_ussd = 0");
 }else if((_status).equals("1")) { 
_notify("پرداخت USSD","واریز "+_mab+" ریال از طریق USSD انجام نشد");
_sql2.ExecNonQuery("UPDATE tbl_elan set elan_ussd = 0");
 };
 };
return "";
}
public static String  _notify(String _title,String _body) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
// id 1 is the notification act_mnue1 cancels
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.Initialize();
_n.setIcon("icon");
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_n.SetInfo(processBA,BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(_body),(Object)(act_mnue1.getObject()));
// Both kinds use the same id, so a second result replaces the first on screen; auto-cancel removes
// it once tapped, and tapping opens act_mnue1.
_n.Notify((int) (1));
return "";
}
/**
 * Only creates the objects; they are initialized in _service_create, which runs after this.
 */
public static String  _process_globals() throws Exception{
_tim = new anywheresoftware.b4a.objects.Timer();
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql2 = new anywheresoftware.b4a.sql.SQL();
_ht_hav = new anywheresoftware.b4a.samples.httputils2.httpjob();
_ht_ussd = new anywheresoftware.b4a.samples.httputils2.httpjob();
return "";
}
/**
 * Posts one form field, MyJSON, holding a one-element JSON array; for example, key "doc" gives
 * MyJSON=[{"doc": value of act_1._pnumber_kol}].
 */
public static String  _send(anywheresoftware.b4a.samples.httputils2.httpjob _job,String _url,String _key) throws Exception{
anywheresoftware.b4a.objects.collections.Map _reply = null;
anywheresoftware.b4a.objects.collections.List _x1 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j0 = null;
_reply = new anywheresoftware.b4a.objects.collections.Map();
_reply.Initialize();
_reply.Put((Object)(_key),(Object)(act_1._pnumber_kol));
_x1 = new anywheresoftware.b4a.objects.collections.List();
_x1.Initialize();
_x1.Add((Object)(_reply.getObject()));
_j0 = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j0.Initialize2(_x1);
_job._poststring(_url,"MyJSON="+_j0.ToString());
return "";
}
public static String  _service_create() throws Exception{
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hsb.db",anywheresoftware.b4a.keywords.Common.True);
_sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"temp.db",anywheresoftware.b4a.keywords.Common.True);
// These job names are what _jobdone switches on, and the target makes replies come back to this
// module.
_ht_hav._initialize(processBA,"hav",time_tick.getObject());
_ht_ussd._initialize(processBA,"ussd",time_tick.getObject());
// Initializing leaves the timer disabled; _service_start enables it, so the first lookup comes 30
// seconds after a start.
_tim.Initialize(processBA,"tim",(long) (30000));
return "";
}
public static String  _service_destroy() throws Exception{
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _tim_tick() throws Exception{
int _hav = 0;
int _ussd = 0;
_hav = _get_elan(_sql1,"elan_hav");
_ussd = _get_elan(_sql2,"elan_ussd");
// Both counters are at 0 or below: the timer is stopped first, then the service, whose destroy
// event disables the timer again.
if (_hav<=0 && _ussd<=0) { 
_tim.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(time_tick.getObject()));
return "";
 };
if (_hav>0) { 
// The counter is lowered before the request, so with elan_hav = 3 the ticks at 30, 60 and 90
// seconds post lookups (writing 2, 1, 0) and the tick at 120 seconds stops the service, unless a
// final status zeroes the counter sooner.
_sql1.ExecNonQuery2("UPDATE tbl_elan set elan_hav = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_hav-1)}));
_send(_ht_hav,"http://www.service.example/gar_hav.php","doc");
 };
if (_ussd>0) { 
_sql2.ExecNonQuery2("UPDATE tbl_elan set elan_ussd = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_ussd-1)}));
// Deposits use a different endpoint and send the same value of act_1._pnumber_kol under the key
// pnumber instead of doc.
_send(_ht_ussd,"http://www.service-host.example/ussd.php","pnumber");
 };
return "";
}
}
