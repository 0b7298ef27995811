/*
 * Lays out a table row after a 0.3 scale pass. A background view fills the whole parent, and four
 * cells tile the width from right to left: date at 0.85–0.995, description at 0.4–0.85, amount at
 * 0.2–0.4 and balance at 0–0.2.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_item_pdf {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("lbl_back").vw.setLeft((int)(0*width));
views.get("lbl_back").vw.setWidth((int)(1*width-0*width));
views.get("lbl_back").vw.setTop((int)(0*height));
views.get("lbl_back").vw.setHeight((int)(1*height-0*height));
views.get("e_lbl_date").vw.setLeft((int)(0.85*width));
views.get("e_lbl_date").vw.setWidth((int)(0.995*width-0.85*width));
// Every cell is inset by 0.005 of the height at the top and bottom. At height 200 that gives top 1
// and height (int)(199 - 1) = 198.
views.get("e_lbl_date").vw.setTop((int)(0.005*height));
views.get("e_lbl_date").vw.setHeight((int)(0.995*height-0.005*height));
views.get("e_lbl_sharh").vw.setLeft((int)(0.4*width));
views.get("e_lbl_sharh").vw.setWidth((int)(0.85*width-0.4*width));
views.get("e_lbl_sharh").vw.setTop((int)(0.005*height));
views.get("e_lbl_sharh").vw.setHeight((int)(0.995*height-0.005*height));
views.get("e_lbl_mab").vw.setLeft((int)(0.2*width));
views.get("e_lbl_mab").vw.setWidth((int)(0.4*width-0.2*width));
views.get("e_lbl_mab").vw.setTop((int)(0.005*height));
views.get("e_lbl_mab").vw.setHeight((int)(0.995*height-0.005*height));
views.get("e_lbl_mande").vw.setLeft((int)(0*width));
views.get("e_lbl_mande").vw.setWidth((int)(0.2*width-0*width));
views.get("e_lbl_mande").vw.setTop((int)(0.005*height));
views.get("e_lbl_mande").vw.setHeight((int)(0.995*height-0.005*height));
}
}
