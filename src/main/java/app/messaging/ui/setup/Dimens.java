/*
 * Holds named int constants that the class comment describes as dimension resource ids. There is
 * no behaviour, only lookups by name. Most fields are initialised inline, so they are compile-time
 * constants. A smaller set is declared blank and filled in by the static block at the end. Callers
 * treat the two kinds differently: inline values are copied into the calling code when it is
 * compiled, while blank-final values are read from this class when it runs. The class is abstract
 * and has no members other than these fields, so it is used only through its static names.
 */
package app.messaging.ui.setup;

/**
 * Dimension resource ids.
 */
public abstract class Dimens {

	/**
	 * Each inline-initialised field here is a compile-time constant. A caller compiled against it
	 * stores the number itself, so editing a value here reaches that caller only after the caller
	 * is recompiled. These fields can also appear as switch case labels and annotation arguments,
	 * which the blank finals further down cannot.
	 */
	public static final int abc_cascading_menus_min_smallest_width = 2131165966;
	public static final int abc_config_prefDialogWidth = 2131165967;

	/**
	 * Within a group the values usually rise by one per line, but nothing in the language ties a
	 * name to the next number. Adding or reordering lines changes no value; only editing the
	 * literal does.
	 */
	public static final int cardview_compat_inset_shadow = 2131166046;
	public static final int cardview_default_elevation = 2131166047;
	public static final int cardview_default_radius = 2131166048;

	public static final int compat_button_inset_horizontal_material = 2131166053;
	public static final int compat_button_inset_vertical_material = 2131166054;
	public static final int compat_button_padding_horizontal_material = 2131166055;
	public static final int compat_button_padding_vertical_material = 2131166056;

	public static final int compat_control_corner_material = 2131166057;
	public static final int compat_notification_large_icon_max_height = 2131166058;
	public static final int compat_notification_large_icon_max_width = 2131166059;

	/**
	 * The names mention alpha, but the stored number is an id like every other field, not an alpha
	 * amount. Code that needs the amount must resolve the id rather than use this int directly.
	 */
	public static final int disabled_alpha_material_dark = 2131166111;
	public static final int disabled_alpha_material_light = 2131166112;

	public static final int highlight_alpha_material_colored = 2131166454;
	public static final int highlight_alpha_material_dark = 2131166455;
	public static final int highlight_alpha_material_light = 2131166456;

	public static final int hint_alpha_material_dark = 2131166457;
	public static final int hint_alpha_material_light = 2131166458;
	public static final int hint_pressed_alpha_material_dark = 2131166459;
	public static final int hint_pressed_alpha_material_light = 2131166460;

	public static final int notification_action_icon_size = 2131166715;
	public static final int notification_action_text_size = 2131166716;
	public static final int notification_big_circle_margin = 2131166717;
	public static final int notification_content_margin_start = 2131166718;
	public static final int notification_large_icon_height = 2131166719;
	public static final int notification_large_icon_width = 2131166720;
	public static final int notification_main_column_padding_top = 2131166721;
	public static final int notification_media_narrow_margin = 2131166722;
	public static final int notification_right_icon_size = 2131166723;
	public static final int notification_right_side_padding_top = 2131166724;
	public static final int notification_small_icon_background_padding = 2131166725;
	public static final int notification_small_icon_size_as_large = 2131166726;
	public static final int notification_subtext_size = 2131166727;
	public static final int notification_top_pad = 2131166728;
	public static final int notification_top_pad_large_text = 2131166729;

