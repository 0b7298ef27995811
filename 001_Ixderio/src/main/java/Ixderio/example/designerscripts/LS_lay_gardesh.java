/*
 * Sets the final position and size of every named view on one screen as fractions of the current
 * width and height, after the library scaling pass. Each view gets its left and top from a start
 * fraction, and its width and height from a far-edge fraction minus that start, cast to int
 * separately. Views are looked up by name in the shared map, so each name used here must be a key
 * there; a missing one makes get return null and the .vw access throw NullPointerException. The
 * calls run strictly in order, so a view positioned twice keeps its later bounds.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_gardesh
{
	/**
	 * Every fraction is applied to width or height in pixels. For a 480x800 area, spin_hsb gets
	 * left (int)(0.02*480) = 9 and width (int)(240 - 9.6) = 230, so left plus width reaches 239
	 * rather than 240. Truncating each value separately can leave one-pixel gaps like this.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    // The rate is set before scaleAll, and scaleAll runs before any explicit bounds, so the
    // fractional bounds assigned below are what these views end with.
    LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);
    // The background spans 0 to 1 of both width and height; panel_filter, further down, gets
    // exactly the same full-area bounds.
    views.get("panel_back").vw.setLeft((int)((0) * (width) ));
    views.get("panel_back").vw.setWidth((int)((1d) * (width) - (0) * (width) ));
    views.get("panel_back").vw.setTop((int)((0) * (height) ));
    views.get("panel_back").vw.setHeight((int)((1d) * (height) - (0) * (height) ));
    // spin_hsb and l_b_sp share the band from 0.5% to 8.5% of the height and differ only in left
    // offset (0.02 against 0.024 of the width). They lie almost on top of each other inside the
    // lbl_back_spiner strip, which covers the full width and the top 9% of the height.
    views.get("spin_hsb").vw.setLeft((int)((0.02d) * (width) ));
    views.get("spin_hsb").vw.setWidth((int)((0.5d) * (width) - (0.02d) * (width) ));
    views.get("spin_hsb").vw.setTop((int)((0.005d) * (height) ));
    views.get("spin_hsb").vw.setHeight((int)((0.085d) * (height) - (0.005d) * (height) ));
    views.get("l_b_sp").vw.setLeft((int)((0.024d) * (width) ));
    views.get("l_b_sp").vw.setWidth((int)((0.5d) * (width) - (0.024d) * (width) ));
    views.get("l_b_sp").vw.setTop((int)((0.005d) * (height) ));
    views.get("l_b_sp").vw.setHeight((int)((0.085d) * (height) - (0.005d) * (height) ));
    views.get("lbl_back_spiner").vw.setLeft((int)((0) * (width) ));
    views.get("lbl_back_spiner").vw.setWidth((int)((1d) * (width) - (0) * (width) ));
    views.get("lbl_back_spiner").vw.setTop((int)((0) * (height) ));
    views.get("lbl_back_spiner").vw.setHeight((int)((0.09d) * (height) - (0) * (height) ));
    // sv1 fills the band between the header strip, which ends at 0.09 of the height, and the
    // footer, which starts at 0.91, so the three bands tile the full height.
    views.get("sv1").vw.setLeft((int)((0) * (width) ));
    views.get("sv1").vw.setWidth((int)((1d) * (width) - (0) * (width) ));
    views.get("sv1").vw.setTop((int)((0.09d) * (height) ));
    views.get("sv1").vw.setHeight((int)((0.91d) * (height) - (0.09d) * (height) ));
    // This button is anchored by its right edge at 98% of the width and sized from the height:
    // left = 0.98w - 0.11h, and width and height are both 0.11h, giving a square. For 480x800,
    // left is about 382 and each side about 88 before truncation. This view is placed again
    // further down, and those later calls decide its final bounds.
    views.get("btn_update").vw.setLeft((int)((0.98d) * (width) - (0.11d) * (height) ));
    views.get("btn_update").vw.setWidth((int)((0.98d) * (width) - ((0.98d) * (width) - (0.11d) * (height)) ));
    views.get("btn_update").vw.setTop((int)((0.78d) * (height) ));
    views.get("btn_update").vw.setHeight((int)((0.89d) * (height) - (0.78d) * (height) ));
    // The footer band runs from 91% to 100% of the height, and the controls in the row below sit
    // inside it at 92% to 99%.
    views.get("lbl_foter").vw.setLeft((int)((0) * (width) ));
    views.get("lbl_foter").vw.setWidth((int)((1d) * (width) - (0) * (width) ));
    views.get("lbl_foter").vw.setTop((int)((0.91d) * (height) ));
    views.get("lbl_foter").vw.setHeight((int)((1d) * (height) - (0.91d) * (height) ));
    // cbl_ghabl and cbl_next take a width of 0.07h to match their 0.07h height, so they stay
    // square at any aspect ratio. The +0.01w and -0.01w terms cancel, but floating-point
    // truncation can leave the side one pixel short. cbl_kol, cbl_as and cbl_now each take 10% of
    // the width instead, edge to edge from 0.15 to 0.45, and cbl_next starts where cbl_now ends.
    views.get("cbl_ghabl").vw.setLeft((int)((0.01d) * (width) ));
    views.get("cbl_ghabl").vw.setWidth((int)((0.01d) * (width) + (0.07d) * (height) - (0.01d) * (width) ));
    views.get("cbl_ghabl").vw.setTop((int)((0.92d) * (height) ));
    views.get("cbl_ghabl").vw.setHeight((int)((0.99d) * (height) - (0.92d) * (height) ));
    views.get("cbl_kol").vw.setLeft((int)((0.15d) * (width) ));
    views.get("cbl_kol").vw.setWidth((int)((0.25d) * (width) - (0.15d) * (width) ));
    views.get("cbl_kol").vw.setTop((int)((0.92d) * (height) ));
    views.get("cbl_kol").vw.setHeight((int)((0.99d) * (height) - (0.92d) * (height) ));
    views.get("cbl_as").vw.setLeft((int)((0.25d) * (width) ));
    views.get("cbl_as").vw.setWidth((int)((0.35d) * (width) - (0.25d) * (width) ));
    views.get("cbl_as").vw.setTop((int)((0.92d) * (height) ));
    views.get("cbl_as").vw.setHeight((int)((0.99d) * (height) - (0.92d) * (height) ));
    views.get("cbl_now").vw.setLeft((int)((0.35d) * (width) ));
    views.get("cbl_now").vw.setWidth((int)((0.45d) * (width) - (0.35d) * (width) ));
    views.get("cbl_now").vw.setTop((int)((0.92d) * (height) ));
    views.get("cbl_now").vw.setHeight((int)((0.99d) * (height) - (0.92d) * (height) ));
    views.get("cbl_next").vw.setLeft((int)((0.45d) * (width) ));
    views.get("cbl_next").vw.setWidth((int)((0.45d) * (width) + (0.07d) * (height) - (0.45d) * (width) ));
    views.get("cbl_next").vw.setTop((int)((0.92d) * (height) ));
    views.get("cbl_next").vw.setHeight((int)((0.99d) * (height) - (0.92d) * (height) ));
    // The controls from here are laid out in rows: the title at 1–10% of the height, then rows at
    // 15–23%, 28–36%, 37–46% and 47–55%. Each row is split into columns that meet edge to edge,
    // for example 0.01–0.33, 0.33–0.43, 0.43–0.75 and 0.75–0.99 in the first row.
    views.get("lbl_title_pan").vw.setLeft((int)((0.01d) * (width) ));
    views.get("lbl_title_pan").vw.setWidth((int)((0.99d) * (width) - (0.01d) * (width) ));
    views.get("lbl_title_pan").vw.setTop((int)((0.01d) * (height) ));
    views.get("lbl_title_pan").vw.setHeight((int)((0.1d) * (height) - (0.01d) * (height) ));
    views.get("lbl_as").vw.setLeft((int)((0.75d) * (width) ));
    views.get("lbl_as").vw.setWidth((int)((0.99d) * (width) - (0.75d) * (width) ));
    views.get("lbl_as").vw.setTop((int)((0.15d) * (height) ));
    views.get("lbl_as").vw.setHeight((int)((0.23d) * (height) - (0.15d) * (height) ));
    views.get("lbl_date_as").vw.setLeft((int)((0.43d) * (width) ));
    views.get("lbl_date_as").vw.setWidth((int)((0.75d) * (width) - (0.43d) * (width) ));
    views.get("lbl_date_as").vw.setTop((int)((0.15d) * (height) ));
    views.get("lbl_date_as").vw.setHeight((int)((0.23d) * (height) - (0.15d) * (height) ));
    views.get("lbl_ta").vw.setLeft((int)((0.33d) * (width) ));
    views.get("lbl_ta").vw.setWidth((int)((0.43d) * (width) - (0.33d) * (width) ));
    views.get("lbl_ta").vw.setTop((int)((0.15d) * (height) ));
    views.get("lbl_ta").vw.setHeight((int)((0.23d) * (height) - (0.15d) * (height) ));
    views.get("lbl_date_ta").vw.setLeft((int)((0.01d) * (width) ));
    views.get("lbl_date_ta").vw.setWidth((int)((0.33d) * (width) - (0.01d) * (width) ));
    views.get("lbl_date_ta").vw.setTop((int)((0.15d) * (height) ));
    views.get("lbl_date_ta").vw.setHeight((int)((0.23d) * (height) - (0.15d) * (height) ));
    // Two inputs flank the narrow lbl_mab_ta column, giving 0.01–0.45, 0.45–0.55 and 0.55–0.99 of
    // the width. The value labels in the next row split the full width exactly at its midpoint.
    views.get("txt_mab_as").vw.setLeft((int)((0.55d) * (width) ));
    views.get("txt_mab_as").vw.setWidth((int)((0.99d) * (width) - (0.55d) * (width) ));
    views.get("txt_mab_as").vw.setTop((int)((0.28d) * (height) ));
    views.get("txt_mab_as").vw.setHeight((int)((0.36d) * (height) - (0.28d) * (height) ));
    views.get("lbl_mab_as_v").vw.setLeft((int)((0.5d) * (width) ));
    views.get("lbl_mab_as_v").vw.setWidth((int)((1d) * (width) - (0.5d) * (width) ));
    views.get("lbl_mab_as_v").vw.setTop((int)((0.37d) * (height) ));
    views.get("lbl_mab_as_v").vw.setHeight((int)((0.46d) * (height) - (0.37d) * (height) ));
    views.get("lbl_mab_ta_v").vw.setLeft((int)((0) * (width) ));
    views.get("lbl_mab_ta_v").vw.setWidth((int)((0.5d) * (width) - (0) * (width) ));
    views.get("lbl_mab_ta_v").vw.setTop((int)((0.37d) * (height) ));
    views.get("lbl_mab_ta_v").vw.setHeight((int)((0.46d) * (height) - (0.37d) * (height) ));
    views.get("lbl_mab_ta").vw.setLeft((int)((0.45d) * (width) ));
    views.get("lbl_mab_ta").vw.setWidth((int)((0.55d) * (width) - (0.45d) * (width) ));
    views.get("lbl_mab_ta").vw.setTop((int)((0.28d) * (height) ));
    views.get("lbl_mab_ta").vw.setHeight((int)((0.36d) * (height) - (0.28d) * (height) ));
    views.get("txt_mab_ta").vw.setLeft((int)((0.01d) * (width) ));
    views.get("txt_mab_ta").vw.setWidth((int)((0.45d) * (width) - (0.01d) * (width) ));
    views.get("txt_mab_ta").vw.setTop((int)((0.28d) * (height) ));
    views.get("txt_mab_ta").vw.setHeight((int)((0.36d) * (height) - (0.28d) * (height) ));
    views.get("lbl_type").vw.setLeft((int)((0.75d) * (width) ));
    views.get("lbl_type").vw.setWidth((int)((0.99d) * (width) - (0.75d) * (width) ));
    views.get("lbl_type").vw.setTop((int)((0.47d) * (height) ));
    views.get("lbl_type").vw.setHeight((int)((0.55d) * (height) - (0.47d) * (height) ));
    // lb_sp_type_asnad and spin_type_sanad get identical bounds, so both occupy one rectangle
    // beside lbl_type.
    views.get("lb_sp_type_asnad").vw.setLeft((int)((0.01d) * (width) ));
    views.get("lb_sp_type_asnad").vw.setWidth((int)((0.75d) * (width) - (0.01d) * (width) ));
    views.get("lb_sp_type_asnad").vw.setTop((int)((0.47d) * (height) ));
    views.get("lb_sp_type_asnad").vw.setHeight((int)((0.55d) * (height) - (0.47d) * (height) ));
    views.get("spin_type_sanad").vw.setLeft((int)((0.01d) * (width) ));
    views.get("spin_type_sanad").vw.setWidth((int)((0.75d) * (width) - (0.01d) * (width) ));
    views.get("spin_type_sanad").vw.setTop((int)((0.47d) * (height) ));
    views.get("spin_type_sanad").vw.setHeight((int)((0.55d) * (height) - (0.47d) * (height) ));
    views.get("lbl_desc1").vw.setLeft((int)((0.01d) * (width) ));
    views.get("lbl_desc1").vw.setWidth((int)((0.99d) * (width) - (0.01d) * (width) ));
    views.get("lbl_desc1").vw.setTop((int)((0.56d) * (height) ));
    views.get("lbl_desc1").vw.setHeight((int)((0.71d) * (height) - (0.56d) * (height) ));
    // btn_filt is a square of side 0.08h at 1% from the left. Together with btn_update and btn_esh
    // below, it forms a column at 0.63–0.71, 0.725–0.795 and 0.81–0.89 of the height.
    views.get("btn_filt").vw.setLeft((int)((0.01d) * (width) ));
    views.get("btn_filt").vw.setWidth((int)((0.01d) * (width) + (0.08d) * (height) - (0.01d) * (width) ));
    views.get("btn_filt").vw.setTop((int)((0.81d) * (height) ));
    views.get("btn_filt").vw.setHeight((int)((0.89d) * (height) - (0.81d) * (height) ));
    // These calls run after the earlier btn_update block and replace all four of its values, so
    // the view ends as a 0.08h square at the left instead of the right-anchored 0.11h square.
    views.get("btn_update").vw.setLeft((int)((0.01d) * (width) ));
    views.get("btn_update").vw.setWidth((int)((0.01d) * (width) + (0.08d) * (height) - (0.01d) * (width) ));
    views.get("btn_update").vw.setTop((int)((0.63d) * (height) ));
    views.get("btn_update").vw.setHeight((int)((0.71d) * (height) - (0.63d) * (height) ));
    views.get("btn_esh").vw.setLeft((int)((0.01d) * (width) ));
    views.get("btn_esh").vw.setWidth((int)((0.01d) * (width) + (0.07d) * (height) - (0.01d) * (width) ));
    views.get("btn_esh").vw.setTop((int)((0.725d) * (height) ));
    views.get("btn_esh").vw.setHeight((int)((0.795d) * (height) - (0.725d) * (height) ));
    // The bottom row sits at 91–99% of the height: btn_filter at 0.01–0.44, btn_reset at 0.46–0.73
    // and btn_close at 0.75–0.99 of the width, with a 2% gap between neighbours.
    views.get("btn_filter").vw.setLeft((int)((0.01d) * (width) ));
    views.get("btn_filter").vw.setWidth((int)((0.44d) * (width) - (0.01d) * (width) ));
    views.get("btn_filter").vw.setTop((int)((0.91d) * (height) ));
    views.get("btn_filter").vw.setHeight((int)((0.99d) * (height) - (0.91d) * (height) ));
    views.get("btn_reset").vw.setLeft((int)((0.46d) * (width) ));
    views.get("btn_reset").vw.setWidth((int)((0.73d) * (width) - (0.46d) * (width) ));
    views.get("btn_reset").vw.setTop((int)((0.91d) * (height) ));
    views.get("btn_reset").vw.setHeight((int)((0.99d) * (height) - (0.91d) * (height) ));
    views.get("btn_close").vw.setLeft((int)((0.75d) * (width) ));
    views.get("btn_close").vw.setWidth((int)((0.99d) * (width) - (0.75d) * (width) ));
    views.get("btn_close").vw.setTop((int)((0.91d) * (height) ));
    views.get("btn_close").vw.setHeight((int)((0.99d) * (height) - (0.91d) * (height) ));
    views.get("lbl_disc").vw.setLeft((int)((0.03d) * (width) ));
    views.get("lbl_disc").vw.setWidth((int)((0.97d) * (width) - (0.03d) * (width) ));
    views.get("lbl_disc").vw.setTop((int)((0.71d) * (height) ));
    views.get("lbl_disc").vw.setHeight((int)((0.88d) * (height) - (0.71d) * (height) ));
    views.get("panel_filter").vw.setLeft((int)((0) * (width) ));
    views.get("panel_filter").vw.setWidth((int)((1d) * (width) - (0) * (width) ));
    views.get("panel_filter").vw.setTop((int)((0) * (height) ));
    views.get("panel_filter").vw.setHeight((int)((1d) * (height) - (0) * (height) ));
    // txt_h and btn_add share the band from 10% to 20% of the height, split near the middle of the
    // width with a 1% gap. btn_add stops at 90% of the width.
    views.get("txt_h").vw.setLeft((int)((0) * (width) ));
    views.get("txt_h").vw.setWidth((int)((0.5d) * (width) - (0) * (width) ));
    views.get("txt_h").vw.setTop((int)((0.1d) * (height) ));
    views.get("txt_h").vw.setHeight((int)((0.2d) * (height) - (0.1d) * (height) ));
    views.get("btn_add").vw.setLeft((int)((0.51d) * (width) ));
    views.get("btn_add").vw.setWidth((int)((0.9d) * (width) - (0.51d) * (width) ));
    views.get("btn_add").vw.setTop((int)((0.1d) * (height) ));
    views.get("btn_add").vw.setHeight((int)((0.2d) * (height) - (0.1d) * (height) ));
}
}
