/*
 * Lays out two paired rows, two full-width blocks, a button, a list and a footer, each as
 * fractions of the container's width and height after every view is auto-scaled. In the paired
 * rows, sp_hsb and txt_mab fill the left half from 0.01 to 0.5 of width, and lbl_sp and lbl_mab
 * fill the right half.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_sadaghe {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Scaling runs before the setters, so the values below are the final position and size of each
// listed view.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 //Left,Width,Top,Height
views.get("lbl_sp").vw.setLeft((int)(0.5d*width));
views.get("lbl_sp").vw.setWidth((int)((1d)*width - 0.5d*width));
views.get("lbl_sp").vw.setTop((int)(0.01d*height));
views.get("lbl_sp").vw.setHeight((int)((0.09d)*height - 0.01d*height));
// At width 400 and height 800, sp_hsb gets left 4, width 196, top 8 and height 64, ending at 200,
// where lbl_sp begins.
views.get("sp_hsb").vw.setLeft((int)(0.01d*width));
views.get("sp_hsb").vw.setWidth((int)((0.5d)*width - 0.01d*width));
views.get("sp_hsb").vw.setTop((int)(0.01d*height));
views.get("sp_hsb").vw.setHeight((int)((0.09d)*height - 0.01d*height));
views.get("lbl_mab").vw.setLeft((int)((0.5d)*width));
views.get("lbl_mab").vw.setWidth((int)((1d)*width - 0.5d*width));
views.get("lbl_mab").vw.setTop((int)(0.1d*height));
views.get("lbl_mab").vw.setHeight((int)((0.18d)*height - 0.1d*height));
views.get("txt_mab").vw.setLeft((int)(0.01d*width));
views.get("txt_mab").vw.setWidth((int)((0.5d)*width - 0.01d*width));
views.get("txt_mab").vw.setTop((int)(0.1d*height));
views.get("txt_mab").vw.setHeight((int)((0.18d)*height - 0.1d*height));
views.get("lbl_nokte").vw.setLeft((int)(0d*width));
views.get("lbl_nokte").vw.setWidth((int)((1d)*width - 0d*width));
views.get("lbl_nokte").vw.setTop((int)(0.19d*height));
views.get("lbl_nokte").vw.setHeight((int)((0.27d)*height - 0.19d*height));
views.get("lbl_1").vw.setLeft((int)(0d*width));
views.get("lbl_1").vw.setWidth((int)((1d)*width - 0d*width));
views.get("lbl_1").vw.setTop((int)(0.27d*height));
views.get("lbl_1").vw.setHeight((int)((0.5d)*height - 0.27d*height));
views.get("btn_sabt").vw.setLeft((int)(0.01d*width));
views.get("btn_sabt").vw.setWidth((int)((0.4d)*width - 0.01d*width));
views.get("btn_sabt").vw.setTop((int)(0.51d*height));
views.get("btn_sabt").vw.setHeight((int)((0.59d)*height - 0.51d*height));
// lv is inset 0.02 of width from each side and fills 0.6 to 0.9 of height, leaving 0.01 of height
// before lbl_fotter.
views.get("lv").vw.setLeft((int)(0.02d*width));
views.get("lv").vw.setWidth((int)((0.98d)*width - 0.02d*width));
views.get("lv").vw.setTop((int)(0.6d*height));
views.get("lv").vw.setHeight((int)((0.9d)*height - 0.6d*height));
views.get("lbl_fotter").vw.setLeft((int)(0d*width));
views.get("lbl_fotter").vw.setWidth((int)((1d)*width - 0d*width));
views.get("lbl_fotter").vw.setTop((int)(0.91d*height));
views.get("lbl_fotter").vw.setHeight((int)((1d)*height - 0.91d*height));
}
}
