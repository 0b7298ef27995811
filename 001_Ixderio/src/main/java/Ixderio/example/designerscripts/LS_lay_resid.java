/*
 * Lays out a header band, a two-column block of paired rows and a footer, after auto-scaling every
 * view. The header views add a fraction of width to a fraction of height. That band therefore
 * grows with screen width, while the rows below it are fixed fractions of height. The rows
 * directly under the header start at a mixed offset, so their height shrinks as width grows.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_resid {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Scaling runs before the setters, so the values below are the final position and size of each
// listed view.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 //Left,Width,Top,Height
views.get("lbl_title").vw.setLeft((int)(0d*width));
views.get("lbl_title").vw.setWidth((int)((1d)*width - 0d*width));
views.get("lbl_title").vw.setTop((int)(0d*height));
// Height is 0.01 of height plus 0.22 of width; with width 480 and height 800 that gives 113.
views.get("lbl_title").vw.setHeight((int)(0.01d*height + 0.22d*width - 0d*height));
// lbl_nam_sandogh starts at 0.21 of width, where img_arm ends, and its height is 0.03 of width
// less than lbl_title's.
views.get("lbl_nam_sandogh").vw.setLeft((int)((0.21d)*width));
views.get("lbl_nam_sandogh").vw.setWidth((int)((1d)*width - 0.21d*width));
views.get("lbl_nam_sandogh").vw.setTop((int)(0d*height));
views.get("lbl_nam_sandogh").vw.setHeight((int)(0.01d*height + 0.19d*width - 0d*height));
views.get("lbl_havale").vw.setLeft((int)(0d*width));
views.get("lbl_havale").vw.setWidth((int)((1d)*width - 0d*width));
// lbl_havale begins 0.01 of width below lbl_title's bottom edge and is 0.07 of width tall; with
// width 480 and height 800 it gets top 118 and height 33.
views.get("lbl_havale").vw.setTop((int)(0.01d*height + 0.23d*width));
views.get("lbl_havale").vw.setHeight((int)(0.01d*height + 0.3d*width - (0.01d*height + 0.23d*width)));
// img_arm's width and height both work out to 0.2 of width, so the image is square: 96 by 96 at
// width 480, with left 4.
views.get("img_arm").vw.setLeft((int)(0.01d*width));
views.get("img_arm").vw.setWidth((int)((0.21d)*width - 0.01d*width));
views.get("img_arm").vw.setTop((int)(0.01d*height));
views.get("img_arm").vw.setHeight((int)(0.01d*height + 0.2d*width - 0.01d*height));
views.get("lbl_0").vw.setLeft((int)((0.6d)*width));
views.get("lbl_0").vw.setWidth((int)((0.98d)*width - 0.6d*width));
// lbl_0 and lbl_mab start at 0.08 of height plus 0.2 of width and end at 0.3 of height, so their
// height is 0.22 of height minus 0.2 of width. That gives 80 at width 480 and height 800, but zero
// or less once width reaches 1.1 times height.
views.get("lbl_0").vw.setTop((int)(0.01d*height + 0.2d*width + 0.07d*height));
views.get("lbl_0").vw.setHeight((int)((0.3d)*height - (0.01d*height + 0.2d*width + 0.07d*height)));
views.get("lbl_mab").vw.setLeft((int)((0d)*width));
views.get("lbl_mab").vw.setWidth((int)((0.6d)*width - 0d*width));
views.get("lbl_mab").vw.setTop((int)(0.01d*height + 0.2d*width + 0.07d*height));
views.get("lbl_mab").vw.setHeight((int)((0.3d)*height - (0.01d*height + 0.2d*width + 0.07d*height)));
// From here, the right column from 0.6 to 0.98 of width and the left column from 0 to 0.6 are cut
// into bands 0.08 of height tall, running from 0.3 to 0.78. Each band holds one left view and one
// right view.
views.get("lbl_1").vw.setLeft((int)((0.6d)*width));
views.get("lbl_1").vw.setWidth((int)((0.98d)*width - 0.6d*width));
views.get("lbl_1").vw.setTop((int)(0.3d*height));
views.get("lbl_1").vw.setHeight((int)((0.38d)*height - 0.3d*height));
views.get("lbl_3").vw.setLeft((int)((0.6d)*width));
views.get("lbl_3").vw.setWidth((int)((0.98d)*width - 0.6d*width));
views.get("lbl_3").vw.setTop((int)(0.38d*height));
views.get("lbl_3").vw.setHeight((int)((0.46d)*height - 0.38d*height));
views.get("lbl_4").vw.setLeft((int)((0.6d)*width));
views.get("lbl_4").vw.setWidth((int)((0.98d)*width - 0.6d*width));
views.get("lbl_4").vw.setTop((int)(0.46d*height));
views.get("lbl_4").vw.setHeight((int)((0.54d)*height - 0.46d*height));
views.get("lbl_5").vw.setLeft((int)((0.6d)*width));
views.get("lbl_5").vw.setWidth((int)((0.98d)*width - 0.6d*width));
views.get("lbl_5").vw.setTop((int)(0.54d*height));
views.get("lbl_5").vw.setHeight((int)((0.62d)*height - 0.54d*height));
views.get("lbl_6").vw.setLeft((int)((0.6d)*width));
views.get("lbl_6").vw.setWidth((int)((0.98d)*width - 0.6d*width));
views.get("lbl_6").vw.setTop((int)(0.62d*height));
views.get("lbl_6").vw.setHeight((int)((0.7d)*height - 0.62d*height));
views.get("lbl_7").vw.setLeft((int)((0.6d)*width));
views.get("lbl_7").vw.setWidth((int)((0.98d)*width - 0.6d*width));
views.get("lbl_7").vw.setTop((int)(0.7d*height));
views.get("lbl_7").vw.setHeight((int)((0.78d)*height - 0.7d*height));
views.get("lbl_hsb_ixderio").vw.setLeft((int)((0d)*width));
views.get("lbl_hsb_ixderio").vw.setWidth((int)((0.6d)*width - 0d*width));
views.get("lbl_hsb_ixderio").vw.setTop((int)(0.3d*height));
views.get("lbl_hsb_ixderio").vw.setHeight((int)((0.38d)*height - 0.3d*height));
views.get("lbl_hsb_bank").vw.setLeft((int)((0d)*width));
views.get("lbl_hsb_bank").vw.setWidth((int)((0.6d)*width - 0d*width));
views.get("lbl_hsb_bank").vw.setTop((int)(0.38d*height));
views.get("lbl_hsb_bank").vw.setHeight((int)((0.46d)*height - 0.38d*height));
views.get("lbl_nam_bank").vw.setLeft((int)((0d)*width));
views.get("lbl_nam_bank").vw.setWidth((int)((0.6d)*width - 0d*width));
views.get("lbl_nam_bank").vw.setTop((int)(0.46d*height));
views.get("lbl_nam_bank").vw.setHeight((int)((0.54d)*height - 0.46d*height));
views.get("lbl_nam_hsb_bnk").vw.setLeft((int)((0d)*width));
views.get("lbl_nam_hsb_bnk").vw.setWidth((int)((0.6d)*width - 0d*width));
views.get("lbl_nam_hsb_bnk").vw.setTop((int)(0.54d*height));
views.get("lbl_nam_hsb_bnk").vw.setHeight((int)((0.62d)*height - 0.54d*height));
views.get("lbl_date").vw.setLeft((int)((0d)*width));
views.get("lbl_date").vw.setWidth((int)((0.6d)*width - 0d*width));
views.get("lbl_date").vw.setTop((int)(0.62d*height));
views.get("lbl_date").vw.setHeight((int)((0.7d)*height - 0.62d*height));
views.get("lbl_rahgiry").vw.setLeft((int)((0d)*width));
views.get("lbl_rahgiry").vw.setWidth((int)((0.6d)*width - 0d*width));
views.get("lbl_rahgiry").vw.setTop((int)(0.7d*height));
views.get("lbl_rahgiry").vw.setHeight((int)((0.78d)*height - 0.7d*height));
views.get("img_esh").vw.setLeft((int)(0.01d*width));
// Width reduces to about 0.08 of height, matching the 0.08 height below, so img_esh stays square:
// about 64 by 64 at height 800.
views.get("img_esh").vw.setWidth((int)(0.01d*width + 0.08d*height - 0.01d*width));
views.get("img_esh").vw.setTop((int)(0.81d*height));
views.get("img_esh").vw.setHeight((int)((0.89d)*height - 0.81d*height));
// lbl_movafagh starts at 0.3 of width in the band from 0.8 to 0.9 of height, beside img_esh, which
// ends at 0.01 of width plus 0.08 of height.
views.get("lbl_movafagh").vw.setLeft((int)((0.3d)*width));
views.get("lbl_movafagh").vw.setWidth((int)((0.98d)*width - 0.3d*width));
views.get("lbl_movafagh").vw.setTop((int)(0.8d*height));
views.get("lbl_movafagh").vw.setHeight((int)((0.9d)*height - 0.8d*height));
views.get("lbl_foter").vw.setLeft((int)(0d*width));
views.get("lbl_foter").vw.setWidth((int)((1d)*width - 0d*width));
views.get("lbl_foter").vw.setTop((int)(0.9d*height));
views.get("lbl_foter").vw.setHeight((int)((1d)*height - 0.9d*height));
}
}
