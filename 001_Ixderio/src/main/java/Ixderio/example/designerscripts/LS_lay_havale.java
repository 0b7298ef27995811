/*
 * Lays out one screen of views by giving each named view a left, width, top and height taken as
 * fractions of the width and height passed in. Before any view is placed, a scale rate is set and
 * every view in the map is scaled. The views are then placed in one pass, with each size computed
 * as the far-edge fraction minus the near-edge fraction and cast to int. A view set twice ends
 * with the later values. Every name looked up must be a key in the map: `LinkedHashMap.get`
 * returns null for a missing key, and the `.vw` access that follows then throws
 * `NullPointerException`.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout method and keeps no state between calls.
 */
public class LS_lay_havale {
    // Positions and sizes every view of the layout as fractions of the available width and height.
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // The rate is set before `scaleAll` runs. Any left, width, top or height that scaling
        // gives a view is then replaced by the setters below for that view, so scaling alone
        // decides only the properties left unset.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        // A left of 1.02 of width puts these views past the right edge, so they are laid out
        // off screen until something moves them.
        views.get("lb_back_hsb").vw.setLeft((int)(width*1.02));
        // Width is the right fraction minus the left fraction, truncated once toward zero. With
        // width 1080 this is 1134 - 1101.6 = 32.4, giving 32, so the right edge lands at
        // 1133, not 1134.
        views.get("lb_back_hsb").vw.setWidth((int)(width*1.05-width*1.02));
        // Like `lb_back_hsb`, the other five `lb_back` views get only a left and a width, so their
        // top and height stay as they were after `scaleAll`.
        views.get("lb_back_mab").vw.setLeft((int)(width*1.02));
        views.get("lb_back_mab").vw.setWidth((int)(width*1.05-width*1.02));
        views.get("lb_back_nam_bank").vw.setLeft((int)(width*1.02));
        views.get("lb_back_nam_bank").vw.setWidth((int)(width*1.05-width*1.02));
        views.get("lb_back_nam_hsb").vw.setLeft((int)(width*1.02));
        views.get("lb_back_nam_hsb").vw.setWidth((int)(width*1.05-width*1.02));
        views.get("lb_back_pass").vw.setLeft((int)(width*1.02));
        views.get("lb_back_pass").vw.setWidth((int)(width*1.05-width*1.02));
        views.get("lb_back_shen").vw.setLeft((int)(width*1.02));
        views.get("lb_back_shen").vw.setWidth((int)(width*1.05-width*1.02));
        // A fraction of 1.0 is the full width or height, so pan1 covers the whole area
        // while panel1 below takes only the top tenth.
        views.get("pan1").vw.setLeft((int)(width*0.0));
        views.get("pan1").vw.setWidth((int)(width*1.0-width*0.0));
        views.get("pan1").vw.setTop((int)(height*0.0));
        views.get("pan1").vw.setHeight((int)(height*1.0-height*0.0));
        // `lbl_hesab` and `co_hsb` share a row ending at 0.095 of height. `co_hsb` ends at 0.53 of
        // width and `lbl_hesab` starts at 0.54, leaving a gap of 0.01 of width between them.
        views.get("lbl_hesab").vw.setLeft((int)(width*0.54));
        views.get("lbl_hesab").vw.setWidth((int)(width*1.0-width*0.54));
        views.get("lbl_hesab").vw.setTop((int)(height*0.01));
        views.get("lbl_hesab").vw.setHeight((int)(height*0.095-height*0.01));
        views.get("co_hsb").vw.setLeft((int)(width*0.02));
        views.get("co_hsb").vw.setWidth((int)(width*0.53-width*0.02));
        views.get("co_hsb").vw.setTop((int)(height*0.015));
        views.get("co_hsb").vw.setHeight((int)(height*0.095-height*0.015));
        // `l_b_sp` gets exactly the same four fractions as `co_hsb`, so the two occupy the same
        // rectangle.
        views.get("l_b_sp").vw.setLeft((int)(width*0.02));
        views.get("l_b_sp").vw.setWidth((int)(width*0.53-width*0.02));
        views.get("l_b_sp").vw.setTop((int)(height*0.015));
        views.get("l_b_sp").vw.setHeight((int)(height*0.095-height*0.015));
        views.get("panel1").vw.setLeft((int)(width*0.0));
        views.get("panel1").vw.setWidth((int)(width*1.0-width*0.0));
        views.get("panel1").vw.setTop((int)(height*0.0));
        views.get("panel1").vw.setHeight((int)(height*0.1-height*0.0));
        // `txt_mablagh` starts at 0.11, below `panel1`'s bottom at 0.1. `lbl_horof` and
        // `txt_hsb_bank` then follow with no gap, at 0.2 and 0.25.
        views.get("txt_mablagh").vw.setLeft((int)(width*0.03));
        views.get("txt_mablagh").vw.setWidth((int)(width*0.97-width*0.03));
        views.get("txt_mablagh").vw.setTop((int)(height*0.11));
        views.get("txt_mablagh").vw.setHeight((int)(height*0.2-height*0.11));
        views.get("lbl_horof").vw.setLeft((int)(width*0.0));
        views.get("lbl_horof").vw.setWidth((int)(width*1.0-width*0.0));
        views.get("lbl_horof").vw.setTop((int)(height*0.2));
        views.get("lbl_horof").vw.setHeight((int)(height*0.25-height*0.2));
        views.get("txt_hsb_bank").vw.setLeft((int)(width*0.03));
        views.get("txt_hsb_bank").vw.setWidth((int)(width*0.93-width*0.03));
        views.get("txt_hsb_bank").vw.setTop((int)(height*0.25));
        views.get("txt_hsb_bank").vw.setHeight((int)(height*0.335-height*0.25));
        // `btn_kart`'s left fraction equals `txt_hsb_bank`'s right fraction of 0.93, so they meet
        // edge to edge, within a pixel of truncation. Its span of 0.265 to 0.315 lies inside the
        // field's 0.25 to 0.335.
        views.get("btn_kart").vw.setLeft((int)(width*0.93));
        views.get("btn_kart").vw.setWidth((int)(width*0.97-width*0.93));
        views.get("btn_kart").vw.setTop((int)(height*0.265));
        views.get("btn_kart").vw.setHeight((int)(height*0.315-height*0.265));
        // `list_bank` fills from 0.43 of height to the bottom. `lbl_list_bank` below gets the same
        // top and height, but starts at 1.0 of width with a full width, so it lies just beyond the
        // right edge, directly beside `list_bank`.
        views.get("list_bank").vw.setLeft((int)(width*0.0));
        views.get("list_bank").vw.setWidth((int)(width*1.0-width*0.0));
        views.get("list_bank").vw.setTop((int)(height*0.43));
        views.get("list_bank").vw.setHeight((int)(height*1.0-height*0.43));
        views.get("lbl_list_bank").vw.setLeft((int)(width*1.0));
        views.get("lbl_list_bank").vw.setWidth((int)(width*2.0-width*1.0));
        views.get("lbl_list_bank").vw.setTop((int)(height*0.43));
        views.get("lbl_list_bank").vw.setHeight((int)(height*1.0-height*0.43));
        // `pan_listkart` runs from 0.34 of height to the bottom with a margin of 0.01 of width on
        // each side, so its area contains that of `list_bank`.
        views.get("pan_listkart").vw.setLeft((int)(width*0.01));
        views.get("pan_listkart").vw.setWidth((int)(width*0.99-width*0.01));
        views.get("pan_listkart").vw.setTop((int)(height*0.34));
        views.get("pan_listkart").vw.setHeight((int)(height*1.0-height*0.34));
        // These tops drop back to between 0.0 and 0.12 of height, the same range `panel1` and
        // `txt_mablagh` use above.
        views.get("txt_search_favorite").vw.setLeft((int)(width*0.01));
        views.get("txt_search_favorite").vw.setWidth((int)(width*0.99-width*0.01));
        views.get("txt_search_favorite").vw.setTop((int)(height*0.062));
        // This literal equals 0.118 within double rounding, so the height is about 0.056 of
        // height.
        views.get("txt_search_favorite").vw.setHeight((int)(height*0.11800000000000001-height*0.062));
        // `img_zarehbin` spans 0.89 to 0.97 of width and shares its top with
        // `txt_search_favorite`, so it covers that field's right end.
        views.get("img_zarehbin").vw.setLeft((int)(width*0.89));
        views.get("img_zarehbin").vw.setWidth((int)(width*0.97-width*0.89));
        views.get("img_zarehbin").vw.setTop((int)(height*0.062));
        // The bottom mixes both axes: 0.06 of the height plus 0.08 of the width. With 1080 by 1920
        // the height is 86.4 - 3.84 = 82.56, which truncates to 82, close to the width of 86. The
        // height goes negative only if height exceeds 40 times width.
        views.get("img_zarehbin").vw.setHeight((int)(height*0.06+width*0.08-height*0.062));
        // `lbl_disc_list_kart` ends at 0.89 of width, where `btn_exit_listkart` begins. This is
        // the same column `img_zarehbin` uses.
        views.get("lbl_disc_list_kart").vw.setLeft((int)(width*0.0));
        views.get("lbl_disc_list_kart").vw.setWidth((int)(width*0.89-width*0.0));
        views.get("lbl_disc_list_kart").vw.setTop((int)(height*0.0));
        views.get("lbl_disc_list_kart").vw.setHeight((int)(height*0.06-height*0.0));
        views.get("btn_exit_listkart").vw.setLeft((int)(width*0.89));
        views.get("btn_exit_listkart").vw.setWidth((int)(width*0.97-width*0.89));
        views.get("btn_exit_listkart").vw.setTop((int)(height*0.005));
        // The height terms cancel, leaving 0.08 of width, the same as the width, so the
        // button is square.
        views.get("btn_exit_listkart").vw.setHeight((int)(height*0.005+width*0.08-height*0.005));
        // `list_kart` starts at 0.12 of height, just below `txt_search_favorite`'s bottom at about
        // 0.118.
        views.get("list_kart").vw.setLeft((int)(width*0.01));
        views.get("list_kart").vw.setWidth((int)(width*0.97-width*0.01));
        views.get("list_kart").vw.setTop((int)(height*0.12));
        views.get("list_kart").vw.setHeight((int)(height*0.65-height*0.12));
        // Like `lbl_list_bank`, this view is shifted one full width to the right. Its top of 0.34
        // matches `pan_listkart`, not `list_kart`.
        views.get("lbl_list_kart").vw.setLeft((int)(width*1.0));
        views.get("lbl_list_kart").vw.setWidth((int)(width*2.0-width*1.0));
        views.get("lbl_list_kart").vw.setTop((int)(height*0.34));
        views.get("lbl_list_kart").vw.setHeight((int)(height*1.0-height*0.34));
        // Three fields stack with gaps of 0.01: 0.345 to 0.425, 0.435 to 0.515, and 0.525 to
        // 0.595. The last is 0.07 tall instead of 0.08.
        views.get("txt_nam_bank").vw.setLeft((int)(width*0.03));
        views.get("txt_nam_bank").vw.setWidth((int)(width*0.97-width*0.03));
        views.get("txt_nam_bank").vw.setTop((int)(height*0.345));
        views.get("txt_nam_bank").vw.setHeight((int)(height*0.425-height*0.345));
        views.get("txt_nam").vw.setLeft((int)(width*0.03));
        views.get("txt_nam").vw.setWidth((int)(width*0.97-width*0.03));
        views.get("txt_nam").vw.setTop((int)(height*0.435));
        views.get("txt_nam").vw.setHeight((int)(height*0.515-height*0.435));
        views.get("txt_p_a_s").vw.setLeft((int)(width*0.03));
        views.get("txt_p_a_s").vw.setWidth((int)(width*0.97-width*0.03));
        views.get("txt_p_a_s").vw.setTop((int)(height*0.525));
        views.get("txt_p_a_s").vw.setHeight((int)(height*0.595-height*0.525));
        // These values for `pan_taeed` are replaced when the same view is set again further down,
        // so this band from 0.61 to 0.82 is not what it ends with.
        views.get("pan_taeed").vw.setLeft((int)(width*0.0));
        views.get("pan_taeed").vw.setWidth((int)(width*1.0-width*0.0));
        views.get("pan_taeed").vw.setTop((int)(height*0.61));
        views.get("pan_taeed").vw.setHeight((int)(height*0.82-height*0.61));
        // `txt_date` and `img_clock` both sit inside this label's band from 0.6 to 0.68 of height.
        views.get("lbl_back_hav_time").vw.setLeft((int)(width*0.01));
        views.get("lbl_back_hav_time").vw.setWidth((int)(width*0.99-width*0.01));
        views.get("lbl_back_hav_time").vw.setTop((int)(height*0.6));
        views.get("lbl_back_hav_time").vw.setHeight((int)(height*0.68-height*0.6));
        // `txt_date` ends at 0.8 of width, and the clock starts at 0.98 of width minus 0.075 of
        // height. With 1080 by 1920 the clock starts at 914, past the field's end at 864. The two
        // overlap only once height exceeds 2.4 times width, since 0.18 of width must then be less
        // than 0.075 of height.
        views.get("txt_date").vw.setLeft((int)(width*0.03));
        views.get("txt_date").vw.setWidth((int)(width*0.8-width*0.03));
        views.get("txt_date").vw.setTop((int)(height*0.605));
        views.get("txt_date").vw.setHeight((int)(height*0.68-height*0.605));
        // The clock is a square with side 0.075 of height, its right edge fixed at 0.98 of
        // the width. With 1080 by 1920 the side is 144 and left is 1058.4 - 144 = 914.4, which
        // truncates to 914.
        views.get("img_clock").vw.setLeft((int)(width*0.98-height*0.075));
        views.get("img_clock").vw.setWidth((int)(width*0.98-(width*0.98-height*0.075)));
        views.get("img_clock").vw.setTop((int)(height*0.6));
        views.get("img_clock").vw.setHeight((int)(height*0.675-height*0.6));
        // `txt_desc`, `lbl_disc_hsb` and `lbl_disc` follow down the screen at 0.685, 0.77 and 0.84
        // of height, each starting where the previous one ends, or 0.005 below it.
        views.get("txt_desc").vw.setLeft((int)(width*0.03));
        views.get("txt_desc").vw.setWidth((int)(width*0.97-width*0.03));
        views.get("txt_desc").vw.setTop((int)(height*0.685));
        views.get("txt_desc").vw.setHeight((int)(height*0.765-height*0.685));
        views.get("lbl_disc_hsb").vw.setLeft((int)(width*0.0));
        views.get("lbl_disc_hsb").vw.setWidth((int)(width*1.0-width*0.0));
        views.get("lbl_disc_hsb").vw.setTop((int)(height*0.77));
        views.get("lbl_disc_hsb").vw.setHeight((int)(height*0.84-height*0.77));
        // Both lists start at 1.05 of width, where the `lb_back` views end, and are 0.25 of width
        // wide, so they lie off the right edge. They stack from 0.5 to 0.7 and from 0.7 to 0.9 of
        // height.
        views.get("list_hsb_mande").vw.setLeft((int)(width*1.05));
        views.get("list_hsb_mande").vw.setWidth((int)(width*1.3-width*1.05));
        views.get("list_hsb_mande").vw.setTop((int)(height*0.5));
        views.get("list_hsb_mande").vw.setHeight((int)(height*0.7-height*0.5));
        views.get("list_mande").vw.setLeft((int)(width*1.05));
        views.get("list_mande").vw.setWidth((int)(width*1.3-width*1.05));
        views.get("list_mande").vw.setTop((int)(height*0.7));
        views.get("list_mande").vw.setHeight((int)(height*0.9-height*0.7));
        views.get("lbl_disc").vw.setLeft((int)(width*0.0));
        views.get("lbl_disc").vw.setWidth((int)(width*1.0-width*0.0));
        views.get("lbl_disc").vw.setTop((int)(height*0.84));
        views.get("lbl_disc").vw.setHeight((int)(height*0.91-height*0.84));
        // In the bottom row, `ch_resid` spans 0.91 to 0.99 and the button spans 0.915 to 0.985.
        // Both are centred on 0.95 of height, with the button 0.005 shorter at each end.
        views.get("btn_send_havale").vw.setLeft((int)(width*0.55));
        views.get("btn_send_havale").vw.setWidth((int)(width*0.99-width*0.55));
        views.get("btn_send_havale").vw.setTop((int)(height*0.915));
        views.get("btn_send_havale").vw.setHeight((int)(height*0.985-height*0.915));
        views.get("ch_resid").vw.setLeft((int)(width*0.01));
        views.get("ch_resid").vw.setWidth((int)(width*0.54-width*0.01));
        views.get("ch_resid").vw.setTop((int)(height*0.91));
        views.get("ch_resid").vw.setHeight((int)(height*0.99-height*0.91));
        // This second placement of `pan_taeed` comes after the first, so `pan_taeed` ends up
        // covering the whole area.
        views.get("pan_taeed").vw.setLeft((int)(width*0.0));
        views.get("pan_taeed").vw.setWidth((int)(width*1.0-width*0.0));
        views.get("pan_taeed").vw.setTop((int)(height*0.0));
        views.get("pan_taeed").vw.setHeight((int)(height*1.0-height*0.0));
        // From here the top fractions start again near 0.01 of height, taken against the same
        // height as every view above.
        views.get("lbl_disc5").vw.setLeft((int)(width*0.01));
        views.get("lbl_disc5").vw.setWidth((int)(width*0.99-width*0.01));
        views.get("lbl_disc5").vw.setTop((int)(height*0.01));
        views.get("lbl_disc5").vw.setHeight((int)(height*0.13-height*0.01));
        views.get("txt_sms").vw.setLeft((int)(width*0.1));
        views.get("txt_sms").vw.setWidth((int)(width*0.9-width*0.1));
        views.get("txt_sms").vw.setTop((int)(height*0.14));
        views.get("txt_sms").vw.setHeight((int)(height*0.23-height*0.14));
        // `btn_send2` spans 0.01 to 0.98 of width in the row from 0.24 to 0.32 of height.
        // `lbl_timer` and `lbl_tim` below split that same row at 0.49 and 0.5, so all three
        // overlap.
        views.get("btn_send2").vw.setLeft((int)(width*0.01));
        views.get("btn_send2").vw.setWidth((int)(width*0.98-width*0.01));
        views.get("btn_send2").vw.setTop((int)(height*0.24));
        views.get("btn_send2").vw.setHeight((int)(height*0.32-height*0.24));
        views.get("lbl_timer").vw.setLeft((int)(width*0.01));
        views.get("lbl_timer").vw.setWidth((int)(width*0.49-width*0.01));
        views.get("lbl_timer").vw.setTop((int)(height*0.24));
        views.get("lbl_timer").vw.setHeight((int)(height*0.32-height*0.24));
        views.get("lbl_tim").vw.setLeft((int)(width*0.5));
        views.get("lbl_tim").vw.setWidth((int)(width*1.0-width*0.5));
        views.get("lbl_tim").vw.setTop((int)(height*0.24));
        views.get("lbl_tim").vw.setHeight((int)(height*0.32-height*0.24));
        // `btn_edame` and `btn_edit_hav` share the row from 0.325 to 0.405 of height, with
        // `btn_edit_hav` ending at 0.4 of width and `btn_edame` starting at 0.5.
        views.get("btn_edame").vw.setLeft((int)(width*0.5));
        views.get("btn_edame").vw.setWidth((int)(width*0.98-width*0.5));
        views.get("btn_edame").vw.setTop((int)(height*0.325));
        views.get("btn_edame").vw.setHeight((int)(height*0.405-height*0.325));
        views.get("btn_edit_hav").vw.setLeft((int)(width*0.01));
        views.get("btn_edit_hav").vw.setWidth((int)(width*0.4-width*0.01));
        views.get("btn_edit_hav").vw.setTop((int)(height*0.325));
        views.get("btn_edit_hav").vw.setHeight((int)(height*0.405-height*0.325));
        // Four rows of label pairs start at 0.42, 0.51, 0.6 and 0.69 of height. Each row is 0.08
        // tall with a 0.01 gap between rows, and each pair splits at 0.7 and 0.71 of width.
        views.get("lbl_sht_mab").vw.setLeft((int)(width*0.01));
        views.get("lbl_sht_mab").vw.setWidth((int)(width*0.7-width*0.01));
        views.get("lbl_sht_mab").vw.setTop((int)(height*0.42));
        views.get("lbl_sht_mab").vw.setHeight((int)(height*0.5-height*0.42));
        views.get("lbl_sht_mab_disc").vw.setLeft((int)(width*0.71));
        views.get("lbl_sht_mab_disc").vw.setWidth((int)(width*0.99-width*0.71));
        views.get("lbl_sht_mab_disc").vw.setTop((int)(height*0.42));
        views.get("lbl_sht_mab_disc").vw.setHeight((int)(height*0.5-height*0.42));
        views.get("lbl_sht_hsb").vw.setLeft((int)(width*0.01));
        views.get("lbl_sht_hsb").vw.setWidth((int)(width*0.7-width*0.01));
        views.get("lbl_sht_hsb").vw.setTop((int)(height*0.51));
        views.get("lbl_sht_hsb").vw.setHeight((int)(height*0.59-height*0.51));
        views.get("lbl_sht_hsb_nam").vw.setLeft((int)(width*0.71));
        views.get("lbl_sht_hsb_nam").vw.setWidth((int)(width*0.99-width*0.71));
        views.get("lbl_sht_hsb_nam").vw.setTop((int)(height*0.51));
        views.get("lbl_sht_hsb_nam").vw.setHeight((int)(height*0.59-height*0.51));
        views.get("lbl_sht_bank").vw.setLeft((int)(width*0.01));
        views.get("lbl_sht_bank").vw.setWidth((int)(width*0.7-width*0.01));
        views.get("lbl_sht_bank").vw.setTop((int)(height*0.6));
        views.get("lbl_sht_bank").vw.setHeight((int)(height*0.68-height*0.6));
        views.get("lbl_sht_bank_dic").vw.setLeft((int)(width*0.71));
        views.get("lbl_sht_bank_dic").vw.setWidth((int)(width*0.99-width*0.71));
        views.get("lbl_sht_bank_dic").vw.setTop((int)(height*0.6));
        views.get("lbl_sht_bank_dic").vw.setHeight((int)(height*0.68-height*0.6));
        views.get("lbl_sht_nam").vw.setLeft((int)(width*0.01));
        views.get("lbl_sht_nam").vw.setWidth((int)(width*0.7-width*0.01));
        views.get("lbl_sht_nam").vw.setTop((int)(height*0.69));
        views.get("lbl_sht_nam").vw.setHeight((int)(height*0.77-height*0.69));
        views.get("lbl_sht_nam_disc").vw.setLeft((int)(width*0.71));
        views.get("lbl_sht_nam_disc").vw.setWidth((int)(width*0.99-width*0.71));
        views.get("lbl_sht_nam_disc").vw.setTop((int)(height*0.69));
        views.get("lbl_sht_nam_disc").vw.setHeight((int)(height*0.77-height*0.69));
        // The button starts at 0.78 of height, 0.01 below the last label row, which ends at 0.77.
        views.get("btn_save_to_bargozid").vw.setLeft((int)(width*0.02));
        views.get("btn_save_to_bargozid").vw.setWidth((int)(width*0.98-width*0.02));
        views.get("btn_save_to_bargozid").vw.setTop((int)(height*0.78));
        views.get("btn_save_to_bargozid").vw.setHeight((int)(height*0.86-height*0.78));
        // `lbl` takes the rest of the height from 0.865. With height 1920 its top is 1660.8,
        // truncated to 1660, and its height is 259.2, truncated to 259, so its bottom lands at
        // 1919.
        views.get("lbl").vw.setLeft((int)(width*0.01));
        views.get("lbl").vw.setWidth((int)(width*0.99-width*0.01));
        views.get("lbl").vw.setTop((int)(height*0.865));
        views.get("lbl").vw.setHeight((int)(height*1.0-height*0.865));
    }
}
