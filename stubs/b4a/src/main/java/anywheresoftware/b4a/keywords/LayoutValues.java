// Stand-in for the B4A runtime's LayoutValues (the result of Common.GetDeviceLayoutValues).
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    /** Display density: 1 = 160 dpi. */
    public float Scale;
}
