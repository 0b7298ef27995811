/*
 * Lays out a screen by fixed fractions of the parent size. At the top is a full-width label with a
 * button inside its band, followed by a search row, a scroll area over a slightly larger backing
 * label, a label across the middle of that area, and a footer strip holding a row of five views.
 * Several views share or nest inside the same rectangle, so which one shows on top depends on
 * their order in the parent, not on this code.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lay_ent{

/**
 * This uses the same scheme as the other layouts: fractions of width and height, with every listed
 * name required in views.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
  {
    // As in the other layouts, scaleAll runs first, and the explicit geometry below then sets the
    // position and size of every listed view.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
      // lbl_list_dar spans the whole width from 0 to 0.09*height. btn_sabt_new, placed later, lies
      // inside that band at 0.005–0.085 of the height and 0.01–0.42 of the width.
      views.get("lbl_list_dar").vw.setLeft((int)((0.0)*width));
      views.get("lbl_list_dar").vw.setWidth((int)((1.0)*width - ((0.0)*width) ));
      views.get("lbl_list_dar").vw.setTop((int)((0.0)*height));
      views.get("lbl_list_dar").vw.setHeight((int)((0.09)*height - ((0.0)*height) ));
      views.get("btn_update").vw.setLeft((int)((0.01)*width));
      // The width 0.09*height matches the height (0.89 - 0.8)*height, so the button is square. Its
      // band 0.8–0.89 falls within sv1's 0.16–0.9 range.
      views.get("btn_update").vw.setWidth((int)((0.01)*width + ((0.09)*height) - ((0.01)*width) ));
      views.get("btn_update").vw.setTop((int)((0.8)*height));
      views.get("btn_update").vw.setHeight((int)((0.89)*height - ((0.8)*height) ));
      // l_b_sp and sp_type_search get identical rectangles: 0.005–0.325 of the width and
      // 0.095–0.15 of the height.
      views.get("l_b_sp").vw.setLeft((int)((0.005)*width));
      views.get("l_b_sp").vw.setWidth((int)((0.325)*width - ((0.005)*width) ));
      views.get("l_b_sp").vw.setTop((int)((0.095)*height));
      views.get("l_b_sp").vw.setHeight((int)((0.15)*height - ((0.095)*height) ));
      views.get("sp_type_search").vw.setLeft((int)((0.005)*width));
      views.get("sp_type_search").vw.setWidth((int)((0.325)*width - ((0.005)*width) ));
      views.get("sp_type_search").vw.setTop((int)((0.095)*height));
      views.get("sp_type_search").vw.setHeight((int)((0.15)*height - ((0.095)*height) ));
      views.get("txt_search_hav").vw.setLeft((int)((0.33)*width));
      views.get("txt_search_hav").vw.setWidth((int)((0.825)*width - ((0.33)*width) ));
      views.get("txt_search_hav").vw.setTop((int)((0.095)*height));
      views.get("txt_search_hav").vw.setHeight((int)((0.155)*height - ((0.095)*height) ));
      views.get("img_zarehbin").vw.setLeft((int)((0.745)*width));
      views.get("img_zarehbin").vw.setWidth((int)((0.825)*width - ((0.745)*width) ));
      views.get("img_zarehbin").vw.setTop((int)((0.095)*height));
      // The height 0.08*width equals the view's own width (0.825 - 0.745)*width, so it is square;
      // width 1080 gives about 86 by 86 pixels. It ends at the same right edge as txt_search_hav,
      // over that view's last part.
      views.get("img_zarehbin").vw.setHeight((int)((0.095)*height + ((0.08)*width) - ((0.095)*height) ));
      views.get("btn_search").vw.setLeft((int)((0.83)*width));
      views.get("btn_search").vw.setWidth((int)((0.99)*width - ((0.83)*width) ));
      views.get("btn_search").vw.setTop((int)((0.095)*height));
      views.get("btn_search").vw.setHeight((int)((0.15)*height - ((0.095)*height) ));
      // lbl_null spans the full width at 0.35–0.55 of the height, inside the vertical range of
      // both sv1 and lbl_back.
      views.get("lbl_null").vw.setLeft((int)((0.0)*width));
      views.get("lbl_null").vw.setWidth((int)((1.0)*width - ((0.0)*width) ));
      views.get("lbl_null").vw.setTop((int)((0.35)*height));
      views.get("lbl_null").vw.setHeight((int)((0.55)*height - ((0.35)*height) ));
      // lbl_back (0.155–0.905, full width) encloses sv1 (0.16–0.9 of the height, 0.005–0.995 of
      // the width), leaving a margin of 0.005 of each dimension on every side.
      views.get("sv1").vw.setLeft((int)((0.005)*width));
      views.get("sv1").vw.setWidth((int)((0.995)*width - ((0.005)*width) ));
      views.get("sv1").vw.setTop((int)((0.16)*height));
      views.get("sv1").vw.setHeight((int)((0.9)*height - ((0.16)*height) ));
      views.get("lbl_back").vw.setLeft((int)((0.0)*width));
      views.get("lbl_back").vw.setWidth((int)((1.0)*width - ((0.0)*width) ));
      views.get("lbl_back").vw.setTop((int)((0.155)*height));
      views.get("lbl_back").vw.setHeight((int)((0.905)*height - ((0.155)*height) ));
      views.get("btn_sabt_new").vw.setLeft((int)((0.01)*width));
      views.get("btn_sabt_new").vw.setWidth((int)((0.42)*width - ((0.01)*width) ));
      views.get("btn_sabt_new").vw.setTop((int)((0.005)*height));
      views.get("btn_sabt_new").vw.setHeight((int)((0.085)*height - ((0.005)*height) ));
      // The footer covers 0.91–1.0 of the height. The five views after it sit inside it at
      // 0.92–0.99.
      views.get("lbl_foter").vw.setLeft((int)((0.0)*width));
      views.get("lbl_foter").vw.setWidth((int)((1.0)*width - ((0.0)*width) ));
      views.get("lbl_foter").vw.setTop((int)((0.91)*height));
      views.get("lbl_foter").vw.setHeight((int)((1.0)*height - ((0.91)*height) ));
      views.get("cbl_ghabl").vw.setLeft((int)((0.01)*width));
      // cbl_ghabl and cbl_next take width 0.07*height, equal to their height, so they are square;
      // height 1920 gives a side of (int)134.4 = 134. The three views between them are 0.1*width
      // each, laid edge to edge from 0.15 to 0.45.
      views.get("cbl_ghabl").vw.setWidth((int)((0.01)*width + ((0.07)*height) - ((0.01)*width) ));
      views.get("cbl_ghabl").vw.setTop((int)((0.92)*height));
      views.get("cbl_ghabl").vw.setHeight((int)((0.99)*height - ((0.92)*height) ));
      views.get("cbl_kol").vw.setLeft((int)((0.15)*width));
      views.get("cbl_kol").vw.setWidth((int)((0.25)*width - ((0.15)*width) ));
      views.get("cbl_kol").vw.setTop((int)((0.92)*height));
      views.get("cbl_kol").vw.setHeight((int)((0.99)*height - ((0.92)*height) ));
      views.get("cbl_as").vw.setLeft((int)((0.25)*width));
      views.get("cbl_as").vw.setWidth((int)((0.35)*width - ((0.25)*width) ));
      views.get("cbl_as").vw.setTop((int)((0.92)*height));
      views.get("cbl_as").vw.setHeight((int)((0.99)*height - ((0.92)*height) ));
      views.get("cbl_now").vw.setLeft((int)((0.35)*width));
      views.get("cbl_now").vw.setWidth((int)((0.45)*width - ((0.35)*width) ));
      views.get("cbl_now").vw.setTop((int)((0.92)*height));
      views.get("cbl_now").vw.setHeight((int)((0.99)*height - ((0.92)*height) ));
      views.get("cbl_next").vw.setLeft((int)((0.45)*width));
      // cbl_next starts at 0.45*width, exactly where cbl_now ends.
      views.get("cbl_next").vw.setWidth((int)((0.45)*width + ((0.07)*height) - ((0.45)*width) ));
      views.get("cbl_next").vw.setTop((int)((0.92)*height));
      views.get("cbl_next").vw.setHeight((int)((0.99)*height - ((0.92)*height) ));
  }
}
