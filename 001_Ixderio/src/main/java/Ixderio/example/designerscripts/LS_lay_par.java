/*
 * Sets a 0.3 scale rate, scales every view, and then overwrites the bounds of each named view with
 * fractions of width and height. label1's box covers the top 0.32 of height and contains three
 * two-column rows. lbl_list and btn_update share the band at 0.32–0.4, and the rest of the height
 * holds sv1 inside lbl_back_sv1. Each size is the difference of two edge products truncated to
 * int, and any name missing from views throws NullPointerException at .vw.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_lay_par{
  public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// w is given the whole area, 0 to 1 of both width and height.
		views.get("w").vw.setLeft((int)(0d * width));
		views.get("w").vw.setWidth((int)((1d * width) - (0d * width)));
		views.get("w").vw.setTop((int)(0d * height));
		views.get("w").vw.setHeight((int)((1d * height) - (0d * height)));
		
		// label1 covers the full width and the top 0.32 of height, which contains the rows placed
		// after it.
		views.get("label1").vw.setLeft((int)(0d * width));
		views.get("label1").vw.setWidth((int)((1d * width) - (0d * width)));
		views.get("label1").vw.setTop((int)(0d * height));
		views.get("label1").vw.setHeight((int)((0.32d * height) - (0d * height)));
		// In the first row, lbl_hesab takes 0.55–0.99 of width and co_hsb takes 0.01–0.55, meeting
		// at 0.55, both from 0.01 to 0.1 of height. For width 480, co_hsb gets left 4 and width
		// 264 − 4.8 = 259.2, truncated to 259.
		views.get("lbl_hesab").vw.setLeft((int)(0.55d * width));
		views.get("lbl_hesab").vw.setWidth((int)((0.99d * width) - (0.55d * width)));
		views.get("lbl_hesab").vw.setTop((int)(0.01d * height));
		views.get("lbl_hesab").vw.setHeight((int)((0.1d * height) - (0.01d * height)));
		views.get("co_hsb").vw.setLeft((int)(0.01d * width));
		views.get("co_hsb").vw.setWidth((int)((0.55d * width) - (0.01d * width)));
		views.get("co_hsb").vw.setTop((int)(0.01d * height));
		views.get("co_hsb").vw.setHeight((int)((0.1d * height) - (0.01d * height)));
		// The second row, 0.11 to 0.21 of height, splits at 0.6 of width instead, with txt_mab on
		// the left and lbl_mablagh on the right.
		views.get("txt_mab").vw.setLeft((int)(0.01d * width));
		views.get("txt_mab").vw.setWidth((int)((0.6d * width) - (0.01d * width)));
		views.get("txt_mab").vw.setTop((int)(0.11d * height));
		views.get("txt_mab").vw.setHeight((int)((0.21d * height) - (0.11d * height)));
		views.get("lbl_mablagh").vw.setLeft((int)(0.6d * width));
		views.get("lbl_mablagh").vw.setWidth((int)((0.99d * width) - (0.6d * width)));
		views.get("lbl_mablagh").vw.setTop((int)(0.11d * height));
		views.get("lbl_mablagh").vw.setHeight((int)((0.21d * height) - (0.11d * height)));
		views.get("lbl_shenase").vw.setLeft((int)(1.01d * width));
		views.get("lbl_shenase").vw.setWidth((int)((1.6d * width) - (1.01d * width)));
		views.get("lbl_shenase").vw.setTop((int)(0.22d * height));
		views.get("lbl_shenase").vw.setHeight((int)((0.32d * height) - (0.22d * height)));
		views.get("lbl_list").vw.setLeft((int)(0.01d * width));
		views.get("lbl_list").vw.setWidth((int)((0.99d * width) - (0.01d * width)));
		views.get("lbl_list").vw.setTop((int)(0.32d * height));
		views.get("lbl_list").vw.setHeight((int)((0.4d * height) - (0.32d * height)));
		// btn_update sits inside lbl_list's band, with its left edge at 0.02 of width and a width
		// of 0.08 of height, so its width follows the screen height: about 64 for height 800.
		views.get("btn_update").vw.setLeft((int)(0.02d * width));
		views.get("btn_update").vw.setWidth((int)(((0.02d * width) + (0.08d * height)) - (0.02d * width)));
		views.get("btn_update").vw.setTop((int)(0.32d * height));
		views.get("btn_update").vw.setHeight((int)((0.4d * height) - (0.32d * height)));
		// sv1 is inset 0.005 of width on each side and runs from 0.405 to 0.99 of height. For 480
		// by 800, its left edge is 2.4, truncated to 2, and its top is 324.
		views.get("sv1").vw.setLeft((int)(0.005d * width));
		views.get("sv1").vw.setWidth((int)((0.995d * width) - (0.005d * width)));
		views.get("sv1").vw.setTop((int)(0.405d * height));
		views.get("sv1").vw.setHeight((int)((0.99d * height) - (0.405d * height)));
		// lbl_back_sv1 spans the full width from 0.4 to 0.995 of height, enclosing sv1's box with
		// a margin of 0.005 of width at the sides and 0.005 of height above and below.
		views.get("lbl_back_sv1").vw.setLeft((int)(0d * width));
		views.get("lbl_back_sv1").vw.setWidth((int)((1d * width) - (0d * width)));
		views.get("lbl_back_sv1").vw.setTop((int)(0.4d * height));
		views.get("lbl_back_sv1").vw.setHeight((int)((0.995d * height) - (0.4d * height)));
		// The row at 0.22 to 0.31 of height also splits at 0.6 of width, with lbl_mab_v on the
		// left and btn_send_havale on the right.
		views.get("lbl_mab_v").vw.setLeft((int)(0.01d * width));
		views.get("lbl_mab_v").vw.setWidth((int)((0.6d * width) - (0.01d * width)));
		views.get("lbl_mab_v").vw.setTop((int)(0.22d * height));
		views.get("lbl_mab_v").vw.setHeight((int)((0.31d * height) - (0.22d * height)));
		views.get("btn_send_havale").vw.setLeft((int)(0.6d * width));
		views.get("btn_send_havale").vw.setWidth((int)((0.99d * width) - (0.6d * width)));
		views.get("btn_send_havale").vw.setTop((int)(0.22d * height));
		views.get("btn_send_havale").vw.setHeight((int)((0.31d * height) - (0.22d * height)));
		
	}
}
