package Ixderio.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app in Robolectric as a member would use it: starts the manifest's launcher activity, prints the texts
 * on the screen and saves a PNG of it (target/screen.png) after each command read from standard input:
 * tap NAME [N], long NAME [N], type NAME TEXT, item NAME POSITION, longitem NAME POSITION, ok, cancel, no, back,
 * notification, show, quit.
 * NAME is a view's name in its layout; N picks the Nth view of that name (rows of a list), from 1. A view made in code
 * goes by the name of the module's variable that holds it (mr_datepicker's btn_up_year, btn_accept, ...).
 * item selects a spinner's row or clicks a list's row; longitem long-clicks a list's row; notification opens the latest
 * notification, as a tap on it in the status bar does.
 * As the host, it lets the clock follow real time (timers tick), creates, starts and stops the services that the app
 * starts and stops, prints the screen again when a notification comes or goes, and when the app loads a URL into a
 * WebView it fetches the page from the stand-in server and makes the page's call to the JavaScript interface that the
 * app registered.
 * Not a test: start.sh runs it (the README says how).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final ArrayList<Activity> stack = new ArrayList<Activity>();
    private volatile boolean quit;
    private final WeakHashMap<WebView, String> loaded = new WeakHashMap<WebView, String>();
    private HashMap<View, String> codeNames = new HashMap<View, String>();
    private final HashMap<String, ServiceController<? extends Service>> services = new HashMap<String, ServiceController<? extends Service>>();
    private int starts;
    private List<Notification> posted = new ArrayList<Notification>();

    @Test
    public void run() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
        open(launch);
        settle();
        show();
        Handler main = new Handler(Looper.getMainLooper());
        Thread reader = new Thread(() -> {
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
                for (String line; (line = in.readLine()) != null && !quit; ) {
                    final String cmd = line.trim();
                    if (cmd.isEmpty())
                        continue;
                    main.post(() -> command(cmd));
                    Thread.sleep(1500); // the server's replies arrive meanwhile
                    main.post(this::show);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            quit = true;
        });
        reader.setDaemon(true);
        reader.start();
        long clock = System.currentTimeMillis();
        while (!quit) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock)); // the clock follows real time
            clock = now;
            follow();
            if (!stack.isEmpty())
                pages(top().getWindow().getDecorView());
            Thread.sleep(20);
        }
    }

    private void command(String cmd) {
        String[] w = cmd.split("\\s+", 3);
        try {
            switch (w[0]) {
                case "tap": view(w).performClick(); break;
                case "long": view(w).performLongClick(); break;
                case "type": ((TextView) view(new String[] {w[0], w[1]})).setText(w.length > 2 ? w[2] : ""); break;
                case "item": {
                    AdapterView<?> l = (AdapterView<?>) view(new String[] {w[0], w[1]});
                    int p = Integer.parseInt(w[2]);
                    if (l instanceof Spinner)
                        l.setSelection(p);
                    else
                        l.performItemClick(l.getAdapter().getView(p, null, l), p, l.getAdapter().getItemId(p));
                    break;
                }
                case "longitem": { // a long press on the row on the screen reaches the list's item long click
                    AdapterView<?> l = (AdapterView<?>) view(new String[] {w[0], w[1]});
                    View row = l.getChildAt(Integer.parseInt(w[2]) - l.getFirstVisiblePosition());
                    if (row == null)
                        throw new IllegalArgumentException("row " + w[2] + " of " + w[1] + " is not on the screen");
                    row.performLongClick();
                    break;
                }
                case "ok": button(DialogInterface.BUTTON_POSITIVE); break;
                case "cancel": button(DialogInterface.BUTTON_NEGATIVE); break;
                case "no": button(DialogInterface.BUTTON_NEUTRAL); break;
                case "back": top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)); break;
                case "notification": {
                    StatusBarNotification[] all = notes().getActiveNotifications();
                    StatusBarNotification n = all[all.length - 1];
                    open(shadowOf(n.getNotification().contentIntent).getSavedIntent());
                    if ((n.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0)
                        notes().cancel(n.getTag(), n.getId());
                    break;
                }
                case "menu": { // the options menu: its items, or the one of that title chosen
                    RoboMenu m = AppTest.optionsMenu(top());
                    if (w.length == 1)
                        for (int i = 0; i < m.size(); i++)
                            System.out.println("menu: " + m.getItem(i).getTitle());
                    else
                        m.findMenuItem(cmd.trim().substring(5)).click();
                    break;
                }
                case "show": break;
                case "quit": quit = true; break;
                default: System.out.println("? " + cmd);
            }
        } catch (RuntimeException e) {
            System.out.println("! " + e);
        }
    }

    private View view(String[] w) {
        java.util.List<View> found = AppTest.all(top(), w[1]);
        if (found.isEmpty())
            for (java.util.Map.Entry<View, String> e : codeNames(top()).entrySet())
                if (e.getValue().equals(w[1]))
                    found.add(e.getKey());
        if (found.isEmpty())
            throw new IllegalArgumentException("no view " + w[1]);
        return found.get(w.length > 2 ? Integer.parseInt(w[2]) - 1 : found.size() - 1);
    }

    /** The views on the screen that code made, by the name of the module's variable that holds them (no layout names them). */
    private static HashMap<View, String> codeNames(Activity a) {
        HashMap<View, String> names = new HashMap<View, String>();
        ArrayList<Object> modules = new ArrayList<Object>();
        modules.add(a);
        for (int k = 0; k < modules.size(); k++)
            for (Field f : modules.get(k).getClass().getFields())
                try {
                    Object o = f.get(modules.get(k));
                    if (o instanceof B4AClass && k == 0)
                        modules.add(o);
                    else if (o instanceof ViewWrapper && f.getName().startsWith("_")) {
                        View v = (View) ((ViewWrapper<?>) o).getObjectOrNull();
                        if (v != null && v.isShown() && LayoutBuilder.nameOf(v) == null)
                            names.put(v, f.getName().substring(1));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
        return names;
    }

    /**
     * The host's part of a WebView: the page of a URL the app loaded is fetched from the stand-in server (through the
     * host setting ixderio.server) and its script's call (as B4A.CallSub("purchase_failure", true, "unpaid")) made to the
     * app's JavaScript interface of that name, on a thread of its own as a WebView's bridge does.
     */
    private void pages(View v) {
        if (v instanceof WebView) {
            String url = shadowOf((WebView) v).getLastLoadedUrl();
            if (url != null && !url.equals(loaded.put((WebView) v, url))) {
                WebView wv = (WebView) v;
                String server = System.getProperty("ixderio.server", "");
                String target = server.isEmpty() ? url : url.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*", server);
                new Thread(() -> {
                    try (InputStream in = new URL(new URI(target.substring(0, target.indexOf(':')),
                            target.substring(target.indexOf(':') + 1), null).toASCIIString()).openStream()) {
                        Matcher m = Pattern.compile("(\\w+)\\.(\\w+)\\(\"([^\"]*)\", *(true|false), *\"([^\"]*)\"\\)")
                                .matcher(new String(in.readAllBytes(), "UTF-8"));
                        while (m.find()) {
                            Object js = shadowOf(wv).getJavascriptInterface(m.group(1));
                            if (js != null)
                                js.getClass().getMethod(m.group(2), String.class, boolean.class, String.class)
                                        .invoke(js, m.group(3), Boolean.parseBoolean(m.group(4)), m.group(5));
                        }
                    } catch (Exception e) {
                        System.out.println("! " + e);
                    }
                }).start();
            }
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                pages(((ViewGroup) v).getChildAt(i));
    }

    /** Answers the message box on the screen (a progress dialog shown after it may still be on the list). */
    private static void button(int which) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i) instanceof AlertDialog && !(shown.get(i) instanceof ProgressDialog) && shown.get(i).isShowing()) {
                ((AlertDialog) shown.get(i)).getButton(which).performClick();
                return;
            }
    }

    private void open(Intent i) {
        try {
            Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
            org.robolectric.android.controller.ActivityController<? extends Activity> ac = Robolectric.buildActivity(c, i);
            stack.add(ac.get()); // a modal message box of its start shows over it
            ac.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts what the app started and drops what it finished, as Android would (activities and services). */
    private void follow() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if (i.getComponent() != null)
                open(i);
            else
                System.out.println("(intent " + i.getAction() + " " + i.getData() + ")");
        stack.removeIf(Activity::isFinishing);
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            String name = i.getComponent().getClassName();
            ServiceController<? extends Service> s = services.get(name);
            try {
                if (s == null) // a service is created once, then each start reaches it
                    services.put(name, s = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), i).create());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            s.withIntent(i).startCommand(0, ++starts);
        }
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> s = services.remove(i.getComponent().getClassName());
            if (s != null)
                s.destroy();
        }
        if (!posted.equals(shadowOf(notes()).getAllNotifications()) && !stack.isEmpty())
            show(); // the status bar changed
    }

    private static NotificationManager notes() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void settle() {
        for (int k = 0; k < 5; k++) {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1);
    }

    private void show() {
        if (stack.isEmpty()) {
            System.out.println("(the app has closed)");
            quit = true;
            return;
        }
        Activity a = top();
        System.out.println("=== " + a.getClass().getSimpleName());
        codeNames = codeNames(a);
        texts(a.getWindow().getDecorView());
        for (Dialog d : new java.util.LinkedHashSet<Dialog>(ShadowDialog.getShownDialogs()))
            if (d.isShowing()) {
                System.out.println("--- dialog");
                texts(d.getWindow().getDecorView());
            }
        posted = shadowOf(notes()).getAllNotifications();
        for (Notification n : posted)
            System.out.println("--- notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                    + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null)
            System.out.println("--- toast: " + toast);
        ShadowToast.reset();
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            System.out.println("! " + e);
        }
    }

    private static void rowTexts(View v, ArrayList<String> row) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            row.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                rowTexts(((ViewGroup) v).getChildAt(i), row);
    }

    private void texts(View v) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        String name = LayoutBuilder.nameOf(v) != null ? LayoutBuilder.nameOf(v) : codeNames.get(v);
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            System.out.println((name == null ? (v instanceof Button ? "[button]" : "") : name) + ": " + ((TextView) v).getText());
        else if (v instanceof Button && name != null)
            System.out.println(name + ": [image]"); // a button that shows only its picture
        else if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
            AdapterView<?> l = (AdapterView<?>) v;
            for (int i = 0; i < l.getAdapter().getCount(); i++) {
                ArrayList<String> row = new ArrayList<String>();
                rowTexts(l.getAdapter().getView(i, null, l), row);
                System.out.println((name == null ? "list" : name) + "[" + i + "]: " + String.join(" | ", row));
            }
        }
        if (v instanceof ViewGroup && !(v instanceof AdapterView))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                texts(((ViewGroup) v).getChildAt(i));
    }
}
