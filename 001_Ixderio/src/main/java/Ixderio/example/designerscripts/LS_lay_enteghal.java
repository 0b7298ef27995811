/*
 * Positions a form's named views top to bottom in bands of the parent height, each edge a fraction
 * of width or height truncated to int. A header panel spans 0–0.11 of the height, with two views
 * laid over it. Rows of full-width or split views follow, ending with a bottom row of two
 * side-by-side views. Some views share one rectangle, one is wider than the parent, and two are
 * placed wholly to the right of it.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lay_enteghal{

/**
 * This uses the same scheme as the other layouts: fractions of width and height, with every listed
 * name required in views.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
  {
    // The scale rate must be set before scaleAll for that call to use it. The explicit geometry
    // below then replaces the position and size scaleAll left on each listed view.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
      // panel1, placed after these views, covers 0–0.11 of the height at full width. lbl_hesab
      // (0.55–1.0) and the l_b_sp/co_hsb pair (0.02–0.53) therefore lie within its area side by
      // side, with a 0.02 gap between them.
      views.get("lbl_hesab").vw.setLeft((int)((0.55)*width));
      views.get("lbl_hesab").vw.setWidth((int)((1.0)*width - ((0.55)*width) ));
      views.get("lbl_hesab").vw.setTop((int)((0.01)*height));
      views.get("lbl_hesab").vw.setHeight((int)((0.1)*height - ((0.01)*height) ));
      // l_b_sp and co_hsb receive exactly the same rectangle.
      views.get("l_b_sp").vw.setLeft((int)((0.02)*width));
      views.get("l_b_sp").vw.setWidth((int)((0.53)*width - ((0.02)*width) ));
      views.get("l_b_sp").vw.setTop((int)((0.015)*height));
      views.get("l_b_sp").vw.setHeight((int)((0.095)*height - ((0.015)*height) ));
      views.get("co_hsb").vw.setLeft((int)((0.02)*width));
      views.get("co_hsb").vw.setWidth((int)((0.53)*width - ((0.02)*width) ));
      views.get("co_hsb").vw.setTop((int)((0.015)*height));
      views.get("co_hsb").vw.setHeight((int)((0.095)*height - ((0.015)*height) ));
      views.get("panel1").vw.setLeft((int)((0.0)*width));
      views.get("panel1").vw.setWidth((int)((1.0)*width - ((0.0)*width) ));
      views.get("panel1").vw.setTop((int)((0.0)*height));
      views.get("panel1").vw.setHeight((int)((0.11)*height - ((0.0)*height) ));
      // txt_mablagh fills 0.115–0.205 of the height, and lbl_mab_v sits directly below it at
      // 0.21–0.29.
      views.get("txt_mablagh").vw.setLeft((int)((0.01)*width));
      views.get("txt_mablagh").vw.setWidth((int)((0.99)*width - ((0.01)*width) ));
      views.get("txt_mablagh").vw.setTop((int)((0.115)*height));
      views.get("txt_mablagh").vw.setHeight((int)((0.205)*height - ((0.115)*height) ));
      views.get("lbl_mab_v").vw.setLeft((int)((0.01)*width));
      views.get("lbl_mab_v").vw.setWidth((int)((1.0)*width - ((0.01)*width) ));
      views.get("lbl_mab_v").vw.setTop((int)((0.21)*height));
      views.get("lbl_mab_v").vw.setHeight((int)((0.29)*height - ((0.21)*height) ));
      // txt_hsb2 (0.01–0.55) and btn_check_nam (0.57–0.99) share this row. The button is inset by
      // 0.005 of the height at top and bottom (0.305–0.385 against 0.3–0.39).
      views.get("txt_hsb2").vw.setLeft((int)((0.01)*width));
      views.get("txt_hsb2").vw.setWidth((int)((0.55)*width - ((0.01)*width) ));
      views.get("txt_hsb2").vw.setTop((int)((0.3)*height));
      views.get("txt_hsb2").vw.setHeight((int)((0.39)*height - ((0.3)*height) ));
      views.get("btn_check_nam").vw.setLeft((int)((0.57)*width));
      views.get("btn_check_nam").vw.setWidth((int)((0.99)*width - ((0.57)*width) ));
      views.get("btn_check_nam").vw.setTop((int)((0.305)*height));
      views.get("btn_check_nam").vw.setHeight((int)((0.385)*height - ((0.305)*height) ));
      // l_b_sp2 and sp_type_hsb get the same rectangle, 0.02–0.6 by 0.395–0.475. This lies inside
      // lbl_type_hsb's band 0.39–0.48.
      views.get("l_b_sp2").vw.setLeft((int)((0.02)*width));
      views.get("l_b_sp2").vw.setWidth((int)((0.6)*width - ((0.02)*width) ));
      views.get("l_b_sp2").vw.setTop((int)((0.395)*height));
      views.get("l_b_sp2").vw.setHeight((int)((0.475)*height - ((0.395)*height) ));
      views.get("sp_type_hsb").vw.setLeft((int)((0.02)*width));
      views.get("sp_type_hsb").vw.setWidth((int)((0.6)*width - ((0.02)*width) ));
      views.get("sp_type_hsb").vw.setTop((int)((0.395)*height));
      views.get("sp_type_hsb").vw.setHeight((int)((0.475)*height - ((0.395)*height) ));
      views.get("lbl_type_hsb").vw.setLeft((int)((0.0)*width));
      // The width factor is 1.01, so this label reaches 1% past the parent's right edge; width
      // 1080 gives (int)1090.8 = 1090 pixels, starting at x 0.
      views.get("lbl_type_hsb").vw.setWidth((int)((1.01)*width - ((0.0)*width) ));
      views.get("lbl_type_hsb").vw.setTop((int)((0.39)*height));
      views.get("lbl_type_hsb").vw.setHeight((int)((0.48)*height - ((0.39)*height) ));
      views.get("txt_nam").vw.setLeft((int)((0.01)*width));
      views.get("txt_nam").vw.setWidth((int)((0.99)*width - ((0.01)*width) ));
      views.get("txt_nam").vw.setTop((int)((0.49)*height));
      views.get("txt_nam").vw.setHeight((int)((0.58)*height - ((0.49)*height) ));
      views.get("txt_desc").vw.setLeft((int)((0.01)*width));
      views.get("txt_desc").vw.setWidth((int)((0.99)*width - ((0.01)*width) ));
      views.get("txt_desc").vw.setTop((int)((0.59)*height));
      views.get("txt_desc").vw.setHeight((int)((0.68)*height - ((0.59)*height) ));
      // lbl_pas and txt_p_a_s share the 0.69–0.78 band and meet at 0.7*width, where txt_p_a_s ends
      // and lbl_pas begins.
      views.get("lbl_pas").vw.setLeft((int)((0.7)*width));
      views.get("lbl_pas").vw.setWidth((int)((1.0)*width - ((0.7)*width) ));
      views.get("lbl_pas").vw.setTop((int)((0.69)*height));
      views.get("lbl_pas").vw.setHeight((int)((0.78)*height - ((0.69)*height) ));
      views.get("txt_p_a_s").vw.setLeft((int)((0.01)*width));
      views.get("txt_p_a_s").vw.setWidth((int)((0.7)*width - ((0.01)*width) ));
      views.get("txt_p_a_s").vw.setTop((int)((0.69)*height));
      views.get("txt_p_a_s").vw.setHeight((int)((0.78)*height - ((0.69)*height) ));
      // Both list views start at 1.05*width, beyond the parent's right edge, so they lie outside
      // its bounds. With width 1080 each runs from x 1134 to about 1404. They are stacked at
      // 0.5–0.7 and 0.7–0.9 of the height.
      views.get("list_hsb_mande").vw.setLeft((int)((1.05)*width));
      views.get("list_hsb_mande").vw.setWidth((int)((1.3)*width - ((1.05)*width) ));
      views.get("list_hsb_mande").vw.setTop((int)((0.5)*height));
      views.get("list_hsb_mande").vw.setHeight((int)((0.7)*height - ((0.5)*height) ));
      views.get("list_mande").vw.setLeft((int)((1.05)*width));
      views.get("list_mande").vw.setWidth((int)((1.3)*width - ((1.05)*width) ));
      views.get("list_mande").vw.setTop((int)((0.7)*height));
      views.get("list_mande").vw.setHeight((int)((0.9)*height - ((0.7)*height) ));
      // lbl_disc ends at 0.91*height, exactly where the bottom row begins.
      views.get("lbl_disc").vw.setLeft((int)((0.0)*width));
      views.get("lbl_disc").vw.setWidth((int)((1.0)*width - ((0.0)*width) ));
      views.get("lbl_disc").vw.setTop((int)((0.78)*height));
      views.get("lbl_disc").vw.setHeight((int)((0.91)*height - ((0.78)*height) ));
      // In the bottom row, btn_send_en takes 0.5–0.99 and ch_resid takes 0.01–0.49, leaving 0.01
      // of the width between them.
      views.get("btn_send_en").vw.setLeft((int)((0.5)*width));
      views.get("btn_send_en").vw.setWidth((int)((0.99)*width - ((0.5)*width) ));
      views.get("btn_send_en").vw.setTop((int)((0.91)*height));
      views.get("btn_send_en").vw.setHeight((int)((0.99)*height - ((0.91)*height) ));
      views.get("ch_resid").vw.setLeft((int)((0.01)*width));
      views.get("ch_resid").vw.setWidth((int)((0.49)*width - ((0.01)*width) ));
      views.get("ch_resid").vw.setTop((int)((0.91)*height));
      views.get("ch_resid").vw.setHeight((int)((0.99)*height - ((0.91)*height) ));
  }
}