	/**
	 * The declaration order does not follow the values. This group starts at 2131166065, below the
	 * previous group's 2131166715, so the position of a field in the file says nothing about its
	 * id.
	 */
	public static final int design_appbar_elevation = 2131166065;
	public static final int design_bottom_navigation_active_item_max_width = 2131166066;
	public static final int design_bottom_navigation_active_item_min_width = 2131166067;
	public static final int design_bottom_navigation_active_text_size = 2131166068;
	public static final int design_bottom_navigation_elevation = 2131166069;
	public static final int design_bottom_navigation_height = 2131166070;
	public static final int design_bottom_navigation_icon_size = 2131166071;
	public static final int design_bottom_navigation_item_max_width = 2131166072;
	public static final int design_bottom_navigation_item_min_width = 2131166073;
	public static final int design_bottom_navigation_margin = 2131166074;
	public static final int design_bottom_navigation_shadow_height = 2131166075;
	public static final int design_bottom_navigation_text_size = 2131166076;
	/**
	 * The sequence goes straight from 2131166076 to 2131166078, so no field here holds 2131166077.
	 * Do not fill gaps by counting from neighbouring lines.
	 */
	public static final int design_bottom_sheet_modal_elevation = 2131166078;
	public static final int design_bottom_sheet_peek_height_min = 2131166079;

	public static final int design_fab_border_width = 2131166080;
	public static final int design_fab_elevation = 2131166081;
	public static final int design_fab_image_size = 2131166082;
	public static final int design_fab_size_mini = 2131166083;
	public static final int design_fab_size_normal = 2131166084;
	public static final int design_fab_translation_z_hovered_focused = 2131166085;
	public static final int design_fab_translation_z_pressed = 2131166086;

	public static final int design_navigation_elevation = 2131166087;
	public static final int design_navigation_icon_padding = 2131166088;
	public static final int design_navigation_icon_size = 2131166089;
	public static final int design_navigation_item_horizontal_padding = 2131166090;
	public static final int design_navigation_item_icon_padding = 2131166091;
	public static final int design_navigation_max_width = 2131166092;
	public static final int design_navigation_padding_bottom = 2131166093;
	public static final int design_navigation_separator_vertical_padding = 2131166094;

	public static final int design_snackbar_action_inline_max_width = 2131166095;
	public static final int design_snackbar_background_corner_radius = 2131166097;
	public static final int design_snackbar_elevation = 2131166098;
	public static final int design_snackbar_extra_spacing_horizontal = 2131166099;
	public static final int design_snackbar_max_width = 2131166100;
	public static final int design_snackbar_min_width = 2131166101;
	public static final int design_snackbar_padding_horizontal = 2131166102;
	public static final int design_snackbar_padding_vertical = 2131166103;
	public static final int design_snackbar_padding_vertical_2lines = 2131166104;
	public static final int design_snackbar_text_size = 2131166105;

	public static final int design_tab_max_width = 2131166106;
	public static final int design_tab_scrollable_min_width = 2131166107;
	public static final int design_tab_text_size = 2131166108;
	public static final int design_tab_text_size_2line = 2131166109;
	public static final int design_textinput_caption_translate_y = 2131166110;
	public static final int mtrl_navigation_elevation = 2131166675;
	public static final int mtrl_navigation_item_horizontal_padding = 2131166676;
	public static final int mtrl_navigation_item_icon_padding = 2131166677;

	public static final int mtrl_textinput_box_corner_radius_medium = 2131166699;
	public static final int mtrl_textinput_box_corner_radius_small = 2131166700;
	public static final int mtrl_textinput_box_label_cutout_padding = 2131166701;
	public static final int mtrl_textinput_box_stroke_width_default = 2131166702;
	public static final int mtrl_textinput_box_stroke_width_focused = 2131166703;
	public static final int mtrl_textinput_outline_box_expanded_padding = 2131166706;
	public static final int mtrl_toolbar_default_height = 2131166708;
	/**
	 * These values run from 2131166569 to 2131166590, below the text-input ids just above, which
	 * start at 2131166699. Again, declaration order and value order differ.
	 */
	public static final int mtrl_btn_corner_radius = 2131166569;
	public static final int mtrl_btn_dialog_btn_min_width = 2131166570;
	public static final int mtrl_btn_disabled_elevation = 2131166571;
	public static final int mtrl_btn_disabled_z = 2131166572;
	public static final int mtrl_btn_elevation = 2131166573;
	public static final int mtrl_btn_focused_z = 2131166574;
	public static final int mtrl_btn_hovered_z = 2131166575;
	public static final int mtrl_btn_icon_btn_padding_left = 2131166576;
	public static final int mtrl_btn_icon_padding = 2131166577;
	public static final int mtrl_btn_inset = 2131166578;
	public static final int mtrl_btn_letter_spacing = 2131166579;
	public static final int mtrl_btn_padding_bottom = 2131166580;
	public static final int mtrl_btn_padding_left = 2131166581;
	public static final int mtrl_btn_padding_right = 2131166582;
	public static final int mtrl_btn_padding_top = 2131166583;
	public static final int mtrl_btn_pressed_z = 2131166584;
	public static final int mtrl_btn_stroke_size = 2131166585;
	public static final int mtrl_btn_text_btn_icon_padding = 2131166586;
	public static final int mtrl_btn_text_btn_padding_left = 2131166587;
	public static final int mtrl_btn_text_btn_padding_right = 2131166588;
	public static final int mtrl_btn_text_size = 2131166589;
	public static final int mtrl_btn_z = 2131166590;

