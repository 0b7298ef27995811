/*
 * Lays out one screen as stacked rows: a header, paired rows, two full-width blocks and a button,
 * each placed as a fraction of the container's width and height after every view is auto-scaled.
 * In the paired rows, the txt_ views sit in a left column up to 0.6 of width. lbl1, lbl2,
 * lbl_pass1 and lbl_pass2 sit in a right column from 0.61 to 0.99.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_pass {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Scaling runs before the setters, so the fractions below are the final position and size of each
// listed view.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 //Left,Width,Top,Height
views.get("label2").vw.setLeft((int)(0d*width));
views.get("label2").vw.setWidth((int)((1d)*width - 0d*width));
views.get("label2").vw.setTop((int)(0d*height));
views.get("label2").vw.setHeight((int)((0.1d)*height - 0d*height));
// lbl_back_namkarbary spans 0.005 to 0.605 of width, which is 0.005 wider on each side than the
// left column used by the txt_ views.
views.get("lbl_back_namkarbary").vw.setLeft((int)((0.005d)*width));
views.get("lbl_back_namkarbary").vw.setWidth((int)((0.605d)*width - 0.005d*width));
views.get("lbl_back_namkarbary").vw.setTop((int)(0.11d*height));
views.get("lbl_back_namkarbary").vw.setHeight((int)((0.2d)*height - 0.11d*height));
views.get("lbl1").vw.setLeft((int)((0.61d)*width));
views.get("lbl1").vw.setWidth((int)((0.99d)*width - 0.61d*width));
views.get("lbl1").vw.setTop((int)(0.11d*height));
views.get("lbl1").vw.setHeight((int)((0.2d)*height - 0.11d*height));
// With width 400 and height 800, txt_pas_fely gets left 4, width 236, top 168 and height 72. lbl2
// then starts at 244, leaving an 8 pixel gap between the columns.
views.get("txt_pas_fely").vw.setLeft((int)(0.01d*width));
views.get("txt_pas_fely").vw.setWidth((int)((0.6d)*width - 0.01d*width));
views.get("txt_pas_fely").vw.setTop((int)(0.21d*height));
views.get("txt_pas_fely").vw.setHeight((int)((0.3d)*height - 0.21d*height));
views.get("lbl2").vw.setLeft((int)((0.61d)*width));
views.get("lbl2").vw.setWidth((int)((0.99d)*width - 0.61d*width));
views.get("lbl2").vw.setTop((int)(0.21d*height));
views.get("lbl2").vw.setHeight((int)((0.3d)*height - 0.21d*height));
views.get("lbl_disc_1").vw.setLeft((int)(0d*width));
views.get("lbl_disc_1").vw.setWidth((int)((1d)*width - 0d*width));
views.get("lbl_disc_1").vw.setTop((int)(0.31d*height));
views.get("lbl_disc_1").vw.setHeight((int)((0.5d)*height - 0.31d*height));
views.get("txt_pass_1").vw.setLeft((int)(0.01d*width));
views.get("txt_pass_1").vw.setWidth((int)((0.6d)*width - 0.01d*width));
views.get("txt_pass_1").vw.setTop((int)(0.51d*height));
views.get("txt_pass_1").vw.setHeight((int)((0.6d)*height - 0.51d*height));
views.get("lbl_pass1").vw.setLeft((int)((0.61d)*width));
views.get("lbl_pass1").vw.setWidth((int)((0.99d)*width - 0.61d*width));
views.get("lbl_pass1").vw.setTop((int)(0.51d*height));
views.get("lbl_pass1").vw.setHeight((int)((0.6d)*height - 0.51d*height));
views.get("txt_pass_2").vw.setLeft((int)(0.01d*width));
views.get("txt_pass_2").vw.setWidth((int)((0.6d)*width - 0.01d*width));
views.get("txt_pass_2").vw.setTop((int)(0.61d*height));
views.get("txt_pass_2").vw.setHeight((int)((0.7d)*height - 0.61d*height));
views.get("lbl_pass2").vw.setLeft((int)((0.61d)*width));
views.get("lbl_pass2").vw.setWidth((int)((0.99d)*width - 0.61d*width));
views.get("lbl_pass2").vw.setTop((int)(0.61d*height));
views.get("lbl_pass2").vw.setHeight((int)((0.7d)*height - 0.61d*height));
// btn_sabt leaves a gap of 0.02 of height after the last paired row, which ends at 0.7, and
// lbl_disc_2 fills from 0.8 of height to the bottom edge.
views.get("btn_sabt").vw.setLeft((int)(0.01d*width));
views.get("btn_sabt").vw.setWidth((int)((0.5d)*width - 0.01d*width));
views.get("btn_sabt").vw.setTop((int)(0.72d*height));
views.get("btn_sabt").vw.setHeight((int)((0.8d)*height - 0.72d*height));
views.get("lbl_disc_2").vw.setLeft((int)(0d*width));
views.get("lbl_disc_2").vw.setWidth((int)((1d)*width - 0d*width));
views.get("lbl_disc_2").vw.setTop((int)(0.8d*height));
views.get("lbl_disc_2").vw.setHeight((int)((1d)*height - 0.8d*height));
}
}
