/*
 * Sizes and places every view of one form layout as fractions of the width and height passed in.
 * The single static method first hands the whole view map to the layout library's auto scaling,
 * then looks up each view by its name and sets its left, width, top and height. Those four values
 * are computed in double arithmetic and truncated to int. From top to bottom the form has a title,
 * three label and field rows, and three repeated blocks. Each block holds a header, a field row
 * with a small square button, a tall label and a panel of ten label and field rows. The form ends
 * with a label, a checkbox and a save button whose bottom reaches 2.77 times the given height.
 */
package Ixderio.example.designerscripts;

/**
 * Declares no fields, so every call to LS_general depends only on the map and the sizes passed in,
 * and the same input always yields the same rectangles.
 */
public class LS_lay_item_datkhast {

/**
 * Every name looked up below must be a key in views. LinkedHashMap.get returns null for a missing
 * key, and reading .vw from it throws NullPointerException. The layout then stops part way, with
 * the views before it already moved. A width or height of zero makes every computed position and
 * size zero.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

// The rate and scaleAll run before any explicit placement, so the setLeft, setWidth, setTop and
// setHeight calls below have the last word on each named view's rectangle.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

// Each width is taken as right fraction times width minus left fraction times width, and each
// height as bottom minus top, both in double before one truncating cast. The title spans the full
// width and the top 0.05 of height. For height 800 it runs from 0 to 40.
views.get("lbl_title").vw.setLeft((int)(0.0d*width));
views.get("lbl_title").vw.setWidth((int)((1.0d*width) - (0.0d*width)));
views.get("lbl_title").vw.setTop((int)(0.00d*height));
views.get("lbl_title").vw.setHeight((int)((0.05d*height) - (0.00d*height)));

views.get("lbl_mab").vw.setLeft((int)(0.65d*width));
views.get("lbl_mab").vw.setWidth((int)((1.0d*width) - (0.65d*width)));
views.get("lbl_mab").vw.setTop((int)(0.05d*height));
views.get("lbl_mab").vw.setHeight((int)((0.10d*height) - (0.05d*height)));

// Its right edge, 0.65 of width, is the same fraction as the label's left edge, so the two views
// meet without a gap or overlap apart from truncation.
views.get("txt_mab").vw.setLeft((int)(0.0d*width));
views.get("txt_mab").vw.setWidth((int)((0.65d*width) - (0.0d*width)));
views.get("txt_mab").vw.setTop((int)(0.05d*height));
views.get("txt_mab").vw.setHeight((int)((0.10d*height) - (0.05d*height)));

// The second row sits 0.05 of height below the first, 0.10 to 0.15. Each later row keeps the same
// 0.05 step.
views.get("lbl_mab_ghest").vw.setLeft((int)(0.65d*width));
views.get("lbl_mab_ghest").vw.setWidth((int)((1.0d*width) - (0.65d*width)));
views.get("lbl_mab_ghest").vw.setTop((int)(0.10d*height));
views.get("lbl_mab_ghest").vw.setHeight((int)((0.15d*height) - (0.10d*height)));

views.get("txt_mab_ghest").vw.setLeft((int)(0.0d*width));
views.get("txt_mab_ghest").vw.setWidth((int)((0.65d*width) - (0.0d*width)));
views.get("txt_mab_ghest").vw.setTop((int)(0.10d*height));
views.get("txt_mab_ghest").vw.setHeight((int)((0.15d*height) - (0.10d*height)));

// The third row ends at 0.20 of height, exactly where the first block's header begins.
views.get("lbl_tedad_ghest").vw.setLeft((int)(0.65d*width));
views.get("lbl_tedad_ghest").vw.setWidth((int)((1.0d*width) - (0.65d*width)));
views.get("lbl_tedad_ghest").vw.setTop((int)(0.15d*height));
views.get("lbl_tedad_ghest").vw.setHeight((int)((0.20d*height) - (0.15d*height)));

views.get("txt_tedad_ghest").vw.setLeft((int)(0.0d*width));
views.get("txt_tedad_ghest").vw.setWidth((int)((0.65d*width) - (0.0d*width)));
views.get("txt_tedad_ghest").vw.setTop((int)(0.15d*height));
views.get("txt_tedad_ghest").vw.setHeight((int)((0.20d*height) - (0.15d*height)));

// Block header spanning the full width from 0.20 to 0.25 of height. The second and third headers
// sit 0.80 of height further down each time.
views.get("lbl_z1").vw.setLeft((int)(0.0d*width));
views.get("lbl_z1").vw.setWidth((int)((1.0d*width) - (0.0d*width)));
views.get("lbl_z1").vw.setTop((int)(0.20d*height));
views.get("lbl_z1").vw.setHeight((int)((0.25d*height) - (0.20d*height)));

// This label starts at 0.7 of width and its field ends at 0.6. The 0.1-wide gap between them is
// where btn_check_hsb_z1 is placed.
views.get("lbl_hsb_z1").vw.setLeft((int)(0.7d*width));
views.get("lbl_hsb_z1").vw.setWidth((int)((1.0d*width) - (0.7d*width)));
views.get("lbl_hsb_z1").vw.setTop((int)(0.25d*height));
views.get("lbl_hsb_z1").vw.setHeight((int)((0.30d*height) - (0.25d*height)));

views.get("txt_hsb_z1").vw.setLeft((int)(0.0d*width));
views.get("txt_hsb_z1").vw.setWidth((int)((0.6d*width) - (0.0d*width)));
views.get("txt_hsb_z1").vw.setTop((int)(0.25d*height));
views.get("txt_hsb_z1").vw.setHeight((int)((0.30d*height) - (0.25d*height)));

// The width reduces to (0.62w + 0.04h) - 0.62w = 0.04 of height. The height is 0.295 - 0.255 =
// 0.04 of height, so the button is square and tied to height alone. For height 800 each side comes
// to about 32 pixels. The top and bottom sit 0.005 of height inside the 0.25 to 0.30 row, centring
// it vertically. Its right edge, 0.62w + 0.04h, stays left of the label at 0.7w only while 0.04h ≤
// 0.08w, that is while height is at most twice width.
views.get("btn_check_hsb_z1").vw.setLeft((int)(0.62d*width));
views.get("btn_check_hsb_z1").vw.setWidth((int)((0.62d*width + 0.04d*height) - (0.62d*width)));
views.get("btn_check_hsb_z1").vw.setTop((int)(0.255d*height));
views.get("btn_check_hsb_z1").vw.setHeight((int)((0.295d*height) - (0.255d*height)));

// This label is two rows tall, 0.30 to 0.40 of height, and its bottom is exactly where pan_z1
// starts.
views.get("lbl_disc2").vw.setLeft((int)(0.0d*width));
views.get("lbl_disc2").vw.setWidth((int)((1.0d*width) - (0.0d*width)));
views.get("lbl_disc2").vw.setTop((int)(0.3d*height));
views.get("lbl_disc2").vw.setHeight((int)((0.40d*height) - (0.3d*height)));

// The panel runs from 0.40 to 0.92 of height, a span of 0.52 of height. The ten rows set below
// need 0.01 to 0.51 of height, so they fit inside that span when measured from the panel's top.
views.get("pan_z1").vw.setLeft((int)(0.0d*width));
views.get("pan_z1").vw.setWidth((int)((1.0d*width) - (0.0d*width)));
views.get("pan_z1").vw.setTop((int)(0.40d*height));
views.get("pan_z1").vw.setHeight((int)((0.92d*height) - (0.40d*height)));

// The tops restart at 0.01 of height instead of continuing from 0.40. The fractions still multiply
// the full width and height given to the method, not the panel's own size. Labels take 0.65 to
// 0.99 of width, leaving a 0.01 margin on the right.
views.get("lbl_nam_z1").vw.setLeft((int)(0.65d*width));
views.get("lbl_nam_z1").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_nam_z1").vw.setTop((int)(0.01d*height));
views.get("lbl_nam_z1").vw.setHeight((int)((0.06d*height) - (0.01d*height)));

// Fields start 0.005 of width from the left edge. For width 480 that gives left (int)2.4 = 2 and
// width (int)(312 - 2.4) = (int)309.6 = 309.
views.get("txt_nam_z1").vw.setLeft((int)(0.005d*width));
views.get("txt_nam_z1").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_nam_z1").vw.setTop((int)(0.01d*height));
views.get("txt_nam_z1").vw.setHeight((int)((0.06d*height) - (0.01d*height)));

views.get("lbl_namp_z1").vw.setLeft((int)(0.65d*width));
views.get("lbl_namp_z1").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_namp_z1").vw.setTop((int)(0.06d*height));
views.get("lbl_namp_z1").vw.setHeight((int)((0.11d*height) - (0.06d*height)));

views.get("txt_namp_z1").vw.setLeft((int)(0.005d*width));
views.get("txt_namp_z1").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_namp_z1").vw.setTop((int)(0.06d*height));
views.get("txt_namp_z1").vw.setHeight((int)((0.11d*height) - (0.06d*height)));

// Lookup is by the exact key string, and the field keys in this pair spell the name differently
// from the label key. Each spelling must match the map's keys exactly.
views.get("lbl_cod_meli_z1").vw.setLeft((int)(0.65d*width));
views.get("lbl_cod_meli_z1").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_cod_meli_z1").vw.setTop((int)(0.11d*height));
views.get("lbl_cod_meli_z1").vw.setHeight((int)((0.16d*height) - (0.11d*height)));

views.get("txt_codmeli_z1").vw.setLeft((int)(0.005d*width));
views.get("txt_codmeli_z1").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_codmeli_z1").vw.setTop((int)(0.11d*height));
views.get("txt_codmeli_z1").vw.setHeight((int)((0.16d*height) - (0.11d*height)));

// Rows keep stepping by 0.05 of height: this one takes 0.16 to 0.21, the next 0.21 to 0.26, and so
// on.
views.get("lbl_mob_z1").vw.setLeft((int)(0.65d*width));
views.get("lbl_mob_z1").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_mob_z1").vw.setTop((int)(0.16d*height));
views.get("lbl_mob_z1").vw.setHeight((int)((0.21d*height) - (0.16d*height)));

views.get("txt_mob_z1").vw.setLeft((int)(0.005d*width));
views.get("txt_mob_z1").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_mob_z1").vw.setTop((int)(0.16d*height));
views.get("txt_mob_z1").vw.setHeight((int)((0.21d*height) - (0.16d*height)));

views.get("lbl_tel_z1").vw.setLeft((int)(0.65d*width));
views.get("lbl_tel_z1").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_tel_z1").vw.setTop((int)(0.21d*height));
views.get("lbl_tel_z1").vw.setHeight((int)((0.26d*height) - (0.21d*height)));

views.get("txt_tel_z1").vw.setLeft((int)(0.005d*width));
views.get("txt_tel_z1").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_tel_z1").vw.setTop((int)(0.21d*height));
views.get("txt_tel_z1").vw.setHeight((int)((0.26d*height) - (0.21d*height)));

views.get("lbl_adres_z1").vw.setLeft((int)(0.65d*width));
views.get("lbl_adres_z1").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_adres_z1").vw.setTop((int)(0.26d*height));
views.get("lbl_adres_z1").vw.setHeight((int)((0.31d*height) - (0.26d*height)));

views.get("txt_adres_z1").vw.setLeft((int)(0.005d*width));
views.get("txt_adres_z1").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_adres_z1").vw.setTop((int)(0.26d*height));
views.get("txt_adres_z1").vw.setHeight((int)((0.31d*height) - (0.26d*height)));

views.get("lbl_job_z1").vw.setLeft((int)(0.65d*width));
views.get("lbl_job_z1").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_job_z1").vw.setTop((int)(0.31d*height));
views.get("lbl_job_z1").vw.setHeight((int)((0.36d*height) - (0.31d*height)));

views.get("txt_job_z1").vw.setLeft((int)(0.005d*width));
views.get("txt_job_z1").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_job_z1").vw.setTop((int)(0.31d*height));
views.get("txt_job_z1").vw.setHeight((int)((0.36d*height) - (0.31d*height)));

// The eighth of the ten panel rows, 0.36 to 0.41 of height.
views.get("lbl_adres_job_z1").vw.setLeft((int)(0.65d*width));
views.get("lbl_adres_job_z1").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_adres_job_z1").vw.setTop((int)(0.36d*height));
views.get("lbl_adres_job_z1").vw.setHeight((int)((0.41d*height) - (0.36d*height)));

views.get("txt_adres_job_z1").vw.setLeft((int)(0.005d*width));
views.get("txt_adres_job_z1").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_adres_job_z1").vw.setTop((int)(0.36d*height));
views.get("txt_adres_job_z1").vw.setHeight((int)((0.41d*height) - (0.36d*height)));

views.get("lbl_tel_job_z1").vw.setLeft((int)(0.65d*width));
views.get("lbl_tel_job_z1").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_tel_job_z1").vw.setTop((int)(0.41d*height));
views.get("lbl_tel_job_z1").vw.setHeight((int)((0.46d*height) - (0.41d*height)));

views.get("txt_tel_job_z1").vw.setLeft((int)(0.005d*width));
views.get("txt_tel_job_z1").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_tel_job_z1").vw.setTop((int)(0.41d*height));
views.get("txt_tel_job_z1").vw.setHeight((int)((0.46d*height) - (0.41d*height)));

// The last panel row, 0.46 to 0.51 of height. It leaves 0.01 of height of the panel's 0.52 span
// free below it.
views.get("lbl_disc_z1").vw.setLeft((int)(0.65d*width));
views.get("lbl_disc_z1").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_disc_z1").vw.setTop((int)(0.46d*height));
views.get("lbl_disc_z1").vw.setHeight((int)((0.51d*height) - (0.46d*height)));

views.get("txt_disc_z1").vw.setLeft((int)(0.005d*width));
views.get("txt_disc_z1").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_disc_z1").vw.setTop((int)(0.46d*height));
views.get("txt_disc_z1").vw.setHeight((int)((0.51d*height) - (0.46d*height)));

// Tops from here on exceed 1.0 of height, so this block and everything after it lie below the
// bottom of an area exactly height tall. The holder of these views must extend to about 2.77 times
// height for the save button to show. This block repeats the first one shifted down by 0.80 of
// height, from 0.20 to 1.00.
views.get("lbl_z2").vw.setLeft((int)(0.0d*width));
views.get("lbl_z2").vw.setWidth((int)((1.0d*width) - (0.0d*width)));
views.get("lbl_z2").vw.setTop((int)(1.00d*height));
views.get("lbl_z2").vw.setHeight((int)((1.05d*height) - (1.00d*height)));

// Same split as the first block: the label takes 0.7 to 1.0 of width, the field 0 to 0.6, and the
// button goes between them.
views.get("lbl_hsb_z2").vw.setLeft((int)(0.7d*width));
views.get("lbl_hsb_z2").vw.setWidth((int)((1.0d*width) - (0.7d*width)));
views.get("lbl_hsb_z2").vw.setTop((int)(1.05d*height));
views.get("lbl_hsb_z2").vw.setHeight((int)((1.10d*height) - (1.05d*height)));

views.get("txt_hsb_z2").vw.setLeft((int)(0.0d*width));
views.get("txt_hsb_z2").vw.setWidth((int)((0.6d*width) - (0.0d*width)));
views.get("txt_hsb_z2").vw.setTop((int)(1.05d*height));
views.get("txt_hsb_z2").vw.setHeight((int)((1.10d*height) - (1.05d*height)));

// Same square button arithmetic as the first block, 0.04 of height per side. The top is 1.055,
// which is 0.005 below the row's 1.05 top.
views.get("btn_check_hsb_z2").vw.setLeft((int)(0.62d*width));
views.get("btn_check_hsb_z2").vw.setWidth((int)((0.62d*width + 0.04d*height) - (0.62d*width)));
views.get("btn_check_hsb_z2").vw.setTop((int)(1.055d*height));
views.get("btn_check_hsb_z2").vw.setHeight((int)((1.095d*height) - (1.055d*height)));

// Tall label from 1.10 to 1.20 of height. Unlike the first block, it leaves a 0.01 gap before
// pan_z2 starts at 1.21.
views.get("lbl_disc_3").vw.setLeft((int)(0.0d*width));
views.get("lbl_disc_3").vw.setWidth((int)((1.0d*width) - (0.0d*width)));
views.get("lbl_disc_3").vw.setTop((int)(1.10d*height));
views.get("lbl_disc_3").vw.setHeight((int)((1.20d*height) - (1.10d*height)));

// The panel spans 1.21 to 1.73 of height, still 0.52 of height tall, so the same ten rows fit as
// in the first panel.
views.get("pan_z2").vw.setLeft((int)(0.0d*width));
views.get("pan_z2").vw.setWidth((int)((1.0d*width) - (0.0d*width)));
views.get("pan_z2").vw.setTop((int)(1.21d*height));
views.get("pan_z2").vw.setHeight((int)((1.73d*height) - (1.21d*height)));

// These rows reuse the first panel's fractions, 0.01 to 0.51 of height, rather than adding this
// block's 1.21 offset. Moving pan_z2 therefore needs no change to the numbers here.
views.get("lbl_nam_z2").vw.setLeft((int)(0.65d*width));
views.get("lbl_nam_z2").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_nam_z2").vw.setTop((int)(0.01d*height));
views.get("lbl_nam_z2").vw.setHeight((int)((0.06d*height) - (0.01d*height)));

views.get("txt_nam_z2").vw.setLeft((int)(0.005d*width));
views.get("txt_nam_z2").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_nam_z2").vw.setTop((int)(0.01d*height));
views.get("txt_nam_z2").vw.setHeight((int)((0.06d*height) - (0.01d*height)));

views.get("lbl_namp_z2").vw.setLeft((int)(0.65d*width));
views.get("lbl_namp_z2").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_namp_z2").vw.setTop((int)(0.06d*height));
views.get("lbl_namp_z2").vw.setHeight((int)((0.11d*height) - (0.06d*height)));

views.get("txt_namp_z2").vw.setLeft((int)(0.005d*width));
views.get("txt_namp_z2").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_namp_z2").vw.setTop((int)(0.06d*height));
views.get("txt_namp_z2").vw.setHeight((int)((0.11d*height) - (0.06d*height)));

views.get("lbl_cod_meli_z2").vw.setLeft((int)(0.65d*width));
views.get("lbl_cod_meli_z2").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_cod_meli_z2").vw.setTop((int)(0.11d*height));
views.get("lbl_cod_meli_z2").vw.setHeight((int)((0.16d*height) - (0.11d*height)));

views.get("txt_codmeli_z2").vw.setLeft((int)(0.005d*width));
views.get("txt_codmeli_z2").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_codmeli_z2").vw.setTop((int)(0.11d*height));
views.get("txt_codmeli_z2").vw.setHeight((int)((0.16d*height) - (0.11d*height)));

// Fourth panel row, 0.16 to 0.21 of height, matching mob in the first block.
views.get("lbl_mob_z2").vw.setLeft((int)(0.65d*width));
views.get("lbl_mob_z2").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_mob_z2").vw.setTop((int)(0.16d*height));
views.get("lbl_mob_z2").vw.setHeight((int)((0.21d*height) - (0.16d*height)));

views.get("txt_mob_z2").vw.setLeft((int)(0.005d*width));
views.get("txt_mob_z2").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_mob_z2").vw.setTop((int)(0.16d*height));
views.get("txt_mob_z2").vw.setHeight((int)((0.21d*height) - (0.16d*height)));

views.get("lbl_tel_z2").vw.setLeft((int)(0.65d*width));
views.get("lbl_tel_z2").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_tel_z2").vw.setTop((int)(0.21d*height));
views.get("lbl_tel_z2").vw.setHeight((int)((0.26d*height) - (0.21d*height)));

views.get("txt_tel_z2").vw.setLeft((int)(0.005d*width));
views.get("txt_tel_z2").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_tel_z2").vw.setTop((int)(0.21d*height));
views.get("txt_tel_z2").vw.setHeight((int)((0.26d*height) - (0.21d*height)));

views.get("lbl_adres_z2").vw.setLeft((int)(0.65d*width));
views.get("lbl_adres_z2").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_adres_z2").vw.setTop((int)(0.26d*height));
views.get("lbl_adres_z2").vw.setHeight((int)((0.31d*height) - (0.26d*height)));

views.get("txt_adres_z2").vw.setLeft((int)(0.005d*width));
views.get("txt_adres_z2").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_adres_z2").vw.setTop((int)(0.26d*height));
views.get("txt_adres_z2").vw.setHeight((int)((0.31d*height) - (0.26d*height)));

views.get("lbl_job_z2").vw.setLeft((int)(0.65d*width));
views.get("lbl_job_z2").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_job_z2").vw.setTop((int)(0.31d*height));
views.get("lbl_job_z2").vw.setHeight((int)((0.36d*height) - (0.31d*height)));

views.get("txt_job_z2").vw.setLeft((int)(0.005d*width));
views.get("txt_job_z2").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_job_z2").vw.setTop((int)(0.31d*height));
views.get("txt_job_z2").vw.setHeight((int)((0.36d*height) - (0.31d*height)));

views.get("lbl_adres_job_z2").vw.setLeft((int)(0.65d*width));
views.get("lbl_adres_job_z2").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_adres_job_z2").vw.setTop((int)(0.36d*height));
views.get("lbl_adres_job_z2").vw.setHeight((int)((0.41d*height) - (0.36d*height)));

views.get("txt_adres_job_z2").vw.setLeft((int)(0.005d*width));
views.get("txt_adres_job_z2").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_adres_job_z2").vw.setTop((int)(0.36d*height));
views.get("txt_adres_job_z2").vw.setHeight((int)((0.41d*height) - (0.36d*height)));

views.get("lbl_tel_job_z2").vw.setLeft((int)(0.65d*width));
views.get("lbl_tel_job_z2").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_tel_job_z2").vw.setTop((int)(0.41d*height));
views.get("lbl_tel_job_z2").vw.setHeight((int)((0.46d*height) - (0.41d*height)));

views.get("txt_tel_job_z2").vw.setLeft((int)(0.005d*width));
views.get("txt_tel_job_z2").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_tel_job_z2").vw.setTop((int)(0.41d*height));
views.get("txt_tel_job_z2").vw.setHeight((int)((0.46d*height) - (0.41d*height)));

// Last row of the second panel, ending at 0.51 of height, inside the 0.52 span.
views.get("lbl_disc_z2").vw.setLeft((int)(0.65d*width));
views.get("lbl_disc_z2").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_disc_z2").vw.setTop((int)(0.46d*height));
views.get("lbl_disc_z2").vw.setHeight((int)((0.51d*height) - (0.46d*height)));

views.get("txt_disc_z2").vw.setLeft((int)(0.005d*width));
views.get("txt_disc_z2").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_disc_z2").vw.setTop((int)(0.46d*height));
views.get("txt_disc_z2").vw.setHeight((int)((0.51d*height) - (0.46d*height)));

// Third header at 1.80 of height, again 0.80 below the previous header.
views.get("lbl_z3").vw.setLeft((int)(0.0d*width));
views.get("lbl_z3").vw.setWidth((int)((1.0d*width) - (0.0d*width)));
views.get("lbl_z3").vw.setTop((int)(1.80d*height));
views.get("lbl_z3").vw.setHeight((int)((1.85d*height) - (1.80d*height)));

// The 0.6 to 0.7 gap again holds the square button.
views.get("lbl_hsb_z3").vw.setLeft((int)(0.7d*width));
views.get("lbl_hsb_z3").vw.setWidth((int)((1.0d*width) - (0.7d*width)));
views.get("lbl_hsb_z3").vw.setTop((int)(1.85d*height));
views.get("lbl_hsb_z3").vw.setHeight((int)((1.90d*height) - (1.85d*height)));

views.get("txt_hsb_z3").vw.setLeft((int)(0.0d*width));
views.get("txt_hsb_z3").vw.setWidth((int)((0.6d*width) - (0.0d*width)));
views.get("txt_hsb_z3").vw.setTop((int)(1.85d*height));
views.get("txt_hsb_z3").vw.setHeight((int)((1.90d*height) - (1.85d*height)));

// Square button 0.04 of height per side. The top at 1.855 sits 0.005 of height below the row top
// of 1.85.
views.get("btn_check_hsb_z3").vw.setLeft((int)(0.62d*width));
views.get("btn_check_hsb_z3").vw.setWidth((int)((0.62d*width + 0.04d*height) - (0.62d*width)));
views.get("btn_check_hsb_z3").vw.setTop((int)(1.855d*height));
views.get("btn_check_hsb_z3").vw.setHeight((int)((1.895d*height) - (1.855d*height)));

// Tall label from 1.90 to 2.00 of height, ending exactly at pan_z3's top with no gap, as in the
// first block.
views.get("lbl_disc_4").vw.setLeft((int)(0.0d*width));
views.get("lbl_disc_4").vw.setWidth((int)((1.0d*width) - (0.0d*width)));
views.get("lbl_disc_4").vw.setTop((int)(1.90d*height));
views.get("lbl_disc_4").vw.setHeight((int)((2.00d*height) - (1.90d*height)));

// The panel spans 2.00 to 2.52 of height, again 0.52 tall, matching the other two panels.
views.get("pan_z3").vw.setLeft((int)(0.0d*width));
views.get("pan_z3").vw.setWidth((int)((1.0d*width) - (0.0d*width)));
views.get("pan_z3").vw.setTop((int)(2.00d*height));
views.get("pan_z3").vw.setHeight((int)((2.52d*height) - (2.00d*height)));

// The third panel's rows repeat the same 0.01 to 0.51 of height offsets used in the two panels
// above.
views.get("lbl_nam_z3").vw.setLeft((int)(0.65d*width));
views.get("lbl_nam_z3").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_nam_z3").vw.setTop((int)(0.01d*height));
views.get("lbl_nam_z3").vw.setHeight((int)((0.06d*height) - (0.01d*height)));

views.get("txt_nam_z3").vw.setLeft((int)(0.005d*width));
views.get("txt_nam_z3").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_nam_z3").vw.setTop((int)(0.01d*height));
views.get("txt_nam_z3").vw.setHeight((int)((0.06d*height) - (0.01d*height)));

views.get("lbl_namp_z3").vw.setLeft((int)(0.65d*width));
views.get("lbl_namp_z3").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_namp_z3").vw.setTop((int)(0.06d*height));
views.get("lbl_namp_z3").vw.setHeight((int)((0.11d*height) - (0.06d*height)));

views.get("txt_namp_z3").vw.setLeft((int)(0.005d*width));
views.get("txt_namp_z3").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_namp_z3").vw.setTop((int)(0.06d*height));
views.get("txt_namp_z3").vw.setHeight((int)((0.11d*height) - (0.06d*height)));

views.get("lbl_cod_meli_z3").vw.setLeft((int)(0.65d*width));
views.get("lbl_cod_meli_z3").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_cod_meli_z3").vw.setTop((int)(0.11d*height));
views.get("lbl_cod_meli_z3").vw.setHeight((int)((0.16d*height) - (0.11d*height)));

views.get("txt_codmeli_z3").vw.setLeft((int)(0.005d*width));
views.get("txt_codmeli_z3").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_codmeli_z3").vw.setTop((int)(0.11d*height));
views.get("txt_codmeli_z3").vw.setHeight((int)((0.16d*height) - (0.11d*height)));

views.get("lbl_mob_z3").vw.setLeft((int)(0.65d*width));
views.get("lbl_mob_z3").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_mob_z3").vw.setTop((int)(0.16d*height));
views.get("lbl_mob_z3").vw.setHeight((int)((0.21d*height) - (0.16d*height)));

views.get("txt_mob_z3").vw.setLeft((int)(0.005d*width));
views.get("txt_mob_z3").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_mob_z3").vw.setTop((int)(0.16d*height));
views.get("txt_mob_z3").vw.setHeight((int)((0.21d*height) - (0.16d*height)));

views.get("lbl_tel_z3").vw.setLeft((int)(0.65d*width));
views.get("lbl_tel_z3").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_tel_z3").vw.setTop((int)(0.21d*height));
views.get("lbl_tel_z3").vw.setHeight((int)((0.26d*height) - (0.21d*height)));

views.get("txt_tel_z3").vw.setLeft((int)(0.005d*width));
views.get("txt_tel_z3").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_tel_z3").vw.setTop((int)(0.21d*height));
views.get("txt_tel_z3").vw.setHeight((int)((0.26d*height) - (0.21d*height)));

views.get("lbl_adres_z3").vw.setLeft((int)(0.65d*width));
views.get("lbl_adres_z3").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_adres_z3").vw.setTop((int)(0.26d*height));
views.get("lbl_adres_z3").vw.setHeight((int)((0.31d*height) - (0.26d*height)));

views.get("txt_adres_z3").vw.setLeft((int)(0.005d*width));
views.get("txt_adres_z3").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_adres_z3").vw.setTop((int)(0.26d*height));
views.get("txt_adres_z3").vw.setHeight((int)((0.31d*height) - (0.26d*height)));

views.get("lbl_job_z3").vw.setLeft((int)(0.65d*width));
views.get("lbl_job_z3").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_job_z3").vw.setTop((int)(0.31d*height));
views.get("lbl_job_z3").vw.setHeight((int)((0.36d*height) - (0.31d*height)));

views.get("txt_job_z3").vw.setLeft((int)(0.005d*width));
views.get("txt_job_z3").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_job_z3").vw.setTop((int)(0.31d*height));
views.get("txt_job_z3").vw.setHeight((int)((0.36d*height) - (0.31d*height)));

views.get("lbl_adres_job_z3").vw.setLeft((int)(0.65d*width));
views.get("lbl_adres_job_z3").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_adres_job_z3").vw.setTop((int)(0.36d*height));
views.get("lbl_adres_job_z3").vw.setHeight((int)((0.41d*height) - (0.36d*height)));

views.get("txt_adres_job_z3").vw.setLeft((int)(0.005d*width));
views.get("txt_adres_job_z3").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_adres_job_z3").vw.setTop((int)(0.36d*height));
views.get("txt_adres_job_z3").vw.setHeight((int)((0.41d*height) - (0.36d*height)));

views.get("lbl_tel_job_z3").vw.setLeft((int)(0.65d*width));
views.get("lbl_tel_job_z3").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_tel_job_z3").vw.setTop((int)(0.41d*height));
views.get("lbl_tel_job_z3").vw.setHeight((int)((0.46d*height) - (0.41d*height)));

views.get("txt_tel_job_z3").vw.setLeft((int)(0.005d*width));
views.get("txt_tel_job_z3").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_tel_job_z3").vw.setTop((int)(0.41d*height));
views.get("txt_tel_job_z3").vw.setHeight((int)((0.46d*height) - (0.41d*height)));

// Last row of the third panel, 0.46 to 0.51 of height.
views.get("lbl_disc_z3").vw.setLeft((int)(0.65d*width));
views.get("lbl_disc_z3").vw.setWidth((int)((0.99d*width) - (0.65d*width)));
views.get("lbl_disc_z3").vw.setTop((int)(0.46d*height));
views.get("lbl_disc_z3").vw.setHeight((int)((0.51d*height) - (0.46d*height)));

views.get("txt_disc_z3").vw.setLeft((int)(0.005d*width));
views.get("txt_disc_z3").vw.setWidth((int)((0.65d*width) - (0.005d*width)));
views.get("txt_disc_z3").vw.setTop((int)(0.46d*height));
views.get("txt_disc_z3").vw.setHeight((int)((0.51d*height) - (0.46d*height)));

// Full-width label from 0.005 to 0.99 of width, starting 0.03 of height below pan_z3's bottom at
// 2.52.
views.get("lbl_ghavanin").vw.setLeft((int)(0.005d*width));
views.get("lbl_ghavanin").vw.setWidth((int)((0.99d*width) - (0.005d*width)));
views.get("lbl_ghavanin").vw.setTop((int)(2.55d*height));
views.get("lbl_ghavanin").vw.setHeight((int)((2.60d*height) - (2.55d*height)));

// The checkbox is two rows tall, 0.10 of height, and follows the label directly at 2.60.
views.get("check_vam").vw.setLeft((int)(0.005d*width));
views.get("check_vam").vw.setWidth((int)((0.99d*width) - (0.005d*width)));
views.get("check_vam").vw.setTop((int)(2.60d*height));
views.get("check_vam").vw.setHeight((int)((2.70d*height) - (2.60d*height)));

// The save button covers only the left half, 0.005 to 0.5 of width. It runs from 2.72 to 2.77 of
// height, the lowest edge in the layout. For height 800 that bottom lies at about 2216 pixels.
views.get("btn_save").vw.setLeft((int)(0.005d*width));
views.get("btn_save").vw.setWidth((int)((0.5d*width) - (0.005d*width)));
views.get("btn_save").vw.setTop((int)(2.72d*height));
views.get("btn_save").vw.setHeight((int)((2.77d*height) - (2.72d*height)));

}
}