	/**
	 * The value for fabOffsetEndMode is 2131166563 and the next line is 2131166565, so 2131166564
	 * is not named in this group.
	 */
	public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166563;
	public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166565;
	public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166566;
	public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166567;
	public static final int mtrl_bottomappbar_height = 2131166568;

	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166466;
	public static final int item_touch_helper_swipe_escape_max_velocity = 2131166467;
	public static final int item_touch_helper_swipe_escape_velocity = 2131166468;

	/**
	 * This long block mixes ascending runs with out-of-order lines. For example,
	 * abc_action_bar_elevation_material (2131165949) is declared far below values above
	 * 2131166000. Look a value up by its name, not by its place in the list.
	 */
	public static final int abc_action_bar_default_height_material = 2131165946;
	public static final int abc_action_bar_default_padding_end_material = 2131165947;
	public static final int abc_action_bar_default_padding_start_material = 2131165948;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131165950;
	public static final int abc_action_bar_overflow_padding_end_material = 2131165951;
	public static final int abc_action_bar_overflow_padding_start_material = 2131165952;
	public static final int abc_action_bar_stacked_max_height = 2131165953;
	public static final int abc_action_bar_stacked_tab_max_width = 2131165954;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165955;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131165956;
	public static final int abc_action_button_min_height_material = 2131165957;
	public static final int abc_action_button_min_width_material = 2131165958;
	public static final int abc_action_button_min_width_overflow_material = 2131165959;
	public static final int abc_alert_dialog_button_bar_height = 2131165960;
	public static final int abc_alert_dialog_button_dimen = 2131165961;
	public static final int abc_button_inset_horizontal_material = 2131165962;
	public static final int abc_button_inset_vertical_material = 2131165963;
	public static final int abc_button_padding_horizontal_material = 2131165964;
	public static final int abc_button_padding_vertical_material = 2131165965;
	public static final int abc_control_corner_material = 2131165968;
	public static final int abc_control_inset_material = 2131165969;
	public static final int abc_control_padding_material = 2131165970;
	public static final int abc_dialog_fixed_height_major = 2131165972;
	public static final int abc_dialog_fixed_height_minor = 2131165973;
	public static final int abc_dialog_fixed_width_major = 2131165974;
	public static final int abc_dialog_fixed_width_minor = 2131165975;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165976;
	public static final int abc_dialog_list_padding_top_no_title = 2131165977;
	public static final int abc_dialog_min_width_major = 2131165978;
	public static final int abc_dialog_min_width_minor = 2131165979;
	public static final int abc_dropdownitem_icon_width = 2131165985;
	public static final int abc_dropdownitem_text_padding_left = 2131165986;
	public static final int abc_dropdownitem_text_padding_right = 2131165987;
	public static final int abc_edit_text_inset_bottom_material = 2131165988;
	public static final int abc_edit_text_inset_horizontal_material = 2131165989;
	public static final int abc_edit_text_inset_top_material = 2131165990;
	public static final int abc_floating_window_z = 2131165991;
	public static final int abc_list_item_padding_horizontal_material = 2131165995;
	public static final int abc_panel_menu_list_width = 2131165996;
	public static final int abc_search_view_preferred_width = 2131165999;
	public static final int abc_seekbar_track_background_height_material = 2131166000;
	public static final int abc_seekbar_track_progress_height_material = 2131166001;
	public static final int abc_select_dialog_padding_start_material = 2131166002;
	public static final int abc_switch_padding = 2131166003;
	/**
	 * Body 2 is declared before body 1 but has the larger id: 2131166005 against 2131166004.
	 * Swapping the two lines changes nothing, but swapping their literals would send each name to
	 * the other resource.
	 */
	public static final int abc_text_size_body_2_material = 2131166005;
	public static final int abc_text_size_body_1_material = 2131166004;
	public static final int abc_text_size_caption_material = 2131166007;
	public static final int abc_text_size_button_material = 2131166006;
	public static final int abc_text_size_display_4_material = 2131166011;
	public static final int abc_text_size_display_3_material = 2131166010;
	public static final int abc_text_size_display_2_material = 2131166009;
	public static final int abc_text_size_display_1_material = 2131166008;
	public static final int abc_text_size_headline_material = 2131166012;
	public static final int abc_text_size_medium_material = 2131166014;
	public static final int abc_text_size_menu_material = 2131166016;
	public static final int abc_text_size_menu_header_material = 2131166015;
	public static final int abc_text_size_small_material = 2131166017;
	public static final int abc_text_size_subhead_material = 2131166018;
	public static final int abc_action_bar_elevation_material = 2131165949;
	public static final int abc_action_bar_content_inset_material = 2131165944;
	public static final int abc_action_bar_content_inset_with_nav = 2131165945;
	public static final int abc_text_size_large_material = 2131166013;
	public static final int abc_text_size_subtitle_material_toolbar = 2131166019;
	public static final int abc_text_size_title_material_toolbar = 2131166021;
	public static final int abc_dialog_corner_radius_material = 2131165971;
	public static final int abc_dialog_padding_top_material = 2131165981;
	public static final int abc_dialog_title_divider_material = 2131165982;
	public static final int abc_search_view_preferred_height = 2131165998;
	public static final int abc_disabled_alpha_material_dark = 2131165983;
	public static final int abc_dialog_padding_material = 2131165980;
	public static final int abc_text_size_title_material = 2131166020;
	public static final int abc_disabled_alpha_material_light = 2131165984;
	public static final int abc_progress_bar_height_material = 2131165997;
	/**
	 * The tooltip ids are declared out of numeric order: margin is 2131166807 and corner radius is
	 * 2131166805 two lines later. Only the name-to-value pairing matters.
	 */
	public static final int tooltip_margin = 2131166807;
	public static final int tooltip_precise_anchor_threshold = 2131166809;
	public static final int tooltip_y_offset_non_touch = 2131166811;
	public static final int tooltip_y_offset_touch = 2131166812;
	public static final int tooltip_corner_radius = 2131166805;
	public static final int tooltip_horizontal_padding = 2131166806;
	public static final int tooltip_vertical_padding = 2131166810;
	public static final int tooltip_precise_anchor_extra_offset = 2131166808;

