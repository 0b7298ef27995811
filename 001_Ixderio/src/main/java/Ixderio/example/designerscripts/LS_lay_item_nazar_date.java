/*
 * Lays out a header row after a 0.3 scale pass. Three labels sit side by side, time at 0.01–0.25,
 * date at 0.25–0.5 and name at 0.5–0.95, each inset 1% from the top and bottom. Two background
 * views, both 0.96 wide, cover the top half and the lower three quarters.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_item_nazar_date {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("lbl_nam").vw.setLeft((int)(0.5*width));
views.get("lbl_nam").vw.setWidth((int)(0.95*width-0.5*width));
views.get("lbl_nam").vw.setTop((int)(0.01*height));
views.get("lbl_nam").vw.setHeight((int)(0.99*height-0.01*height));
views.get("lbl_date").vw.setLeft((int)(0.25*width));
views.get("lbl_date").vw.setWidth((int)(0.5*width-0.25*width));
views.get("lbl_date").vw.setTop((int)(0.01*height));
views.get("lbl_date").vw.setHeight((int)(0.99*height-0.01*height));
views.get("lbl_time").vw.setLeft((int)(0.01*width));
views.get("lbl_time").vw.setWidth((int)(0.25*width-0.01*width));
views.get("lbl_time").vw.setTop((int)(0.01*height));
views.get("lbl_time").vw.setHeight((int)(0.99*height-0.01*height));
views.get("l_b_u").vw.setLeft((int)(0*width));
views.get("l_b_u").vw.setWidth((int)(0.96*width-0*width));
views.get("l_b_u").vw.setTop((int)(0*height));
views.get("l_b_u").vw.setHeight((int)(0.5*height-0*height));
// l_b_d starts at 0.25 of the height while l_b_u ends at 0.5, so they overlap. At height 80 l_b_u
// spans 0–40 and l_b_d spans 20–80.
views.get("l_b_d").vw.setLeft((int)(0*width));
views.get("l_b_d").vw.setWidth((int)(0.96*width-0*width));
views.get("l_b_d").vw.setTop((int)(0.25*height));
views.get("l_b_d").vw.setHeight((int)(1*height-0.25*height));
}
}
