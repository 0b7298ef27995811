/*
 * Positions two views by fraction of the area after the library scaling pass: w covers the full
 * width and the top 90% of the height.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_ghavanin
{
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
            LayoutBuilder.setScaleRate(0.3);
            LayoutBuilder.scaleAll(views);
            views.get("w").vw.setLeft((int)((width) * (0) ));
            views.get("w").vw.setWidth((int)((1d) * (width) - (width) * (0) ));
            views.get("w").vw.setTop((int)((height) * (0) ));
            views.get("w").vw.setHeight((int)((0.9d) * (height) - (height) * (0) ));
            // The back button sits below w, from 90.5% to 99.5% of the height and from 1% to 40%
            // of the width.
            views.get("btn_back").vw.setLeft((int)((width) * (0.01d) ));
            views.get("btn_back").vw.setWidth((int)((0.4d) * (width) - (width) * (0.01d) ));
            views.get("btn_back").vw.setTop((int)((height) * (0.905d) ));
            views.get("btn_back").vw.setHeight((int)((0.995d) * (height) - (height) * (0.905d) ));
    }
}
