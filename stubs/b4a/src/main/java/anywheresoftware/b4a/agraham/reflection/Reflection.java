// Stand-in for the B4A Reflection library: calls a method by name on Target.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    /** The object whose methods RunMethod calls. */
    public Object Target;

    /** Calls the public method of Target with this name and no parameters (e.g. "performClick") and returns its result. */
    public Object RunMethod(String method) throws Exception {
        return Target.getClass().getMethod(method).invoke(Target);
    }
}
