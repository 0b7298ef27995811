/*
 * Places a title band over the top 8% of the height and a scrolling view, inset 1% on each side,
 * from 8.5% to the bottom. This runs after a 0.3 scale pass. At height 1000 the title is 80 high
 * and sv1 starts at 85 with height 915.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_khadamat {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("lbl_title").vw.setLeft((int)(0*width));
views.get("lbl_title").vw.setWidth((int)(1*width-0*width));
views.get("lbl_title").vw.setTop((int)(0*height));
views.get("lbl_title").vw.setHeight((int)(0.08*height-0*height));
views.get("sv1").vw.setLeft((int)(0.01*width));
views.get("sv1").vw.setWidth((int)(0.99*width-0.01*width));
views.get("sv1").vw.setTop((int)(0.085*height));
views.get("sv1").vw.setHeight((int)(1*height-0.085*height));
}
}
