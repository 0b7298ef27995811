/*
 * Stretches the single view web over the parent's full area after the scaling pass: with left and
 * top at 0, its width and height equal the parent's.
 */
package Ixderio.example.designerscripts;

public class LS_lay_web {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("web").vw.setLeft((int)((width * 0) - 0));
views.get("web").vw.setWidth((int)((width * 1) - ((width * 0))));
views.get("web").vw.setTop((int)((height * 0) - 0));
views.get("web").vw.setHeight((int)((height * 1) - ((height * 0))));
}
}