	public static final int attachment_menu_height = 2131166028;
	public static final int attachment_menu_item_radius = 2131166029;

	public static final int avatar_csat_radius = 2131166030;
	public static final int avatar_margin_leading = 2131166031;
	public static final int avatar_margin_trailing = 2131166032;
	public static final int avatar_radius = 2131166033;

	/**
	 * The padding sides are not numbered in side order. Bottom is 2131166036, left 2131166037,
	 * right 2131166038 and top 2131166039, so do not compute one side's id from another's.
	 */
	public static final int brand_bubble_padding_left = 2131166037;
	public static final int brand_bubble_padding_top = 2131166039;
	public static final int brand_bubble_padding_right = 2131166038;
	public static final int brand_bubble_padding_bottom = 2131166036;

	/**
	 * Blank final: no initialiser here, and its single assignment is in the static block at the
	 * end of the class. Removing that assignment, or adding a second one, is a compile error.
	 * Because the value is not a compile-time constant, callers read it from this class at run
	 * time and cannot use it as a case label.
	 */
	public static final int agent_bubble_stroke_width;
	public static final int agent_bubble_link_preview_background_stroke_width;
	public static final int brand_bubble_stroke_width;
	public static final int consumer_bubble_stroke_width;
	public static final int consumer_bubble_link_preview_background_stroke_width;
	public static final int structured_content_border_width;
	public static final int structured_content_top_left_radius;
	public static final int structured_content_top_right_radius;
	public static final int structured_content_bottom_left_radius;
	public static final int structured_content_bottom_right_radius;
	/**
	 * Despite the name, this holds an id (2131166797, set in the static block), not a percentage.
	 * Any percentage has to come from resolving the id.
	 */
	public static final int structured_content_width_percent;

