/*
 * Lays out a favourites item with three two-column rows of views above a row of five buttons. The
 * whole map is scaled first, and then each named view gets explicit left, width, top and height as
 * fractions of the container. The buttons are centred on fifths of width, but their width comes
 * from height, so the button row depends on the ratio of the two sizes. Every edge is truncated to
 * int on its own.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_item_favorit {
/**
 * Throws NullPointerException if any name below is absent from views. scale is not read.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
    // The rate is set before scaleAll, so it is the rate in force when every view in the map is
    // scaled.
    LayoutBuilder.setScaleRate(0.300);
    LayoutBuilder.scaleAll(views);
	// This view is inset 0.01 of width on both sides and ends at 0.99 of height, while its top
	// stays at 0.
	views.get("lbl_border_i").vw.setLeft((int)(width * (0.01d)));
	views.get("lbl_border_i").vw.setWidth((int)((0.99d) * width - (width * (0.01d))));
	views.get("lbl_border_i").vw.setTop((int)((0d) * height));
	views.get("lbl_border_i").vw.setHeight((int)((0.99d) * height - (height * (0d))));
	// The left column ends at 0.76 of width and the right column starts at 0.75, so the two
	// overlap by 0.01w. The first two rows also overlap, by 0.005 of height, at 0.22 and 0.225.
	views.get("e_lbl_bank").vw.setLeft((int)(width * (0.01d)));
	views.get("e_lbl_bank").vw.setWidth((int)((0.76d) * width - (width * (0.01d))));
	views.get("e_lbl_bank").vw.setTop((int)((0.01d) * height));
	views.get("e_lbl_bank").vw.setHeight((int)((0.225d) * height - (height * (0.01d))));
	views.get("bank").vw.setLeft((int)(width * (0.75d)));
	views.get("bank").vw.setWidth((int)((0.99d) * width - (width * (0.75d))));
	views.get("bank").vw.setTop((int)((0.01d) * height));
	views.get("bank").vw.setHeight((int)((0.225d) * height - (height * (0.01d))));
	views.get("e_lbl_nam").vw.setLeft((int)(width * (0.01d)));
	views.get("e_lbl_nam").vw.setWidth((int)((0.76d) * width - (width * (0.01d))));
	views.get("e_lbl_nam").vw.setTop((int)((0.22d) * height));
	views.get("e_lbl_nam").vw.setHeight((int)((0.44d) * height - (height * (0.22d))));
	views.get("nam").vw.setLeft((int)(width * (0.75d)));
	views.get("nam").vw.setWidth((int)((0.99d) * width - (width * (0.75d))));
	views.get("nam").vw.setTop((int)((0.22d) * height));
	views.get("nam").vw.setHeight((int)((0.44d) * height - (height * (0.22d))));
	// In this row the split is exactly 0.7 of width, so e_lbl_hsb and hsb meet without
	// overlapping.
	views.get("e_lbl_hsb").vw.setLeft((int)(width * (0.01d)));
	views.get("e_lbl_hsb").vw.setWidth((int)((0.7d) * width - (width * (0.01d))));
	views.get("e_lbl_hsb").vw.setTop((int)((0.44d) * height));
	views.get("e_lbl_hsb").vw.setHeight((int)((0.66d) * height - (height * (0.44d))));
	views.get("hsb").vw.setLeft((int)(width * (0.7d)));
	views.get("hsb").vw.setWidth((int)((0.99d) * width - (width * (0.7d))));
	views.get("hsb").vw.setTop((int)((0.44d) * height));
	views.get("hsb").vw.setHeight((int)((0.66d) * height - (height * (0.44d))));
	// The button is centred at 0.1w and is 0.3h wide, because the width is (0.1w + 0.15h) - (0.1w
	// - 0.15h). At width 500 and height 200 it gets left 20 and width 60.
	views.get("btn_down").vw.setLeft((int)((0.1d) * width - (0.15d) * height));
	views.get("btn_down").vw.setWidth((int)((0.1d) * width + (0.15d) * height - ((0.1d) * width - (0.15d) * height)));
	views.get("btn_down").vw.setTop((int)((0.7d) * height));
	views.get("btn_down").vw.setHeight((int)((0.99d) * height - (height * (0.7d))));
	// The centres step by 0.2w while each button is 0.3h wide, so neighbouring buttons overlap
	// once height is more than two thirds of width.
	views.get("btn_up").vw.setLeft((int)((0.3d) * width - (0.15d) * height));
	views.get("btn_up").vw.setWidth((int)((0.3d) * width + (0.15d) * height - ((0.3d) * width - (0.15d) * height)));
	views.get("btn_up").vw.setTop((int)((0.7d) * height));
	views.get("btn_up").vw.setHeight((int)((0.99d) * height - (height * (0.7d))));
	views.get("btn_del").vw.setLeft((int)((0.5d) * width - (0.15d) * height));
	views.get("btn_del").vw.setWidth((int)((0.5d) * width + (0.15d) * height - ((0.5d) * width - (0.15d) * height)));
	views.get("btn_del").vw.setTop((int)((0.7d) * height));
	views.get("btn_del").vw.setHeight((int)((0.99d) * height - (height * (0.7d))));
	views.get("btn_edit").vw.setLeft((int)((0.7d) * width - (0.15d) * height));
	views.get("btn_edit").vw.setWidth((int)((0.7d) * width + (0.15d) * height - ((0.7d) * width - (0.15d) * height)));
	views.get("btn_edit").vw.setTop((int)((0.7d) * height));
	views.get("btn_edit").vw.setHeight((int)((0.99d) * height - (height * (0.7d))));
	// The right edge is 0.9w + 0.15h, which passes the container edge under the same condition,
	// when height is more than two thirds of width.
	views.get("btn_share").vw.setLeft((int)((0.9d) * width - (0.15d) * height));
	views.get("btn_share").vw.setWidth((int)((0.9d) * width + (0.15d) * height - ((0.9d) * width - (0.15d) * height)));
	views.get("btn_share").vw.setTop((int)((0.7d) * height));
	views.get("btn_share").vw.setHeight((int)((0.99d) * height - (height * (0.7d))));
}
}
