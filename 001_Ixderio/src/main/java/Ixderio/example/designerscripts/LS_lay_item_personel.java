/*
 * Lays out a staff item after a 0.3 scale pass, inside a border inset 0.5% on each side. Two rows
 * split at half the height, each with a caption at 0.8–0.99 of the width and a value at 0.25–0.8.
 * An image sits at the left.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_item_personel {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("lbl_border").vw.setLeft((int)(0.005*width));
views.get("lbl_border").vw.setWidth((int)(0.995*width-0.005*width));
views.get("lbl_border").vw.setTop((int)(0.005*height));
views.get("lbl_border").vw.setHeight((int)(0.995*height-0.005*height));
views.get("lbl_nam").vw.setLeft((int)(0.8*width));
views.get("lbl_nam").vw.setWidth((int)(0.99*width-0.8*width));
views.get("lbl_nam").vw.setTop((int)(0.01*height));
views.get("lbl_nam").vw.setHeight((int)(0.5*height-0.01*height));
views.get("e_lbl_nam").vw.setLeft((int)(0.25*width));
views.get("e_lbl_nam").vw.setWidth((int)(0.8*width-0.25*width));
views.get("e_lbl_nam").vw.setTop((int)(0.01*height));
views.get("e_lbl_nam").vw.setHeight((int)(0.5*height-0.01*height));
views.get("lbl_semat").vw.setLeft((int)(0.8*width));
views.get("lbl_semat").vw.setWidth((int)(0.99*width-0.8*width));
views.get("lbl_semat").vw.setTop((int)(0.5*height));
views.get("lbl_semat").vw.setHeight((int)(0.99*height-0.5*height));
views.get("e_lbl_semat").vw.setLeft((int)(0.25*width));
views.get("e_lbl_semat").vw.setWidth((int)(0.8*width-0.25*width));
views.get("e_lbl_semat").vw.setTop((int)(0.5*height));
views.get("e_lbl_semat").vw.setHeight((int)(0.99*height-0.5*height));
views.get("img_per").vw.setLeft((int)(0.005*width));
// The image's right edge is at 0.98 of the height, not the width, so it stays about square. At
// width 400 and height 100 the left is 2, the width is (int)(98 - 2) = 96 and the height is 98. At
// height 120 the right edge is 117.6, past the value column's start at 100, so the two overlap.
views.get("img_per").vw.setWidth((int)(0*width+0.98*height-0.005*width));
views.get("img_per").vw.setTop((int)(0.01*height));
views.get("img_per").vw.setHeight((int)(0.99*height-0.01*height));
}
}