	public static final int bubble_system_resolved_line_spacing = 2131166041;
	public static final int bubble_system_resolved_padding = 2131166042;
	public static final int bubble_system_resolved_separator_padding_bottom = 2131166043;
	public static final int bubble_system_resolved_text_size = 2131166044;

	public static final int button_corner_radius = 2131166045;

	/**
	 * The same side-numbering pattern as the brand bubble padding applies. Bottom is lowest at
	 * 2131166049 and top is highest at 2131166052.
	 */
	public static final int chat_bubble_padding_left = 2131166050;
	public static final int chat_bubble_padding_top = 2131166052;
	public static final int chat_bubble_padding_right = 2131166051;
	public static final int chat_bubble_padding_bottom = 2131166049;

	public static final int lp_avatar_size = 2131166470;
	public static final int lp_caption_preview_edit_text_height = 2131166471;

	public static final int icon_menu_buttons_size = 2131166461;

	public static final int lpui_message_image_size = 2131166472;
	public static final int lpui_message_min_height = 2131166473;
	public static final int lpui_message_status_image_size = 2131166474;

	/**
	 * This group mixes both kinds of field. The border width and vertical margin are blank finals
	 * set in the static block, while the two paddings and the horizontal margin are inline
	 * constants, so only the latter are inlined into callers.
	 */
	public static final int lpui_quick_reply_button_border_width;
	public static final int lpui_quick_reply_button_horizontal_margin = 2131166476;
	public static final int lpui_quick_reply_button_horizontal_padding = 2131166477;
	public static final int lpui_quick_reply_button_vertical_margin;
	public static final int lpui_quick_reply_button_vertical_padding = 2131166479;

	public static final int lpui_sc_button_border_radius = 2131166480;
	/**
	 * The border width is the only blank final in this group. Its value, 2131166481, falls between
	 * the inline neighbours 2131166480 and 2131166482.
	 */
	public static final int lpui_sc_button_border_width;
	public static final int lpui_sc_button_margin = 2131166482;
	public static final int lpui_sc_button_padding = 2131166483;

	/**
	 * The ids follow no size order. margin_double is 2131166485 and margin_half is 2131166486, so
	 * comparing two of these ints says nothing about which margin is larger. Resolve both before
	 * comparing.
	 */
	public static final int margin_divider = 2131166484;
	public static final int margin_half = 2131166486;
	public static final int margin_regular = 2131166488;
	public static final int margin_double = 2131166485;
	public static final int margin_quadruple = 2131166487;
	public static final int margin_sextuple = 2131166489;

	public static final int mtrl_card_elevation = 2131166636;
	public static final int mtrl_card_spacing = 2131166637;

	public static final int mtrl_chip_pressed_translation_z = 2131166638;
	public static final int mtrl_chip_text_size = 2131166639;

	public static final int mtrl_fab_elevation = 2131166661;
	public static final int mtrl_fab_translation_z_hovered_focused = 2131166663;
	public static final int mtrl_fab_translation_z_pressed = 2131166664;

	public static final int mtrl_snackbar_background_corner_radius = 2131166695;
	public static final int mtrl_snackbar_margin = 2131166697;

	public static final int play_pause_button_size = 2131166733;

	public static final int fastscroll_default_thickness = 2131166445;
	public static final int fastscroll_margin = 2131166446;
	public static final int fastscroll_minimum_range = 2131166447;
	public static final int tool_bar_height = 2131166803;
	/**
	 * round_radius and tool_bar_height are unrelated to the fastscroll lines above them. They are
	 * grouped here only by position in the file.
	 */
	public static final int round_radius = 2131166735;

