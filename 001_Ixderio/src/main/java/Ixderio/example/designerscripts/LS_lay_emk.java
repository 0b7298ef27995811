/*
 * Sets fixed positions and sizes for a named set of views, with each edge a fraction of the parent
 * width or height, truncated to whole pixels. Three stacked rows each put a txt_ view on the left
 * and an lbl_ view directly to its right. Below them is a row with btn_sabt and lbl_list, then sv1
 * fills the rest of the height, and btn_update sits inside sv1's vertical range near the bottom.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lay_emk{

/**
 * Places each view as a fraction of the parent's width and height. Every name used here must be a
 * key in views: get returns null for a missing key, and the .vw access then throws
 * NullPointerException.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
  {
    // The rate is set before scaleAll so that call uses it. scaleAll runs over every view first,
    // and the explicit setLeft, setWidth, setTop and setHeight calls after it then replace the
    // position and size of each view named below.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
      // Each width is the right edge minus the left edge, truncated once, so the right edge stays
      // near 0.8*width. With width 1080, left is (int)10.8 = 10 and width is (int)(864 - 10.8) =
      // 853.
      views.get("txt_bank").vw.setLeft((int)((0.01)*width));
      views.get("txt_bank").vw.setWidth((int)((0.8)*width - ((0.01)*width) ));
      views.get("txt_bank").vw.setTop((int)((0.01)*height));
      views.get("txt_bank").vw.setHeight((int)((0.09)*height - ((0.01)*height) ));
      // Each label starts at 0.8*width, exactly where its paired txt_ view ends, and runs to
      // 0.99*width. The three rows occupy the height bands 0.01–0.09, 0.09–0.17 and 0.17–0.25,
      // touching with no gap.
      views.get("lbl_bank").vw.setLeft((int)((0.8)*width));
      views.get("lbl_bank").vw.setWidth((int)((0.99)*width - ((0.8)*width) ));
      views.get("lbl_bank").vw.setTop((int)((0.01)*height));
      views.get("lbl_bank").vw.setHeight((int)((0.09)*height - ((0.01)*height) ));
      views.get("txt_nam").vw.setLeft((int)((0.01)*width));
      views.get("txt_nam").vw.setWidth((int)((0.8)*width - ((0.01)*width) ));
      views.get("txt_nam").vw.setTop((int)((0.09)*height));
      views.get("txt_nam").vw.setHeight((int)((0.17)*height - ((0.09)*height) ));
      views.get("lbl_nam").vw.setLeft((int)((0.8)*width));
      views.get("lbl_nam").vw.setWidth((int)((0.99)*width - ((0.8)*width) ));
      views.get("lbl_nam").vw.setTop((int)((0.09)*height));
      views.get("lbl_nam").vw.setHeight((int)((0.17)*height - ((0.09)*height) ));
      views.get("txt_kart").vw.setLeft((int)((0.01)*width));
      views.get("txt_kart").vw.setWidth((int)((0.8)*width - ((0.01)*width) ));
      views.get("txt_kart").vw.setTop((int)((0.17)*height));
      views.get("txt_kart").vw.setHeight((int)((0.25)*height - ((0.17)*height) ));
      views.get("lbl_kart").vw.setLeft((int)((0.8)*width));
      views.get("lbl_kart").vw.setWidth((int)((0.99)*width - ((0.8)*width) ));
      views.get("lbl_kart").vw.setTop((int)((0.17)*height));
      views.get("lbl_kart").vw.setHeight((int)((0.25)*height - ((0.17)*height) ));
      // This row starts at 0.26*height, leaving a 0.01 gap below the last pair. btn_sabt covers
      // 0.02–0.35 of the width and lbl_list covers 0.5–0.99.
      views.get("btn_sabt").vw.setLeft((int)((0.02)*width));
      views.get("btn_sabt").vw.setWidth((int)((0.35)*width - ((0.02)*width) ));
      views.get("btn_sabt").vw.setTop((int)((0.26)*height));
      views.get("btn_sabt").vw.setHeight((int)((0.33)*height - ((0.26)*height) ));
      views.get("lbl_list").vw.setLeft((int)((0.5)*width));
      views.get("lbl_list").vw.setWidth((int)((0.99)*width - ((0.5)*width) ));
      views.get("lbl_list").vw.setTop((int)((0.26)*height));
      views.get("lbl_list").vw.setHeight((int)((0.33)*height - ((0.26)*height) ));
      views.get("sv1").vw.setLeft((int)((0.01)*width));
      views.get("sv1").vw.setWidth((int)((0.99)*width - ((0.01)*width) ));
      views.get("sv1").vw.setTop((int)((0.34)*height));
      views.get("sv1").vw.setHeight((int)((0.99)*height - ((0.34)*height) ));
      views.get("btn_update").vw.setLeft((int)((0.01)*width));
      // The width is taken from height, not width. 0.09*height equals the height (0.99 -
      // 0.9)*height, so the button is square; a height of 1920 gives about 172 by 172 pixels. Its
      // band 0.9–0.99 lies within sv1's 0.34–0.99 span, so the two overlap.
      views.get("btn_update").vw.setWidth((int)((0.01)*width + ((0.09)*height) - ((0.01)*width) ));
      views.get("btn_update").vw.setTop((int)((0.9)*height));
      views.get("btn_update").vw.setHeight((int)((0.99)*height - ((0.9)*height) ));
  }
}
