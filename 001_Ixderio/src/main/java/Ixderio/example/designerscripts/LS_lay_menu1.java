/*
 * Arranges a menu screen after scaling all views at rate 0.3. The layout has a title bar with a
 * menu button on its right, an update-button-and-label row, a framed list area, two side-by-side
 * buttons under it, a two-by-two button grid and a footer. Each named view then gets explicit
 * fractional bounds, except actoolbarlight1, which gets only left and width. That view and
 * list_bin both lie to the right of the layout width. Several boxes overlap or nest, so what is
 * visible depends on view order and visibility, which this method does not set.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_menu1 {
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
											// Only left and width are set, spanning 1.05 to 1.1 of
											// width; top and height stay as scaling left them.
											views.get("actoolbarlight1").vw.setLeft((int)(1.05*width));
views.get("actoolbarlight1").vw.setWidth((int)((1.1)*width - (1.05*width)));
						                                views.get("lbl_back_myanbar").vw.setLeft((int)(0.015*width));
views.get("lbl_back_myanbar").vw.setWidth((int)((0.985)*width - (0.015*width)));
views.get("lbl_back_myanbar").vw.setTop((int)(0.5529999999999999*height));
views.get("lbl_back_myanbar").vw.setHeight((int)((0.637)*height - (0.5529999999999999*height)));
						                                views.get("btn_myanbar1").vw.setLeft((int)(0.03*width));
views.get("btn_myanbar1").vw.setWidth((int)((0.48)*width - (0.03*width)));
views.get("btn_myanbar1").vw.setTop((int)(0.56*height));
views.get("btn_myanbar1").vw.setHeight((int)((0.63)*height - (0.56*height)));
						                                views.get("btn_myanbar2").vw.setLeft((int)(0.52*width));
views.get("btn_myanbar2").vw.setWidth((int)((0.97)*width - (0.52*width)));
views.get("btn_myanbar2").vw.setTop((int)(0.56*height));
views.get("btn_myanbar2").vw.setHeight((int)((0.63)*height - (0.56*height)));
						                                // list_bin runs from 1.1 to 1.5 of width, wholly
						                                // beyond the right edge, while its vertical span of
						                                // 0.1 to 0.6 is inside the layout.
						                                views.get("list_bin").vw.setLeft((int)(1.1*width));
views.get("list_bin").vw.setWidth((int)((1.5)*width - (1.1*width)));
views.get("list_bin").vw.setTop((int)(0.1*height));
views.get("list_bin").vw.setHeight((int)((0.6)*height - (0.1*height)));
						                                // btn_menu's band 0 to 0.075 lies inside lbl_title's
						                                // band 0 to 0.08, so the two views overlap at the
						                                // right end of the title.
						                                views.get("btn_menu").vw.setLeft((int)(0.85*width));
views.get("btn_menu").vw.setWidth((int)((0.98)*width - (0.85*width)));
views.get("btn_menu").vw.setTop((int)(0*height));
views.get("btn_menu").vw.setHeight((int)((0.075)*height - (0*height)));
						                                views.get("lbl_title").vw.setLeft((int)(0*width));
views.get("lbl_title").vw.setWidth((int)((1)*width - (0*width)));
views.get("lbl_title").vw.setTop((int)(0*height));
views.get("lbl_title").vw.setHeight((int)((0.08)*height - (0*height)));
						                                views.get("list_hsb").vw.setLeft((int)(0.02*width));
views.get("list_hsb").vw.setWidth((int)((0.98)*width - (0.02*width)));
views.get("list_hsb").vw.setTop((int)(0.185*height));
views.get("list_hsb").vw.setHeight((int)((0.54)*height - (0.185*height)));
						                                views.get("lbl_back_list").vw.setLeft((int)(0.005*width));
views.get("lbl_back_list").vw.setWidth((int)((0.995)*width - (0.005*width)));
views.get("lbl_back_list").vw.setTop((int)(0.175*height));
views.get("lbl_back_list").vw.setHeight((int)((0.545)*height - (0.175*height)));
						                                // The shared edge 0.02*width + 0.08*height makes
						                                // btn_update as wide as it is tall. With width 1080
						                                // and height 1920, btn_update is 153 by 153 at left
						                                // 21. lbl_hsb then starts at 175 and is 883 wide.
						                                views.get("lbl_hsb").vw.setLeft((int)(0.02*width + 0.08*height));
views.get("lbl_hsb").vw.setWidth((int)((0.98)*width - (0.02*width + 0.08*height)));
views.get("lbl_hsb").vw.setTop((int)(0.09*height));
views.get("lbl_hsb").vw.setHeight((int)((0.17)*height - (0.09*height)));
						                                views.get("btn_update").vw.setLeft((int)(0.02*width));
views.get("btn_update").vw.setWidth((int)((0.02*width + 0.08*height) - (0.02*width)));
views.get("btn_update").vw.setTop((int)(0.09*height));
views.get("btn_update").vw.setHeight((int)((0.17)*height - (0.09*height)));
						                                // The four grid buttons use columns 0.02 to 0.48 and
						                                // 0.52 to 0.98 and rows 0.645 to 0.785 and 0.785 to
						                                // 0.925; the rows share the 0.785 edge, so there is
						                                // no vertical gap.
						                                views.get("btn_clock").vw.setLeft((int)(0.52*width));
views.get("btn_clock").vw.setWidth((int)((0.98)*width - (0.52*width)));
views.get("btn_clock").vw.setTop((int)(0.645*height));
views.get("btn_clock").vw.setHeight((int)((0.785)*height - (0.645*height)));
						                                views.get("btn_servise").vw.setLeft((int)(0.52*width));
views.get("btn_servise").vw.setWidth((int)((0.98)*width - (0.52*width)));
views.get("btn_servise").vw.setTop((int)(0.785*height));
views.get("btn_servise").vw.setHeight((int)((0.925)*height - (0.785*height)));
						                                views.get("btn_kh").vw.setLeft((int)(0.02*width));
views.get("btn_kh").vw.setWidth((int)((0.48)*width - (0.02*width)));
views.get("btn_kh").vw.setTop((int)(0.645*height));
views.get("btn_kh").vw.setHeight((int)((0.785)*height - (0.645*height)));
						                                views.get("btn_nazarsanji").vw.setLeft((int)(0.02*width));
views.get("btn_nazarsanji").vw.setWidth((int)((0.48)*width - (0.02*width)));
views.get("btn_nazarsanji").vw.setTop((int)(0.785*height));
views.get("btn_nazarsanji").vw.setHeight((int)((0.925)*height - (0.785*height)));
						                                views.get("lbl_footer").vw.setLeft((int)(0*width));
views.get("lbl_footer").vw.setWidth((int)((1)*width - (0*width)));
views.get("lbl_footer").vw.setTop((int)(0.93*height));
views.get("lbl_footer").vw.setHeight((int)((1)*height - (0.93*height)));
						                                // pan_myanbar covers the full width from 0.175 to
						                                // 0.54 of height, the same band used by
						                                // lbl_back_list (to 0.545) and list_hsb (from
						                                // 0.185).
						                                views.get("pan_myanbar").vw.setLeft((int)(0*width));
views.get("pan_myanbar").vw.setWidth((int)((1)*width - (0*width)));
views.get("pan_myanbar").vw.setTop((int)(0.175*height));
views.get("pan_myanbar").vw.setHeight((int)((0.54)*height - (0.175*height)));
						                                // list_myanbar also takes its fractions from the
						                                // whole layout height. Its top of 0.005 puts it near
						                                // the top of its parent. Its height of 0.355 is less
						                                // than pan_myanbar's 0.365.
						                                views.get("list_myanbar").vw.setLeft((int)(0.02*width));
views.get("list_myanbar").vw.setWidth((int)((0.98)*width - (0.02*width)));
views.get("list_myanbar").vw.setTop((int)(0.005*height));
views.get("list_myanbar").vw.setHeight((int)((0.36)*height - (0.005*height)));
						            }
}
