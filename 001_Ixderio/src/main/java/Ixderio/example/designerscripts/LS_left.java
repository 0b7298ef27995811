/*
 * Fills the parent with listview1 alone. After every view is scaled, its left and top are set to 0
 * and its width and height to the parent's full size.
 */
package Ixderio.example.designerscripts;

public class LS_left {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("listview1").vw.setLeft((int)((width * 0) - 0));
views.get("listview1").vw.setWidth((int)((width * 1) - ((width * 0))));
views.get("listview1").vw.setTop((int)((height * 0) - 0));
views.get("listview1").vw.setHeight((int)((height * 1) - ((height * 0))));
}
}
