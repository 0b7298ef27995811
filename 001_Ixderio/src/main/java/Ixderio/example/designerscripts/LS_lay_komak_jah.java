/*
 * Lays out one form screen by giving each named view a box measured as fractions of the passed
 * width and height. LS_general first has LayoutBuilder scale every view at rate 0.3, then
 * overwrites left, width, top and height per view. The result is a stack of rows: two
 * label-and-input rows, a full-width label, a button, a list and a footer. Each name must be a key
 * in the map, or get returns null and the call throws NullPointerException.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_komak_jah {
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
											// Each box is given as left and right fractions, and
											// width is right minus left, truncated once; with
											// width 1080, left is 648 and width is 1080 minus 648,
											// that is 432.
											views.get("lbl_sp").vw.setLeft((int)(0.6*width));
views.get("lbl_sp").vw.setWidth((int)((1)*width - (0.6*width)));
views.get("lbl_sp").vw.setTop((int)(0.01*height));
// Height works the same way; with height 1920, top is (int)19.2 = 19 and height is (int)(172.8 -
// 19.2) = 153.
views.get("lbl_sp").vw.setHeight((int)((0.09)*height - (0.01*height)));
						                                views.get("sp_hsb").vw.setLeft((int)(0.01*width));
views.get("sp_hsb").vw.setWidth((int)((0.6)*width - (0.01*width)));
views.get("sp_hsb").vw.setTop((int)(0.01*height));
views.get("sp_hsb").vw.setHeight((int)((0.09)*height - (0.01*height)));
						                                views.get("lbl_mab").vw.setLeft((int)(0.6*width));
views.get("lbl_mab").vw.setWidth((int)((1)*width - (0.6*width)));
views.get("lbl_mab").vw.setTop((int)(0.1*height));
views.get("lbl_mab").vw.setHeight((int)((0.18)*height - (0.1*height)));
						                                views.get("txt_mab").vw.setLeft((int)(0.01*width));
views.get("txt_mab").vw.setWidth((int)((0.6)*width - (0.01*width)));
views.get("txt_mab").vw.setTop((int)(0.1*height));
views.get("txt_mab").vw.setHeight((int)((0.18)*height - (0.1*height)));
						                                views.get("lbl_1").vw.setLeft((int)(0*width));
views.get("lbl_1").vw.setWidth((int)((1)*width - (0*width)));
views.get("lbl_1").vw.setTop((int)(0.19*height));
views.get("lbl_1").vw.setHeight((int)((0.5)*height - (0.19*height)));
						                                views.get("btn_sabt").vw.setLeft((int)(0.01*width));
views.get("btn_sabt").vw.setWidth((int)((0.4)*width - (0.01*width)));
views.get("btn_sabt").vw.setTop((int)(0.51*height));
views.get("btn_sabt").vw.setHeight((int)((0.59)*height - (0.51*height)));
						                                views.get("lv").vw.setLeft((int)(0.02*width));
views.get("lv").vw.setWidth((int)((0.98)*width - (0.02*width)));
views.get("lv").vw.setTop((int)(0.6*height));
views.get("lv").vw.setHeight((int)((0.9)*height - (0.6*height)));
						                                views.get("lbl_fotter").vw.setLeft((int)(0*width));
views.get("lbl_fotter").vw.setWidth((int)((1)*width - (0*width)));
views.get("lbl_fotter").vw.setTop((int)(0.91*height));
views.get("lbl_fotter").vw.setHeight((int)((1)*height - (0.91*height)));
						            }
}
