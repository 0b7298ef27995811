/*
 * Places and sizes the views of one screen as fractions of the width and height it is given. Every
 * view in the map is first scaled at a 0.3 rate. Each named view then gets an explicit left,
 * width, top and height, and those later values replace the scaled ones. Every key must be in the
 * map, because get returns null for a missing key and the following .vw access then throws.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_vam {
/**
 * Each size is right edge minus left edge, worked out in double and then truncated by the int
 * cast. With width 720, lbl_hsb gets left (int)367.2 = 367 and width (int)(712.8 - 367.2) = 345,
 * so its right edge falls at 712.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// lbl_hsb takes the right half of the 0 to 0.09 header band, which label1 spans at full width.
views.get("lbl_hsb").vw.setLeft((int)((0.51d * width)));
views.get("lbl_hsb").vw.setWidth((int)((0.99d * width) - ((0.51d * width))));
views.get("lbl_hsb").vw.setTop((int)((0d * height)));
views.get("lbl_hsb").vw.setHeight((int)((0.09d * height) - ((0d * height))));
// spin_vam and l_b_sp get identical bounds, so they sit exactly on top of each other in the left
// half of the header.
views.get("spin_vam").vw.setLeft((int)((0.01d * width)));
views.get("spin_vam").vw.setWidth((int)((0.49d * width) - ((0.01d * width))));
views.get("spin_vam").vw.setTop((int)((0.005d * height)));
views.get("spin_vam").vw.setHeight((int)((0.085d * height) - ((0.005d * height))));
views.get("l_b_sp").vw.setLeft((int)((0.01d * width)));
views.get("l_b_sp").vw.setWidth((int)((0.49d * width) - ((0.01d * width))));
views.get("l_b_sp").vw.setTop((int)((0.005d * height)));
views.get("l_b_sp").vw.setHeight((int)((0.085d * height) - ((0.005d * height))));
views.get("label1").vw.setLeft((int)((0d * width)));
views.get("label1").vw.setWidth((int)((1d * width) - ((0d * width))));
views.get("label1").vw.setTop((int)((0d * height)));
views.get("label1").vw.setHeight((int)((0.09d * height) - ((0d * height))));
views.get("sv1").vw.setLeft((int)((0d * width)));
views.get("sv1").vw.setWidth((int)((1d * width) - ((0d * width))));
views.get("sv1").vw.setTop((int)((0.12d * height)));
views.get("sv1").vw.setHeight((int)((0.9d * height) - ((0.12d * height))));
views.get("lbl_disc_vam").vw.setLeft((int)((0d * width)));
views.get("lbl_disc_vam").vw.setWidth((int)((1d * width) - ((0d * width))));
views.get("lbl_disc_vam").vw.setTop((int)((0.4d * height)));
views.get("lbl_disc_vam").vw.setHeight((int)((0.6d * height) - ((0.4d * height))));
// label2 fills the bottom band from 0.905 of the height to the bottom. The five controls below sit
// inside it at 0.91 to 0.99 and read right to left: lbl_gh, lbl_par, lbl_as, lbl_kol, btn_par.
views.get("label2").vw.setLeft((int)((0d * width)));
views.get("label2").vw.setWidth((int)((1d * width) - ((0d * width))));
views.get("label2").vw.setTop((int)((0.905d * height)));
views.get("label2").vw.setHeight((int)((1d * height) - ((0.905d * height))));
views.get("lbl_gh").vw.setLeft((int)((0.65d * width)));
views.get("lbl_gh").vw.setWidth((int)((1d * width) - ((0.65d * width))));
views.get("lbl_gh").vw.setTop((int)((0.91d * height)));
views.get("lbl_gh").vw.setHeight((int)((0.99d * height) - ((0.91d * height))));
views.get("lbl_par").vw.setLeft((int)((0.5d * width)));
views.get("lbl_par").vw.setWidth((int)((0.65d * width) - ((0.5d * width))));
views.get("lbl_par").vw.setTop((int)((0.91d * height)));
views.get("lbl_par").vw.setHeight((int)((0.99d * height) - ((0.91d * height))));
views.get("lbl_as").vw.setLeft((int)((0.4d * width)));
views.get("lbl_as").vw.setWidth((int)((0.5d * width) - ((0.4d * width))));
views.get("lbl_as").vw.setTop((int)((0.91d * height)));
views.get("lbl_as").vw.setHeight((int)((0.99d * height) - ((0.91d * height))));
views.get("lbl_kol").vw.setLeft((int)((0.26d * width)));
views.get("lbl_kol").vw.setWidth((int)((0.4d * width) - ((0.26d * width))));
views.get("lbl_kol").vw.setTop((int)((0.91d * height)));
views.get("lbl_kol").vw.setHeight((int)((0.99d * height) - ((0.91d * height))));
views.get("btn_par").vw.setLeft((int)((0.01d * width)));
views.get("btn_par").vw.setWidth((int)((0.25d * width) - ((0.01d * width))));
views.get("btn_par").vw.setTop((int)((0.91d * height)));
views.get("btn_par").vw.setHeight((int)((0.99d * height) - ((0.91d * height))));
// This 0.7 bottom edge gives a height of 0.4 of the screen, but the last statement of the method
// resets it. With height 1280 the final height is (int)(1036.8 - 384) = 652 instead of 512.
views.get("panel_par").vw.setLeft((int)((0.1d * width)));
views.get("panel_par").vw.setWidth((int)((0.9d * width) - ((0.1d * width))));
views.get("panel_par").vw.setTop((int)((0.3d * height)));
views.get("panel_par").vw.setHeight((int)((0.7d * height) - ((0.3d * height))));
views.get("label3").vw.setLeft((int)((0.02d * width)));
views.get("label3").vw.setWidth((int)((0.78d * width) - ((0.02d * width))));
views.get("label3").vw.setTop((int)((0.09d * height)));
views.get("label3").vw.setHeight((int)((0.39d * height) - ((0.09d * height))));
// lbl_desc_pan (0 to 0.7 of the width) and lbl_exit_pan (0.7 to 0.8) together end at 0.8 of the
// width, which equals panel_par's width.
views.get("lbl_desc_pan").vw.setLeft((int)((0d * width)));
views.get("lbl_desc_pan").vw.setWidth((int)((0.7d * width) - ((0d * width))));
views.get("lbl_desc_pan").vw.setTop((int)((0d * height)));
views.get("lbl_desc_pan").vw.setHeight((int)((0.09d * height) - ((0d * height))));
views.get("lbl_exit_pan").vw.setLeft((int)((0.7d * width)));
views.get("lbl_exit_pan").vw.setWidth((int)((0.8d * width) - ((0.7d * width))));
views.get("lbl_exit_pan").vw.setTop((int)((0d * height)));
views.get("lbl_exit_pan").vw.setHeight((int)((0.09d * height) - ((0d * height))));
// The three buttons share left 0.04 and right 0.76. Each is 0.1 of the height tall, and their tops
// step by 0.13 (0.12, 0.25, 0.38), which leaves a 0.03 gap between them.
views.get("btn_par_dakh").vw.setLeft((int)((0.04d * width)));
views.get("btn_par_dakh").vw.setWidth((int)((0.76d * width) - ((0.04d * width))));
views.get("btn_par_dakh").vw.setTop((int)((0.12d * height)));
views.get("btn_par_dakh").vw.setHeight((int)((0.22d * height) - ((0.12d * height))));
views.get("btn_par_kart").vw.setLeft((int)((0.04d * width)));
views.get("btn_par_kart").vw.setWidth((int)((0.76d * width) - ((0.04d * width))));
views.get("btn_par_kart").vw.setTop((int)((0.25d * height)));
views.get("btn_par_kart").vw.setHeight((int)((0.35d * height) - ((0.25d * height))));
views.get("btn_par_ussd").vw.setLeft((int)((0.04d * width)));
views.get("btn_par_ussd").vw.setWidth((int)((0.76d * width) - ((0.04d * width))));
views.get("btn_par_ussd").vw.setTop((int)((0.38d * height)));
views.get("btn_par_ussd").vw.setHeight((int)((0.48d * height) - ((0.38d * height))));
// btn_par_ussd is as tall as btn_par_kart, below it; panel_par grows to 81% of height to hold it.
views.get("panel_par").vw.setHeight((int)((0.81d * height) - ((0.3d * height))));
}
}
