// Stand-in for the B4A runtime's BA class (the real runtime is not served by any registry).
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Event dispatcher of one module: a process BA per activity class, an activity BA per activity
 * instance and one BA per class-module instance. Subs are the module's methods named "_xxx"; an
 * event "xxx" calls "_xxx" (lower case) and a missing sub is ignored.
 */
public class BA {
    /** The name under which a library class is seen in B4A. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface ShortName {
        String value();
    }

    /** Implemented by class modules. */
    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A sub that can suspend itself (Wait For) and be resumed later by an event. */
    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** State shared by the process BA of a module and all BAs derived from it. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        /** Set by the activity's lifecycle only (services and code modules are never paused). */
        public boolean isActivityPaused;
    }

    public static Application applicationContext;
    public static final Locale cul = Locale.US;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    /** The activity whose activity BA was created last. */
    public static WeakReference<Activity> currentActivity;

    public final Context context;
    /** The activity (activity BAs and class modules created from them), else null. */
    public Activity activity;
    /** The root layout of the activity, else null. */
    public BALayout vg;
    /** The instance whose instance subs are called (class modules), null for static subs. */
    public final Object eventTarget;
    public final String className;
    public HashMap<String, Method> htSubs;
    public SharedProcessBA sharedProcessBA;

    /** Process BA: {@code (appContext, null, null, pkg, cls)}; activity BA: {@code (activity, layout, processBA, pkg, cls)}. */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.vg = vg;
        this.className = className;
        this.eventTarget = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
            currentActivity = new WeakReference<Activity>(activity);
        }
        if (context != null && context.getApplicationContext() instanceof Application)
            applicationContext = (Application) context.getApplicationContext();
        if (processBA != null) {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        } else {
            sharedProcessBA = new SharedProcessBA();
        }
        checkHandler();
    }

    /** Class-module BA: {@code (callerBA, this, htSubs or null, cls)}. */
    public BA(BA parent, Object eventTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.eventTarget = eventTarget;
        this.htSubs = htSubs;
        this.className = className;
        checkHandler();
    }

    private static void checkHandler() {
        if (handler.getLooper() != Looper.getMainLooper())
            handler = new Handler(Looper.getMainLooper());
    }

    /** Maps every method named "_xxx" of the class by "xxx" in lower case. */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            String name = m.getName();
            if (name.startsWith("_") && Modifier.isPublic(m.getModifiers())) {
                m.setAccessible(true);
                htSubs.put(name.substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String event) {
        return htSubs != null && htSubs.containsKey(event.toLowerCase(cul));
    }

    /** The object that holds the module's view fields: the class-module instance or the activity. */
    public Object getModuleObject() {
        return eventTarget != null ? eventTarget : activity;
    }

    /** The activity BA of this module's activity (this BA itself when it has an activity). */
    public BA getActivityBA() {
        if (vg != null)
            return this;
        if (sharedProcessBA != null && sharedProcessBA.activityBA != null) {
            BA a = sharedProcessBA.activityBA.get();
            if (a != null)
                return a;
        }
        return this;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Calls the sub of the event with params and returns its result; null when there is no sub.
     * allowDuringPause: the event is delivered even while the activity is paused.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwIfMissing, Object... params) {
        String ev = event.toLowerCase(cul);
        if (Waiter.resumeWaiting(this, sender, ev, params))
            return null;
        Method m = htSubs == null ? null : htSubs.get(ev);
        if (m == null)
            return null;
        if (!allowDuringPause && eventTarget == null && sharedProcessBA != null && sharedProcessBA.isActivityPaused) {
            LogInfo("ignoring event (activity is paused): " + ev);
            return null;
        }
        return invokeSub(m, Modifier.isStatic(m.getModifiers()) ? null : eventTarget, sender, params);
    }

    /** Invokes a sub with the sender set, fitting the arguments to its parameters. */
    private static Object invokeSub(Method m, Object target, Object sender, Object[] params) {
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            return m.invoke(target, fitArgs(m, params));
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            Log.e("B4A", "Error in sub " + m.getName(), c);
            if (c instanceof RuntimeException)
                throw (RuntimeException) c;
            if (c instanceof Error)
                throw (Error) c;
            throw new RuntimeException(c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    private static Object[] fitArgs(Method m, Object[] params) {
        Class<?>[] types = m.getParameterTypes();
        if (params == null)
            params = new Object[0];
        if (params.length == types.length)
            return params;
        Object[] a = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (i < params.length)
                a[i] = params[i];
            else if (types[i] == boolean.class)
                a[i] = false;
            else if (types[i].isPrimitive())
                a[i] = numberCast(types[i], 0);
        }
        return a;
    }

    /** Raises the event later on the main thread, after the current UI event has finished. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                              final boolean throwIfMissing, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, throwIfMissing, params);
            }
        });
    }

    public void setActivityPaused(boolean paused) {
        if (sharedProcessBA != null)
            sharedProcessBA.isActivityPaused = paused;
    }

    /** Hooks of libraries into the activity's lifecycle: none here. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /** No library here starts an activity for a result, so there is nobody to hand it to. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The static processBA of an activity or service module (its Class); null when it has none yet. */
    public static BA processBAOf(Class<?> module) {
        try {
            Object o = module.getField("processBA").get(null);
            return o instanceof BA ? (BA) o : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    // ---- conversions used by the generated code ----

    public static String NumberToString(int n) {
        return Integer.toString(n);
    }

    public static String NumberToString(long n) {
        return Long.toString(n);
    }

    /** Whole numbers without ".0"; otherwise Java's own form (1.2E7 stays). */
    public static String NumberToString(double n) {
        String s = Double.toString(n);
        if (s.endsWith(".0"))
            s = s.substring(0, s.length() - 2);
        return s;
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        if (o instanceof Boolean)
            throw new NumberFormatException("Boolean is not a number: " + o);
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static char ObjectToChar(Object o) {
        if (o instanceof Character)
            return (Character) o;
        if (o instanceof Number)
            return (char) ((Number) o).intValue();
        return String.valueOf(o).charAt(0);
    }

    /** Index of the first case equal to o (numbers compared by value), -1 if none. */
    public static int switchObjectToInt(Object o, Object... cases) {
        for (int i = 0; i < cases.length; i++) {
            Object c = cases[i];
            if (o instanceof Number && c instanceof Number) {
                if (((Number) o).doubleValue() == ((Number) c).doubleValue())
                    return i;
            } else if (o == null ? c == null : o.equals(c)) {
                return i;
            }
        }
        return -1;
    }

    /** Converts a number to the boxed value of the given primitive (or boxed) type. */
    public static Object numberCast(Class<?> cls, Object o) {
        Number n = o instanceof Number ? (Number) o : Double.valueOf(ObjectToNumber(o));
        if (cls == int.class || cls == Integer.class)
            return n.intValue();
        if (cls == long.class || cls == Long.class)
            return n.longValue();
        if (cls == double.class || cls == Double.class)
            return n.doubleValue();
        if (cls == float.class || cls == Float.class)
            return n.floatValue();
        if (cls == short.class || cls == Short.class)
            return n.shortValue();
        if (cls == byte.class || cls == Byte.class)
            return n.byteValue();
        if (cls == char.class || cls == Character.class)
            return (char) n.intValue();
        return o;
    }

    // ---- Wait For ----

    /** A resumable sub waiting for an event ("Wait For"). */
    public static class Waiter {
        private static final ArrayList<Waiter> waiting = new ArrayList<Waiter>();
        final String event;
        final BA ba;
        final ResumableSub rs;
        final Object sender;

        Waiter(String event, BA ba, ResumableSub rs, Object sender) {
            this.event = event;
            this.ba = ba;
            this.rs = rs;
            this.sender = sender;
        }

        /** Suspends rs until the module of ba raises event (from sender, if sender is not null). */
        public static void waitFor(String event, BA ba, ResumableSub rs, Object sender) {
            synchronized (waiting) {
                waiting.add(new Waiter(event.toLowerCase(cul), ba, rs, sender));
            }
        }

        /** Resumes the first sub waiting for this event of the raiser's module; true if one was resumed. */
        static boolean resumeWaiting(BA raiser, Object sender, String event, Object[] params) {
            Waiter found = null;
            synchronized (waiting) {
                for (Waiter w : waiting) {
                    boolean sameModule = raiser.eventTarget != null || w.ba.eventTarget != null
                            ? w.ba.eventTarget == raiser.eventTarget
                            : w.ba.className != null && w.ba.className.equals(raiser.className);
                    if (w.event.equals(event) && (w.sender == null || w.sender == sender) && sameModule) {
                        found = w;
                        break;
                    }
                }
                if (found != null)
                    waiting.remove(found);
            }
            if (found == null)
                return false;
            try {
                found.rs.resume(found.ba, params);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return true;
        }
    }
}
