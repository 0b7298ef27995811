/*
 * Lays out a payment item after a 0.3 scale pass, as fractions of the width and height. A thin
 * line runs down the right edge. Date and time share the band at 0.02–0.26, the amount labels use
 * 0.28–0.53, and four labels split the band at 0.53–0.77. A status view fills the bottom from
 * 0.78.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_item_par {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The line is 1.5% of the width, about 6 px at width 400, and runs the full height.
views.get("lbl_line_r").vw.setLeft((int)(0.985*width));
views.get("lbl_line_r").vw.setWidth((int)(1*width-0.985*width));
views.get("lbl_line_r").vw.setTop((int)(0*height));
views.get("lbl_line_r").vw.setHeight((int)(1*height-0*height));
views.get("lbl_date").vw.setLeft((int)(0.5*width));
views.get("lbl_date").vw.setWidth((int)(0.98*width-0.5*width));
views.get("lbl_date").vw.setTop((int)(0.02*height));
views.get("lbl_date").vw.setHeight((int)(0.26*height-0.02*height));
views.get("lbl_time").vw.setLeft((int)(0.02*width));
views.get("lbl_time").vw.setWidth((int)(0.5*width-0.02*width));
views.get("lbl_time").vw.setTop((int)(0.02*height));
views.get("lbl_time").vw.setHeight((int)(0.26*height-0.02*height));
views.get("lbl_mab").vw.setLeft((int)(0.22*width));
views.get("lbl_mab").vw.setWidth((int)(0.65*width-0.22*width));
views.get("lbl_mab").vw.setTop((int)(0.28*height));
views.get("lbl_mab").vw.setHeight((int)(0.53*height-0.28*height));
views.get("lbl_desc_mab").vw.setLeft((int)(0.65*width));
views.get("lbl_desc_mab").vw.setWidth((int)(0.98*width-0.65*width));
views.get("lbl_desc_mab").vw.setTop((int)(0.28*height));
views.get("lbl_desc_mab").vw.setHeight((int)(0.53*height-0.28*height));
// The left is at -0.15 of the width and the width is 0.3 of it, so the view is centred on the left
// edge. At width 400 the left is -60 and the width is 120, so only 60 px show. Its bottom is 0.52,
// one hundredth above its neighbours.
views.get("lbl_reyal").vw.setLeft((int)((0)-(0.15)*width));
views.get("lbl_reyal").vw.setWidth((int)((0.15)*width -((0)-(0.15)*width)));
views.get("lbl_reyal").vw.setTop((int)(0.28*height));
views.get("lbl_reyal").vw.setHeight((int)(0.52*height-0.28*height));
// These four labels tile the band from right to left at 0.75–0.99, 0.48–0.75, 0.28–0.48 and
// 0.01–0.28.
views.get("lbl_sh").vw.setLeft((int)(0.75*width));
views.get("lbl_sh").vw.setWidth((int)(0.99*width-0.75*width));
views.get("lbl_sh").vw.setTop((int)(0.53*height));
views.get("lbl_sh").vw.setHeight((int)(0.77*height-0.53*height));
views.get("lbl_shen").vw.setLeft((int)(0.48*width));
views.get("lbl_shen").vw.setWidth((int)(0.75*width-0.48*width));
views.get("lbl_shen").vw.setTop((int)(0.53*height));
views.get("lbl_shen").vw.setHeight((int)(0.77*height-0.53*height));
views.get("lbl_pey").vw.setLeft((int)(0.28*width));
views.get("lbl_pey").vw.setWidth((int)(0.48*width-0.28*width));
views.get("lbl_pey").vw.setTop((int)(0.53*height));
views.get("lbl_pey").vw.setHeight((int)(0.77*height-0.53*height));
views.get("lbl_peyg").vw.setLeft((int)(0.01*width));
views.get("lbl_peyg").vw.setWidth((int)(0.28*width-0.01*width));
views.get("lbl_peyg").vw.setTop((int)(0.53*height));
views.get("lbl_peyg").vw.setHeight((int)(0.77*height-0.53*height));
views.get("lbl_status").vw.setLeft((int)(0*width));
views.get("lbl_status").vw.setWidth((int)(0.985*width-0*width));
views.get("lbl_status").vw.setTop((int)(0.78*height));
// The bottom is at 1.01 of the height, so the status view runs 1% past the parent's lower edge.
views.get("lbl_status").vw.setHeight((int)(1.01*height-0.78*height));
}
}
