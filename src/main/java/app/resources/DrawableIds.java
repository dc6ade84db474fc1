/*
 * Holds named int ids as public static final fields, with no methods: callers read a field by
 * name, such as DrawableIds.abc_vector_test, to get its number. Most fields are compile-time
 * constants set by their own initializer, and ten are blank finals given their value once in the
 * static block at the end, when the class is initialized. Taking each static-block value at its
 * field's place in the declarations, the numbers strictly ascend with no duplicates, in the same
 * order as the alphabetical names. No field reads another, so nothing depends on the order in
 * which they are set.
 */
package app.resources;

/**
 * Declared abstract so that new DrawableIds() does not compile. Every member shown is static, so
 * no instance is needed to read the ids, though the class can still be extended.
 */
public abstract class DrawableIds {

	/**
	 * Each field initialized with a literal here is a constant variable, so javac copies its value
	 * into every class that reads it. Changing a number therefore needs those classes recompiled,
	 * and reading one does not trigger this class's initialization. This first run climbs by one
	 * per line, from 2131230761 here to 2131230839 on abc_vector_test, 79 fields in all.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;
	public static final int abc_action_bar_item_background_material = 2131230762;
	public static final int abc_btn_borderless_material = 2131230763;
	public static final int abc_btn_check_material = 2131230764;
	public static final int abc_btn_check_material_anim = 2131230765;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;
	public static final int abc_btn_colored_material = 2131230768;
	public static final int abc_btn_default_mtrl_shape = 2131230769;
	public static final int abc_btn_radio_material = 2131230770;
	public static final int abc_btn_radio_material_anim = 2131230771;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
	public static final int abc_cab_background_internal_bg = 2131230776;
	public static final int abc_cab_background_top_material = 2131230777;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230778;
	public static final int abc_control_background_material = 2131230779;
	public static final int abc_dialog_material_background = 2131230780;
	public static final int abc_edit_text_material = 2131230781;
	public static final int abc_ic_ab_back_material = 2131230782;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;
	public static final int abc_ic_clear_material = 2131230784;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;
	public static final int abc_ic_go_search_api_material = 2131230786;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;
	public static final int abc_ic_menu_overflow_material = 2131230789;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;
	public static final int abc_ic_search_api_material = 2131230793;
	public static final int abc_ic_voice_search_api_material = 2131230794;
	public static final int abc_item_background_holo_dark = 2131230795;
	public static final int abc_item_background_holo_light = 2131230796;
	public static final int abc_list_divider_material = 2131230797;
	public static final int abc_list_divider_mtrl_alpha = 2131230798;
	public static final int abc_list_focused_holo = 2131230799;
	public static final int abc_list_longpressed_holo = 2131230800;
	public static final int abc_list_pressed_holo_dark = 2131230801;
	public static final int abc_list_pressed_holo_light = 2131230802;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230803;
	public static final int abc_list_selector_background_transition_holo_light = 2131230804;
	public static final int abc_list_selector_disabled_holo_dark = 2131230805;
	public static final int abc_list_selector_disabled_holo_light = 2131230806;
	public static final int abc_list_selector_holo_dark = 2131230807;
	public static final int abc_list_selector_holo_light = 2131230808;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;
	public static final int abc_popup_background_mtrl_mult = 2131230810;
	public static final int abc_ratingbar_indicator_material = 2131230811;
	public static final int abc_ratingbar_material = 2131230812;
	public static final int abc_ratingbar_small_material = 2131230813;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230818;
	public static final int abc_seekbar_thumb_material = 2131230819;
	public static final int abc_seekbar_tick_mark_material = 2131230820;
	public static final int abc_seekbar_track_material = 2131230821;
	public static final int abc_spinner_mtrl_am_alpha = 2131230822;
	public static final int abc_spinner_textfield_background_material = 2131230823;
	public static final int abc_star_black_48dp = 2131230824;
	public static final int abc_star_half_black_48dp = 2131230825;
	public static final int abc_switch_thumb_material = 2131230826;
	public static final int abc_switch_track_mtrl_alpha = 2131230827;
	public static final int abc_tab_indicator_material = 2131230828;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230829;
	public static final int abc_text_cursor_material = 2131230830;
	public static final int abc_text_select_handle_left_mtrl = 2131230831;
	public static final int abc_text_select_handle_middle_mtrl = 2131230832;
	public static final int abc_text_select_handle_right_mtrl = 2131230833;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230834;
	public static final int abc_textfield_default_mtrl_alpha = 2131230835;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;
	public static final int abc_textfield_search_material = 2131230838;
	public static final int abc_vector_test = 2131230839;
	/**
	 * The sequence skips here: abc_vector_test ends at 2131230839 and this field takes 2131230842,
	 * so no field holds 2131230840 or 2131230841. Adding an offset to one field's value does not
	 * reliably give another field's value.
	 */
	public static final int avd_hide_password = 2131230842;
	public static final int avd_show_password = 2131230843;
	public static final int btn_checkbox_checked_mtrl = 2131230852;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230853;
	public static final int btn_checkbox_unchecked_mtrl = 2131230854;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230855;
	public static final int btn_radio_off_mtrl = 2131230856;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230857;
	public static final int btn_radio_on_mtrl = 2131230858;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230859;
	public static final int design_fab_background = 2131230870;
	public static final int design_ic_visibility = 2131230871;
	public static final int design_ic_visibility_off = 2131230872;
	/**
	 * Blank final with no initializer. The static block gives it 2131230873, which sits between
	 * design_ic_visibility_off at 2131230872 and design_snackbar_background at 2131230874 and
	 * keeps the values ascending. Because it is not a constant variable, a switch case label or
	 * annotation element cannot use it, and a read from another class makes this class initialize
	 * first.
	 */
	public static final int design_password_eye;
	public static final int design_snackbar_background = 2131230874;
	public static final int ic_arrow_back_black_24 = 2131230903;
	public static final int ic_clear_black_24 = 2131230928;
	public static final int ic_clock_black_24dp = 2131230930;
	public static final int ic_keyboard_black_24dp = 2131230972;
	public static final int ic_m3_chip_check = 2131230986;
	public static final int ic_m3_chip_checked_circle = 2131230987;
	public static final int ic_m3_chip_close = 2131230988;
	public static final int ic_mtrl_checked_circle = 2131231002;
	public static final int ic_mtrl_chip_checked_black = 2131231003;
	public static final int ic_mtrl_chip_checked_circle = 2131231004;
	public static final int ic_mtrl_chip_close_circle = 2131231005;
	public static final int ic_search_black_24 = 2131231036;
	public static final int m3_appbar_background = 2131231065;
	public static final int m3_avd_hide_password = 2131231066;
	public static final int m3_avd_show_password = 2131231067;
	public static final int m3_bottom_sheet_drag_handle = 2131231068;
	public static final int m3_password_eye = 2131231069;
	public static final int m3_popupmenu_background_overlay = 2131231070;
	public static final int m3_radiobutton_ripple = 2131231071;
	public static final int m3_selection_control_ripple = 2131231072;
	public static final int m3_tabs_background = 2131231073;
	public static final int m3_tabs_line_indicator = 2131231074;
	public static final int m3_tabs_rounded_line_indicator = 2131231075;
	public static final int m3_tabs_transparent_background = 2131231076;
	public static final int material_cursor_drawable = 2131231077;
	/**
	 * Set to 2131231078 in the static block, filling the step between 2131231077 above and
	 * 2131231079 below. material_ic_edit_black_24dp, two lines down, fills the slot at 2131231080
	 * the same way.
	 */
	public static final int material_ic_calendar_black_24dp;
	public static final int material_ic_clear_black_24dp = 2131231079;
	public static final int material_ic_edit_black_24dp;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231081;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231082;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231083;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231084;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231085;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231086;
	public static final int mtrl_bottomsheet_drag_handle = 2131231092;
	/**
	 * This field and the next two are blank finals set in the static block to 2131231093,
	 * 2131231094 and 2131231095. That keeps mtrl_bottomsheet_drag_handle at 2131231092 through
	 * mtrl_checkbox_button_unchecked_checked at 2131231102 a consecutive run.
	 */
	public static final int mtrl_checkbox_button;
	public static final int mtrl_checkbox_button_checked_unchecked;
	public static final int mtrl_checkbox_button_icon;
	public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231096;
	public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231097;
	public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231098;
	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231099;
	public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231100;
	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231101;
	public static final int mtrl_checkbox_button_unchecked_checked = 2131231102;
	public static final int mtrl_dialog_background = 2131231103;
	/**
	 * Its static-block value 2131231104 lies between mtrl_dialog_background at 2131231103 and
	 * mtrl_ic_arrow_drop_down at 2131231105.
	 */
	public static final int mtrl_dropdown_arrow;
	public static final int mtrl_ic_arrow_drop_down = 2131231105;
	public static final int mtrl_ic_arrow_drop_up = 2131231106;
	/**
	 * Receives 2131231107 in the static block, between mtrl_ic_arrow_drop_up at 2131231106 and
	 * mtrl_ic_check_mark at 2131231108.
	 */
	public static final int mtrl_ic_cancel;
	public static final int mtrl_ic_check_mark = 2131231108;
	public static final int mtrl_ic_checkbox_checked = 2131231109;
	public static final int mtrl_ic_checkbox_unchecked = 2131231110;
	public static final int mtrl_ic_error = 2131231111;
	public static final int mtrl_ic_indeterminate = 2131231112;
	/**
	 * Assigned 2131231113 in the static block. With the literal fields around it,
	 * mtrl_ic_indeterminate at 2131231112 through mtrl_tabs_default_indicator at 2131231128 form
	 * an unbroken run of 17 values.
	 */
	public static final int mtrl_navigation_bar_item_background;
	public static final int mtrl_popupmenu_background = 2131231114;
	public static final int mtrl_popupmenu_background_overlay = 2131231115;
	public static final int mtrl_switch_thumb = 2131231116;
	public static final int mtrl_switch_thumb_checked = 2131231117;
	public static final int mtrl_switch_thumb_checked_pressed = 2131231118;
	public static final int mtrl_switch_thumb_checked_unchecked = 2131231119;
	public static final int mtrl_switch_thumb_pressed = 2131231120;
	public static final int mtrl_switch_thumb_pressed_checked = 2131231121;
	public static final int mtrl_switch_thumb_pressed_unchecked = 2131231122;
	public static final int mtrl_switch_thumb_unchecked = 2131231123;
	public static final int mtrl_switch_thumb_unchecked_checked = 2131231124;
	public static final int mtrl_switch_thumb_unchecked_pressed = 2131231125;
	public static final int mtrl_switch_track = 2131231126;
	public static final int mtrl_switch_track_decoration = 2131231127;
	public static final int mtrl_tabs_default_indicator = 2131231128;
	/**
	 * Last blank final, set to 2131231129 in the static block. It follows
	 * mtrl_tabs_default_indicator at 2131231128 and precedes notification_action_background at
	 * 2131231130.
	 */
	public static final int navigation_empty_icon;
	public static final int notification_action_background = 2131231130;
	public static final int notification_bg = 2131231131;
	public static final int notification_bg_low = 2131231132;
	public static final int notification_bg_low_normal = 2131231133;
	public static final int notification_bg_low_pressed = 2131231134;
	public static final int notification_bg_normal = 2131231135;
	public static final int notification_bg_normal_pressed = 2131231136;
	public static final int notification_icon_background = 2131231137;
	/**
	 * The count skips from 2131231137 on notification_icon_background to 2131231139 here, so no
	 * field in this class holds 2131231138.
	 */
	public static final int notification_template_icon_bg = 2131231139;
	public static final int notification_template_icon_low_bg = 2131231140;
	public static final int notification_tile_bg = 2131231141;
	public static final int notify_panel_notification_icon_bg = 2131231142;
	/**
	 * Larger jumps close the list. notify_panel_notification_icon_bg ends at 2131231142 and this
	 * field takes 2131231170, then the two tooltip_frame fields take 2131231173 and 2131231174,
	 * the highest value in the class.
	 */
	public static final int test_level_drawable = 2131231170;
	public static final int tooltip_frame_dark = 2131231173;
	public static final int tooltip_frame_light = 2131231174;

	// These ids are set at class initialization, so they are not compile-time constants.
	static {
		// Each blank final above must be definitely assigned exactly once in this block, or the
		// class does not compile. Deleting a line here or assigning a field twice is a compile
		// error, not a silent zero. Java runs the block once, on first initialization of the
		// class, which a read of any of these ten fields triggers.
		design_password_eye = 2131230873;
		material_ic_calendar_black_24dp = 2131231078;
		material_ic_edit_black_24dp = 2131231080;
		mtrl_checkbox_button = 2131231093;
		mtrl_checkbox_button_checked_unchecked = 2131231094;
		mtrl_checkbox_button_icon = 2131231095;
		mtrl_dropdown_arrow = 2131231104;
		mtrl_ic_cancel = 2131231107;
		mtrl_navigation_bar_item_background = 2131231113;
		// The assignments follow the fields' declaration order, but none reads another, so their
		// order changes no result. A new blank final declared above needs its own assignment line
		// here.
		navigation_empty_icon = 2131231129;
	}

}
