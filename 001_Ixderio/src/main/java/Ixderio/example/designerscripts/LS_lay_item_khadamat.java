package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_item_khadamat {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Fills the whole parent; the name must be a key of views or get returns null.
views.get("lbl_matn").vw.setLeft((int)(width*0));
views.get("lbl_matn").vw.setWidth((int)(width*1-width*0));
views.get("lbl_matn").vw.setTop((int)(height*0));
views.get("lbl_matn").vw.setHeight((int)(height*1-height*0));
}
}
