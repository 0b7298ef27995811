// Stand-in for the B4A Reflection library: calls a method by name on Target.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
    /** The object whose methods RunMethod calls. */
    public Object Target;

    /** Calls the method of Target with this name and no parameters (e.g. "performClick") and returns its result. */
    public Object RunMethod(String method) throws Exception {
        Method m = find(Target.getClass(), method);
        m.setAccessible(true);
        return m.invoke(Target);
    }

    private static Method find(Class<?> c, String name) throws NoSuchMethodException {
        try {
            return c.getMethod(name);
        } catch (NoSuchMethodException e) {
            for (Class<?> k = c; k != null; k = k.getSuperclass()) {
                try {
                    return k.getDeclaredMethod(name);
                } catch (NoSuchMethodException ignored) {
                }
            }
            throw e;
        }
    }
}
