/*
 * Lays out one screen by first scaling every view in the map at a 0.3 rate, then giving each named
 * view fixed fractions of the given width and height. The explicit bounds come after scaling, so
 * they set the final position and size of each named view. The first group of views forms a
 * header, a scroll area, a strip below it and a footer row. panel_filter then covers the whole
 * area, and the remaining views form stacked rows at set height fractions. Every key must be
 * present, or get returns null and the .vw access throws.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_check {
/**
 * Sizes are right minus left in double, truncated by the int cast. Because left and width are
 * truncated separately, the resulting right edge can land one pixel short of the truncated right
 * coordinate.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// l_b_sp and co_hsb share one rectangle, 0.02 to 0.53 of the width and 0.01 to 0.09 of the height.
// It lies inside lbl_list_dar's 0 to 0.095 band.
views.get("l_b_sp").vw.setLeft((int)((0.02d * width)));
views.get("l_b_sp").vw.setWidth((int)((0.53d * width) - ((0.02d * width))));
views.get("l_b_sp").vw.setTop((int)((0.01d * height)));
views.get("l_b_sp").vw.setHeight((int)((0.09d * height) - ((0.01d * height))));
views.get("co_hsb").vw.setLeft((int)((0.02d * width)));
views.get("co_hsb").vw.setWidth((int)((0.53d * width) - ((0.02d * width))));
views.get("co_hsb").vw.setTop((int)((0.01d * height)));
views.get("co_hsb").vw.setHeight((int)((0.09d * height) - ((0.01d * height))));
views.get("lbl_list_dar").vw.setLeft((int)((0d * width)));
views.get("lbl_list_dar").vw.setWidth((int)((1d * width) - ((0d * width))));
views.get("lbl_list_dar").vw.setTop((int)((0d * height)));
views.get("lbl_list_dar").vw.setHeight((int)((0.095d * height) - ((0d * height))));
// sv1 runs from 0.105 to 0.82 of the height with a 0.005 side margin. lbl_mab fills 0.82 to 0.9,
// and lbl_back spans 0.1 to 0.895 at full width, covering the same range as both.
views.get("sv1").vw.setLeft((int)((0.005d * width)));
views.get("sv1").vw.setWidth((int)((0.995d * width) - ((0.005d * width))));
views.get("sv1").vw.setTop((int)((0.105d * height)));
views.get("sv1").vw.setHeight((int)((0.82d * height) - ((0.105d * height))));
views.get("lbl_mab").vw.setLeft((int)((0d * width)));
views.get("lbl_mab").vw.setWidth((int)((1d * width) - ((0d * width))));
views.get("lbl_mab").vw.setTop((int)((0.82d * height)));
views.get("lbl_mab").vw.setHeight((int)((0.9d * height) - ((0.82d * height))));
views.get("lbl_back").vw.setLeft((int)((0d * width)));
views.get("lbl_back").vw.setWidth((int)((1d * width) - ((0d * width))));
views.get("lbl_back").vw.setTop((int)((0.1d * height)));
views.get("lbl_back").vw.setHeight((int)((0.895d * height) - ((0.1d * height))));
views.get("lbl_foter").vw.setLeft((int)((0d * width)));
views.get("lbl_foter").vw.setWidth((int)((1d * width) - ((0d * width))));
views.get("lbl_foter").vw.setTop((int)((0.9d * height)));
views.get("lbl_foter").vw.setHeight((int)((1d * height) - ((0.9d * height))));
// cbl_ghabl's width reduces to 0.08 of the height, equal to its 0.91 to 0.99 height, so it stays
// square at any aspect ratio. At 720x1280 both sides are (int)102.4 = 102.
views.get("cbl_ghabl").vw.setLeft((int)((0.01d * width)));
views.get("cbl_ghabl").vw.setWidth((int)((0.01d * width) + (0.08d * height) - ((0.01d * width))));
views.get("cbl_ghabl").vw.setTop((int)((0.91d * height)));
views.get("cbl_ghabl").vw.setHeight((int)((0.99d * height) - ((0.91d * height))));
// cbl_kol, cbl_as and cbl_now are equal slots, each 0.1 of the width, spanning 0.15 to 0.45.
// cbl_next then starts at 0.45 with the same height-based square size as cbl_ghabl.
views.get("cbl_kol").vw.setLeft((int)((0.15d * width)));
views.get("cbl_kol").vw.setWidth((int)((0.25d * width) - ((0.15d * width))));
views.get("cbl_kol").vw.setTop((int)((0.91d * height)));
views.get("cbl_kol").vw.setHeight((int)((0.99d * height) - ((0.91d * height))));
views.get("cbl_as").vw.setLeft((int)((0.25d * width)));
views.get("cbl_as").vw.setWidth((int)((0.35d * width) - ((0.25d * width))));
views.get("cbl_as").vw.setTop((int)((0.91d * height)));
views.get("cbl_as").vw.setHeight((int)((0.99d * height) - ((0.91d * height))));
views.get("cbl_now").vw.setLeft((int)((0.35d * width)));
views.get("cbl_now").vw.setWidth((int)((0.45d * width) - ((0.35d * width))));
views.get("cbl_now").vw.setTop((int)((0.91d * height)));
views.get("cbl_now").vw.setHeight((int)((0.99d * height) - ((0.91d * height))));
views.get("cbl_next").vw.setLeft((int)((0.45d * width)));
views.get("cbl_next").vw.setWidth((int)((0.45d * width) + (0.08d * height) - ((0.45d * width))));
views.get("cbl_next").vw.setTop((int)((0.91d * height)));
views.get("cbl_next").vw.setHeight((int)((0.99d * height) - ((0.91d * height))));
// panel_filter gets the full width and height. lbl_title_pan takes the top 0.1 with a 0.01 margin
// on each side.
views.get("panel_filter").vw.setLeft((int)((0d * width)));
views.get("panel_filter").vw.setWidth((int)((1d * width) - ((0d * width))));
views.get("panel_filter").vw.setTop((int)((0d * height)));
views.get("panel_filter").vw.setHeight((int)((1d * height) - ((0d * height))));
views.get("lbl_title_pan").vw.setLeft((int)((0.01d * width)));
views.get("lbl_title_pan").vw.setWidth((int)((0.99d * width) - ((0.01d * width))));
views.get("lbl_title_pan").vw.setTop((int)((0d * height)));
views.get("lbl_title_pan").vw.setHeight((int)((0.1d * height) - ((0d * height))));
// The 0.15 to 0.23 row runs right to left: lbl_as 0.75-0.99, lbl_date_as 0.43-0.75, lbl_ta
// 0.33-0.43, lbl_date_ta 0.01-0.33. Each view starts where its neighbour ends.
views.get("lbl_as").vw.setLeft((int)((0.75d * width)));
views.get("lbl_as").vw.setWidth((int)((0.99d * width) - ((0.75d * width))));
views.get("lbl_as").vw.setTop((int)((0.15d * height)));
views.get("lbl_as").vw.setHeight((int)((0.23d * height) - ((0.15d * height))));
views.get("lbl_date_as").vw.setLeft((int)((0.43d * width)));
views.get("lbl_date_as").vw.setWidth((int)((0.75d * width) - ((0.43d * width))));
views.get("lbl_date_as").vw.setTop((int)((0.15d * height)));
views.get("lbl_date_as").vw.setHeight((int)((0.23d * height) - ((0.15d * height))));
views.get("lbl_ta").vw.setLeft((int)((0.33d * width)));
views.get("lbl_ta").vw.setWidth((int)((0.43d * width) - ((0.33d * width))));
views.get("lbl_ta").vw.setTop((int)((0.15d * height)));
views.get("lbl_ta").vw.setHeight((int)((0.23d * height) - ((0.15d * height))));
views.get("lbl_date_ta").vw.setLeft((int)((0.01d * width)));
views.get("lbl_date_ta").vw.setWidth((int)((0.33d * width) - ((0.01d * width))));
views.get("lbl_date_ta").vw.setTop((int)((0.15d * height)));
views.get("lbl_date_ta").vw.setHeight((int)((0.23d * height) - ((0.15d * height))));
// The 0.28 to 0.36 row holds txt_mab_as at 0.55-0.99, lbl_mab_ta at 0.45-0.55 and txt_mab_ta at
// 0.01-0.45. The 0.36 to 0.43 row beneath is split into halves between lbl_mab_as_v and
// lbl_mab_ta_v.
views.get("txt_mab_as").vw.setLeft((int)((0.55d * width)));
views.get("txt_mab_as").vw.setWidth((int)((0.99d * width) - ((0.55d * width))));
views.get("txt_mab_as").vw.setTop((int)((0.28d * height)));
views.get("txt_mab_as").vw.setHeight((int)((0.36d * height) - ((0.28d * height))));
views.get("lbl_mab_as_v").vw.setLeft((int)((0.5d * width)));
views.get("lbl_mab_as_v").vw.setWidth((int)((1d * width) - ((0.5d * width))));
views.get("lbl_mab_as_v").vw.setTop((int)((0.36d * height)));
views.get("lbl_mab_as_v").vw.setHeight((int)((0.43d * height) - ((0.36d * height))));
views.get("lbl_mab_ta_v").vw.setLeft((int)((0d * width)));
views.get("lbl_mab_ta_v").vw.setWidth((int)((0.5d * width) - ((0d * width))));
views.get("lbl_mab_ta_v").vw.setTop((int)((0.36d * height)));
views.get("lbl_mab_ta_v").vw.setHeight((int)((0.43d * height) - ((0.36d * height))));
views.get("lbl_mab_ta").vw.setLeft((int)((0.45d * width)));
views.get("lbl_mab_ta").vw.setWidth((int)((0.55d * width) - ((0.45d * width))));
views.get("lbl_mab_ta").vw.setTop((int)((0.28d * height)));
views.get("lbl_mab_ta").vw.setHeight((int)((0.36d * height) - ((0.28d * height))));
views.get("txt_mab_ta").vw.setLeft((int)((0.01d * width)));
views.get("txt_mab_ta").vw.setWidth((int)((0.45d * width) - ((0.01d * width))));
views.get("txt_mab_ta").vw.setTop((int)((0.28d * height)));
views.get("txt_mab_ta").vw.setHeight((int)((0.36d * height) - ((0.28d * height))));
views.get("txt_ckeck_no").vw.setLeft((int)((0.05d * width)));
views.get("txt_ckeck_no").vw.setWidth((int)((0.95d * width) - ((0.05d * width))));
views.get("txt_ckeck_no").vw.setTop((int)((0.47d * height)));
views.get("txt_ckeck_no").vw.setHeight((int)((0.55d * height) - ((0.47d * height))));
// lbl_type takes 0.75 to 0.99 of the 0.6 to 0.68 row. To its left, l_b_sp2 and spin_type_check
// share the same 0.01 to 0.75 rectangle.
views.get("lbl_type").vw.setLeft((int)((0.75d * width)));
views.get("lbl_type").vw.setWidth((int)((0.99d * width) - ((0.75d * width))));
views.get("lbl_type").vw.setTop((int)((0.6d * height)));
views.get("lbl_type").vw.setHeight((int)((0.68d * height) - ((0.6d * height))));
views.get("l_b_sp2").vw.setLeft((int)((0.01d * width)));
views.get("l_b_sp2").vw.setWidth((int)((0.75d * width) - ((0.01d * width))));
views.get("l_b_sp2").vw.setTop((int)((0.6d * height)));
views.get("l_b_sp2").vw.setHeight((int)((0.68d * height) - ((0.6d * height))));
views.get("spin_type_check").vw.setLeft((int)((0.01d * width)));
views.get("spin_type_check").vw.setWidth((int)((0.75d * width) - ((0.01d * width))));
views.get("spin_type_check").vw.setTop((int)((0.6d * height)));
views.get("spin_type_check").vw.setHeight((int)((0.68d * height) - ((0.6d * height))));
// img_filt's width reduces to 0.07 of the height while its height is 0.08, so it is slightly
// taller than wide.
views.get("img_filt").vw.setLeft((int)((0.01d * width)));
views.get("img_filt").vw.setWidth((int)((0.01d * width) + (0.07d * height) - ((0.01d * width))));
views.get("img_filt").vw.setTop((int)((0.71d * height)));
views.get("img_filt").vw.setHeight((int)((0.79d * height) - ((0.71d * height))));
// btn_update is pinned to a right edge at 0.99 of the width and reaches 0.09 of the height to the
// left, matching its 0.7 to 0.79 height. At 720x1280 its left is (int)597.6 = 597, and its width
// and height are both 115.
views.get("btn_update").vw.setLeft((int)((0.99d * width) - (0.09d * height)));
views.get("btn_update").vw.setWidth((int)((0.99d * width) - ((0.99d * width) - (0.09d * height))));
views.get("btn_update").vw.setTop((int)((0.7d * height)));
views.get("btn_update").vw.setHeight((int)((0.79d * height) - ((0.7d * height))));
// btn_filter (0.01-0.44), btn_reset (0.46-0.73) and btn_close (0.75-0.99) form one row from 0.9 to
// 0.98, with 0.02 of the width between neighbours. This band overlaps the cbl_ row's coordinates.
views.get("btn_filter").vw.setLeft((int)((0.01d * width)));
views.get("btn_filter").vw.setWidth((int)((0.44d * width) - ((0.01d * width))));
views.get("btn_filter").vw.setTop((int)((0.9d * height)));
views.get("btn_filter").vw.setHeight((int)((0.98d * height) - ((0.9d * height))));
views.get("btn_reset").vw.setLeft((int)((0.46d * width)));
views.get("btn_reset").vw.setWidth((int)((0.73d * width) - ((0.46d * width))));
views.get("btn_reset").vw.setTop((int)((0.9d * height)));
views.get("btn_reset").vw.setHeight((int)((0.98d * height) - ((0.9d * height))));
views.get("btn_close").vw.setLeft((int)((0.75d * width)));
views.get("btn_close").vw.setWidth((int)((0.99d * width) - ((0.75d * width))));
views.get("btn_close").vw.setTop((int)((0.9d * height)));
views.get("btn_close").vw.setHeight((int)((0.98d * height) - ((0.9d * height))));
// lbl_disc spans the full width from 0.71 to 0.88, overlapping the rows of img_filt and
// btn_update.
views.get("lbl_disc").vw.setLeft((int)((0d * width)));
views.get("lbl_disc").vw.setWidth((int)((1d * width) - ((0d * width))));
views.get("lbl_disc").vw.setTop((int)((0.71d * height)));
views.get("lbl_disc").vw.setHeight((int)((0.88d * height) - ((0.71d * height))));
// txt_h takes the left half and btn_add takes 0.51 to 0.9, both in the 0.1 to 0.2 band.
views.get("txt_h").vw.setLeft((int)((0d * width)));
views.get("txt_h").vw.setWidth((int)((0.5d * width) - ((0d * width))));
views.get("txt_h").vw.setTop((int)((0.1d * height)));
views.get("txt_h").vw.setHeight((int)((0.2d * height) - ((0.1d * height))));
views.get("btn_add").vw.setLeft((int)((0.51d * width)));
views.get("btn_add").vw.setWidth((int)((0.9d * width) - ((0.51d * width))));
views.get("btn_add").vw.setTop((int)((0.1d * height)));
views.get("btn_add").vw.setHeight((int)((0.2d * height) - ((0.1d * height))));
}
}
