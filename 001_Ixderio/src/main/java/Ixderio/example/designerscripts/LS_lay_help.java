/*
 * Sets a scale rate of 0.3, scales all views, then stretches the view named w over the full width
 * and height passed in.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_help {
    // Stretches the single view of the layout over the whole available area.
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        // Key w must be present, or `.vw` on the null result throws.
        views.get("w").vw.setLeft((int)(width*0.0));
        views.get("w").vw.setWidth((int)(width*1.0-width*0.0));
        views.get("w").vw.setTop((int)(height*0.0));
        views.get("w").vw.setHeight((int)(height*1.0-height*0.0));
    }
}
