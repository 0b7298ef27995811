/*
 * Places a bordered message area as fractions of the parent's size, after every view is scaled.
 * lbl_disc heads the screen. lbl_border spans 0.11 to 0.9 of the height and encloses both the
 * scroll view sv1 and the input row below it, and lbl_emza fills the last tenth.
 */
package Ixderio.example.designerscripts;

public class LS_lay_setting {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("lbl_disc").vw.setLeft((int)((width * .01) - 0));
views.get("lbl_disc").vw.setWidth((int)((width * .99) - ((width * .01))));
views.get("lbl_disc").vw.setTop((int)((height * .01) - 0));
views.get("lbl_disc").vw.setHeight((int)((height * .11) - ((height * .01))));
views.get("lbl_border").vw.setLeft((int)((width * .01) - 0));
views.get("lbl_border").vw.setWidth((int)((width * .99) - ((width * .01))));
views.get("lbl_border").vw.setTop((int)((height * .11) - 0));
views.get("lbl_border").vw.setHeight((int)((height * .9) - ((height * .11))));
// txt_matn and btn_send_msg share the row from 0.81 to 0.9, just below sv1's bottom at 0.8. The
// button is inset by 0.005 at its top and bottom.
views.get("txt_matn").vw.setLeft((int)((width * .21) - 0));
views.get("txt_matn").vw.setWidth((int)((width * .98) - ((width * .21))));
views.get("txt_matn").vw.setTop((int)((height * .81) - 0));
views.get("txt_matn").vw.setHeight((int)((height * .9) - ((height * .81))));
views.get("btn_send_msg").vw.setLeft((int)((width * .03) - 0));
views.get("btn_send_msg").vw.setWidth((int)((width * .2) - ((width * .03))));
views.get("btn_send_msg").vw.setTop((int)((height * .815) - 0));
views.get("btn_send_msg").vw.setHeight((int)((height * .895) - ((height * .815))));
views.get("sv1").vw.setLeft((int)((width * .02) - 0));
views.get("sv1").vw.setWidth((int)((width * .98) - ((width * .02))));
views.get("sv1").vw.setTop((int)((height * .115) - 0));
views.get("sv1").vw.setHeight((int)((height * .8) - ((height * .115))));
views.get("lbl_emza").vw.setLeft((int)((width * .01) - 0));
views.get("lbl_emza").vw.setWidth((int)((width * .99) - ((width * .01))));
views.get("lbl_emza").vw.setTop((int)((height * .9) - 0));
views.get("lbl_emza").vw.setHeight((int)((height * 1) - ((height * .9))));
// lbl_st starts exactly at the parent's right edge and is as wide as the parent, so for width 720
// it covers 720 to 1440. Its top and height are not set here.
views.get("lbl_st").vw.setLeft((int)((width * 1) - 0));
views.get("lbl_st").vw.setWidth((int)((width * 2) - ((width * 1))));
}
}
