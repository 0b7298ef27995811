/*
 * Positions the views of a searchable list screen as fractions of width and height, after scaling,
 * in the same way as the other layout scripts. Bands run from top to bottom: a header strip, a
 * search row, a scrolling area with its backdrop, and a footer of paging controls. Each view is
 * fetched by name, so every name used must be present in the map or the .vw access throws
 * NullPointerException.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_hav
{
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
            LayoutBuilder.setScaleRate(0.3);
            LayoutBuilder.scaleAll(views);
            // The header strip takes the full width and the top 9% of the height; btn_sabt_new,
            // placed later, sits inside it at 0.5–8.5%.
            views.get("lbl_list_dar").vw.setLeft((int)((0) * (width) ));
            views.get("lbl_list_dar").vw.setWidth((int)((1d) * (width) - (0) * (width) ));
            views.get("lbl_list_dar").vw.setTop((int)((0) * (height) ));
            views.get("lbl_list_dar").vw.setHeight((int)((0.09d) * (height) - (0) * (height) ));
            // The button's width reduces to 0.09h, matching its 0.89h - 0.8h height, so it is
            // square. With a height of 800, each side is about 72 pixels.
            views.get("btn_update").vw.setLeft((int)((0.01d) * (width) ));
            views.get("btn_update").vw.setWidth((int)((0.01d) * (width) + (0.09d) * (height) - (0.01d) * (width) ));
            views.get("btn_update").vw.setTop((int)((0.8d) * (height) ));
            views.get("btn_update").vw.setHeight((int)((0.89d) * (height) - (0.8d) * (height) ));
            // l_b_sp and sp_type_search get identical bounds in the search row at 9.5–15% of the
            // height. txt_search_hav, beside them, reaches 15.5%, half a percent lower.
            views.get("l_b_sp").vw.setLeft((int)((0.005d) * (width) ));
            views.get("l_b_sp").vw.setWidth((int)((0.325d) * (width) - (0.005d) * (width) ));
            views.get("l_b_sp").vw.setTop((int)((0.095d) * (height) ));
            views.get("l_b_sp").vw.setHeight((int)((0.15d) * (height) - (0.095d) * (height) ));
            views.get("sp_type_search").vw.setLeft((int)((0.005d) * (width) ));
            views.get("sp_type_search").vw.setWidth((int)((0.325d) * (width) - (0.005d) * (width) ));
            views.get("sp_type_search").vw.setTop((int)((0.095d) * (height) ));
            views.get("sp_type_search").vw.setHeight((int)((0.15d) * (height) - (0.095d) * (height) ));
            views.get("txt_search_hav").vw.setLeft((int)((0.33d) * (width) ));
            views.get("txt_search_hav").vw.setWidth((int)((0.825d) * (width) - (0.33d) * (width) ));
            views.get("txt_search_hav").vw.setTop((int)((0.095d) * (height) ));
            views.get("txt_search_hav").vw.setHeight((int)((0.155d) * (height) - (0.095d) * (height) ));
            // This image takes its height from the width (0.08w), matching its 0.08w width, so it
            // stays square. It lies over the right end of txt_search_hav, from 0.745 to 0.825 of
            // the width. With a width of 480, each side is about 38 pixels, so on a tall screen it
            // can extend below the search row.
            views.get("img_zarehbin").vw.setLeft((int)((0.745d) * (width) ));
            views.get("img_zarehbin").vw.setWidth((int)((0.825d) * (width) - (0.745d) * (width) ));
            views.get("img_zarehbin").vw.setTop((int)((0.095d) * (height) ));
            views.get("img_zarehbin").vw.setHeight((int)((0.095d) * (height) + (0.08d) * (width) - (0.095d) * (height) ));
            views.get("btn_search").vw.setLeft((int)((0.83d) * (width) ));
            views.get("btn_search").vw.setWidth((int)((0.99d) * (width) - (0.83d) * (width) ));
            views.get("btn_search").vw.setTop((int)((0.095d) * (height) ));
            views.get("btn_search").vw.setHeight((int)((0.15d) * (height) - (0.095d) * (height) ));
            // sv1 spans 16–90% of the height. lbl_back surrounds it slightly at 15.5–90.5%, and
            // lbl_null sits in the middle band at 35–55%.
            views.get("sv1").vw.setLeft((int)((0.005d) * (width) ));
            views.get("sv1").vw.setWidth((int)((0.995d) * (width) - (0.005d) * (width) ));
            views.get("sv1").vw.setTop((int)((0.16d) * (height) ));
            views.get("sv1").vw.setHeight((int)((0.9d) * (height) - (0.16d) * (height) ));
            views.get("lbl_null").vw.setLeft((int)((0) * (width) ));
            views.get("lbl_null").vw.setWidth((int)((1d) * (width) - (0) * (width) ));
            views.get("lbl_null").vw.setTop((int)((0.35d) * (height) ));
            views.get("lbl_null").vw.setHeight((int)((0.55d) * (height) - (0.35d) * (height) ));
            views.get("lbl_back").vw.setLeft((int)((0) * (width) ));
            views.get("lbl_back").vw.setWidth((int)((1d) * (width) - (0) * (width) ));
            views.get("lbl_back").vw.setTop((int)((0.155d) * (height) ));
            views.get("lbl_back").vw.setHeight((int)((0.905d) * (height) - (0.155d) * (height) ));
            views.get("btn_sabt_new").vw.setLeft((int)((0.01d) * (width) ));
            views.get("btn_sabt_new").vw.setWidth((int)((0.4d) * (width) - (0.01d) * (width) ));
            views.get("btn_sabt_new").vw.setTop((int)((0.005d) * (height) ));
            views.get("btn_sabt_new").vw.setHeight((int)((0.085d) * (height) - (0.005d) * (height) ));
            // The footer and its paging controls use the same fractions as the footer row in
            // LS_lay_gardesh. The two square end buttons are 0.07h wide, and the three middle ones
            // are each 10% of the width.
            views.get("lbl_foter").vw.setLeft((int)((0) * (width) ));
            views.get("lbl_foter").vw.setWidth((int)((1d) * (width) - (0) * (width) ));
            views.get("lbl_foter").vw.setTop((int)((0.91d) * (height) ));
            views.get("lbl_foter").vw.setHeight((int)((1d) * (height) - (0.91d) * (height) ));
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
    }
}
