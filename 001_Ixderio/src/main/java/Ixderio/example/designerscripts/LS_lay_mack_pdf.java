/*
 * Sizes a page-style layout where pm covers the whole width and height and the other views stack
 * down it in bands. The bands are three full-width header rows 0.05 of height each, then a row of
 * four column headings, then sv1 taking the remaining 0.8. Scaling at rate 0.3 runs first, and the
 * fixed boxes replace the scaled positions for every property set here.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_mack_pdf {
 public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
											// The other views take their fractions from the same
											// width and height as pm, so changing pm's box does
											// not move them.
											views.get("pm").vw.setLeft((int)(0*width));
views.get("pm").vw.setWidth((int)((1)*width - (0*width)));
views.get("pm").vw.setTop((int)(0*height));
views.get("pm").vw.setHeight((int)((1)*height - (0*height)));
						                                views.get("nam_sandogh").vw.setLeft((int)(0*width));
views.get("nam_sandogh").vw.setWidth((int)((1)*width - (0*width)));
views.get("nam_sandogh").vw.setTop((int)(0*height));
views.get("nam_sandogh").vw.setHeight((int)((0.05)*height - (0*height)));
						                                views.get("lbl_hsb_nam").vw.setLeft((int)(0*width));
views.get("lbl_hsb_nam").vw.setWidth((int)((1)*width - (0*width)));
views.get("lbl_hsb_nam").vw.setTop((int)(0.05*height));
views.get("lbl_hsb_nam").vw.setHeight((int)((0.1)*height - (0.05*height)));
						                                views.get("lbl_date").vw.setLeft((int)(0*width));
views.get("lbl_date").vw.setWidth((int)((1)*width - (0*width)));
views.get("lbl_date").vw.setTop((int)(0.1*height));
views.get("lbl_date").vw.setHeight((int)((0.15)*height - (0.1*height)));
						                                // The four headings share the band 0.15 to 0.2 and
						                                // run right to left with shared edges: 0.85 to
						                                // 0.995, 0.4 to 0.85, 0.2 to 0.4, 0 to 0.2. With
						                                // width 1000, the last three widths come out 450,
						                                // 200 and 200.
						                                views.get("lbl_d_date").vw.setLeft((int)(0.85*width));
views.get("lbl_d_date").vw.setWidth((int)((0.995)*width - (0.85*width)));
views.get("lbl_d_date").vw.setTop((int)(0.15*height));
views.get("lbl_d_date").vw.setHeight((int)((0.2)*height - (0.15*height)));
						                                views.get("lbl_d_sharh").vw.setLeft((int)(0.4*width));
views.get("lbl_d_sharh").vw.setWidth((int)((0.85)*width - (0.4*width)));
views.get("lbl_d_sharh").vw.setTop((int)(0.15*height));
views.get("lbl_d_sharh").vw.setHeight((int)((0.2)*height - (0.15*height)));
						                                views.get("lbl_d_mab").vw.setLeft((int)(0.2*width));
views.get("lbl_d_mab").vw.setWidth((int)((0.4)*width - (0.2*width)));
views.get("lbl_d_mab").vw.setTop((int)(0.15*height));
views.get("lbl_d_mab").vw.setHeight((int)((0.2)*height - (0.15*height)));
						                                views.get("lbl_d_mande").vw.setLeft((int)(0*width));
views.get("lbl_d_mande").vw.setWidth((int)((0.2)*width - (0*width)));
views.get("lbl_d_mande").vw.setTop((int)(0.15*height));
views.get("lbl_d_mande").vw.setHeight((int)((0.2)*height - (0.15*height)));
						                                // sv1 starts at 0.2, where the heading band ends,
						                                // and runs to the bottom, so its height is 0.8 of
						                                // the layout height.
						                                views.get("sv1").vw.setLeft((int)(0*width));
views.get("sv1").vw.setWidth((int)((1)*width - (0*width)));
views.get("sv1").vw.setTop((int)(0.2*height));
views.get("sv1").vw.setHeight((int)((1)*height - (0.2*height)));
						            }
}
