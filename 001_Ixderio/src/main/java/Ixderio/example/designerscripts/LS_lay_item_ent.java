/*
 * Lays out an entry item in six rows, each 0.165 of height tall, with the top edges at 0, 0.165,
 * 0.33, 0.495, 0.66 and 0.825. The last row runs to the full height, so it is 0.175 tall. The
 * whole map is scaled first, and then each named view gets explicit bounds that override scaling
 * for its left, width, top and height. Some views are placed partly or wholly outside the
 * container. Every edge is truncated to int on its own.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_item_ent {
/**
 * Throws NullPointerException if any name below is absent from views. scale is not read.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
    // The rate is set before scaleAll, so it is the rate in force when every view in the map is
    // scaled.
    LayoutBuilder.setScaleRate(0.300);
    LayoutBuilder.scaleAll(views);
	views.get("lbl_border_i").vw.setLeft((int)(width * (0d)));
	views.get("lbl_border_i").vw.setWidth((int)((1d) * width - (width * (0d))));
	views.get("lbl_border_i").vw.setTop((int)((0d) * height));
	views.get("lbl_border_i").vw.setHeight((int)((1d) * height - (height * (0d))));
	// The left edge equals width and the size is 2w - w = w, so this view lies entirely to the
	// right of the container; at width 400 it gets left 400 and width 400.
	views.get("lbl_border_red").vw.setLeft((int)(width * (1d)));
	views.get("lbl_border_red").vw.setWidth((int)((2d) * width - (width * (1d))));
	views.get("lbl_border_red").vw.setTop((int)((0d) * height));
	views.get("lbl_border_red").vw.setHeight((int)((1d) * height - (height * (0d))));
	// These are the same bounds as lbl_border_red, so the two views coincide outside the right
	// edge.
	views.get("lbl_border_bar").vw.setLeft((int)(width * (1d)));
	views.get("lbl_border_bar").vw.setWidth((int)((2d) * width - (width * (1d))));
	views.get("lbl_border_bar").vw.setTop((int)((0d) * height));
	views.get("lbl_border_bar").vw.setHeight((int)((1d) * height - (height * (0d))));
	// The first row splits at 0.6 of width: e_lbl_hsb_gh covers 0 to 0.6 and e_lbl_date covers 0.6
	// to 1.
	views.get("e_lbl_date").vw.setLeft((int)(width * (0.6d)));
	views.get("e_lbl_date").vw.setWidth((int)((1d) * width - (width * (0.6d))));
	views.get("e_lbl_date").vw.setTop((int)((0d) * height));
	views.get("e_lbl_date").vw.setHeight((int)((0.165d) * height - (height * (0d))));
	views.get("e_lbl_hsb_gh").vw.setLeft((int)(width * (0d)));
	views.get("e_lbl_hsb_gh").vw.setWidth((int)((0.6d) * width - (width * (0d))));
	views.get("e_lbl_hsb_gh").vw.setTop((int)((0d) * height));
	views.get("e_lbl_hsb_gh").vw.setHeight((int)((0.165d) * height - (height * (0d))));
	views.get("e_lbl_mab").vw.setLeft((int)(width * (0.2d)));
	views.get("e_lbl_mab").vw.setWidth((int)((0.78d) * width - (width * (0.2d))));
	views.get("e_lbl_mab").vw.setTop((int)((0.165d) * height));
	views.get("e_lbl_mab").vw.setHeight((int)((0.33d) * height - (height * (0.165d))));
	// The right edge is 1.15 of width, past the container; at width 400 it gets left 312 and width
	// 148.
	views.get("e_lbl_desc_mab").vw.setLeft((int)(width * (0.78d)));
	views.get("e_lbl_desc_mab").vw.setWidth((int)((1.15d) * width - (width * (0.78d))));
	views.get("e_lbl_desc_mab").vw.setTop((int)((0.165d) * height));
	views.get("e_lbl_desc_mab").vw.setHeight((int)((0.33d) * height - (height * (0.165d))));
	// The left edge is -0.15w and the right edge is 0.2w, where e_lbl_mab begins; at width 400
	// that gives left -60 and width 140.
	views.get("e_lbl_reyal").vw.setLeft((int)((0d) - (width * (0.15d))));
	views.get("e_lbl_reyal").vw.setWidth((int)((0.2d) * width - ((0d) - (width * (0.15d)))));
	views.get("e_lbl_reyal").vw.setTop((int)((0.165d) * height));
	views.get("e_lbl_reyal").vw.setHeight((int)((0.33d) * height - (height * (0.165d))));
	views.get("e_lbl_hsb_bank").vw.setLeft((int)(width * (0.22d)));
	views.get("e_lbl_hsb_bank").vw.setWidth((int)((1d) * width - (width * (0.22d))));
	views.get("e_lbl_hsb_bank").vw.setTop((int)((0.33d) * height));
	views.get("e_lbl_hsb_bank").vw.setHeight((int)((0.495d) * height - (height * (0.33d))));
	// The right edge is 0.22w, which is exactly where e_lbl_hsb_bank starts in the same row; at
	// width 400 it gets left -60 and width 148.
	views.get("e_lbl_disc_hsb").vw.setLeft((int)((0d) - (width * (0.15d))));
	views.get("e_lbl_disc_hsb").vw.setWidth((int)((0.22d) * width - ((0d) - (width * (0.15d)))));
	views.get("e_lbl_disc_hsb").vw.setTop((int)((0.33d) * height));
	views.get("e_lbl_disc_hsb").vw.setHeight((int)((0.495d) * height - (height * (0.33d))));
	views.get("e_lbl_nam").vw.setLeft((int)(width * (0d)));
	views.get("e_lbl_nam").vw.setWidth((int)((0.99d) * width - (width * (0d))));
	views.get("e_lbl_nam").vw.setTop((int)((0.495d) * height));
	views.get("e_lbl_nam").vw.setHeight((int)((0.66d) * height - (height * (0.495d))));
	views.get("e_lbl_desc2").vw.setLeft((int)(width * (0d)));
	views.get("e_lbl_desc2").vw.setWidth((int)((0.99d) * width - (width * (0d))));
	views.get("e_lbl_desc2").vw.setTop((int)((0.66d) * height));
	views.get("e_lbl_desc2").vw.setHeight((int)((0.825d) * height - (height * (0.66d))));
	views.get("e_lbl_desc").vw.setLeft((int)(width * (0d)));
	views.get("e_lbl_desc").vw.setWidth((int)((1d) * width - (width * (0d))));
	views.get("e_lbl_desc").vw.setTop((int)((0.825d) * height));
	views.get("e_lbl_desc").vw.setHeight((int)((1d) * height - (height * (0.825d))));
	// The width comes from height, not width, and equals the row height, so the button is square:
	// at height 200 it is 35 by 35 at top 165. It sits over the left end of e_lbl_desc, which
	// fills the same row.
	views.get("btn_edit").vw.setLeft((int)(width * (0d)));
	views.get("btn_edit").vw.setWidth((int)((0d) * width + (0.175d) * height - (width * (0d))));
	views.get("btn_edit").vw.setTop((int)((0.825d) * height));
	views.get("btn_edit").vw.setHeight((int)((1d) * height - (height * (0.825d))));
}
}
