/*
 * Lays out a comment item after a 0.3 scale pass. A top band takes the upper 20% of the height, a
 * main border starts at 10%, and the text fills nearly the whole area, inset 3% on each side.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_item_nazar {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("lbl_border_up").vw.setLeft((int)((0)*width));
views.get("lbl_border_up").vw.setWidth((int)((1)*width -(0)*width));
views.get("lbl_border_up").vw.setTop((int)((0)*height));
views.get("lbl_border_up").vw.setHeight((int)((0.2)*height -(0)*height));
views.get("lbl_border").vw.setLeft((int)((0)*width));
views.get("lbl_border").vw.setWidth((int)((1)*width -(0)*width));
// The border starts at 0.1 while lbl_border_up ends at 0.2, so the two overlap. At height 100 the
// overlap runs from y = 10 to y = 20.
views.get("lbl_border").vw.setTop((int)((0.1)*height));
views.get("lbl_border").vw.setHeight((int)((1)*height -(0.1)*height));
views.get("lbl_matn").vw.setLeft((int)(0.03*width));
views.get("lbl_matn").vw.setWidth((int)(0.97*width-0.03*width));
views.get("lbl_matn").vw.setTop((int)(0.01*height));
views.get("lbl_matn").vw.setHeight((int)(1*height-0.01*height));
}
}
