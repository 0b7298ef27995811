/*
 * Lays out a column of labelled rows as fractions of the parent's size, after the same
 * scale-then-override pass. lbl_title takes the top tenth of the height. Below it, four rows each
 * 0.09 high pair a label on the right with an input on the left, and lv takes the rest down to the
 * bottom.
 */
package Ixderio.example.designerscripts;

public class LS_lay_set_login {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("lbl_title").vw.setLeft((int)((width * 0) - 0));
views.get("lbl_title").vw.setWidth((int)((width * 1) - ((width * 0))));
views.get("lbl_title").vw.setTop((int)((height * 0) - 0));
views.get("lbl_title").vw.setHeight((int)((height * .1) - ((height * 0))));
// In each row the label spans 0.7 to 0.99 and the field spans 0.01 to 0.7, so they share the edge
// at 0.7. For width 720 the field is at left 7 with width (int)(504 - 7.2) = 496, and the label is
// at left 504 with width 208.
views.get("lbl_gabz").vw.setLeft((int)((width * .7) - 0));
views.get("lbl_gabz").vw.setWidth((int)((width * .99) - ((width * .7))));
views.get("lbl_gabz").vw.setTop((int)((height * .11) - 0));
views.get("lbl_gabz").vw.setHeight((int)((height * .2) - ((height * .11))));
views.get("txt_ghabz").vw.setLeft((int)((width * .01) - 0));
views.get("txt_ghabz").vw.setWidth((int)((width * .7) - ((width * .01))));
views.get("txt_ghabz").vw.setTop((int)((height * .11) - 0));
views.get("txt_ghabz").vw.setHeight((int)((height * .2) - ((height * .11))));
views.get("lbl_par").vw.setLeft((int)((width * .7) - 0));
views.get("lbl_par").vw.setWidth((int)((width * .99) - ((width * .7))));
views.get("lbl_par").vw.setTop((int)((height * .2) - 0));
views.get("lbl_par").vw.setHeight((int)((height * .29) - ((height * .2))));
views.get("txt_par").vw.setLeft((int)((width * .01) - 0));
views.get("txt_par").vw.setWidth((int)((width * .7) - ((width * .01))));
views.get("txt_par").vw.setTop((int)((height * .2) - 0));
views.get("txt_par").vw.setHeight((int)((height * .29) - ((height * .2))));
views.get("lbl_kart").vw.setLeft((int)((width * .7) - 0));
views.get("lbl_kart").vw.setWidth((int)((width * .99) - ((width * .7))));
views.get("lbl_kart").vw.setTop((int)((height * .29) - 0));
views.get("lbl_kart").vw.setHeight((int)((height * .38) - ((height * .29))));
views.get("txt_kart").vw.setLeft((int)((width * .01) - 0));
views.get("txt_kart").vw.setWidth((int)((width * .7) - ((width * .01))));
views.get("txt_kart").vw.setTop((int)((height * .29) - 0));
views.get("txt_kart").vw.setHeight((int)((height * .38) - ((height * .29))));
// The last row is split three ways. The label narrows to 0.75 to 0.99, txt_ramz2 takes 0.36 to
// 0.75 and btn_par takes 0.01 to 0.35. btn_par ends at 0.46 of the height, 0.01 short of the other
// views in the row.
views.get("lbl_ramz_2").vw.setLeft((int)((width * .75) - 0));
views.get("lbl_ramz_2").vw.setWidth((int)((width * .99) - ((width * .75))));
views.get("lbl_ramz_2").vw.setTop((int)((height * .38) - 0));
views.get("lbl_ramz_2").vw.setHeight((int)((height * .47) - ((height * .38))));
views.get("txt_ramz2").vw.setLeft((int)((width * .36) - 0));
views.get("txt_ramz2").vw.setWidth((int)((width * .75) - ((width * .36))));
views.get("txt_ramz2").vw.setTop((int)((height * .38) - 0));
views.get("txt_ramz2").vw.setHeight((int)((height * .47) - ((height * .38))));
views.get("btn_par").vw.setLeft((int)((width * .01) - 0));
views.get("btn_par").vw.setWidth((int)((width * .35) - ((width * .01))));
views.get("btn_par").vw.setTop((int)((height * .38) - 0));
views.get("btn_par").vw.setHeight((int)((height * .46) - ((height * .38))));
// lv starts at 0.48 of the height, leaving a 0.01 gap under the last row, and runs to the full
// height. For height 1280 its top is 614 and its height is (int)(1280 - 614.4) = 665.
views.get("lv").vw.setLeft((int)((width * .01) - 0));
views.get("lv").vw.setWidth((int)((width * .99) - ((width * .01))));
views.get("lv").vw.setTop((int)((height * .48) - 0));
views.get("lv").vw.setHeight((int)((height * 1) - ((height * .48))));
}
}
