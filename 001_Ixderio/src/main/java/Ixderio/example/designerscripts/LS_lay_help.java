package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_help {
    // Stretches the single view of the layout over the whole available area.
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int scaleWidth, int scaleHeight, float density) {
        // As in the havale layout, the rate precedes scaleAll and the bounds below replace what
        // scaling set. The key "w" must exist in views.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("w").vw.setLeft((int)(scaleWidth*0.0));
        views.get("w").vw.setWidth((int)(scaleWidth*1.0-scaleWidth*0.0));
        views.get("w").vw.setTop((int)(scaleHeight*0.0));
        views.get("w").vw.setHeight((int)(scaleHeight*1.0-scaleHeight*0.0));
    }
}
