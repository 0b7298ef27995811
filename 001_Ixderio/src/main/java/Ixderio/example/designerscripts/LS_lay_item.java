/*
 * Lays out one item view by placing each named view at fractions of the width and height that are
 * passed in. The whole map is scaled first. Each named view then gets its left, width, top and
 * height, and these setters run after scaleAll, so they decide those four values for every view
 * named here. Each size is the far edge minus the near edge, and the result is cast to int on its
 * own, so truncation can shave a pixel: at width 333, lbl_line_r gets left 328 and width 4, which
 * ends at 332.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_item {
/**
 * Every name looked up below must be in views, or get returns null and the call throws
 * NullPointerException. scale is not read.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
    // The rate is set before scaleAll, so it is the rate in force when every view in the map is
    // scaled.
    LayoutBuilder.setScaleRate(0.300);
    LayoutBuilder.scaleAll(views);
	// This is a thin strip on the right edge, from 0.985 of width to the full width and over the
	// full height; at width 400 it gets left 394 and width 6.
	views.get("lbl_line_r").vw.setLeft((int)(width * (0.985d)));
	views.get("lbl_line_r").vw.setWidth((int)((1d) * width - (width * (0.985d))));
	views.get("lbl_line_r").vw.setTop((int)((0d) * height));
	views.get("lbl_line_r").vw.setHeight((int)((1d) * height - (height * (0d))));
	// The top row splits at 0.6 of width: lbl_bdbs covers 0.02 to 0.6 and lbl_date covers 0.6 to
	// 0.98, both from 0.02 to 0.26 of height.
	views.get("lbl_date").vw.setLeft((int)(width * (0.6d)));
	views.get("lbl_date").vw.setWidth((int)((0.98d) * width - (width * (0.6d))));
	views.get("lbl_date").vw.setTop((int)((0.02d) * height));
	views.get("lbl_date").vw.setHeight((int)((0.26d) * height - (height * (0.02d))));
	views.get("lbl_bdbs").vw.setLeft((int)(width * (0.02d)));
	views.get("lbl_bdbs").vw.setWidth((int)((0.6d) * width - (width * (0.02d))));
	views.get("lbl_bdbs").vw.setTop((int)((0.02d) * height));
	views.get("lbl_bdbs").vw.setHeight((int)((0.26d) * height - (height * (0.02d))));
	views.get("lbl_mab").vw.setLeft((int)(width * (0.22d)));
	views.get("lbl_mab").vw.setWidth((int)((0.65d) * width - (width * (0.22d))));
	views.get("lbl_mab").vw.setTop((int)((0.28d) * height));
	views.get("lbl_mab").vw.setHeight((int)((0.53d) * height - (height * (0.28d))));
	views.get("lbl_desc_mab").vw.setLeft((int)(width * (0.65d)));
	views.get("lbl_desc_mab").vw.setWidth((int)((0.98d) * width - (width * (0.65d))));
	views.get("lbl_desc_mab").vw.setTop((int)((0.28d) * height));
	views.get("lbl_desc_mab").vw.setHeight((int)((0.53d) * height - (height * (0.28d))));
	// Left is negative, so the view starts off the left edge: at width 400 left is -60 and width
	// is 0.15w + 0.15w = 120, which puts its right edge at 60.
	views.get("lbl_reyal").vw.setLeft((int)((0d) - (width * (0.15d))));
	views.get("lbl_reyal").vw.setWidth((int)((0.15d) * width - ((0d) - (width * (0.15d)))));
	views.get("lbl_reyal").vw.setTop((int)((0.28d) * height));
	views.get("lbl_reyal").vw.setHeight((int)((0.52d) * height - (height * (0.28d))));
	views.get("lbl_man").vw.setLeft((int)(width * (0.65d)));
	views.get("lbl_man").vw.setWidth((int)((0.98d) * width - (width * (0.65d))));
	views.get("lbl_man").vw.setTop((int)((0.53d) * height));
	views.get("lbl_man").vw.setHeight((int)((0.77d) * height - (height * (0.53d))));
	views.get("lbl_mande").vw.setLeft((int)(width * (0.22d)));
	views.get("lbl_mande").vw.setWidth((int)((0.65d) * width - (width * (0.22d))));
	views.get("lbl_mande").vw.setTop((int)((0.53d) * height));
	views.get("lbl_mande").vw.setHeight((int)((0.77d) * height - (height * (0.53d))));
	// This uses the same off-edge columns as lbl_reyal, but its top is 0.54 where the neighbouring
	// row starts at 0.53.
	views.get("lbl_reyal_2").vw.setLeft((int)((0d) - (width * (0.15d))));
	views.get("lbl_reyal_2").vw.setWidth((int)((0.15d) * width - ((0d) - (width * (0.15d)))));
	views.get("lbl_reyal_2").vw.setTop((int)((0.54d) * height));
	views.get("lbl_reyal_2").vw.setHeight((int)((0.77d) * height - (height * (0.54d))));
	// The height runs to 1.01 of height, so this bottom row reaches one percent past the bottom
	// edge; at height 200 it gets top 156 and height 46.
	views.get("lbl_desc").vw.setLeft((int)(width * (0d)));
	views.get("lbl_desc").vw.setWidth((int)((0.985d) * width - (width * (0d))));
	views.get("lbl_desc").vw.setTop((int)((0.78d) * height));
	views.get("lbl_desc").vw.setHeight((int)((1.01d) * height - (height * (0.78d))));
}
}
