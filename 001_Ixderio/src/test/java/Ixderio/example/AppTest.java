package Ixderio.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import fund.server.FundServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/** Runs the app's activities in Robolectric against the stand-in server, started on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected FundServer server;
    private com.sun.net.httpserver.HttpServer failing;

    /** Each test is a new process of the app: the modules' statics as a new process has them (tests share the JVM). */
    @Before
    public void newProcess() throws Exception {
        java.io.File dir = new java.io.File(main.class.getResource("main.class").toURI()).getParentFile().getParentFile().getParentFile();
        for (String pkg : new String[] {"Ixderio/example", "b4a/example"})
            for (String f : new java.io.File(dir, pkg).list())
                if (f.endsWith(".class") && !f.contains("$")) {
                    Class<?> c = Class.forName(pkg.replace('/', '.') + "." + f.substring(0, f.length() - 6));
                    for (String name : new String[] {"processBA", "mostCurrent", "previousOne", "isFirst", "processGlobalsRun", "afterFirstLayout"})
                        try {
                            java.lang.reflect.Field fl = c.getDeclaredField(name);
                            fl.setAccessible(true);
                            fl.set(null, fl.getType() == boolean.class ? (Object) name.equals("isFirst") : null);
                        } catch (NoSuchFieldException e) {
                            // not an activity or service
                        }
                }
    }

    @Before
    public void startServer() throws Exception {
        server = FundServer.start(0);
        System.setProperty("ixderio.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
        if (failing != null)
            failing.stop(0);
    }

    /** In place of the stand-in, on its port: a service whose SOAP methods fail (500) and whose lists are empty. Counts the SOAP requests. */
    protected java.util.concurrent.atomic.AtomicInteger soapFails() throws java.io.IOException {
        int port = server.port();
        server.stop();
        java.util.concurrent.atomic.AtomicInteger soap = new java.util.concurrent.atomic.AtomicInteger();
        failing = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", port), 0);
        failing.createContext("/", ex -> {
            boolean failed = ex.getRequestURI().getPath().endsWith("webservice");
            ex.sendResponseHeaders(failed ? 500 : 200, 2);
            ex.getResponseBody().write("[]".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            ex.close();
            if (failed)
                soap.incrementAndGet();
        });
        failing.start();
        return soap;
    }

    /** Registers the member on this phone as the launcher does (p1, then the code of the SMS in m); ends on act_1. */
    protected act_1 register(String member, String mobile) {
        main.mostCurrent = null;
        Activity m = start(main.class);
        if (nextName() != null)
            next(); // a member is stored already: the launcher opened the login screen; "add user" goes back to it
        if (nextName() == null && act_1.mostCurrent != null && m.isFinishing()) {
            tap(act_1.mostCurrent, "btn_insert_user");
            m = next();
        }
        type(m, "txt_number", mobile);
        tap(m, "btn_send");
        waitFor(() -> nextName() != null);
        Activity r = next();
        type(r, "txt_in_code", server.lastCode(mobile));
        type(r, "txt_user", member);
        tap(r, "btn_send_cod");
        waitFor(() -> nextName() != null);
        return (act_1) next();
    }

    /** Types the member and password on act_1's keypad. */
    protected static void keypad(act_1 a, String user, String pass) {
        tap(a, "txt_user");
        for (char c : user.toCharArray())
            tap(a, "btn" + c);
        tap(a, "txt_pass");
        for (char c : pass.toCharArray())
            tap(a, "btn" + c);
    }

    /** Registers member 13626 and logs in; ends on the main menu (its message of the fund switched off). */
    protected act_mnue1 login() {
        quietMenu();
        act_1 a = register("13626", "09121112233");
        waitFor(() -> !act_mnue1._matn_fotter.isEmpty()); // the version answer: the menu reads its footer once, when created
        return logIn(a, "13626", "1234");
    }

    /** Logs in on act_1's keypad; ends on the main menu with its balances loaded. */
    protected static act_mnue1 logIn(act_1 a, String member, String pass) {
        keypad(a, member, pass);
        tap(a, "btn_login");
        waitFor(() -> nextName() != null);
        act_mnue1 m = (act_mnue1) next();
        waitFor(() -> m._list_hsb.getSize() > 0);
        return m;
    }

    /** The fund's message on the menu is switched off (it would wait for an answer). */
    protected void quietMenu() {
        for (java.util.Map<String, String> r : server.rows("messages"))
            r.put("active", "0");
    }

    /** Starts an activity as the launcher or another activity would. */
    protected static <T extends Activity> T start(Class<T> c) {
        T a = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
        idle();
        return a;
    }

    /** Starts the activity that the app started last, as Android would. */
    protected static Activity next() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i == null)
            throw new AssertionError("no activity started");
        try {
            Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The class of the activity that the app started last, without starting it. */
    protected static String nextName() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return i == null ? null : i.getComponent().getShortClassName().replaceFirst("^\\.", "");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies of the server arrive on other threads). */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            if (done.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The views of the activity that its layouts loaded under this name, in the order of the tree. */
    protected static java.util.List<View> all(Activity a, String name) {
        java.util.List<View> found = new java.util.ArrayList<View>();
        collect(a.getWindow().getDecorView(), name, found);
        return found;
    }

    private static void collect(View v, String name, java.util.List<View> found) {
        if (name.equals(LayoutBuilder.nameOf(v)))
            found.add(v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                collect(((android.view.ViewGroup) v).getChildAt(i), name, found);
    }

    /** The last view loaded under this name. */
    protected static View find(Activity a, String name) {
        java.util.List<View> l = all(a, name);
        if (l.isEmpty())
            throw new AssertionError("no view " + name);
        return l.get(l.size() - 1);
    }

    /** The activity's options menu, as it makes it. */
    protected static RoboMenu optionsMenu(Activity a) {
        RoboMenu m = new RoboMenu(a);
        a.onCreateOptionsMenu(m);
        return m;
    }

    /** Clicks the options-menu item of that title. */
    protected static void menu(Activity a, String title) {
        optionsMenu(a).findMenuItem(title).click();
        idle();
    }

    /** Lets the app run for that long. */
    protected static void pause(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    protected static void tap(Activity a, String name) {
        find(a, name).performClick();
        idle();
    }

    protected static String text(Activity a, String name) {
        return ((TextView) find(a, name)).getText().toString();
    }

    protected static void type(Activity a, String name, String s) {
        ((TextView) find(a, name)).setText(s);
        idle();
    }

    protected static View view(AbsObjectWrapper<?> w) {
        return (View) w.getObject();
    }

    protected static void tap(AbsObjectWrapper<?> w) {
        view(w).performClick();
        idle();
    }

    protected static String text(AbsObjectWrapper<?> w) {
        return ((TextView) w.getObject()).getText().toString();
    }

    protected static void type(AbsObjectWrapper<?> w, String s) {
        ((TextView) w.getObject()).setText(s);
        idle();
    }

    /** The next modal message box that shows is answered with this button (DialogInterface.BUTTON_*). */
    protected static void answerNext(int which) {
        Thread t = new Thread(() -> {
            long end = System.currentTimeMillis() + 15000;
            while (System.currentTimeMillis() < end) {
                AlertDialog d = shownMessage();
                if (d != null) {
                    new Handler(Looper.getMainLooper()).post(() -> d.getButton(which).performClick());
                    return;
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /** The message box on the screen, if any (not a progress dialog). */
    protected static AlertDialog shownMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing())
            return (AlertDialog) d;
        return null;
    }

    protected static String messageText(AlertDialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** Restarts the stand-in server on its data set plus these lines (more sections in the format of fund-data.txt). */
    protected void serveWith(String extra) throws java.io.IOException {
        server.stop();
        String data = new String(FundServer.class.getResourceAsStream("/fund-data.txt").readAllBytes(),
                java.nio.charset.StandardCharsets.UTF_8);
        java.nio.file.Path f = java.nio.file.Files.createTempFile("fund-data", ".txt");
        java.nio.file.Files.writeString(f, data + "\n" + extra + "\n");
        server = FundServer.start(0, f);
        java.nio.file.Files.delete(f);
        System.setProperty("ixderio.server", "http://127.0.0.1:" + server.port());
    }

    /** The rows of a query on one of the app's databases in its files folder, each column as text. */
    protected static java.util.List<java.util.Map<String, String>> localRows(String db, String sql, String... args) {
        java.util.List<java.util.Map<String, String>> rows = new java.util.ArrayList<java.util.Map<String, String>>();
        try (android.database.sqlite.SQLiteDatabase d = localDb(db);
             android.database.Cursor c = d.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                java.util.Map<String, String> r = new java.util.LinkedHashMap<String, String>();
                for (int i = 0; i < c.getColumnCount(); i++)
                    r.put(c.getColumnName(i), c.getString(i));
                rows.add(r);
            }
        }
        return rows;
    }

    /** Runs a statement on one of the app's databases in its files folder. */
    protected static void localExec(String db, String sql, Object... args) {
        try (android.database.sqlite.SQLiteDatabase d = localDb(db)) {
            d.execSQL(sql, args);
        }
    }

    private static android.database.sqlite.SQLiteDatabase localDb(String db) {
        java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), db);
        return android.database.sqlite.SQLiteDatabase.openDatabase(f.getPath(), null, 0);
    }

    /** Taps the item of the list view (by the layout's view name) whose value is this one. */
    protected static void tapItem(Activity a, String name, Object value) {
        android.widget.ListView lv = (android.widget.ListView) find(a, name);
        android.widget.ListAdapter ad = lv.getAdapter();
        for (int i = 0; i < ad.getCount(); i++)
            if (value.equals(ad.getItem(i))) {
                lv.performItemClick(ad.getView(i, null, lv), i, ad.getItemId(i));
                idle();
                return;
            }
        throw new AssertionError("no item " + value + " in " + name);
    }

    /** Taps the item of the list view (by the layout's view name) at this position. */
    protected static void clickItem(Activity a, String list, int position) {
        ((android.widget.ListView) find(a, list)).performItemClick(null, position, position);
        idle();
    }

    /** The texts of a list's row, joined by "|". */
    protected static String item(Activity a, String list, int position) {
        android.widget.ListView lv = (android.widget.ListView) find(a, list);
        android.view.ViewGroup row = (android.view.ViewGroup) lv.getAdapter().getView(position, null, lv);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++)
            if (row.getChildAt(i) instanceof TextView)
                s.append(s.length() == 0 ? "" : "|").append(((TextView) row.getChildAt(i)).getText());
        return s.toString();
    }

    /** The texts of the views loaded under this name, in the order of the tree. */
    protected static java.util.List<String> texts(Activity a, String name) {
        java.util.List<String> l = new java.util.ArrayList<String>();
        for (View v : all(a, name))
            l.add(((TextView) v).getText().toString());
        return l;
    }

    /** Back pressed on the activity. */
    protected static void back(Activity a) {
        a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** A progress dialog is up: a reply is awaited. */
    protected static boolean busy() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof ProgressDialog && d.isShowing();
    }

    /** The first row of the stand-in's table whose column holds the value. */
    protected static java.util.Map<String, String> row(java.util.List<java.util.Map<String, String>> rows, String column, String value) {
        for (java.util.Map<String, String> r : rows)
            if (value.equals(r.get(column)))
                return r;
        throw new AssertionError("no row with " + column + " " + value);
    }

    /** The last row of the stand-in's table. */
    protected java.util.Map<String, String> last(String table) {
        java.util.List<java.util.Map<String, String>> r = server.rows(table);
        return r.get(r.size() - 1);
    }
}
