/*
 * Sets a 0.3 scale rate, scales every view, then overwrites each named view's bounds with a box
 * whose edges are fixed fractions of width and height. The views are stacked downward: two
 * full-width buttons, lbl_desc, a two-by-two grid of rb_ views, two more buttons, lbl_hadis, and
 * btn_kh near the bottom. Sizes are edge differences truncated to int. A name missing from views
 * throws NullPointerException at .vw.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_lay_niko_kary{
  public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// The two top buttons span 0.01 to 0.99 of width, in rows at 0.02–0.1 and 0.11–0.19 of
		// height. For height 800 the first gets top 16 and height 64.
		views.get("btn_komak_jah").vw.setLeft((int)(0.01d * width));
		views.get("btn_komak_jah").vw.setWidth((int)((0.99d * width) - (0.01d * width)));
		views.get("btn_komak_jah").vw.setTop((int)(0.02d * height));
		views.get("btn_komak_jah").vw.setHeight((int)((0.1d * height) - (0.02d * height)));
		views.get("btn_sadaghe").vw.setLeft((int)(0.01d * width));
		views.get("btn_sadaghe").vw.setWidth((int)((0.99d * width) - (0.01d * width)));
		views.get("btn_sadaghe").vw.setTop((int)(0.11d * height));
		views.get("btn_sadaghe").vw.setHeight((int)((0.19d * height) - (0.11d * height)));
		
		// lbl_desc starts at 0.25 of height, leaving a 0.06 gap below the second button.
		views.get("lbl_desc").vw.setLeft((int)(0.01d * width));
		views.get("lbl_desc").vw.setWidth((int)((0.99d * width) - (0.01d * width)));
		views.get("lbl_desc").vw.setTop((int)(0.25d * height));
		views.get("lbl_desc").vw.setHeight((int)((0.32d * height) - (0.25d * height)));
		// The rb_ grid splits at 0.5 of width: rb_sa and rb_fet take 0.5–0.97, and rb_kaf and
		// rb_zak take 0.03–0.5. The rows are at 0.32–0.4 and 0.41–0.49 of height.
		views.get("rb_sa").vw.setLeft((int)(0.5d * width));
		views.get("rb_sa").vw.setWidth((int)((0.97d * width) - (0.5d * width)));
		views.get("rb_sa").vw.setTop((int)(0.32d * height));
		views.get("rb_sa").vw.setHeight((int)((0.4d * height) - (0.32d * height)));
				
		views.get("rb_kaf").vw.setLeft((int)(0.03d * width));
		views.get("rb_kaf").vw.setWidth((int)((0.5d * width) - (0.03d * width)));
		views.get("rb_kaf").vw.setTop((int)(0.32d * height));
		views.get("rb_kaf").vw.setHeight((int)((0.4d * height) - (0.32d * height)));
		

		views.get("rb_fet").vw.setLeft((int)(0.5d * width));
		views.get("rb_fet").vw.setWidth((int)((0.97d * width) - (0.5d * width)));
		views.get("rb_fet").vw.setTop((int)(0.41d * height));
		views.get("rb_fet").vw.setHeight((int)((0.49d * height) - (0.41d * height)));
		
		views.get("rb_zak").vw.setLeft((int)(0.03d * width));
		views.get("rb_zak").vw.setWidth((int)((0.5d * width) - (0.03d * width)));
		views.get("rb_zak").vw.setTop((int)(0.41d * height));
		views.get("rb_zak").vw.setHeight((int)((0.49d * height) - (0.41d * height)));
		
		// btn_ent_dakh and btn_ent_int are stacked 0.01 apart, at 0.5–0.58 and 0.59–0.67 of
		// height, both spanning 0.02 to 0.98 of width.
		views.get("btn_ent_dakh").vw.setLeft((int)(0.02d * width));
		views.get("btn_ent_dakh").vw.setWidth((int)((0.98d * width) - (0.02d * width)));
		views.get("btn_ent_dakh").vw.setTop((int)(0.5d * height));
		views.get("btn_ent_dakh").vw.setHeight((int)((0.58d * height) - (0.5d * height)));
		
		
		views.get("btn_ent_int").vw.setLeft((int)(0.02d * width));
		views.get("btn_ent_int").vw.setWidth((int)((0.98d * width) - (0.02d * width)));
		views.get("btn_ent_int").vw.setTop((int)(0.59d * height));
		views.get("btn_ent_int").vw.setHeight((int)((0.67d * height) - (0.59d * height)));
		
				
		// lbl_back's box runs from 0.25 to 0.85 of height, with the same top as lbl_desc and the
		// same bottom as lbl_hadis, so it spans every view placed between them.
		views.get("lbl_back").vw.setLeft((int)(0.01d * width));
		views.get("lbl_back").vw.setWidth((int)((0.99d * width) - (0.01d * width)));
		views.get("lbl_back").vw.setTop((int)(0.25d * height));
		views.get("lbl_back").vw.setHeight((int)((0.85d * height) - (0.25d * height)));
		
		// lbl_hadis fills 0.68 to 0.85 of height, from just below btn_ent_int to the bottom of
		// lbl_back.
		views.get("lbl_hadis").vw.setLeft((int)(0.01d * width));
		views.get("lbl_hadis").vw.setWidth((int)((0.99d * width) - (0.01d * width)));
		views.get("lbl_hadis").vw.setTop((int)(0.68d * height));
		views.get("lbl_hadis").vw.setHeight((int)((0.85d * height) - (0.68d * height)));
		
		// btn_kh sits in the bottom band, 0.9 to 0.98 of height, across 0.01 to 0.99 of width.
		views.get("btn_kh").vw.setLeft((int)(0.01d * width));
		views.get("btn_kh").vw.setWidth((int)((0.99d * width) - (0.01d * width)));
		views.get("btn_kh").vw.setTop((int)(0.9d * height));
		views.get("btn_kh").vw.setHeight((int)((0.98d * height) - (0.9d * height)));
		
	}
}
