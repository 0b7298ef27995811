/*
 * Lays out one screen in proportion to its parent's size. The scale rate is set and every view in
 * the map is scaled first. Each named view then gets its left, width, top and height from a pair
 * of fractions a and b: left is width*a and width is width*(b-a), cast to int, so its right edge
 * lands near width*b. Every key that is looked up must be in the map, because get returns null for
 * a missing name and the .vw access then throws.
 */
package Ixderio.example.designerscripts;

public class LS_lay_select_par {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll is called, and every setter below runs after both, so the bounds
// they assign replace whatever the scaling pass left.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// lb_mab and lbl_back start at 1.01 of the width, past the parent's right edge. For width 720,
// left is 727 and width is (int)(756 - 727.2) = 28. Only their horizontal bounds are set.
views.get("lb_mab").vw.setLeft((int)((width * 1.01) - 0));
views.get("lb_mab").vw.setWidth((int)((width * 1.05) - ((width * 1.01))));
views.get("lbl_back").vw.setLeft((int)((width * 1.01) - 0));
views.get("lbl_back").vw.setWidth((int)((width * 1.05) - ((width * 1.01))));
views.get("lbl_title").vw.setLeft((int)((width * 0) - 0));
views.get("lbl_title").vw.setWidth((int)((width * 1) - ((width * 0))));
views.get("lbl_title").vw.setTop((int)((height * 0) - 0));
views.get("lbl_title").vw.setHeight((int)((height * .07) - ((height * 0))));
views.get("lbl_back1").vw.setLeft((int)((width * .02) - 0));
views.get("lbl_back1").vw.setWidth((int)((width * .98) - ((width * .02))));
// lbl_back1 covers 0.08 to 0.225 of the height, behind the rb_hsb_me row and the spinner row. Top
// and height are truncated separately, so for height 1280 top is 102 and height is (int)(288 -
// 102.4) = 185, which ends the view at 287 rather than 288.
views.get("lbl_back1").vw.setTop((int)((height * .08) - 0));
views.get("lbl_back1").vw.setHeight((int)((height * .225) - ((height * .08))));
views.get("rb_hsb_me").vw.setLeft((int)((width * .03) - 0));
views.get("rb_hsb_me").vw.setWidth((int)((width * .97) - ((width * .03))));
views.get("rb_hsb_me").vw.setTop((int)((height * .08) - 0));
views.get("rb_hsb_me").vw.setHeight((int)((height * .15) - ((height * .08))));
// l_b_sp and spin_hsb get the same rectangle, 0.03 to 0.52 wide and 0.155 to 0.22 high, and label1
// fills the rest of that row up to 0.97.
views.get("l_b_sp").vw.setLeft((int)((width * .03) - 0));
views.get("l_b_sp").vw.setWidth((int)((width * .52) - ((width * .03))));
views.get("l_b_sp").vw.setTop((int)((height * .155) - 0));
views.get("l_b_sp").vw.setHeight((int)((height * .22) - ((height * .155))));
views.get("spin_hsb").vw.setLeft((int)((width * .03) - 0));
views.get("spin_hsb").vw.setWidth((int)((width * .52) - ((width * .03))));
views.get("spin_hsb").vw.setTop((int)((height * .155) - 0));
views.get("spin_hsb").vw.setHeight((int)((height * .22) - ((height * .155))));
views.get("label1").vw.setLeft((int)((width * .52) - 0));
views.get("label1").vw.setWidth((int)((width * .97) - ((width * .52))));
views.get("label1").vw.setTop((int)((height * .155) - 0));
views.get("label1").vw.setHeight((int)((height * .22) - ((height * .155))));
// lbl_back2 spans 0.235 to 0.545 of the height and encloses the rows from rb_dig down to lbl_nam,
// which all lie between 0.24 and 0.54.
views.get("lbl_back2").vw.setLeft((int)((width * .02) - 0));
views.get("lbl_back2").vw.setWidth((int)((width * .98) - ((width * .02))));
views.get("lbl_back2").vw.setTop((int)((height * .235) - 0));
views.get("lbl_back2").vw.setHeight((int)((height * .545) - ((height * .235))));
views.get("rb_dig").vw.setLeft((int)((width * .03) - 0));
views.get("rb_dig").vw.setWidth((int)((width * .97) - ((width * .03))));
views.get("rb_dig").vw.setTop((int)((height * .24) - 0));
views.get("rb_dig").vw.setHeight((int)((height * .31) - ((height * .24))));
views.get("lbl_type_hsb").vw.setLeft((int)((width * .03) - 0));
views.get("lbl_type_hsb").vw.setWidth((int)((width * .97) - ((width * .03))));
views.get("lbl_type_hsb").vw.setTop((int)((height * .31) - 0));
views.get("lbl_type_hsb").vw.setHeight((int)((height * .39) - ((height * .31))));
// l_b_sp_type_hsb sits just inside sp_type_hsb's rectangle: its left is 0.035 instead of 0.03, and
// its top and bottom are 0.315 and 0.385 instead of 0.31 and 0.39. The right edge at 0.5 is the
// same.
views.get("l_b_sp_type_hsb").vw.setLeft((int)((width * .035) - 0));
views.get("l_b_sp_type_hsb").vw.setWidth((int)((width * .5) - ((width * .035))));
views.get("l_b_sp_type_hsb").vw.setTop((int)((height * .315) - 0));
views.get("l_b_sp_type_hsb").vw.setHeight((int)((height * .385) - ((height * .315))));
views.get("sp_type_hsb").vw.setLeft((int)((width * .03) - 0));
views.get("sp_type_hsb").vw.setWidth((int)((width * .5) - ((width * .03))));
views.get("sp_type_hsb").vw.setTop((int)((height * .31) - 0));
views.get("sp_type_hsb").vw.setHeight((int)((height * .39) - ((height * .31))));
views.get("txt_hsb").vw.setLeft((int)((width * .03) - 0));
views.get("txt_hsb").vw.setWidth((int)((width * .52) - ((width * .03))));
views.get("txt_hsb").vw.setTop((int)((height * .395) - 0));
views.get("txt_hsb").vw.setHeight((int)((height * .465) - ((height * .395))));
views.get("btn_check_nam").vw.setLeft((int)((width * .55) - 0));
views.get("btn_check_nam").vw.setWidth((int)((width * .97) - ((width * .55))));
views.get("btn_check_nam").vw.setTop((int)((height * .395) - 0));
views.get("btn_check_nam").vw.setHeight((int)((height * .465) - ((height * .395))));
views.get("lbl_nam").vw.setLeft((int)((width * .03) - 0));
views.get("lbl_nam").vw.setWidth((int)((width * .97) - ((width * .03))));
views.get("lbl_nam").vw.setTop((int)((height * .47) - 0));
views.get("lbl_nam").vw.setHeight((int)((height * .54) - ((height * .47))));
// The row at 0.55 to 0.62 is split from right to left into lbl_mab (0.8 to 0.99), txt_mab (0.31 to
// 0.8) and btn_par (0.02 to 0.29). A 0.02 gap lies between txt_mab and btn_par.
views.get("lbl_mab").vw.setLeft((int)((width * .8) - 0));
views.get("lbl_mab").vw.setWidth((int)((width * .99) - ((width * .8))));
views.get("lbl_mab").vw.setTop((int)((height * .55) - 0));
views.get("lbl_mab").vw.setHeight((int)((height * .62) - ((height * .55))));
views.get("txt_mab").vw.setLeft((int)((width * .31) - 0));
views.get("txt_mab").vw.setWidth((int)((width * .8) - ((width * .31))));
views.get("txt_mab").vw.setTop((int)((height * .55) - 0));
views.get("txt_mab").vw.setHeight((int)((height * .62) - ((height * .55))));
views.get("btn_par").vw.setLeft((int)((width * .02) - 0));
views.get("btn_par").vw.setWidth((int)((width * .29) - ((width * .02))));
views.get("btn_par").vw.setTop((int)((height * .55) - 0));
views.get("btn_par").vw.setHeight((int)((height * .62) - ((height * .55))));
views.get("sv1").vw.setLeft((int)((width * .005) - 0));
views.get("sv1").vw.setWidth((int)((width * .995) - ((width * .005))));
views.get("sv1").vw.setTop((int)((height * .63) - 0));
views.get("sv1").vw.setHeight((int)((height * .995) - ((height * .63))));
views.get("lbl_back_sv1").vw.setLeft((int)((width * .003) - 0));
views.get("lbl_back_sv1").vw.setWidth((int)((width * .997) - ((width * .003))));
views.get("lbl_back_sv1").vw.setTop((int)((height * .627) - 0));
views.get("lbl_back_sv1").vw.setHeight((int)((height * .997) - ((height * .627))));
}
}
