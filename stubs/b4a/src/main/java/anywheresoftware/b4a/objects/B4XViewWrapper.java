// Stand-in for the B4A runtime's B4XViewWrapper: a cross-platform view wrapper of any view.
package anywheresoftware.b4a.objects;

import android.view.View;

public class B4XViewWrapper extends ViewWrapper<View> {
}
