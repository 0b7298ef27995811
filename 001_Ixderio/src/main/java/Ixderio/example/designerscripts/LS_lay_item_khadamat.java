package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_item_khadamat {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> vaw, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(vaw);
// Fills the whole parent; the name must be a key of vaw or get returns null.
vaw.get("lbl_matn").vw.setLeft((int)(width*0));
vaw.get("lbl_matn").vw.setWidth((int)(width*1-width*0));
vaw.get("lbl_matn").vw.setTop((int)(height*0));
vaw.get("lbl_matn").vw.setHeight((int)(height*1-height*0));
}
}
