/*
 * Stacks one column of views as fractions of the parent's size, after the general scaling pass.
 * Labels and text fields run from 0.03 to 0.97 of the width in stacked bands, a centred button
 * follows, and two full-width bands fill the height from 0.7 down.
 */
package Ixderio.example.designerscripts;

public class LS_m {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("lbl_1").vw.setLeft((int)((width * .03) - 0));
views.get("lbl_1").vw.setWidth((int)((width * .97) - ((width * .03))));
views.get("lbl_1").vw.setTop((int)((height * .02) - 0));
views.get("lbl_1").vw.setHeight((int)((height * .11) - ((height * .02))));
views.get("txt_in_code").vw.setLeft((int)((width * .03) - 0));
views.get("txt_in_code").vw.setWidth((int)((width * .97) - ((width * .03))));
views.get("txt_in_code").vw.setTop((int)((height * .11) - 0));
views.get("txt_in_code").vw.setHeight((int)((height * .21) - ((height * .11))));
// label1 starts at 0.28 of the height, leaving 0.07 empty under txt_in_code, which ends at 0.21.
views.get("label1").vw.setLeft((int)((width * .03) - 0));
views.get("label1").vw.setWidth((int)((width * .97) - ((width * .03))));
views.get("label1").vw.setTop((int)((height * .28) - 0));
views.get("label1").vw.setHeight((int)((height * .37) - ((height * .28))));
views.get("txt_user").vw.setLeft((int)((width * .03) - 0));
views.get("txt_user").vw.setWidth((int)((width * .97) - ((width * .03))));
views.get("txt_user").vw.setTop((int)((height * .37) - 0));
views.get("txt_user").vw.setHeight((int)((height * .47) - ((height * .37))));
// btn_send_cod is centred, with 0.33 of the width on each side. For width 720, left is 237 and
// width is (int)(482.4 - 237.6) = 244.
views.get("btn_send_cod").vw.setLeft((int)((width * .33) - 0));
views.get("btn_send_cod").vw.setWidth((int)((width * .67) - ((width * .33))));
views.get("btn_send_cod").vw.setTop((int)((height * .56) - 0));
views.get("btn_send_cod").vw.setHeight((int)((height * .65) - ((height * .56))));
// lbl_state and lbl_posh both span the full width and split the bottom of the height at 0.9.
views.get("lbl_state").vw.setLeft((int)((width * 0) - 0));
views.get("lbl_state").vw.setWidth((int)((width * 1) - ((width * 0))));
views.get("lbl_state").vw.setTop((int)((height * .7) - 0));
views.get("lbl_state").vw.setHeight((int)((height * .9) - ((height * .7))));
views.get("lbl_posh").vw.setLeft((int)((width * 0) - 0));
views.get("lbl_posh").vw.setWidth((int)((width * 1) - ((width * 0))));
views.get("lbl_posh").vw.setTop((int)((height * .9) - 0));
views.get("lbl_posh").vw.setHeight((int)((height * 1) - ((height * .9))));
}
}