	/**
	 * The end and start bubble corners each take four consecutive ids in alphabetical corner
	 * order: bottom-left, bottom-right, top-left, top-right. For example, end bubble top-right is
	 * 2131166444.
	 */
	public static final int end_bubble_bottom_left_radius = 2131166441;
	public static final int end_bubble_bottom_right_radius = 2131166442;
	public static final int end_bubble_top_left_radius = 2131166443;
	public static final int end_bubble_top_right_radius = 2131166444;
	public static final int start_bubble_bottom_left_radius = 2131166786;
	public static final int start_bubble_bottom_right_radius = 2131166787;
	public static final int start_bubble_top_left_radius = 2131166788;
	public static final int start_bubble_top_right_radius = 2131166789;

	public static final int scroll_down_indicator_counter_radius = 2131166736;
	public static final int scroll_down_indicator_radius = 2131166737;
	public static final int scroll_down_indicator_unread_counter_stroke_width = 2131166738;

	/**
	 * small (2131166739) and small_text_size (2131166740) are separate names with separate ids,
	 * and regular_text_size between them is a blank final. Using one name in place of another
	 * would point to a different resource.
	 */
	public static final int small = 2131166739;
	public static final int regular_text_size;
	public static final int small_text_size = 2131166740;

	/**
	 * feedback_dialog_ratio also holds an id, not a ratio, so dividing or multiplying by this int
	 * would give a meaningless number.
	 */
	public static final int feedback_dialog_ratio = 2131166448;
	public static final int feedback_fragment_submit_btn_stroke_width_disabled = 2131166449;
	public static final int feedback_fragment_submit_btn_stroke_width_enabled = 2131166450;
	public static final int feedback_fragment_yesno_btn_stroke_width_default = 2131166451;
	public static final int feedback_fragment_yesno_btn_stroke_width_selected = 2131166452;

	public static final int unread_indicator_bubble_radius = 2131166813;

	public static final int sticky_timestamp_margin_top = 2131166790;
	public static final int sticky_timestamp_text_size = 2131166791;

	/**
	 * Of the five text-size names here, only xxlarge_text_size is inline. The other four are blank
	 * finals set in the static block, so only xxlarge is copied into callers at compile time.
	 */
	public static final int large_text_size;
	public static final int xlarge_text_size;
	public static final int xxlarge_text_size = 2131166815;
	public static final int xxxlarge_text_size;
	public static final int xxxxlarge_text_size;

	// Assigned here rather than inline so these are not compile-time constants.
	static {
		// The block assigns each of the 19 blank finals declared above exactly once, which the
		// language requires before class initialisation finishes. No assignment reads another
		// field, so the order of these lines has no effect on the results.
		agent_bubble_stroke_width = 2131166026;
		agent_bubble_link_preview_background_stroke_width = 2131166025;
		brand_bubble_stroke_width = 2131166040;
		consumer_bubble_stroke_width = 2131166061;
		consumer_bubble_link_preview_background_stroke_width = 2131166060;
		structured_content_border_width = 2131166792;
		structured_content_top_left_radius = 2131166795;
		structured_content_top_right_radius = 2131166796;
		structured_content_bottom_left_radius = 2131166793;
		structured_content_bottom_right_radius = 2131166794;
		structured_content_width_percent = 2131166797;
		// The assignments do not follow declaration order. These three lpui fields are declared
		// well after the structured-content ones and before regular_text_size, and either order
		// compiles and yields the same values.
		lpui_quick_reply_button_border_width = 2131166475;
		lpui_quick_reply_button_vertical_margin = 2131166478;
		lpui_sc_button_border_width = 2131166481;
		// regular_text_size gets 2131166734, one below round_radius's 2131166735, which is
		// declared elsewhere in the file as an inline constant.
		regular_text_size = 2131166734;
		large_text_size = 2131166469;
		xlarge_text_size = 2131166814;
		xxxlarge_text_size = 2131166816;
		// This is the last blank final assigned. Any new field declared without an initialiser
		// must get its own line in this block, or the class will not compile.
		xxxxlarge_text_size = 2131166817;
	}
}
