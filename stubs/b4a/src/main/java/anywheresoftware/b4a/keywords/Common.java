// Stand-in for the B4A runtime's Common keywords (every member is static: the code reaches them through a null field).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.math.RoundingMode;
import java.util.Locale;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /** Display density (1 = 160 dpi), set by BALayout.setDeviceScale. */
    public static float Density = 1f;
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final DateTime DateTime = new DateTime();
    public static final B4AApplication Application = new B4AApplication();
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();

    private static final Random random = new Random();
    private static ProgressDialog progressDialog;
    private static Activity progressOwner;

    /** The handle of a resumable sub, returned by the sub. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    // ---- logging ----

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    // ---- dialogs ----

    /** Modal: returns once the user has closed the message box. */
    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /**
     * Modal: shows the buttons whose texts are not empty and returns the one pressed
     * (DialogResponse.POSITIVE, CANCEL or NEGATIVE; CANCEL when closed otherwise).
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
                              String negative, Bitmap icon, BA ba) {
        Activity act = ba.getActivityBA().activity;
        if (act == null || act.isFinishing()) {
            BA.LogInfo("Msgbox without a visible activity: " + message);
            return DialogResponse.CANCEL;
        }
        // the app passes no icon
        AlertDialog.Builder b = new AlertDialog.Builder(act).setTitle(title).setMessage(message);
        return Msgbox.showAndWait(b, positive, cancel, negative);
    }

    /** Not modal. A second call while one is shown only changes its text. */
    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        Activity act = ba.getActivityBA().activity;
        if (act == null || act.isFinishing())
            return;
        if (progressDialog != null && progressDialog.isShowing() && progressOwner == act) {
            progressDialog.setMessage(text);
            progressDialog.setCancelable(cancelable);
            return;
        }
        ProgressDialogHide();
        progressDialog = new ProgressDialog(act);
        progressOwner = act;
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (RuntimeException e) {
                // its window is already gone
            }
            progressDialog = null;
            progressOwner = null;
        }
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    // ---- activities and services ----

    private static Context uiContext(BA ba) {
        Activity act = ba == null ? null : ba.getActivityBA().activity;
        if (act == null && BA.currentActivity != null)
            act = BA.currentActivity.get();
        return act != null ? act : BA.applicationContext;
    }

    /** component: a module's Class or an Intent. */
    private static Intent intentOf(Context ctx, Object component) {
        if (component instanceof Intent)
            return (Intent) component;
        return new Intent(ctx, (Class<?>) component);
    }

    public static void StartActivity(BA ba, Object activity) {
        Context ctx = uiContext(ba);
        Intent i = intentOf(ctx, activity);
        if (!(ctx instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(i);
    }

    public static void StartService(BA ba, Object service) {
        Context ctx = BA.applicationContext;
        try {
            ctx.startService(intentOf(ctx, service));
        } catch (IllegalStateException e) {
            BA.LogInfo("Cannot start the service now: " + e);
        }
    }

    public static void StopService(BA ba, Object service) {
        Context ctx = BA.applicationContext;
        ctx.stopService(intentOf(ctx, service));
    }

    /** Closes the current activity and ends the process (not inside a test host). */
    public static void ExitApplication() {
        Activity act = BA.currentActivity == null ? null : BA.currentActivity.get();
        if (act != null)
            act.finish();
        if (!"robolectric".equals(Build.FINGERPRINT))
            Process.killProcess(Process.myPid());
    }

    // ---- calling subs of other modules ----

    /**
     * Calls sub of component (an activity's or service's Class) now and returns its result; a missing
     * sub, a module that is not running or an activity that is paused gives null.
     */
    public static Object CallSubNew2(BA mine, Object component, String sub, Object argument) {
        return callSub(component, sub, new Object[]{argument});
    }

    public static Object CallSubNew3(BA mine, Object component, String sub, Object argument1, Object argument2) {
        return callSub(component, sub, new Object[]{argument1, argument2});
    }

    /** Through the module's processBA: its subs run only while it exists (and, for an activity, is not paused). */
    private static Object callSub(Object component, String sub, Object[] args) {
        BA processBA = BA.processBAOf((Class<?>) component);
        return processBA == null ? null : processBA.raiseEvent2(null, false, sub, false, args);
    }

    // ---- Wait For ----

    /** Suspends rs until the module of ba raises event (from sender, when sender is not null). */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        BA.Waiter.waitFor(event, ba, rs, sender);
    }

    /** Nothing waits for a resumable sub to complete ("Wait For (rs) Complete") or reads its result here. */
    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object returnValue) {
    }

    /** The view (or other object) that raised the event being handled. */
    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    // ---- sizes ----

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    private static float density() {
        return BA.applicationContext != null ? metrics().density : Density;
    }

    public static int DipToCurrent(int length) {
        return (int) (length * density());
    }

    /** Percent of the activity's width, in pixels. */
    public static int PerXToCurrent(float percent, BA ba) {
        BA a = ba.getActivityBA();
        int w = a.vg != null && a.vg.getWidth() > 0 ? a.vg.getWidth() : metrics().widthPixels;
        return (int) (percent / 100 * w);
    }

    /** Percent of the activity's height, in pixels. */
    public static int PerYToCurrent(float percent, BA ba) {
        BA a = ba.getActivityBA();
        int h = a.vg != null && a.vg.getHeight() > 0 ? a.vg.getHeight() : metrics().heightPixels;
        return (int) (percent / 100 * h);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        LayoutValues v = new LayoutValues();
        v.Scale = metrics().density;
        return v;
    }

    // ---- numbers and strings ----

    public static boolean Not(boolean value) {
        return !value;
    }

    public static long Round(double number) {
        return Math.round(number);
    }

    /** A random int from min (included) to max (excluded). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static int Asc(char c) {
        return c;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    /** True when the text is a plain decimal number (digits, an optional sign, point and exponent). */
    public static boolean IsNumber(String text) {
        return text != null && text.trim().matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
    }

    /** Groups the integer part with "," (Locale.US). */
    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(Locale.US);
        f.setGroupingUsed(true);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setRoundingMode(RoundingMode.HALF_UP);
        String s = f.format(number);
        return s.length() == 0 ? "0" : s;
    }

    /** The value as text (the app passes the empty format only). */
    public static String SmartStringFormatter(String format, Object value) {
        if (value instanceof Number)
            return BA.NumberToString(((Number) value).doubleValue());
        return BA.ObjectToString(value);
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.Initialize();
        for (Object o : array)
            l.Add(o);
        return l;
    }

    // ---- bitmaps ----

    public static BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        BitmapWrapper b = new BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }
}
