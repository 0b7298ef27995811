/*
 * Places the named views of one screen as fractions of the container's width and height.
 * LS_general first sets a scale rate and auto-scales every view in the map. It then overwrites
 * each listed view's left, width, top and height. Each size is written as the far edge minus the
 * near edge and cast to int, which truncates toward zero.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_par_ussd {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll runs, and scaling runs before the setters, so each setter below
// replaces whatever position or size scaling gave that view.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 //Left,Width,Top,Height
views.get("label1").vw.setLeft((int)(0d*width));
views.get("label1").vw.setWidth((int)((1d)*width - 0d*width));
views.get("label1").vw.setTop((int)(0d*height));
views.get("label1").vw.setHeight((int)((0.4d)*height - 0d*height));
// lbl_hesab and co_hsb share the row from 0.01 to 0.1 of height and meet at 0.55 of width; with
// width 400, co_hsb spans 4 to 220 and lbl_hesab spans 220 to 388.
views.get("lbl_hesab").vw.setLeft((int)(0.55d*width));
views.get("lbl_hesab").vw.setWidth((int)((0.97d)*width - 0.55d*width));
views.get("lbl_hesab").vw.setTop((int)(0.01d*height));
views.get("lbl_hesab").vw.setHeight((int)((0.1d)*height - 0.01d*height));
views.get("co_hsb").vw.setLeft((int)(0.01d*width));
views.get("co_hsb").vw.setWidth((int)((0.55d)*width - 0.01d*width));
views.get("co_hsb").vw.setTop((int)(0.01d*height));
views.get("co_hsb").vw.setHeight((int)((0.1d)*height - 0.01d*height));
views.get("txt_mab").vw.setLeft((int)(0.01d*width));
views.get("txt_mab").vw.setWidth((int)((0.6d)*width - 0.01d*width));
views.get("txt_mab").vw.setTop((int)(0.11d*height));
views.get("txt_mab").vw.setHeight((int)((0.2d)*height - 0.11d*height));
views.get("lbl_mab_v").vw.setLeft((int)(0.01d*width));
views.get("lbl_mab_v").vw.setWidth((int)((0.9d)*width - 0.01d*width));
views.get("lbl_mab_v").vw.setTop((int)(0.205d*height));
views.get("lbl_mab_v").vw.setHeight((int)((0.295d)*height - 0.205d*height));
views.get("lbl_mablagh").vw.setLeft((int)(0.61d*width));
views.get("lbl_mablagh").vw.setWidth((int)((0.97d)*width - 0.61d*width));
views.get("lbl_mablagh").vw.setTop((int)(0.11d*height));
views.get("lbl_mablagh").vw.setHeight((int)((0.2d)*height - 0.11d*height));
views.get("txt_kart").vw.setLeft((int)(0.01d*width));
views.get("txt_kart").vw.setWidth((int)((0.67d)*width - 0.01d*width));
views.get("txt_kart").vw.setTop((int)(0.3d*height));
views.get("txt_kart").vw.setHeight((int)((0.39d)*height - 0.3d*height));
views.get("btn_kart").vw.setLeft((int)((0.68d)*width));
// This width reduces to 0.08 of height, not of width, so with height 800 the button is about 64
// wide and 72 high whatever the screen width.
views.get("btn_kart").vw.setWidth((int)((0.68d)*width + 0.08d*height - 0.68d*width));
views.get("btn_kart").vw.setTop((int)(0.3d*height));
views.get("btn_kart").vw.setHeight((int)((0.39d)*height - 0.3d*height));
views.get("lbl_kart").vw.setLeft((int)((0.7d)*width));
views.get("lbl_kart").vw.setWidth((int)((0.99d)*width - 0.7d*width));
views.get("lbl_kart").vw.setTop((int)(0.3d*height));
views.get("lbl_kart").vw.setHeight((int)((0.39d)*height - 0.3d*height));
// Left is 1.01 of width, so lbl_shenase lies wholly to the right of the span from 0 to width.
views.get("lbl_shenase").vw.setLeft((int)((1.01d)*width));
views.get("lbl_shenase").vw.setWidth((int)((1.6d)*width - 1.01d*width));
views.get("lbl_shenase").vw.setTop((int)(0.21d*height));
views.get("lbl_shenase").vw.setHeight((int)((0.3d)*height - 0.21d*height));
views.get("lbl_list").vw.setLeft((int)((0.01d)*width));
views.get("lbl_list").vw.setWidth((int)((0.99d)*width - 0.01d*width));
views.get("lbl_list").vw.setTop((int)(0.4d*height));
views.get("lbl_list").vw.setHeight((int)((0.49d)*height - 0.4d*height));
views.get("btn_send_havale").vw.setLeft((int)(0.01d*width));
views.get("btn_send_havale").vw.setWidth((int)((0.45d)*width - 0.01d*width));
views.get("btn_send_havale").vw.setTop((int)(0.405d*height));
views.get("btn_send_havale").vw.setHeight((int)((0.495d)*height - 0.405d*height));
// sv1 sits 0.005 of width and of height inside lbl_border on every side, so a thin band of
// lbl_border shows around it.
views.get("sv1").vw.setLeft((int)(0.005d*width));
views.get("sv1").vw.setWidth((int)((0.995d)*width - 0.005d*width));
views.get("sv1").vw.setTop((int)(0.51d*height));
views.get("sv1").vw.setHeight((int)((0.99d)*height - 0.51d*height));
views.get("lbl_border").vw.setLeft((int)(0d*width));
views.get("lbl_border").vw.setWidth((int)((1d)*width - 0d*width));
views.get("lbl_border").vw.setTop((int)(0.505d*height));
views.get("lbl_border").vw.setHeight((int)((0.995d)*height - 0.505d*height));
views.get("btn_update").vw.setLeft((int)(0.01d*width));
// Width and height both come out at about 0.09 of height, so the button stays near square.
views.get("btn_update").vw.setWidth((int)(0.01d*width + 0.09d*height - 0.01d*width));
views.get("btn_update").vw.setTop((int)(0.9d*height));
views.get("btn_update").vw.setHeight((int)((0.99d)*height - 0.9d*height));
// list_kart covers the full width from 0.4 of height to the bottom, overlapping lbl_list,
// btn_send_havale, sv1, lbl_border and btn_update.
views.get("list_kart").vw.setLeft((int)(0d*width));
views.get("list_kart").vw.setWidth((int)((1d)*width - 0d*width));
views.get("list_kart").vw.setTop((int)(0.4d*height));
views.get("list_kart").vw.setHeight((int)((1d)*height - 0.4d*height));
// lbl_list_kart starts at the right edge and is one width wide, so it lies just outside the span
// from 0 to width.
views.get("lbl_list_kart").vw.setLeft((int)((1d)*width));
views.get("lbl_list_kart").vw.setWidth((int)((2d)*width - 1d*width));
views.get("lbl_list_kart").vw.setTop((int)(0.4d*height));
views.get("lbl_list_kart").vw.setHeight((int)((1d)*height - 0.4d*height));
}
}
