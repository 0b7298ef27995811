/*
 * Positions a header image, two full-width labels, an input row and a bottom label as fractions of
 * the parent's size. These bounds override the ones left by the general scaling pass. Only the
 * image's height is taken from the width rather than the height.
 */
package Ixderio.example.designerscripts;

public class LS_p1 {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setLeft((int)((width * .35) - 0));
views.get("imageview1").vw.setWidth((int)((width * .65) - ((width * .35))));
views.get("imageview1").vw.setTop((int)((height * .04) - 0));
// The height is written as bottom minus top, with the bottom at height*0.04 + width*0.3, so it
// reduces to width*0.3. That matches the 0.3 width and makes the image square. For width 720 both
// are about 216, and truncation can drop one pixel.
views.get("imageview1").vw.setHeight((int)(((height * .04) + (width * .3)) - ((height * .04))));
views.get("lbl_nam_sandogh").vw.setLeft((int)((width * 0) - 0));
views.get("lbl_nam_sandogh").vw.setWidth((int)((width * 1) - ((width * 0))));
views.get("lbl_nam_sandogh").vw.setTop((int)((height * .3) - 0));
views.get("lbl_nam_sandogh").vw.setHeight((int)((height * .44) - ((height * .3))));
views.get("label1").vw.setLeft((int)((width * 0) - 0));
views.get("label1").vw.setWidth((int)((width * 1) - ((width * 0))));
views.get("label1").vw.setTop((int)((height * .45) - 0));
views.get("label1").vw.setHeight((int)((height * .55) - ((height * .45))));
views.get("txt_number").vw.setLeft((int)((width * .31) - 0));
views.get("txt_number").vw.setWidth((int)((width * .99) - ((width * .31))));
views.get("txt_number").vw.setTop((int)((height * .55) - 0));
views.get("txt_number").vw.setHeight((int)((height * .64) - ((height * .55))));
// btn_send sits left of txt_number, with a 0.01 gap between 0.3 and 0.31, and is inset by 0.005 at
// its top and bottom.
views.get("btn_send").vw.setLeft((int)((width * .01) - 0));
views.get("btn_send").vw.setWidth((int)((width * .3) - ((width * .01))));
views.get("btn_send").vw.setTop((int)((height * .555) - 0));
views.get("btn_send").vw.setHeight((int)((height * .645) - ((height * .555))));
views.get("lbl_date_pre").vw.setLeft((int)((width * .1) - 0));
views.get("lbl_date_pre").vw.setWidth((int)((width * .9) - ((width * .1))));
views.get("lbl_date_pre").vw.setTop((int)((height * .85) - 0));
views.get("lbl_date_pre").vw.setHeight((int)((height * .95) - ((height * .85))));
}
}
