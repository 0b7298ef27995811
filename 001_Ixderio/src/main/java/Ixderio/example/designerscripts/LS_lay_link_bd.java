/*
 * Positions a form screen after scaling all views at rate 0.3: a title bar, a framed description,
 * a selector row, three label-and-input rows, a row of three buttons and a bottom text area. Every
 * other bound comes from fixed fractions of the given width and height. Three views get only left
 * and width, both past the right edge, so they keep their scaled top and height but lie outside
 * the layout's width. Some views are given identical or nested boxes, so which one shows depends
 * on view order, which this method does not set.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_link_bd {
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
											// With width 1080, left is (int)1101.6 = 1101 and
											// width is (int)32.4 = 32, so the view starts beyond
											// the right edge at 1080.
											views.get("lb_mab").vw.setLeft((int)(1.02*width));
views.get("lb_mab").vw.setWidth((int)((1.05)*width - (1.02*width)));
						                                views.get("lb_nam").vw.setLeft((int)(1.02*width));
views.get("lb_nam").vw.setWidth((int)((1.05)*width - (1.02*width)));
						                                views.get("lb_mob").vw.setLeft((int)(1.02*width));
views.get("lb_mob").vw.setWidth((int)((1.05)*width - (1.02*width)));
						                                views.get("lbl_title").vw.setLeft((int)(0*width));
views.get("lbl_title").vw.setWidth((int)((1)*width - (0*width)));
views.get("lbl_title").vw.setTop((int)(0*height));
views.get("lbl_title").vw.setHeight((int)((0.08)*height - (0*height)));
						                                // lbl_back_desc spans 0.01 to 0.99 of width and
						                                // 0.085 to 0.375 of height, and lbl_desc sits inside
						                                // it, inset by 0.01 of width and 0.005 of height on
						                                // each side.
						                                views.get("lbl_back_desc").vw.setLeft((int)(0.01*width));
views.get("lbl_back_desc").vw.setWidth((int)((0.99)*width - (0.01*width)));
views.get("lbl_back_desc").vw.setTop((int)(0.085*height));
views.get("lbl_back_desc").vw.setHeight((int)((0.375)*height - (0.085*height)));
						                                views.get("lbl_desc").vw.setLeft((int)(0.02*width));
views.get("lbl_desc").vw.setWidth((int)((0.98)*width - (0.02*width)));
views.get("lbl_desc").vw.setTop((int)(0.09*height));
views.get("lbl_desc").vw.setHeight((int)((0.37)*height - (0.09*height)));
						                                // spin_hsb and l_b_sp receive exactly the same box,
						                                // so they overlap completely.
						                                views.get("spin_hsb").vw.setLeft((int)(0.03*width));
views.get("spin_hsb").vw.setWidth((int)((0.52)*width - (0.03*width)));
views.get("spin_hsb").vw.setTop((int)(0.38*height));
views.get("spin_hsb").vw.setHeight((int)((0.46)*height - (0.38*height)));
						                                views.get("l_b_sp").vw.setLeft((int)(0.03*width));
views.get("l_b_sp").vw.setWidth((int)((0.52)*width - (0.03*width)));
views.get("l_b_sp").vw.setTop((int)(0.38*height));
views.get("l_b_sp").vw.setHeight((int)((0.46)*height - (0.38*height)));
						                                // label1 begins at 0.52, exactly where spin_hsb and
						                                // l_b_sp end, so the row has no gap.
						                                views.get("label1").vw.setLeft((int)(0.52*width));
views.get("label1").vw.setWidth((int)((0.97)*width - (0.52*width)));
views.get("label1").vw.setTop((int)(0.38*height));
views.get("label1").vw.setHeight((int)((0.46)*height - (0.38*height)));
						                                views.get("lbl_mab").vw.setLeft((int)(0.6*width));
views.get("lbl_mab").vw.setWidth((int)((0.97)*width - (0.6*width)));
views.get("lbl_mab").vw.setTop((int)(0.47*height));
views.get("lbl_mab").vw.setHeight((int)((0.55)*height - (0.47*height)));
						                                // Each input row puts the text field at 0.03 to 0.6
						                                // and its label at 0.6 to 0.97; rows are 0.08 of
						                                // height tall with 0.01 gaps, at 0.47, 0.56 and
						                                // 0.65.
						                                views.get("txt_mab").vw.setLeft((int)(0.03*width));
views.get("txt_mab").vw.setWidth((int)((0.6)*width - (0.03*width)));
views.get("txt_mab").vw.setTop((int)(0.47*height));
views.get("txt_mab").vw.setHeight((int)((0.55)*height - (0.47*height)));
						                                views.get("lbl_nam").vw.setLeft((int)(0.6*width));
views.get("lbl_nam").vw.setWidth((int)((0.97)*width - (0.6*width)));
views.get("lbl_nam").vw.setTop((int)(0.56*height));
views.get("lbl_nam").vw.setHeight((int)((0.64)*height - (0.56*height)));
						                                views.get("txt_nam").vw.setLeft((int)(0.03*width));
views.get("txt_nam").vw.setWidth((int)((0.6)*width - (0.03*width)));
views.get("txt_nam").vw.setTop((int)(0.56*height));
views.get("txt_nam").vw.setHeight((int)((0.64)*height - (0.56*height)));
						                                views.get("lbl_mob").vw.setLeft((int)(0.6*width));
views.get("lbl_mob").vw.setWidth((int)((0.97)*width - (0.6*width)));
views.get("lbl_mob").vw.setTop((int)(0.65*height));
views.get("lbl_mob").vw.setHeight((int)((0.73)*height - (0.65*height)));
						                                views.get("txt_mob").vw.setLeft((int)(0.03*width));
views.get("txt_mob").vw.setWidth((int)((0.6)*width - (0.03*width)));
views.get("txt_mob").vw.setTop((int)(0.65*height));
views.get("txt_mob").vw.setHeight((int)((0.73)*height - (0.65*height)));
						                                // The three buttons share the band 0.75 to 0.83 and
						                                // run right to left: 0.59 to 0.98, 0.39 to 0.58,
						                                // 0.02 to 0.38, each separated by 0.01 of width.
						                                views.get("btn_shaer").vw.setLeft((int)(0.59*width));
views.get("btn_shaer").vw.setWidth((int)((0.98)*width - (0.59*width)));
views.get("btn_shaer").vw.setTop((int)(0.75*height));
views.get("btn_shaer").vw.setHeight((int)((0.83)*height - (0.75*height)));
						                                views.get("btn_copy").vw.setLeft((int)(0.39*width));
views.get("btn_copy").vw.setWidth((int)((0.58)*width - (0.39*width)));
views.get("btn_copy").vw.setTop((int)(0.75*height));
views.get("btn_copy").vw.setHeight((int)((0.83)*height - (0.75*height)));
						                                views.get("btn_mack_link").vw.setLeft((int)(0.02*width));
views.get("btn_mack_link").vw.setWidth((int)((0.38)*width - (0.02*width)));
views.get("btn_mack_link").vw.setTop((int)(0.75*height));
views.get("btn_mack_link").vw.setHeight((int)((0.83)*height - (0.75*height)));
						                                // lbl_link fills the last band down to 0.99; with
						                                // height 2000, top is 1680 and height is 1980 minus
						                                // 1680, that is 300.
						                                views.get("lbl_link").vw.setLeft((int)(0.02*width));
views.get("lbl_link").vw.setWidth((int)((0.98)*width - (0.02*width)));
views.get("lbl_link").vw.setTop((int)(0.84*height));
views.get("lbl_link").vw.setHeight((int)((0.99)*height - (0.84*height)));
						            }
}
