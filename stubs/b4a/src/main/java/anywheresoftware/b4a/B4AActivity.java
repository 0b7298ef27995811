// Stand-in for the B4A runtime's B4AActivity: implemented by every generated activity.
package anywheresoftware.b4a;

public interface B4AActivity {
    /** Receives the menu items added by ActivityWrapper.AddMenuItem*. */
    void addMenuItem(B4AMenuItem item);
}
