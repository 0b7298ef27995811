/*
 * Lays out a list item as six rows, each 0.165 of the parent height, by giving every named view a
 * left, width, top and height that are fractions of the width and height passed in. It first sets
 * a scale rate of 0.3 and calls scaleAll on the same map, so the bounds written below are the last
 * values set. Each bound is cast to int on its own, so the order among views does not matter, but
 * the scaling call must stay first.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_item_hav {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Each name must be a key of views, or get returns null and the call throws.
views.get("lbl_border_i").vw.setLeft((int)((0)*width));
// Width is the right fraction minus the left one, and each is truncated on its own, so neighbours
// can fall one pixel short of the edge. At width 333, e_lbl_hsb_gh is (int)199.8 = 199 wide and
// e_lbl_date is (int)133.2 = 133 wide, which adds up to 332.
views.get("lbl_border_i").vw.setWidth((int)((1)*width -(0)*width));
views.get("lbl_border_i").vw.setTop((int)((0)*height));
views.get("lbl_border_i").vw.setHeight((int)((1)*height -(0)*height));
// This view starts at x = width and is one parent width wide, so it lies wholly past the right
// edge; lbl_border_bar below gets the same bounds.
views.get("lbl_border_red").vw.setLeft((int)(1*width));
views.get("lbl_border_red").vw.setWidth((int)(2*width-1*width));
views.get("lbl_border_red").vw.setTop((int)(0*height));
views.get("lbl_border_red").vw.setHeight((int)(1*height-0*height));
views.get("lbl_border_bar").vw.setLeft((int)(1*width));
views.get("lbl_border_bar").vw.setWidth((int)(2*width-1*width));
views.get("lbl_border_bar").vw.setTop((int)(0*height));
views.get("lbl_border_bar").vw.setHeight((int)(1*height-0*height));
views.get("e_lbl_date").vw.setLeft((int)(0.6*width));
views.get("e_lbl_date").vw.setWidth((int)(1*width-0.6*width));
views.get("e_lbl_date").vw.setTop((int)(0*height));
views.get("e_lbl_date").vw.setHeight((int)(0.165*height-0*height));
views.get("e_lbl_hsb_gh").vw.setLeft((int)(0*width));
views.get("e_lbl_hsb_gh").vw.setWidth((int)(0.6*width-0*width));
views.get("e_lbl_hsb_gh").vw.setTop((int)(0*height));
views.get("e_lbl_hsb_gh").vw.setHeight((int)(0.165*height-0*height));
views.get("e_lbl_mab").vw.setLeft((int)(0.2*width));
views.get("e_lbl_mab").vw.setWidth((int)(0.78*width-0.2*width));
views.get("e_lbl_mab").vw.setTop((int)(0.165*height));
views.get("e_lbl_mab").vw.setHeight((int)(0.33*height-0.165*height));
views.get("e_lbl_desc_mab").vw.setLeft((int)(0.78*width));
// The right edge is at 1.15 of the width, so this view runs 0.15 of the width past the parent's
// right side.
views.get("e_lbl_desc_mab").vw.setWidth((int)(1.15*width-0.78*width));
views.get("e_lbl_desc_mab").vw.setTop((int)(0.165*height));
views.get("e_lbl_desc_mab").vw.setHeight((int)(0.33*height-0.165*height));
// A negative left puts this view partly off the left edge. At width 400 the left is -60 and the
// width is 80 + 60 = 140, so 80 px show inside.
views.get("e_lbl_reyal").vw.setLeft((int)((0)-(0.15)*width));
views.get("e_lbl_reyal").vw.setWidth((int)((0.2)*width -((0)-(0.15)*width)));
views.get("e_lbl_reyal").vw.setTop((int)(0.165*height));
views.get("e_lbl_reyal").vw.setHeight((int)(0.33*height-0.165*height));
views.get("e_lbl_hsb_bank").vw.setLeft((int)(0.22*width));
views.get("e_lbl_hsb_bank").vw.setWidth((int)(1*width-0.22*width));
views.get("e_lbl_hsb_bank").vw.setTop((int)(0.33*height));
views.get("e_lbl_hsb_bank").vw.setHeight((int)(0.495*height-0.33*height));
views.get("e_lbl_disc_hsb").vw.setLeft((int)((0)-(0.15)*width));
// Same pattern as e_lbl_reyal: at width 400 the left is -60 and the width is 88 + 60 = 148.
views.get("e_lbl_disc_hsb").vw.setWidth((int)((0.22)*width -((0)-(0.15)*width)));
views.get("e_lbl_disc_hsb").vw.setTop((int)(0.33*height));
views.get("e_lbl_disc_hsb").vw.setHeight((int)(0.495*height-0.33*height));
views.get("e_lbl_nam_bank").vw.setLeft((int)(0.62*width));
views.get("e_lbl_nam_bank").vw.setWidth((int)(1*width-0.62*width));
views.get("e_lbl_nam_bank").vw.setTop((int)(0.495*height));
views.get("e_lbl_nam_bank").vw.setHeight((int)(0.66*height-0.495*height));
views.get("e_lbl_nam").vw.setLeft((int)(0*width));
views.get("e_lbl_nam").vw.setWidth((int)(0.62*width-0*width));
views.get("e_lbl_nam").vw.setTop((int)(0.495*height));
views.get("e_lbl_nam").vw.setHeight((int)(0.66*height-0.495*height));
views.get("e_lbl_desc2").vw.setLeft((int)(0*width));
views.get("e_lbl_desc2").vw.setWidth((int)(0.99*width-0*width));
views.get("e_lbl_desc2").vw.setTop((int)(0.66*height));
views.get("e_lbl_desc2").vw.setHeight((int)(0.825*height-0.66*height));
views.get("e_lbl_desc").vw.setLeft((int)(0*width));
views.get("e_lbl_desc").vw.setWidth((int)(1*width-0*width));
views.get("e_lbl_desc").vw.setTop((int)(0.825*height));
views.get("e_lbl_desc").vw.setHeight((int)(1*height-0.825*height));
views.get("btn_edit").vw.setLeft((int)(0*width));
// This width comes from the height, not the width, which makes the button square. At height 200 it
// is 35 wide and (int)(200 - 165) = 35 high, sitting over the left of e_lbl_desc's row.
views.get("btn_edit").vw.setWidth((int)(0*width+0.175*height-0*width));
views.get("btn_edit").vw.setTop((int)(0.825*height));
views.get("btn_edit").vw.setHeight((int)(1*height-0.825*height));
}
}
