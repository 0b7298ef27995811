// Stand-in for the B4A runtime's LayoutValues (the result of Common.GetDeviceLayoutValues).
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width;
    public int Height;
    /** Display density: 1 = 160 dpi. */
    public float Scale;

    @Override
    public String toString() {
        return Width + " x " + Height + ", scale = " + Scale;
    }
}
