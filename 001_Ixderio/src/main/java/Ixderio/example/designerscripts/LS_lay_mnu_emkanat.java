/*
 * Positions the views of one screen as fractions of the available width and height. LS_general
 * first sets a 0.3 scale rate and calls scaleAll on every entry of views, then overwrites left,
 * top, width and height for each named view, so these explicit boxes replace whatever scaleAll
 * gave them. Each box is defined by its two edges as fractions of width or height, and its size is
 * the difference of the two products truncated to int. A name missing from views makes get return
 * null, so the following .vw throws NullPointerException.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_lay_mnu_emkanat{
  public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The rate is set before scaleAll so that the scaling in the next call uses 0.3.
		LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);
		// Two buttons share each row: the right one spans 0.51 to 0.99 of width and the left one
		// 0.01 to 0.49, leaving a 0.02 gap. For width 720 this gives left 367 and width 712.8 −
		// 367.2 = 345.6, truncated to 345.
		views.get("btn_hsb_bar").vw.setLeft((int)(0.51d * width));
		views.get("btn_hsb_bar").vw.setWidth((int)((0.99d * width) - (0.51d * width)));
		// The first row runs from 0.02 to 0.16 of height. For height 1280 that is top 25 and
		// height 204.8 − 25.6 = 179.2, truncated to 179. Each cast truncates on its own, so edges
		// are never rounded up.
		views.get("btn_hsb_bar").vw.setTop((int)(0.02d * height));
		views.get("btn_hsb_bar").vw.setHeight((int)((0.16d * height) - (0.02d * height)));
		views.get("btn_change_pass").vw.setLeft((int)(0.01d * width));
		views.get("btn_change_pass").vw.setWidth((int)((0.49d * width) - (0.01d * width)));
		views.get("btn_change_pass").vw.setTop((int)(0.02d * height));
		views.get("btn_change_pass").vw.setHeight((int)((0.16d * height) - (0.02d * height)));
		// The second row of buttons runs from 0.17 to 0.31 of height, starting 0.01 below the
		// first row's bottom edge at 0.16.
		views.get("btn_disabl").vw.setLeft((int)(0.51d * width));
		views.get("btn_disabl").vw.setWidth((int)((0.99d * width) - (0.51d * width)));
		views.get("btn_disabl").vw.setTop((int)(0.17d * height));
		views.get("btn_disabl").vw.setHeight((int)((0.31d * height) - (0.17d * height)));
		views.get("btn_insert_user").vw.setLeft((int)(0.01d * width));
		views.get("btn_insert_user").vw.setWidth((int)((0.49d * width) - (0.01d * width)));
		views.get("btn_insert_user").vw.setTop((int)(0.17d * height));
		views.get("btn_insert_user").vw.setHeight((int)((0.31d * height) - (0.17d * height)));
		// lbl_disc_def spans 0.66 to 0.78 of height, with 0.02 side margins.
		views.get("lbl_disc_def").vw.setLeft((int)(0.02d * width));
		views.get("lbl_disc_def").vw.setWidth((int)((0.98d * width) - (0.02d * width)));
		views.get("lbl_disc_def").vw.setTop((int)(0.66d * height));
		views.get("lbl_disc_def").vw.setHeight((int)((0.78d * height) - (0.66d * height)));
		views.get("ch_login").vw.setLeft((int)(0.03d * width));
		views.get("ch_login").vw.setWidth((int)((0.97d * width) - (0.03d * width)));
		views.get("ch_login").vw.setTop((int)(0.8d * height));
		views.get("ch_login").vw.setHeight((int)((0.9d * height) - (0.8d * height)));
		// lbl_back spans 0.79 to 0.99 of height, so its box contains those of ch_login (0.8–0.9)
		// and the bottom row (0.9–0.98).
		views.get("lbl_back").vw.setLeft((int)(0.02d * width));
		views.get("lbl_back").vw.setWidth((int)((0.98d * width) - (0.02d * width)));
		views.get("lbl_back").vw.setTop((int)(0.79d * height));
		views.get("lbl_back").vw.setHeight((int)((0.99d * height) - (0.79d * height)));

		// The bottom row, 0.9 to 0.98 of height, holds txt_pnumber on the left (0.03–0.4),
		// btn_save_user on the right (0.6–0.97) and img_help between them.
		views.get("btn_save_user").vw.setLeft((int)(0.6d * width));
		views.get("btn_save_user").vw.setWidth((int)((0.97d * width) - (0.6d * width)));
		views.get("btn_save_user").vw.setTop((int)(0.9d * height));
		views.get("btn_save_user").vw.setHeight((int)((0.98d * height) - (0.9d * height)));


		views.get("txt_pnumber").vw.setLeft((int)(0.03d * width));
		views.get("txt_pnumber").vw.setWidth((int)((0.4d * width) - (0.03d * width)));
		views.get("txt_pnumber").vw.setTop((int)(0.9d * height));
		views.get("txt_pnumber").vw.setHeight((int)((0.98d * height) - (0.9d * height)));

		// img_help is centred on 0.5 of width with a half-width of 0.04 of height, so its width
		// equals its 0.08-of-height height. For 720 by 1280 the left edge is 360 − 51.2 = 308.8,
		// truncated to 308, and both sizes are 102.4, truncated to 102.
		views.get("img_help").vw.setLeft((int)((0.5d * width) - (0.04d * height)));
		views.get("img_help").vw.setWidth((int)(((0.5d * width) + (0.04d * height)) - ((0.5d * width) - (0.04d * height))));
		views.get("img_help").vw.setTop((int)(0.9d * height));
		views.get("img_help").vw.setHeight((int)((0.98d * height) - (0.9d * height)));

		// pan_finger spans 0.55 to 0.65 of height, across 0.02 to 0.98 of width.
		views.get("pan_finger").vw.setLeft((int)(0.02d * width));
		views.get("pan_finger").vw.setWidth((int)((0.98d * width) - (0.02d * width)));
		views.get("pan_finger").vw.setTop((int)(0.55d * height));
		views.get("pan_finger").vw.setHeight((int)((0.65d * height) - (0.55d * height)));

		// img_finger's width and height are both 0.08 of height, so its box stays square whatever
		// the screen ratio.
		views.get("img_finger").vw.setLeft((int)(0.02d * width));
		views.get("img_finger").vw.setWidth((int)(((0.02d * width) + (0.08d * height)) - (0.02d * width)));
		views.get("img_finger").vw.setTop((int)(0.01d * height));
		views.get("img_finger").vw.setHeight((int)((0.09d * height) - (0.01d * height)));

		// ch_finger starts 0.02 of width to the right of img_finger's right edge and ends 0.06 of
		// height short of the full width. For 480 by 800 the left edge is 19.2 + 64 = 83.2,
		// truncated to 83, and the width is 432 − 83.2 = 348.8, truncated to 348. The width is
		// positive only while 0.96 of width exceeds 0.14 of height.
		views.get("ch_finger").vw.setLeft((int)((0.04d * width) + (0.08d * height)));
		views.get("ch_finger").vw.setWidth((int)((1d * width - (0.06d * height)) - ((0.04d * width) + (0.08d * height))));
		views.get("ch_finger").vw.setTop((int)(0.01d * height));
		views.get("ch_finger").vw.setHeight((int)((0.09d * height) - (0.01d * height)));
		
	}}
