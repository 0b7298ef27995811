package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Each view is looked up by name, so every key used below must exist in the map. A missing key
 * makes get return null and the call throws NullPointerException.
 */
public class LS_lay_havale {
    // Positions and sizes every view of the layout as fractions of the available width and height.
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int scaleWidth, int scaleHeight, float density) {
        // The rate is set before scaleAll, which uses it. scaleAll runs before the explicit bounds
        // that follow, so those bounds replace any position or size it produced.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        // A left of 1.02 of scaleWidth puts these views past the right edge, so they are laid out
        // off screen until something moves them.
        views.get("lb_back_hsb").vw.setLeft((int)(scaleWidth*1.02));
        // Width is the right fraction minus the left fraction, truncated once toward zero. With
        // scaleWidth 1080 this is 1134 - 1101.6 = 32.4, giving 32, so the right edge lands at
        // 1133, not 1134.
        views.get("lb_back_hsb").vw.setWidth((int)(scaleWidth*1.05-scaleWidth*1.02));
        views.get("lb_back_mab").vw.setLeft((int)(scaleWidth*1.02));
        views.get("lb_back_mab").vw.setWidth((int)(scaleWidth*1.05-scaleWidth*1.02));
        views.get("lb_back_nam_bank").vw.setLeft((int)(scaleWidth*1.02));
        views.get("lb_back_nam_bank").vw.setWidth((int)(scaleWidth*1.05-scaleWidth*1.02));
        views.get("lb_back_nam_hsb").vw.setLeft((int)(scaleWidth*1.02));
        views.get("lb_back_nam_hsb").vw.setWidth((int)(scaleWidth*1.05-scaleWidth*1.02));
        views.get("lb_back_pass").vw.setLeft((int)(scaleWidth*1.02));
        views.get("lb_back_pass").vw.setWidth((int)(scaleWidth*1.05-scaleWidth*1.02));
        views.get("lb_back_shen").vw.setLeft((int)(scaleWidth*1.02));
        views.get("lb_back_shen").vw.setWidth((int)(scaleWidth*1.05-scaleWidth*1.02));
        // A fraction of 1.0 is the full scaleWidth or scaleHeight, so pan1 covers the whole area
        // while panel1 below takes only the top tenth.
        views.get("pan1").vw.setLeft((int)(scaleWidth*0.0));
        views.get("pan1").vw.setWidth((int)(scaleWidth*1.0-scaleWidth*0.0));
        views.get("pan1").vw.setTop((int)(scaleHeight*0.0));
        views.get("pan1").vw.setHeight((int)(scaleHeight*1.0-scaleHeight*0.0));
        views.get("lbl_hesab").vw.setLeft((int)(scaleWidth*0.54));
        views.get("lbl_hesab").vw.setWidth((int)(scaleWidth*1.0-scaleWidth*0.54));
        views.get("lbl_hesab").vw.setTop((int)(scaleHeight*0.01));
        views.get("lbl_hesab").vw.setHeight((int)(scaleHeight*0.095-scaleHeight*0.01));
        views.get("co_hsb").vw.setLeft((int)(scaleWidth*0.02));
        views.get("co_hsb").vw.setWidth((int)(scaleWidth*0.53-scaleWidth*0.02));
        views.get("co_hsb").vw.setTop((int)(scaleHeight*0.015));
        views.get("co_hsb").vw.setHeight((int)(scaleHeight*0.095-scaleHeight*0.015));
        // Same box as co_hsb, so the two views overlap exactly.
        views.get("l_b_sp").vw.setLeft((int)(scaleWidth*0.02));
        views.get("l_b_sp").vw.setWidth((int)(scaleWidth*0.53-scaleWidth*0.02));
        views.get("l_b_sp").vw.setTop((int)(scaleHeight*0.015));
        views.get("l_b_sp").vw.setHeight((int)(scaleHeight*0.095-scaleHeight*0.015));
        views.get("panel1").vw.setLeft((int)(scaleWidth*0.0));
        views.get("panel1").vw.setWidth((int)(scaleWidth*1.0-scaleWidth*0.0));
        views.get("panel1").vw.setTop((int)(scaleHeight*0.0));
        views.get("panel1").vw.setHeight((int)(scaleHeight*0.1-scaleHeight*0.0));
        views.get("txt_mablagh").vw.setLeft((int)(scaleWidth*0.03));
        views.get("txt_mablagh").vw.setWidth((int)(scaleWidth*0.97-scaleWidth*0.03));
        views.get("txt_mablagh").vw.setTop((int)(scaleHeight*0.11));
        views.get("txt_mablagh").vw.setHeight((int)(scaleHeight*0.2-scaleHeight*0.11));
        views.get("lbl_horof").vw.setLeft((int)(scaleWidth*0.0));
        views.get("lbl_horof").vw.setWidth((int)(scaleWidth*1.0-scaleWidth*0.0));
        views.get("lbl_horof").vw.setTop((int)(scaleHeight*0.2));
        views.get("lbl_horof").vw.setHeight((int)(scaleHeight*0.25-scaleHeight*0.2));
        views.get("txt_hsb_bank").vw.setLeft((int)(scaleWidth*0.03));
        views.get("txt_hsb_bank").vw.setWidth((int)(scaleWidth*0.93-scaleWidth*0.03));
        views.get("txt_hsb_bank").vw.setTop((int)(scaleHeight*0.25));
        views.get("txt_hsb_bank").vw.setHeight((int)(scaleHeight*0.335-scaleHeight*0.25));
        // Sits in the 0.93 to 0.97 gap to the right of txt_hsb_bank, 0.015 of the height inside
        // that row's top and bottom.
        views.get("btn_kart").vw.setLeft((int)(scaleWidth*0.93));
        views.get("btn_kart").vw.setWidth((int)(scaleWidth*0.97-scaleWidth*0.93));
        views.get("btn_kart").vw.setTop((int)(scaleHeight*0.265));
        views.get("btn_kart").vw.setHeight((int)(scaleHeight*0.315-scaleHeight*0.265));
        views.get("list_bank").vw.setLeft((int)(scaleWidth*0.0));
        views.get("list_bank").vw.setWidth((int)(scaleWidth*1.0-scaleWidth*0.0));
        views.get("list_bank").vw.setTop((int)(scaleHeight*0.43));
        views.get("list_bank").vw.setHeight((int)(scaleHeight*1.0-scaleHeight*0.43));
        // Spans one full width starting at the right edge, so it sits entirely off screen on the
        // same rows as list_bank.
        views.get("lbl_list_bank").vw.setLeft((int)(scaleWidth*1.0));
        views.get("lbl_list_bank").vw.setWidth((int)(scaleWidth*2.0-scaleWidth*1.0));
        views.get("lbl_list_bank").vw.setTop((int)(scaleHeight*0.43));
        views.get("lbl_list_bank").vw.setHeight((int)(scaleHeight*1.0-scaleHeight*0.43));
        views.get("pan_listkart").vw.setLeft((int)(scaleWidth*0.01));
        views.get("pan_listkart").vw.setWidth((int)(scaleWidth*0.99-scaleWidth*0.01));
        views.get("pan_listkart").vw.setTop((int)(scaleHeight*0.34));
        views.get("pan_listkart").vw.setHeight((int)(scaleHeight*1.0-scaleHeight*0.34));
        views.get("txt_search_favorite").vw.setLeft((int)(scaleWidth*0.01));
        views.get("txt_search_favorite").vw.setWidth((int)(scaleWidth*0.99-scaleWidth*0.01));
        views.get("txt_search_favorite").vw.setTop((int)(scaleHeight*0.062));
        // This literal equals 0.118 within double rounding, so the height is about 0.056 of
        // scaleHeight.
        views.get("txt_search_favorite").vw.setHeight((int)(scaleHeight*0.11800000000000001-scaleHeight*0.062));
        // Covers the right end of txt_search_favorite, which runs to 0.99 of the width.
        views.get("img_zarehbin").vw.setLeft((int)(scaleWidth*0.89));
        views.get("img_zarehbin").vw.setWidth((int)(scaleWidth*0.97-scaleWidth*0.89));
        views.get("img_zarehbin").vw.setTop((int)(scaleHeight*0.062));
        // The bottom mixes both axes: 0.06 of the height plus 0.08 of the width. With 1080 by 1920
        // the height is 86.4 - 3.84 = 82.56, which truncates to 82, close to the width of 86. The
        // height goes negative only if scaleHeight exceeds 40 times scaleWidth.
        views.get("img_zarehbin").vw.setHeight((int)(scaleHeight*0.06+scaleWidth*0.08-scaleHeight*0.062));
        views.get("lbl_disc_list_kart").vw.setLeft((int)(scaleWidth*0.0));
        views.get("lbl_disc_list_kart").vw.setWidth((int)(scaleWidth*0.89-scaleWidth*0.0));
        views.get("lbl_disc_list_kart").vw.setTop((int)(scaleHeight*0.0));
        views.get("lbl_disc_list_kart").vw.setHeight((int)(scaleHeight*0.06-scaleHeight*0.0));
        views.get("btn_exit_listkart").vw.setLeft((int)(scaleWidth*0.89));
        views.get("btn_exit_listkart").vw.setWidth((int)(scaleWidth*0.97-scaleWidth*0.89));
        views.get("btn_exit_listkart").vw.setTop((int)(scaleHeight*0.005));
        // The height terms cancel, leaving 0.08 of scaleWidth, the same as the width, so the
        // button is square.
        views.get("btn_exit_listkart").vw.setHeight((int)(scaleHeight*0.005+scaleWidth*0.08-scaleHeight*0.005));
        views.get("list_kart").vw.setLeft((int)(scaleWidth*0.01));
        views.get("list_kart").vw.setWidth((int)(scaleWidth*0.97-scaleWidth*0.01));
        views.get("list_kart").vw.setTop((int)(scaleHeight*0.12));
        views.get("list_kart").vw.setHeight((int)(scaleHeight*0.65-scaleHeight*0.12));
        // Off screen like lbl_list_bank, on the same rows as pan_listkart.
        views.get("lbl_list_kart").vw.setLeft((int)(scaleWidth*1.0));
        views.get("lbl_list_kart").vw.setWidth((int)(scaleWidth*2.0-scaleWidth*1.0));
        views.get("lbl_list_kart").vw.setTop((int)(scaleHeight*0.34));
        views.get("lbl_list_kart").vw.setHeight((int)(scaleHeight*1.0-scaleHeight*0.34));
        views.get("txt_nam_bank").vw.setLeft((int)(scaleWidth*0.03));
        views.get("txt_nam_bank").vw.setWidth((int)(scaleWidth*0.97-scaleWidth*0.03));
        views.get("txt_nam_bank").vw.setTop((int)(scaleHeight*0.345));
        views.get("txt_nam_bank").vw.setHeight((int)(scaleHeight*0.425-scaleHeight*0.345));
        views.get("txt_nam").vw.setLeft((int)(scaleWidth*0.03));
        views.get("txt_nam").vw.setWidth((int)(scaleWidth*0.97-scaleWidth*0.03));
        views.get("txt_nam").vw.setTop((int)(scaleHeight*0.435));
        views.get("txt_nam").vw.setHeight((int)(scaleHeight*0.515-scaleHeight*0.435));
        views.get("txt_p_a_s").vw.setLeft((int)(scaleWidth*0.03));
        views.get("txt_p_a_s").vw.setWidth((int)(scaleWidth*0.97-scaleWidth*0.03));
        views.get("txt_p_a_s").vw.setTop((int)(scaleHeight*0.525));
        views.get("txt_p_a_s").vw.setHeight((int)(scaleHeight*0.595-scaleHeight*0.525));
        views.get("pan_taeed").vw.setLeft((int)(scaleWidth*0.0));
        views.get("pan_taeed").vw.setWidth((int)(scaleWidth*1.0-scaleWidth*0.0));
        views.get("pan_taeed").vw.setTop((int)(scaleHeight*0.61));
        views.get("pan_taeed").vw.setHeight((int)(scaleHeight*0.82-scaleHeight*0.61));
        // Background strip behind txt_date and img_clock on the 0.6 to 0.68 row.
        views.get("lbl_back_hav_time").vw.setLeft((int)(scaleWidth*0.01));
        views.get("lbl_back_hav_time").vw.setWidth((int)(scaleWidth*0.99-scaleWidth*0.01));
        views.get("lbl_back_hav_time").vw.setTop((int)(scaleHeight*0.6));
        views.get("lbl_back_hav_time").vw.setHeight((int)(scaleHeight*0.68-scaleHeight*0.6));
        views.get("txt_date").vw.setLeft((int)(scaleWidth*0.03));
        views.get("txt_date").vw.setWidth((int)(scaleWidth*0.8-scaleWidth*0.03));
        views.get("txt_date").vw.setTop((int)(scaleHeight*0.605));
        views.get("txt_date").vw.setHeight((int)(scaleHeight*0.68-scaleHeight*0.605));
        // The clock is a square with side 0.075 of scaleHeight, its right edge fixed at 0.98 of
        // the width. With 1080 by 1920 the side is 144 and left is 1058.4 - 144 = 914.4, which
        // truncates to 914.
        views.get("img_clock").vw.setLeft((int)(scaleWidth*0.98-scaleHeight*0.075));
        views.get("img_clock").vw.setWidth((int)(scaleWidth*0.98-(scaleWidth*0.98-scaleHeight*0.075)));
        views.get("img_clock").vw.setTop((int)(scaleHeight*0.6));
        views.get("img_clock").vw.setHeight((int)(scaleHeight*0.675-scaleHeight*0.6));
        views.get("txt_desc").vw.setLeft((int)(scaleWidth*0.03));
        views.get("txt_desc").vw.setWidth((int)(scaleWidth*0.97-scaleWidth*0.03));
        views.get("txt_desc").vw.setTop((int)(scaleHeight*0.685));
        views.get("txt_desc").vw.setHeight((int)(scaleHeight*0.765-scaleHeight*0.685));
        views.get("lbl_disc_hsb").vw.setLeft((int)(scaleWidth*0.0));
        views.get("lbl_disc_hsb").vw.setWidth((int)(scaleWidth*1.0-scaleWidth*0.0));
        views.get("lbl_disc_hsb").vw.setTop((int)(scaleHeight*0.77));
        views.get("lbl_disc_hsb").vw.setHeight((int)(scaleHeight*0.84-scaleHeight*0.77));
        // list_hsb_mande and list_mande both start at 1.05 of the width, so both are off screen.
        views.get("list_hsb_mande").vw.setLeft((int)(scaleWidth*1.05));
        views.get("list_hsb_mande").vw.setWidth((int)(scaleWidth*1.3-scaleWidth*1.05));
        views.get("list_hsb_mande").vw.setTop((int)(scaleHeight*0.5));
        views.get("list_hsb_mande").vw.setHeight((int)(scaleHeight*0.7-scaleHeight*0.5));
        views.get("list_mande").vw.setLeft((int)(scaleWidth*1.05));
        views.get("list_mande").vw.setWidth((int)(scaleWidth*1.3-scaleWidth*1.05));
        views.get("list_mande").vw.setTop((int)(scaleHeight*0.7));
        views.get("list_mande").vw.setHeight((int)(scaleHeight*0.9-scaleHeight*0.7));
        views.get("lbl_disc").vw.setLeft((int)(scaleWidth*0.0));
        views.get("lbl_disc").vw.setWidth((int)(scaleWidth*1.0-scaleWidth*0.0));
        views.get("lbl_disc").vw.setTop((int)(scaleHeight*0.84));
        views.get("lbl_disc").vw.setHeight((int)(scaleHeight*0.91-scaleHeight*0.84));
        views.get("btn_send_havale").vw.setLeft((int)(scaleWidth*0.55));
        views.get("btn_send_havale").vw.setWidth((int)(scaleWidth*0.99-scaleWidth*0.55));
        views.get("btn_send_havale").vw.setTop((int)(scaleHeight*0.915));
        views.get("btn_send_havale").vw.setHeight((int)(scaleHeight*0.985-scaleHeight*0.915));
        views.get("ch_resid").vw.setLeft((int)(scaleWidth*0.01));
        views.get("ch_resid").vw.setWidth((int)(scaleWidth*0.54-scaleWidth*0.01));
        views.get("ch_resid").vw.setTop((int)(scaleHeight*0.91));
        views.get("ch_resid").vw.setHeight((int)(scaleHeight*0.99-scaleHeight*0.91));
        // These bounds replace those given to pan_taeed above, so the full-area values are the
        // ones in effect when this method returns.
        views.get("pan_taeed").vw.setLeft((int)(scaleWidth*0.0));
        views.get("pan_taeed").vw.setWidth((int)(scaleWidth*1.0-scaleWidth*0.0));
        views.get("pan_taeed").vw.setTop((int)(scaleHeight*0.0));
        views.get("pan_taeed").vw.setHeight((int)(scaleHeight*1.0-scaleHeight*0.0));
        views.get("lbl_disc5").vw.setLeft((int)(scaleWidth*0.01));
        views.get("lbl_disc5").vw.setWidth((int)(scaleWidth*0.99-scaleWidth*0.01));
        views.get("lbl_disc5").vw.setTop((int)(scaleHeight*0.01));
        views.get("lbl_disc5").vw.setHeight((int)(scaleHeight*0.13-scaleHeight*0.01));
        views.get("txt_sms").vw.setLeft((int)(scaleWidth*0.1));
        views.get("txt_sms").vw.setWidth((int)(scaleWidth*0.9-scaleWidth*0.1));
        views.get("txt_sms").vw.setTop((int)(scaleHeight*0.14));
        views.get("txt_sms").vw.setHeight((int)(scaleHeight*0.23-scaleHeight*0.14));
        // btn_send2 spans the same 0.24 to 0.32 row as lbl_timer and lbl_tim, which split it at
        // 0.5, so the three overlap.
        views.get("btn_send2").vw.setLeft((int)(scaleWidth*0.01));
        views.get("btn_send2").vw.setWidth((int)(scaleWidth*0.98-scaleWidth*0.01));
        views.get("btn_send2").vw.setTop((int)(scaleHeight*0.24));
        views.get("btn_send2").vw.setHeight((int)(scaleHeight*0.32-scaleHeight*0.24));
        views.get("lbl_timer").vw.setLeft((int)(scaleWidth*0.01));
        views.get("lbl_timer").vw.setWidth((int)(scaleWidth*0.49-scaleWidth*0.01));
        views.get("lbl_timer").vw.setTop((int)(scaleHeight*0.24));
        views.get("lbl_timer").vw.setHeight((int)(scaleHeight*0.32-scaleHeight*0.24));
        views.get("lbl_tim").vw.setLeft((int)(scaleWidth*0.5));
        views.get("lbl_tim").vw.setWidth((int)(scaleWidth*1.0-scaleWidth*0.5));
        views.get("lbl_tim").vw.setTop((int)(scaleHeight*0.24));
        views.get("lbl_tim").vw.setHeight((int)(scaleHeight*0.32-scaleHeight*0.24));
        // btn_edame and btn_edit_hav share the 0.325 to 0.405 row, leaving 0.4 to 0.5 of the width
        // empty between them.
        views.get("btn_edame").vw.setLeft((int)(scaleWidth*0.5));
        views.get("btn_edame").vw.setWidth((int)(scaleWidth*0.98-scaleWidth*0.5));
        views.get("btn_edame").vw.setTop((int)(scaleHeight*0.325));
        views.get("btn_edame").vw.setHeight((int)(scaleHeight*0.405-scaleHeight*0.325));
        views.get("btn_edit_hav").vw.setLeft((int)(scaleWidth*0.01));
        views.get("btn_edit_hav").vw.setWidth((int)(scaleWidth*0.4-scaleWidth*0.01));
        views.get("btn_edit_hav").vw.setTop((int)(scaleHeight*0.325));
        views.get("btn_edit_hav").vw.setHeight((int)(scaleHeight*0.405-scaleHeight*0.325));
        // In each row below, the value view spans 0.01 to 0.7 of the width and its caption 0.71 to
        // 0.99, leaving 0.01 between them.
        views.get("lbl_sht_mab").vw.setLeft((int)(scaleWidth*0.01));
        views.get("lbl_sht_mab").vw.setWidth((int)(scaleWidth*0.7-scaleWidth*0.01));
        views.get("lbl_sht_mab").vw.setTop((int)(scaleHeight*0.42));
        views.get("lbl_sht_mab").vw.setHeight((int)(scaleHeight*0.5-scaleHeight*0.42));
        views.get("lbl_sht_mab_disc").vw.setLeft((int)(scaleWidth*0.71));
        views.get("lbl_sht_mab_disc").vw.setWidth((int)(scaleWidth*0.99-scaleWidth*0.71));
        views.get("lbl_sht_mab_disc").vw.setTop((int)(scaleHeight*0.42));
        views.get("lbl_sht_mab_disc").vw.setHeight((int)(scaleHeight*0.5-scaleHeight*0.42));
        views.get("lbl_sht_hsb").vw.setLeft((int)(scaleWidth*0.01));
        views.get("lbl_sht_hsb").vw.setWidth((int)(scaleWidth*0.7-scaleWidth*0.01));
        views.get("lbl_sht_hsb").vw.setTop((int)(scaleHeight*0.51));
        views.get("lbl_sht_hsb").vw.setHeight((int)(scaleHeight*0.59-scaleHeight*0.51));
        views.get("lbl_sht_hsb_nam").vw.setLeft((int)(scaleWidth*0.71));
        views.get("lbl_sht_hsb_nam").vw.setWidth((int)(scaleWidth*0.99-scaleWidth*0.71));
        views.get("lbl_sht_hsb_nam").vw.setTop((int)(scaleHeight*0.51));
        views.get("lbl_sht_hsb_nam").vw.setHeight((int)(scaleHeight*0.59-scaleHeight*0.51));
        views.get("lbl_sht_bank").vw.setLeft((int)(scaleWidth*0.01));
        views.get("lbl_sht_bank").vw.setWidth((int)(scaleWidth*0.7-scaleWidth*0.01));
        views.get("lbl_sht_bank").vw.setTop((int)(scaleHeight*0.6));
        views.get("lbl_sht_bank").vw.setHeight((int)(scaleHeight*0.68-scaleHeight*0.6));
        views.get("lbl_sht_bank_dic").vw.setLeft((int)(scaleWidth*0.71));
        views.get("lbl_sht_bank_dic").vw.setWidth((int)(scaleWidth*0.99-scaleWidth*0.71));
        views.get("lbl_sht_bank_dic").vw.setTop((int)(scaleHeight*0.6));
        views.get("lbl_sht_bank_dic").vw.setHeight((int)(scaleHeight*0.68-scaleHeight*0.6));
        views.get("lbl_sht_nam").vw.setLeft((int)(scaleWidth*0.01));
        views.get("lbl_sht_nam").vw.setWidth((int)(scaleWidth*0.7-scaleWidth*0.01));
        views.get("lbl_sht_nam").vw.setTop((int)(scaleHeight*0.69));
        views.get("lbl_sht_nam").vw.setHeight((int)(scaleHeight*0.77-scaleHeight*0.69));
        views.get("lbl_sht_nam_disc").vw.setLeft((int)(scaleWidth*0.71));
        views.get("lbl_sht_nam_disc").vw.setWidth((int)(scaleWidth*0.99-scaleWidth*0.71));
        views.get("lbl_sht_nam_disc").vw.setTop((int)(scaleHeight*0.69));
        views.get("lbl_sht_nam_disc").vw.setHeight((int)(scaleHeight*0.77-scaleHeight*0.69));
        views.get("btn_save_to_bargozid").vw.setLeft((int)(scaleWidth*0.02));
        views.get("btn_save_to_bargozid").vw.setWidth((int)(scaleWidth*0.98-scaleWidth*0.02));
        views.get("btn_save_to_bargozid").vw.setTop((int)(scaleHeight*0.78));
        views.get("btn_save_to_bargozid").vw.setHeight((int)(scaleHeight*0.86-scaleHeight*0.78));
        views.get("lbl").vw.setLeft((int)(scaleWidth*0.01));
        views.get("lbl").vw.setWidth((int)(scaleWidth*0.99-scaleWidth*0.01));
        views.get("lbl").vw.setTop((int)(scaleHeight*0.865));
        views.get("lbl").vw.setHeight((int)(scaleHeight*1.0-scaleHeight*0.865));
    }
}
