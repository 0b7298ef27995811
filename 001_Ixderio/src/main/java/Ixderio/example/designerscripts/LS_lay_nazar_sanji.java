/*
 * Sets a 0.3 scale rate, scales every view, then places lbl_title across the full width in the top
 * 0.08 of height and sv1 from 0.09 of height to the bottom edge, leaving a 0.01 gap between them.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_lay_nazar_sanji{
  public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("lbl_title").vw.setLeft((int)(0d * width));
		views.get("lbl_title").vw.setWidth((int)((1d * width) - (0d * width)));
		views.get("lbl_title").vw.setTop((int)(0d * height));
		views.get("lbl_title").vw.setHeight((int)((0.08d * height) - (0d * height)));
		views.get("sv1").vw.setLeft((int)(0d * width));
		views.get("sv1").vw.setWidth((int)((1d * width) - (0d * width)));
		// For height 800, sv1's top is 72 and its height is 800 − 72 = 728.
		views.get("sv1").vw.setTop((int)(0.09d * height));
		views.get("sv1").vw.setHeight((int)((1d * height) - (0.09d * height)));
		
	}
}
