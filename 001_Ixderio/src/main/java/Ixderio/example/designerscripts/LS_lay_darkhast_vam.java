/*
 * Scales every view at a 0.3 rate and makes webview1 fill the whole width and height. sv1 is
 * placed from 1.02 to 1.2 of the width, a strip 0.18 wide lying entirely past the given width.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_darkhast_vam {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("sv1").vw.setLeft((int)((1.02d * width)));
views.get("sv1").vw.setWidth((int)((1.2d * width) - ((1.02d * width))));
views.get("sv1").vw.setTop((int)((0d * height)));
views.get("sv1").vw.setHeight((int)((1d * height) - ((0d * height))));
views.get("webview1").vw.setLeft((int)((0d * width)));
views.get("webview1").vw.setWidth((int)((1d * width) - ((0d * width))));
views.get("webview1").vw.setTop((int)((0d * height)));
views.get("webview1").vw.setHeight((int)((1d * height) - ((0d * height))));
}
}
