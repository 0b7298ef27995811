/*
 * Lays out a check-style item by placing named views in bands of height: 0 to 0.2, 0.2 to 0.4, 0.4
 * to about 0.6, 0.6 to 0.8 and 0.8 to 1.0. The whole map is scaled first, and the bounds set
 * afterwards fix left, width, top and height for each named view. Every edge is a fraction of
 * width or height truncated to int.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_item_check {
/**
 * Throws NullPointerException if any name below is absent from views. scale is not read.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
    // The rate is set before scaleAll, so it is the rate in force when every view in the map is
    // scaled.
    LayoutBuilder.setScaleRate(0.300);
    LayoutBuilder.scaleAll(views);
	// This view covers the full width and height from the origin, so the views set after it lie
	// inside its box.
	views.get("lbl_border_i").vw.setLeft((int)(width * (0d)));
	views.get("lbl_border_i").vw.setWidth((int)((1d) * width - (width * (0d))));
	views.get("lbl_border_i").vw.setTop((int)((0d) * height));
	views.get("lbl_border_i").vw.setHeight((int)((1d) * height - (height * (0d))));
	views.get("e_lbl_date").vw.setLeft((int)(width * (0.6d)));
	views.get("e_lbl_date").vw.setWidth((int)((1d) * width - (width * (0.6d))));
	views.get("e_lbl_date").vw.setTop((int)((0d) * height));
	views.get("e_lbl_date").vw.setHeight((int)((0.2d) * height - (height * (0d))));
	views.get("e_lbl_check_number").vw.setLeft((int)(width * (0d)));
	views.get("e_lbl_check_number").vw.setWidth((int)((0.6d) * width - (width * (0d))));
	views.get("e_lbl_check_number").vw.setTop((int)((0d) * height));
	views.get("e_lbl_check_number").vw.setHeight((int)((0.2d) * height - (height * (0d))));
	// e_lbl_mab ends at 0.78 of width, which is exactly where e_lbl_desc_mab begins, so the two
	// share an edge.
	views.get("e_lbl_mab").vw.setLeft((int)(width * (0d)));
	views.get("e_lbl_mab").vw.setWidth((int)((0.78d) * width - (width * (0d))));
	views.get("e_lbl_mab").vw.setTop((int)((0.2d) * height));
	views.get("e_lbl_mab").vw.setHeight((int)((0.4d) * height - (height * (0.2d))));
	// The width is 1.15w - 0.78w = 0.37w, which carries the right edge past the container: at
	// width 400 left is 312 and width is 148, ending at 460.
	views.get("e_lbl_desc_mab").vw.setLeft((int)(width * (0.78d)));
	views.get("e_lbl_desc_mab").vw.setWidth((int)((1.15d) * width - (width * (0.78d))));
	views.get("e_lbl_desc_mab").vw.setTop((int)((0.2d) * height));
	views.get("e_lbl_desc_mab").vw.setHeight((int)((0.4d) * height - (height * (0.2d))));
	views.get("e_lbl_hsb_bank").vw.setLeft((int)(width * (0.55d)));
	views.get("e_lbl_hsb_bank").vw.setWidth((int)((1d) * width - (width * (0.55d))));
	views.get("e_lbl_hsb_bank").vw.setTop((int)((0.4d) * height));
	views.get("e_lbl_hsb_bank").vw.setHeight((int)((0.6d) * height - (height * (0.4d))));
	// The bottom is at 0.65 of height while e_lbl_date_vs starts at 0.6, so the two overlap by
	// 0.05 of height; at height 200 that is 10 pixels.
	views.get("e_lbl_nambank").vw.setLeft((int)(width * (0d)));
	views.get("e_lbl_nambank").vw.setWidth((int)((0.55d) * width - (width * (0d))));
	views.get("e_lbl_nambank").vw.setTop((int)((0.4d) * height));
	views.get("e_lbl_nambank").vw.setHeight((int)((0.65d) * height - (height * (0.4d))));
	views.get("e_lbl_date_vs").vw.setLeft((int)(width * (0d)));
	views.get("e_lbl_date_vs").vw.setWidth((int)((0.995d) * width - (width * (0d))));
	views.get("e_lbl_date_vs").vw.setTop((int)((0.6d) * height));
	views.get("e_lbl_date_vs").vw.setHeight((int)((0.8d) * height - (height * (0.6d))));
	// The last band spans the full width from 0.8 of height to the bottom; at height 200 it gets
	// top 160 and height 40.
	views.get("e_lbl_status").vw.setLeft((int)(width * (0d)));
	views.get("e_lbl_status").vw.setWidth((int)((1d) * width - (width * (0d))));
	views.get("e_lbl_status").vw.setTop((int)((0.8d) * height));
	views.get("e_lbl_status").vw.setHeight((int)((1d) * height - (height * (0.8d))));
}
}
