/*
 * Lays out a screen by setting a 0.3 scale rate, scaling every view, and then overwriting the
 * bounds of each named view with boxes given as fractions of width and height. The bands are
 * stacked top to bottom: two label pairs beside img_per, the full-width lbl_qs, a two-by-two grid
 * of rb_ views, then label1, txt_matn and btn_sabt. Each size is the difference of two edge
 * products truncated to int. A name missing from views throws NullPointerException at .vw.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_lay_more_nazar{
  public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// Each of the first two rows pairs a view in the right column (0.8 to 0.99 of width) with
		// an e_-prefixed view from 0.25 to 0.8 that touches it. For width 480, lbl_nam gets left
		// 384 and width 475.2 − 384 = 91.2, truncated to 91.
		views.get("lbl_nam").vw.setLeft((int)(0.8d * width));
		views.get("lbl_nam").vw.setWidth((int)((0.99d * width) - (0.8d * width)));
		views.get("lbl_nam").vw.setTop((int)(0.01d * height));
		views.get("lbl_nam").vw.setHeight((int)((0.09d * height) - (0.01d * height)));
		views.get("e_lbl_nam").vw.setLeft((int)(0.25d * width));		
		views.get("e_lbl_nam").vw.setWidth((int)((0.8d * width) - (0.25d * width)));
		views.get("e_lbl_nam").vw.setTop((int)(0.01d * height));
		views.get("e_lbl_nam").vw.setHeight((int)((0.09d * height) - (0.01d * height)));

		// The second row starts at 0.09 of height, exactly where the first row ends, so the two
		// rows touch with no gap.
		views.get("lbl_semat").vw.setLeft((int)(0.8d * width));
		views.get("lbl_semat").vw.setWidth((int)((0.99d * width) - (0.8d * width)));
		views.get("lbl_semat").vw.setTop((int)(0.09d * height));
		views.get("lbl_semat").vw.setHeight((int)((0.17d * height) - (0.09d * height)));
		views.get("e_lbl_semat").vw.setLeft((int)(0.25d * width));		
		views.get("e_lbl_semat").vw.setWidth((int)((0.8d * width) - (0.25d * width)));
		views.get("e_lbl_semat").vw.setTop((int)(0.09d * height));
		views.get("e_lbl_semat").vw.setHeight((int)((0.17d * height) - (0.09d * height)));

		// img_per's width and height are both 0.16 of height, about 128 for height 800, so its
		// square box spans both label rows (0.01–0.17) and its size depends only on the height.
		views.get("img_per").vw.setLeft((int)(0.005d * width));
		views.get("img_per").vw.setWidth((int)(((0.005d * width) + (0.16d * height)) - (0.005d * width)));
		views.get("img_per").vw.setTop((int)(0.01d * height));
		views.get("img_per").vw.setHeight((int)((0.17d * height) - (0.01d * height)));
		
		// lbl_qs spans the full width from 0.17 to 0.32 of height.
		views.get("lbl_qs").vw.setLeft((int)(0d * width));
		views.get("lbl_qs").vw.setWidth((int)((1d * width) - (0d * width)));
		views.get("lbl_qs").vw.setTop((int)(0.17d * height));
		views.get("lbl_qs").vw.setHeight((int)((0.32d * height) - (0.17d * height)));

		
		// The four rb_ views form a two-by-two grid that meets at 0.5 of width, with rows at
		// 0.32–0.4 and 0.4–0.48 of height. rb_alli and rb_m take the right half, and rb_kh and
		// rb_z take the left.
		views.get("rb_alli").vw.setLeft((int)(0.5d * width));
		views.get("rb_alli").vw.setWidth((int)((0.99d * width) - (0.5d * width)));
		views.get("rb_alli").vw.setTop((int)(0.32d * height));
		views.get("rb_alli").vw.setHeight((int)((0.4d * height) - (0.32d * height)));
		
		
		views.get("rb_kh").vw.setLeft((int)(0.01d * width));
		views.get("rb_kh").vw.setWidth((int)((0.5d * width) - (0.01d * width)));
		views.get("rb_kh").vw.setTop((int)(0.32d * height));
		views.get("rb_kh").vw.setHeight((int)((0.4d * height) - (0.32d * height)));
		
				
		
		views.get("rb_m").vw.setLeft((int)(0.5d * width));
		views.get("rb_m").vw.setWidth((int)((0.99d * width) - (0.5d * width)));
		views.get("rb_m").vw.setTop((int)(0.4d * height));
		views.get("rb_m").vw.setHeight((int)((0.48d * height) - (0.4d * height)));
		
				
		
		views.get("rb_z").vw.setLeft((int)(0.01d * width));
		views.get("rb_z").vw.setWidth((int)((0.5d * width) - (0.01d * width)));
		views.get("rb_z").vw.setTop((int)(0.4d * height));
		views.get("rb_z").vw.setHeight((int)((0.48d * height) - (0.4d * height)));
		
		// label1 starts at 0.5 of height, leaving a 0.02 gap below the grid.
		views.get("label1").vw.setLeft((int)(0.01d * width));
		views.get("label1").vw.setWidth((int)((0.98d * width) - (0.01d * width)));
		views.get("label1").vw.setTop((int)(0.5d * height));
		views.get("label1").vw.setHeight((int)((0.58d * height) - (0.5d * height)));
		
				
		// txt_matn gets the tallest band, 0.58 to 0.9 of height, which is 0.32 of the height.
		views.get("txt_matn").vw.setLeft((int)(0.01d * width));
		views.get("txt_matn").vw.setWidth((int)((0.99d * width) - (0.01d * width)));
		views.get("txt_matn").vw.setTop((int)(0.58d * height));
		views.get("txt_matn").vw.setHeight((int)((0.9d * height) - (0.58d * height)));
		
		// btn_sabt is centred horizontally from 0.3 to 0.7 of width. For width 480 that is left
		// 144 and a width of about 192.
		views.get("btn_sabt").vw.setLeft((int)(0.3d * width));
		views.get("btn_sabt").vw.setWidth((int)((0.7d * width) - (0.3d * width)));
		views.get("btn_sabt").vw.setTop((int)(0.91d * height));
		views.get("btn_sabt").vw.setHeight((int)((0.99d * height) - (0.91d * height)));
		
	}
}
