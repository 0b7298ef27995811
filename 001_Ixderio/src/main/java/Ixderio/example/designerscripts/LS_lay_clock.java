/*
 * Scales every view in the map at a 0.3 rate, then stretches img_tabligh over the full width and
 * height passed in. The map must hold that key.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_clock {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("img_tabligh").vw.setLeft((int)((0d * width)));
views.get("img_tabligh").vw.setWidth((int)((1d * width) - ((0d * width))));
views.get("img_tabligh").vw.setTop((int)((0d * height)));
views.get("img_tabligh").vw.setHeight((int)((1d * height) - ((0d * height))));
}
}
