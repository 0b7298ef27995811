package Ixderio.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app in Robolectric as a member would use it: starts the manifest's launcher activity, prints the texts
 * on the screen and saves a PNG of it (target/screen.png) after each command read from standard input:
 * tap NAME [N], long NAME [N], type NAME TEXT, item NAME POSITION, ok, cancel, no, back, show, quit.
 * NAME is a view's name in its layout; N picks the Nth view of that name (rows of a list), from 1.
 * Not a test: start.sh runs it (the README says how).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final ArrayList<Activity> stack = new ArrayList<Activity>();
    private volatile boolean quit;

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
        while (!quit) {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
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
                    l.performItemClick(l.getAdapter().getView(p, null, l), p, l.getAdapter().getItemId(p));
                    break;
                }
                case "ok": button(DialogInterface.BUTTON_POSITIVE); break;
                case "cancel": button(DialogInterface.BUTTON_NEGATIVE); break;
                case "no": button(DialogInterface.BUTTON_NEUTRAL); break;
                case "back": top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)); break;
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
            throw new IllegalArgumentException("no view " + w[1]);
        return found.get(w.length > 2 ? Integer.parseInt(w[2]) - 1 : found.size() - 1);
    }

    private static void button(int which) {
        AlertDialog d = AppTest.shownMessage();
        if (d != null)
            d.getButton(which).performClick();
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

    /** Starts what the app started and drops what it finished, as Android would. */
    private void follow() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if (i.getComponent() != null)
                open(i);
            else
                System.out.println("(intent " + i.getAction() + " " + i.getData() + ")");
        stack.removeIf(Activity::isFinishing);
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
        texts(a.getWindow().getDecorView());
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            System.out.println("--- dialog");
            texts(d.getWindow().getDecorView());
        }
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

    private static void texts(View v) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        String name = LayoutBuilder.nameOf(v);
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            System.out.println((name == null ? (v instanceof Button ? "[button]" : "") : name) + ": " + ((TextView) v).getText());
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
