/*
 * Positions and sizes a fixed set of named views from the width and height passed in, using only
 * fractions of those two numbers plus a scale step done first. One static method first sets a
 * scale rate and scales every view in the map, then overwrites left, width, top and height for
 * each named view in a fixed order. Every key read here must be in the map, or get returns null
 * and the access to vw throws a NullPointerException. Each product is truncated toward zero by the
 * int cast.
 */
package Ixderio.example.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Has no fields; all state lives in the views map passed to its one static method.
 */
public class LS_l_1{

/**
 * Each view's size is written as far edge minus near edge, so a layout can be read as two edges
 * per axis. The same width and height feed every view, so any view nested inside a panel is still
 * placed from the full layout size, not from the panel's.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	// Sets the scale rate before scaleAll uses it. This must come before the explicit bounds
	// below, which would otherwise be overwritten by scaleAll.
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
		// With width 1000 and height 2000 this label gets left 400, width 990 - 400 = 590, top 40
		// and height 260 - 40 = 220.
		views.get("lbl_nam_ixderio").vw.setLeft((int)((0.40d * width)));
		views.get("lbl_nam_ixderio").vw.setWidth((int)((0.99d * width) - ((0.40d * width))));
		views.get("lbl_nam_ixderio").vw.setTop((int)((0.02d * height)));
		views.get("lbl_nam_ixderio").vw.setHeight((int)((0.13d * height) - ((0.02d * height))));
		views.get("img_arm").vw.setLeft((int)((0.05d * width)));
		// Width works out to 0.12 * height, the same as the height set two lines down, so this
		// image is square. With height 2000 both come to 240. Subtracting doubles before the cast
		// can drop a pixel to rounding.
		views.get("img_arm").vw.setWidth((int)(((0.05d * width) + (0.12d * height)) - ((0.05d * width))));
		views.get("img_arm").vw.setTop((int)((0.01d * height)));
		views.get("img_arm").vw.setHeight((int)((0.13d * height) - ((0.01d * height))));
		views.get("panel_in").vw.setLeft((int)((0.03d * width)));
		views.get("panel_in").vw.setWidth((int)((0.97d * width) - ((0.03d * width))));
		views.get("panel_in").vw.setTop((int)((0.14d * height)));
		views.get("panel_in").vw.setHeight((int)((0.835d * height) - ((0.14d * height))));
		// This label starts 0.01 * width to the right of img_contact_us, whose right edge is 0.02
		// * width + 0.06 * height, and both share the 0.93 * height top.
		views.get("lbl1").vw.setLeft((int)((0.03d * width) + (0.06d * height)));
		views.get("lbl1").vw.setWidth((int)((1.00d * width) - (((0.03d * width)) + (0.06d * height))));
		views.get("lbl1").vw.setTop((int)((0.93d * height)));
		views.get("lbl1").vw.setHeight((int)((1.00d * height) - ((0.93d * height))));
		views.get("lbl_ixderio").vw.setLeft((int)((0.05d * width)));
		views.get("lbl_ixderio").vw.setWidth((int)((0.95d * width) - ((0.05d * width))));
		views.get("lbl_ixderio").vw.setTop((int)((0.15d * height)));
		views.get("lbl_ixderio").vw.setHeight((int)((0.22d * height) - ((0.15d * height))));
		views.get("img_contact_us").vw.setLeft((int)((0.02d * width)));
		views.get("img_contact_us").vw.setWidth((int)(((0.02d * width) + (0.06d * height)) - ((0.02d * width))));
		views.get("img_contact_us").vw.setTop((int)((0.93d * height)));
		views.get("img_contact_us").vw.setHeight((int)((0.99d * height) - ((0.93d * height))));
		views.get("txt_user").vw.setLeft((int)((0.17d * width)));
		views.get("txt_user").vw.setWidth((int)((0.59d * width) - ((0.17d * width))));
		views.get("txt_user").vw.setTop((int)((0.23d * height)));
		views.get("txt_user").vw.setHeight((int)((0.31d * height) - ((0.23d * height))));
		// The hint sits in the same row band as the text field, from 0.23 to 0.31 of the height,
		// just right of it at 0.60 of the width.
		views.get("lbl_hint_user").vw.setLeft((int)((0.60d * width)));
		views.get("lbl_hint_user").vw.setWidth((int)((0.86d * width) - ((0.60d * width))));
		views.get("lbl_hint_user").vw.setTop((int)((0.23d * height)));
		views.get("lbl_hint_user").vw.setHeight((int)((0.31d * height) - ((0.23d * height))));
		// The frame reaches 0.005 of the width or height past each edge of txt_user (0.165 against
		// 0.17, 0.595 against 0.59, and the same on top and bottom), so it surrounds the field.
		views.get("lbl_bor_user").vw.setLeft((int)((0.165d * width)));
		views.get("lbl_bor_user").vw.setWidth((int)((0.595d * width) - ((0.165d * width))));
		views.get("lbl_bor_user").vw.setTop((int)((0.225d * height)));
		views.get("lbl_bor_user").vw.setHeight((int)((0.315d * height) - ((0.225d * height))));
		// The image is centred on 0.27 * height, with a height of 0.10 * width, which matches its
		// width. With width 1000 and height 2000 the top is 540 - 50 = 490 and both sides are 100.
		views.get("img_user").vw.setLeft((int)((0.86d * width)));
		views.get("img_user").vw.setWidth((int)((0.96d * width) - ((0.86d * width))));
		views.get("img_user").vw.setTop((int)(((0.27d * height) - (0.05d * width))));
		views.get("img_user").vw.setHeight((int)(((0.27d * height) + (0.05d * width)) - (((0.27d * height) - (0.05d * width)))));
		views.get("img_list_pnumber").vw.setLeft((int)((0.05d * width)));
		views.get("img_list_pnumber").vw.setWidth((int)((0.15d * width) - ((0.05d * width))));
		views.get("img_list_pnumber").vw.setTop((int)((0.235d * height)));
		views.get("img_list_pnumber").vw.setHeight((int)(((0.235d * height) + (0.10d * width)) - ((0.235d * height))));
		// The password row repeats the user row's columns, moved down by 0.10 of the height.
		views.get("txt_pass").vw.setLeft((int)((0.17d * width)));
		views.get("txt_pass").vw.setWidth((int)((0.59d * width) - ((0.17d * width))));
		views.get("txt_pass").vw.setTop((int)((0.33d * height)));
		views.get("txt_pass").vw.setHeight((int)((0.41d * height) - ((0.33d * height))));
		views.get("lbl_hint_pass").vw.setLeft((int)((0.60d * width)));
		views.get("lbl_hint_pass").vw.setWidth((int)((0.86d * width) - ((0.60d * width))));
		views.get("lbl_hint_pass").vw.setTop((int)((0.33d * height)));
		views.get("lbl_hint_pass").vw.setHeight((int)((0.41d * height) - ((0.33d * height))));
		views.get("lbl_bor_pass").vw.setLeft((int)((0.165d * width)));
		views.get("lbl_bor_pass").vw.setWidth((int)((0.595d * width) - ((0.165d * width))));
		views.get("lbl_bor_pass").vw.setTop((int)((0.325d * height)));
		views.get("lbl_bor_pass").vw.setHeight((int)((0.415d * height) - ((0.325d * height))));
		views.get("img_pass").vw.setLeft((int)((0.86d * width)));
		views.get("img_pass").vw.setWidth((int)((0.96d * width) - ((0.86d * width))));
		views.get("img_pass").vw.setTop((int)(((0.37d * height) - (0.05d * width))));
		views.get("img_pass").vw.setHeight((int)(((0.37d * height) + (0.05d * width)) - (((0.37d * height) - (0.05d * width)))));
		views.get("pan_list_pnumber").vw.setLeft((int)((0.05d * width)));
		views.get("pan_list_pnumber").vw.setWidth((int)((0.95d * width) - ((0.05d * width))));
		views.get("pan_list_pnumber").vw.setTop((int)((0.325d * height)));
		views.get("pan_list_pnumber").vw.setHeight((int)((0.83d * height) - ((0.325d * height))));
		// btn_exit and lbl_d1 share a top of 0.01 * height and a height of 0.11 * width. The label
		// ends at 0.77 * width and the button starts at 0.78 * width.
		views.get("btn_exit").vw.setLeft((int)((0.78d * width)));
		views.get("btn_exit").vw.setWidth((int)((0.89d * width) - ((0.78d * width))));
		views.get("btn_exit").vw.setTop((int)((0.01d * height)));
		views.get("btn_exit").vw.setHeight((int)(((0.01d * height) + (0.11d * width)) - ((0.01d * height))));
		views.get("lbl_d1").vw.setLeft((int)((0.01d * width)));
		views.get("lbl_d1").vw.setWidth((int)((0.77d * width) - ((0.01d * width))));
		views.get("lbl_d1").vw.setTop((int)((0.01d * height)));
		views.get("lbl_d1").vw.setHeight((int)(((0.01d * height) + (0.11d * width)) - ((0.01d * height))));
		views.get("list_pnumber").vw.setLeft((int)((0.01d * width)));
		views.get("list_pnumber").vw.setWidth((int)((0.88d * width) - ((0.01d * width))));
		// The top is the bottom of that header row plus another 0.01 * height. The height is 0.43
		// * height minus this top, which turns negative once width exceeds about 3.73 times height
		// (0.41 / 0.11).
		views.get("list_pnumber").vw.setTop((int)((0.02d * height) + (0.11d * width)));
		views.get("list_pnumber").vw.setHeight((int)((0.43d * height) - (((0.02d * height) + (0.11d * width)))));
		// This button spans the same top, 0.435 * height, as the first keypad row below, so the
		// two occupy overlapping screen space.
		views.get("btn_insert_user").vw.setLeft((int)((0.01d * width)));
		views.get("btn_insert_user").vw.setWidth((int)((0.88d * width) - ((0.01d * width))));
		views.get("btn_insert_user").vw.setTop((int)((0.435d * height)));
		views.get("btn_insert_user").vw.setHeight((int)((0.495d * height) - ((0.435d * height))));
		// Keypad grid: columns centred at 0.22, 0.50 and 0.78 of the width, each 0.09 * height
		// wide. Rows start at 0.435, 0.535, 0.635 and 0.735 of the height, each 0.09 * height
		// tall, so every key is square. With width 1000 and height 2000, btn1 gets left 220 - 90 =
		// 130, width 180, top 870 and height 180.
		views.get("btn1").vw.setLeft((int)((0.22d * width) - (0.045d * height)));
		views.get("btn1").vw.setWidth((int)(((0.22d * width) + (0.045d * height)) - (((0.22d * width) - (0.045d * height)))));
		views.get("btn1").vw.setTop((int)((0.435d * height)));
		views.get("btn1").vw.setHeight((int)((0.525d * height) - ((0.435d * height))));
		views.get("btn2").vw.setLeft((int)((0.50d * width) - (0.045d * height)));
		views.get("btn2").vw.setWidth((int)(((0.50d * width) + (0.045d * height)) - (((0.50d * width) - (0.045d * height)))));
		views.get("btn2").vw.setTop((int)((0.435d * height)));
		views.get("btn2").vw.setHeight((int)((0.525d * height) - ((0.435d * height))));
		views.get("btn3").vw.setLeft((int)((0.78d * width) - (0.045d * height)));
		views.get("btn3").vw.setWidth((int)(((0.78d * width) + (0.045d * height)) - (((0.78d * width) - (0.045d * height)))));
		views.get("btn3").vw.setTop((int)((0.435d * height)));
		views.get("btn3").vw.setHeight((int)((0.525d * height) - ((0.435d * height))));
		// Second row: same columns as btn1 to btn3, top moved down 0.10 * height.
		views.get("btn4").vw.setLeft((int)((0.22d * width) - (0.045d * height)));
		views.get("btn4").vw.setWidth((int)(((0.22d * width) + (0.045d * height)) - (((0.22d * width) - (0.045d * height)))));
		views.get("btn4").vw.setTop((int)((0.535d * height)));
		views.get("btn4").vw.setHeight((int)((0.625d * height) - ((0.535d * height))));
		views.get("btn5").vw.setLeft((int)((0.50d * width) - (0.045d * height)));
		views.get("btn5").vw.setWidth((int)(((0.50d * width) + (0.045d * height)) - (((0.50d * width) - (0.045d * height)))));
		views.get("btn5").vw.setTop((int)((0.535d * height)));
		views.get("btn5").vw.setHeight((int)((0.625d * height) - ((0.535d * height))));
		views.get("btn6").vw.setLeft((int)((0.78d * width) - (0.045d * height)));
		views.get("btn6").vw.setWidth((int)(((0.78d * width) + (0.045d * height)) - (((0.78d * width) - (0.045d * height)))));
		views.get("btn6").vw.setTop((int)((0.535d * height)));
		views.get("btn6").vw.setHeight((int)((0.625d * height) - ((0.535d * height))));
		// Third row, another 0.10 * height lower.
		views.get("btn7").vw.setLeft((int)((0.22d * width) - (0.045d * height)));
		views.get("btn7").vw.setWidth((int)(((0.22d * width) + (0.045d * height)) - (((0.22d * width) - (0.045d * height)))));
		views.get("btn7").vw.setTop((int)((0.635d * height)));
		views.get("btn7").vw.setHeight((int)((0.725d * height) - ((0.635d * height))));
		views.get("btn8").vw.setLeft((int)((0.50d * width) - (0.045d * height)));
		views.get("btn8").vw.setWidth((int)(((0.50d * width) + (0.045d * height)) - (((0.50d * width) - (0.045d * height)))));
		views.get("btn8").vw.setTop((int)((0.635d * height)));
		views.get("btn8").vw.setHeight((int)((0.725d * height) - ((0.635d * height))));
		views.get("btn9").vw.setLeft((int)((0.78d * width) - (0.045d * height)));
		views.get("btn9").vw.setWidth((int)(((0.78d * width) + (0.045d * height)) - (((0.78d * width) - (0.045d * height)))));
		views.get("btn9").vw.setTop((int)((0.635d * height)));
		views.get("btn9").vw.setHeight((int)((0.725d * height) - ((0.635d * height))));
		// Last row puts btn_end, btn0 and btn_login in the left, middle and right columns.
		views.get("btn_end").vw.setLeft((int)((0.22d * width) - (0.045d * height)));
		views.get("btn_end").vw.setWidth((int)(((0.22d * width) + (0.045d * height)) - (((0.22d * width) - (0.045d * height)))));
		views.get("btn_end").vw.setTop((int)((0.735d * height)));
		views.get("btn_end").vw.setHeight((int)((0.825d * height) - ((0.735d * height))));
		views.get("btn0").vw.setLeft((int)((0.50d * width) - (0.045d * height)));
		views.get("btn0").vw.setWidth((int)(((0.50d * width) + (0.045d * height)) - (((0.50d * width) - (0.045d * height)))));
		views.get("btn0").vw.setTop((int)((0.735d * height)));
		views.get("btn0").vw.setHeight((int)((0.825d * height) - ((0.735d * height))));
		views.get("btn_login").vw.setLeft((int)((0.78d * width) - (0.045d * height)));
		views.get("btn_login").vw.setWidth((int)(((0.78d * width) + (0.045d * height)) - (((0.78d * width) - (0.045d * height)))));
		views.get("btn_login").vw.setTop((int)((0.735d * height)));
		views.get("btn_login").vw.setHeight((int)((0.825d * height) - ((0.735d * height))));
		// Covers the full area from 0 to width and from 0 to height. Views placed after it are
		// computed later but do not depend on it.
		views.get("img_back").vw.setLeft((int)((0.00d * width)));
		views.get("img_back").vw.setWidth((int)((1.00d * width) - ((0.00d * width))));
		views.get("img_back").vw.setTop((int)((0.00d * height)));
		views.get("img_back").vw.setHeight((int)((1.00d * height) - ((0.00d * height))));
		// Strip from 0.84 to 0.925 of the height, spanning the same horizontal band as panel_in.
		views.get("pan_finger").vw.setLeft((int)((0.03d * width)));
		views.get("pan_finger").vw.setWidth((int)((0.97d * width) - ((0.03d * width))));
		views.get("pan_finger").vw.setTop((int)((0.84d * height)));
		views.get("pan_finger").vw.setHeight((int)((0.925d * height) - ((0.84d * height))));
		// Centred on 0.47 * width with side 0.075 * height, matching the 0.005 to 0.08 height band
		// below, so the image is square.
		views.get("img_finger_print").vw.setLeft((int)((0.47d * width) - (0.0375d * height)));
		views.get("img_finger_print").vw.setWidth((int)(((0.47d * width) + (0.0375d * height)) - (((0.47d * width) - (0.0375d * height)))));
		views.get("img_finger_print").vw.setTop((int)((0.005d * height)));
		views.get("img_finger_print").vw.setHeight((int)((0.08d * height) - ((0.005d * height))));
		// Starts 0.05 * height right of the image centre, which leaves a 0.0125 * height gap after
		// the image's right edge at 0.0375 * height.
		views.get("lbl_fingerprint").vw.setLeft((int)((0.47d * width) + (0.05d * height)));
		views.get("lbl_fingerprint").vw.setWidth((int)((0.93d * width) - (((0.47d * width) + (0.05d * height)))));
		views.get("lbl_fingerprint").vw.setTop((int)((0.005d * height)));
		views.get("lbl_fingerprint").vw.setHeight((int)((0.08d * height) - ((0.005d * height))));
		views.get("lbl_finger2").vw.setLeft((int)((0.01d * width)));
		// Ends at 0.46 * width - 0.0375 * height, which is 0.01 * width short of the fingerprint
		// image's left edge.
		views.get("lbl_finger2").vw.setWidth((int)(((0.46d * width) - (0.0375d * height)) - ((0.01d * width))));
		views.get("lbl_finger2").vw.setTop((int)((0.005d * height)));
		views.get("lbl_finger2").vw.setHeight((int)((0.08d * height) - ((0.005d * height))));
}
}
