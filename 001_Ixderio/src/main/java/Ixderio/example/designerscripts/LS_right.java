/*
 * Gives lv the whole parent area after the scaling pass, with left and top of 0 and the parent's
 * full width and height.
 */
package Ixderio.example.designerscripts;

public class LS_right {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("lv").vw.setLeft((int)((width * 0) - 0));
views.get("lv").vw.setWidth((int)((width * 1) - ((width * 0))));
views.get("lv").vw.setTop((int)((height * 0) - 0));
views.get("lv").vw.setHeight((int)((height * 1) - ((height * 0))));
}
}
