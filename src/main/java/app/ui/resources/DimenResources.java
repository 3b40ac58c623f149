/*
 * Holds one int ID for each named dimension entry, as public static final fields that other code
 * reads by name. Most fields get their number in the declaration, which makes them compile-time
 * constants, while the rest are blank finals that the static block at the end assigns once, when
 * the class is initialized. Going down the list, the values only rise, with gaps at numbers no
 * field here uses, so the two kinds of field interleave in one ascending sequence. The class is
 * abstract and has no instance members, so code reaches it only through static field access.
 */
package app.ui.resources;

/** Dimension resource IDs. */
public abstract class DimenResources {
    /**
     * A static final int with a constant initializer is a constant variable in Java. Reading it
     * from another class copies 2131165944 into that class and does not initialize this one.
     * Changing the number here therefore reaches only code that is recompiled against it.
     */
    public static final int abc_action_bar_content_inset_material=2131165944;
    public static final int abc_action_bar_content_inset_with_nav=2131165945;
    public static final int abc_action_bar_default_height_material=2131165946;
    public static final int abc_action_bar_default_padding_end_material=2131165947;
    public static final int abc_action_bar_default_padding_start_material=2131165948;
    public static final int abc_action_bar_elevation_material=2131165949;
    public static final int abc_action_bar_icon_vertical_padding_material=2131165950;
    public static final int abc_action_bar_overflow_padding_end_material=2131165951;
    public static final int abc_action_bar_overflow_padding_start_material=2131165952;
    public static final int abc_action_bar_stacked_max_height=2131165953;
    public static final int abc_action_bar_stacked_tab_max_width=2131165954;
    public static final int abc_action_bar_subtitle_bottom_margin_material=2131165955;
    public static final int abc_action_bar_subtitle_top_margin_material=2131165956;
    public static final int abc_action_button_min_height_material=2131165957;
    public static final int abc_action_button_min_width_material=2131165958;
    public static final int abc_action_button_min_width_overflow_material=2131165959;
    public static final int abc_alert_dialog_button_bar_height=2131165960;
    public static final int abc_alert_dialog_button_dimen=2131165961;
    public static final int abc_button_inset_horizontal_material=2131165962;
    public static final int abc_button_inset_vertical_material=2131165963;
    public static final int abc_button_padding_horizontal_material=2131165964;
    public static final int abc_button_padding_vertical_material=2131165965;
    public static final int abc_cascading_menus_min_smallest_width=2131165966;
    public static final int abc_config_prefDialogWidth=2131165967;
    public static final int abc_control_corner_material=2131165968;
    public static final int abc_control_inset_material=2131165969;
    public static final int abc_control_padding_material=2131165970;
    public static final int abc_dialog_corner_radius_material=2131165971;
    public static final int abc_dialog_fixed_height_major=2131165972;
    public static final int abc_dialog_fixed_height_minor=2131165973;
    public static final int abc_dialog_fixed_width_major=2131165974;
    public static final int abc_dialog_fixed_width_minor=2131165975;
    public static final int abc_dialog_list_padding_bottom_no_buttons=2131165976;
    public static final int abc_dialog_list_padding_top_no_title=2131165977;
    public static final int abc_dialog_min_width_major=2131165978;
    public static final int abc_dialog_min_width_minor=2131165979;
    public static final int abc_dialog_padding_material=2131165980;
    public static final int abc_dialog_padding_top_material=2131165981;
    public static final int abc_dialog_title_divider_material=2131165982;
    /**
     * Like its neighbours, this entry is stored only as an int ID. The field type says nothing
     * about the kind of value behind it, and nothing in this class converts or checks it.
     */
    public static final int abc_disabled_alpha_material_dark=2131165983;
    public static final int abc_disabled_alpha_material_light=2131165984;
    public static final int abc_dropdownitem_icon_width=2131165985;
    public static final int abc_dropdownitem_text_padding_left=2131165986;
    public static final int abc_dropdownitem_text_padding_right=2131165987;
    public static final int abc_edit_text_inset_bottom_material=2131165988;
    public static final int abc_edit_text_inset_horizontal_material=2131165989;
    public static final int abc_edit_text_inset_top_material=2131165990;
    public static final int abc_floating_window_z=2131165991;
    public static final int abc_list_item_height_large_material=2131165992;
    public static final int abc_list_item_height_material=2131165993;
    public static final int abc_list_item_height_small_material=2131165994;
    public static final int abc_list_item_padding_horizontal_material=2131165995;
    public static final int abc_panel_menu_list_width=2131165996;
    public static final int abc_progress_bar_height_material=2131165997;
    public static final int abc_search_view_preferred_height=2131165998;
    public static final int abc_search_view_preferred_width=2131165999;
    public static final int abc_seekbar_track_background_height_material=2131166000;
    public static final int abc_seekbar_track_progress_height_material=2131166001;
    public static final int abc_select_dialog_padding_start_material=2131166002;
    public static final int abc_switch_padding=2131166003;
    /**
     * The text-size IDs run from 2131166004 to 2131166021, one per field with no gaps. A new entry
     * placed inside this run cannot take a number between two neighbours while staying both unique
     * and in ascending order.
     */
    public static final int abc_text_size_body_1_material=2131166004;
    public static final int abc_text_size_body_2_material=2131166005;
    public static final int abc_text_size_button_material=2131166006;
    public static final int abc_text_size_caption_material=2131166007;
    public static final int abc_text_size_display_1_material=2131166008;
    public static final int abc_text_size_display_2_material=2131166009;
    public static final int abc_text_size_display_3_material=2131166010;
    public static final int abc_text_size_display_4_material=2131166011;
    public static final int abc_text_size_headline_material=2131166012;
    public static final int abc_text_size_large_material=2131166013;
    public static final int abc_text_size_medium_material=2131166014;
    public static final int abc_text_size_menu_header_material=2131166015;
    public static final int abc_text_size_menu_material=2131166016;
    public static final int abc_text_size_small_material=2131166017;
    public static final int abc_text_size_subhead_material=2131166018;
    public static final int abc_text_size_subtitle_material_toolbar=2131166019;
    public static final int abc_text_size_title_material=2131166020;
    public static final int abc_text_size_title_material_toolbar=2131166021;
    /**
     * At 2131166022 this directly follows abc_text_size_title_material_toolbar at 2131166021 and
     * closes the contiguous run that began at 2131165944.
     */
    public static final int action_bar_size=2131166022;
    /**
     * The value jumps from 2131166022 to 2131166027, and no field here holds the four numbers in
     * between. Adding 1 to one field's value therefore does not reliably give the next field's ID.
     */
    public static final int appcompat_dialog_background_inset=2131166027;
    public static final int cardview_compat_inset_shadow=2131166046;
    public static final int cardview_default_elevation=2131166047;
    public static final int cardview_default_radius=2131166048;
    public static final int compat_button_inset_horizontal_material=2131166053;
    public static final int compat_button_inset_vertical_material=2131166054;
    public static final int compat_button_padding_horizontal_material=2131166055;
    public static final int compat_button_padding_vertical_material=2131166056;
    public static final int compat_control_corner_material=2131166057;
    public static final int compat_notification_large_icon_max_height=2131166058;
    public static final int compat_notification_large_icon_max_width=2131166059;
    /**
     * The next value in the class, 2131166065, is not written here. It belongs to the blank final
     * just below, and 2131166063 and 2131166064 are held by no field.
     */
    public static final int default_dimension=2131166062;
    /**
     * This is the first blank final. Because it has no initializer, it is not a constant variable,
     * and its value 2131166065 comes from the static block. Readers fetch it at run time, which
     * initializes the class on first use. It cannot serve as a switch case label or an annotation
     * element value, because both need a constant expression.
     */
    public static final int design_appbar_elevation;
    /**
     * This field and the next sit between default_dimension (2131166062) and
     * design_bottom_navigation_active_text_size (2131166068). The static block gives them
     * 2131166066 and 2131166067, which keeps the ascending order across both kinds of field.
     */
    public static final int design_bottom_navigation_active_item_max_width;
    public static final int design_bottom_navigation_active_item_min_width;
    /**
     * This field has a constant initializer again. Unlike the two blank finals just above, its
     * value is copied into reading classes at compile time, so editing it affects code built
     * earlier differently from editing them.
     */
    public static final int design_bottom_navigation_active_text_size=2131166068;
    public static final int design_bottom_navigation_elevation=2131166069;
    /**
     * Six blank finals in a row, from height through shadow_height, get 2131166070 to 2131166075
     * in the static block. They fill the gap between design_bottom_navigation_elevation at
     * 2131166069 and design_bottom_navigation_text_size at 2131166076.
     */
    public static final int design_bottom_navigation_height;
    public static final int design_bottom_navigation_icon_size;
    public static final int design_bottom_navigation_item_max_width;
    public static final int design_bottom_navigation_item_min_width;
    public static final int design_bottom_navigation_margin;
    public static final int design_bottom_navigation_shadow_height;
    public static final int design_bottom_navigation_text_size=2131166076;
    public static final int design_bottom_sheet_elevation=2131166077;
    public static final int design_bottom_sheet_modal_elevation=2131166078;
    /**
     * The static block assigns 2131166079, which sits between design_bottom_sheet_modal_elevation
     * (2131166078) and design_fab_border_width (2131166080).
     */
    public static final int design_bottom_sheet_peek_height_min;
    public static final int design_fab_border_width=2131166080;
    public static final int design_fab_elevation=2131166081;
    public static final int design_fab_image_size=2131166082;
    /**
     * design_fab_size_mini and design_fab_size_normal receive 2131166083 and 2131166084 in the
     * static block. They fit between design_fab_image_size at 2131166082 and
     * design_fab_translation_z_hovered_focused at 2131166085.
     */
    public static final int design_fab_size_mini;
    public static final int design_fab_size_normal;
    public static final int design_fab_translation_z_hovered_focused=2131166085;
    public static final int design_fab_translation_z_pressed=2131166086;
    public static final int design_navigation_elevation=2131166087;
    public static final int design_navigation_icon_padding=2131166088;
    /**
     * The static block assigns 2131166089, the one number between design_navigation_icon_padding
     * (2131166088) and design_navigation_item_horizontal_padding (2131166090).
     */
    public static final int design_navigation_icon_size;
    public static final int design_navigation_item_horizontal_padding=2131166090;
    public static final int design_navigation_item_icon_padding=2131166091;
    public static final int design_navigation_max_width=2131166092;
    public static final int design_navigation_padding_bottom=2131166093;
    /**
     * The value 2131166094 comes from the static block and sits between
     * design_navigation_padding_bottom (2131166093) and design_snackbar_action_inline_max_width
     * (2131166095).
     */
    public static final int design_navigation_separator_vertical_padding;
    public static final int design_snackbar_action_inline_max_width=2131166095;
    public static final int design_snackbar_action_text_color_alpha=2131166096;
    public static final int design_snackbar_background_corner_radius=2131166097;
    public static final int design_snackbar_elevation=2131166098;
    public static final int design_snackbar_extra_spacing_horizontal=2131166099;
    public static final int design_snackbar_max_width=2131166100;
    public static final int design_snackbar_min_width=2131166101;
    public static final int design_snackbar_padding_horizontal=2131166102;
    /**
     * These two blank finals take 2131166103 and 2131166104, between
     * design_snackbar_padding_horizontal (2131166102) and design_snackbar_text_size (2131166105).
     */
    public static final int design_snackbar_padding_vertical;
    public static final int design_snackbar_padding_vertical_2lines;
    public static final int design_snackbar_text_size=2131166105;
    public static final int design_tab_max_width=2131166106;
    /**
     * Blank finals alternate with constants from here on: this field gets 2131166107,
     * design_tab_text_size_2line gets 2131166109, and design_textinput_caption_translate_y gets
     * 2131166110. The constants design_tab_max_width (2131166106) and design_tab_text_size
     * (2131166108) sit between them.
     */
    public static final int design_tab_scrollable_min_width;
    public static final int design_tab_text_size=2131166108;
    public static final int design_tab_text_size_2line;
    public static final int design_textinput_caption_translate_y;
    /**
     * At 2131166111 this follows the last blank final in the design_ group (2131166110) directly.
     * The next field, disabled_alpha_material_light, ends this run at 2131166112.
     */
    public static final int disabled_alpha_material_dark=2131166111;
    public static final int disabled_alpha_material_light=2131166112;
    /**
     * The value jumps from 2131166112 to 2131166445, the largest gap in the class. Field order
     * alone does not show how far apart two IDs are.
     */
    public static final int fastscroll_default_thickness=2131166445;
    public static final int fastscroll_margin=2131166446;
    public static final int fastscroll_minimum_range=2131166447;
    public static final int highlight_alpha_material_colored=2131166454;
    public static final int highlight_alpha_material_dark=2131166455;
    public static final int highlight_alpha_material_light=2131166456;
    public static final int hint_alpha_material_dark=2131166457;
    public static final int hint_alpha_material_light=2131166458;
    public static final int hint_pressed_alpha_material_dark=2131166459;
    public static final int hint_pressed_alpha_material_light=2131166460;
    public static final int item_touch_helper_max_drag_scroll_per_frame=2131166466;
    public static final int item_touch_helper_swipe_escape_max_velocity=2131166467;
    public static final int item_touch_helper_swipe_escape_velocity=2131166468;
    public static final int material_emphasis_disabled=2131166490;
    public static final int material_emphasis_high_type=2131166491;
    public static final int material_emphasis_medium=2131166492;
    public static final int material_text_view_test_line_height=2131166493;
    public static final int material_text_view_test_line_height_override=2131166494;
    /**
     * The value jumps from 2131166494 (material_text_view_test_line_height_override) to
     * 2131166552. From here the mtrl_ IDs run upward in steps of one, with some steps held by
     * blank finals.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom=2131166552;
    public static final int mtrl_alert_dialog_background_inset_end=2131166553;
    public static final int mtrl_alert_dialog_background_inset_start=2131166554;
    public static final int mtrl_alert_dialog_background_inset_top=2131166555;
    public static final int mtrl_alert_dialog_picker_background_inset=2131166556;
    /**
     * The badge blank finals take 2131166557 to 2131166560, and mtrl_badge_with_text_radius takes
     * 2131166562. The static block skips 2131166561 because mtrl_badge_text_size holds that number
     * through its own initializer.
     */
    public static final int mtrl_badge_horizontal_edge_offset;
    public static final int mtrl_badge_long_text_horizontal_padding;
    public static final int mtrl_badge_radius;
    public static final int mtrl_badge_text_horizontal_edge_offset;
    public static final int mtrl_badge_text_size=2131166561;
    public static final int mtrl_badge_with_text_radius;
    /**
     * This field and mtrl_bottomappbar_fab_bottom_margin are set to 2131166563 and 2131166564 in
     * the static block. They come just before mtrl_bottomappbar_fab_cradle_margin at 2131166565.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode;
    public static final int mtrl_bottomappbar_fab_bottom_margin;
    public static final int mtrl_bottomappbar_fab_cradle_margin=2131166565;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=2131166566;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=2131166567;
    public static final int mtrl_bottomappbar_height=2131166568;
    public static final int mtrl_btn_corner_radius=2131166569;
    public static final int mtrl_btn_dialog_btn_min_width=2131166570;
    public static final int mtrl_btn_disabled_elevation=2131166571;
    public static final int mtrl_btn_disabled_z=2131166572;
    public static final int mtrl_btn_elevation=2131166573;
    public static final int mtrl_btn_focused_z=2131166574;
    public static final int mtrl_btn_hovered_z=2131166575;
    public static final int mtrl_btn_icon_btn_padding_left=2131166576;
    public static final int mtrl_btn_icon_padding=2131166577;
    public static final int mtrl_btn_inset=2131166578;
    public static final int mtrl_btn_letter_spacing=2131166579;
    public static final int mtrl_btn_padding_bottom=2131166580;
    public static final int mtrl_btn_padding_left=2131166581;
    public static final int mtrl_btn_padding_right=2131166582;
    public static final int mtrl_btn_padding_top=2131166583;
    public static final int mtrl_btn_pressed_z=2131166584;
    public static final int mtrl_btn_stroke_size=2131166585;
    public static final int mtrl_btn_text_btn_icon_padding=2131166586;
    public static final int mtrl_btn_text_btn_padding_left=2131166587;
    public static final int mtrl_btn_text_btn_padding_right=2131166588;
    public static final int mtrl_btn_text_size=2131166589;
    public static final int mtrl_btn_z=2131166590;
    /**
     * The calendar IDs run from 2131166591 to 2131166631 with no gaps, 41 fields for 41 numbers,
     * so each one is the previous value plus 1.
     */
    public static final int mtrl_calendar_action_height=2131166591;
    public static final int mtrl_calendar_action_padding=2131166592;
    public static final int mtrl_calendar_bottom_padding=2131166593;
    public static final int mtrl_calendar_content_padding=2131166594;
    public static final int mtrl_calendar_day_corner=2131166595;
    public static final int mtrl_calendar_day_height=2131166596;
    public static final int mtrl_calendar_day_horizontal_padding=2131166597;
    public static final int mtrl_calendar_day_today_stroke=2131166598;
    public static final int mtrl_calendar_day_vertical_padding=2131166599;
    public static final int mtrl_calendar_day_width=2131166600;
    public static final int mtrl_calendar_days_of_week_height=2131166601;
    public static final int mtrl_calendar_dialog_background_inset=2131166602;
    public static final int mtrl_calendar_header_content_padding=2131166603;
    public static final int mtrl_calendar_header_content_padding_fullscreen=2131166604;
    public static final int mtrl_calendar_header_divider_thickness=2131166605;
    public static final int mtrl_calendar_header_height=2131166606;
    public static final int mtrl_calendar_header_height_fullscreen=2131166607;
    public static final int mtrl_calendar_header_selection_line_height=2131166608;
    public static final int mtrl_calendar_header_text_padding=2131166609;
    public static final int mtrl_calendar_header_toggle_margin_bottom=2131166610;
    public static final int mtrl_calendar_header_toggle_margin_top=2131166611;
    public static final int mtrl_calendar_landscape_header_width=2131166612;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=2131166613;
    public static final int mtrl_calendar_month_horizontal_padding=2131166614;
    public static final int mtrl_calendar_month_vertical_padding=2131166615;
    public static final int mtrl_calendar_navigation_bottom_padding=2131166616;
    public static final int mtrl_calendar_navigation_height=2131166617;
    public static final int mtrl_calendar_navigation_top_padding=2131166618;
    public static final int mtrl_calendar_pre_l_text_clip_padding=2131166619;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=2131166620;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom=2131166621;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=2131166622;
    public static final int mtrl_calendar_selection_text_baseline_to_top=2131166623;
    public static final int mtrl_calendar_text_input_padding_top=2131166624;
    public static final int mtrl_calendar_title_baseline_to_top=2131166625;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen=2131166626;
    public static final int mtrl_calendar_year_corner=2131166627;
    public static final int mtrl_calendar_year_height=2131166628;
    public static final int mtrl_calendar_year_horizontal_padding=2131166629;
    public static final int mtrl_calendar_year_vertical_padding=2131166630;
    public static final int mtrl_calendar_year_width=2131166631;
    /**
     * The static block gives these two fields 2131166632 and 2131166633. They continue straight on
     * from mtrl_calendar_year_width (2131166631) and precede mtrl_card_corner_radius (2131166634).
     */
    public static final int mtrl_card_checked_icon_margin;
    public static final int mtrl_card_checked_icon_size;
    public static final int mtrl_card_corner_radius=2131166634;
    public static final int mtrl_card_dragged_z=2131166635;
    public static final int mtrl_card_elevation=2131166636;
    public static final int mtrl_card_spacing=2131166637;
    public static final int mtrl_chip_pressed_translation_z=2131166638;
    public static final int mtrl_chip_text_size=2131166639;
    /**
     * The values 2131166640, 2131166641 and 2131166643 come from the static block for this field
     * and the next two blank finals. mtrl_exposed_dropdown_menu_popup_vertical_offset keeps
     * 2131166642 as a constant in between.
     */
    public static final int mtrl_edittext_rectangle_top_offset;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=2131166642;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;
    public static final int mtrl_extended_fab_bottom_padding=2131166644;
    public static final int mtrl_extended_fab_corner_radius=2131166645;
    public static final int mtrl_extended_fab_disabled_elevation=2131166646;
    public static final int mtrl_extended_fab_disabled_translation_z=2131166647;
    public static final int mtrl_extended_fab_elevation=2131166648;
    public static final int mtrl_extended_fab_end_padding=2131166649;
    public static final int mtrl_extended_fab_end_padding_icon=2131166650;
    public static final int mtrl_extended_fab_icon_size=2131166651;
    public static final int mtrl_extended_fab_icon_text_spacing=2131166652;
    public static final int mtrl_extended_fab_min_height=2131166653;
    public static final int mtrl_extended_fab_min_width=2131166654;
    public static final int mtrl_extended_fab_start_padding=2131166655;
    public static final int mtrl_extended_fab_start_padding_icon=2131166656;
    public static final int mtrl_extended_fab_top_padding=2131166657;
    public static final int mtrl_extended_fab_translation_z_base=2131166658;
    public static final int mtrl_extended_fab_translation_z_hovered_focused=2131166659;
    public static final int mtrl_extended_fab_translation_z_pressed=2131166660;
    public static final int mtrl_fab_elevation=2131166661;
    /**
     * The static block assigns 2131166662, between mtrl_fab_elevation (2131166661) and
     * mtrl_fab_translation_z_hovered_focused (2131166663).
     */
    public static final int mtrl_fab_min_touch_target;
    public static final int mtrl_fab_translation_z_hovered_focused=2131166663;
    public static final int mtrl_fab_translation_z_pressed=2131166664;
    public static final int mtrl_high_ripple_default_alpha=2131166665;
    public static final int mtrl_high_ripple_focused_alpha=2131166666;
    public static final int mtrl_high_ripple_hovered_alpha=2131166667;
    public static final int mtrl_high_ripple_pressed_alpha=2131166668;
    public static final int mtrl_large_touch_target=2131166669;
    public static final int mtrl_low_ripple_default_alpha=2131166670;
    public static final int mtrl_low_ripple_focused_alpha=2131166671;
    public static final int mtrl_low_ripple_hovered_alpha=2131166672;
    public static final int mtrl_low_ripple_pressed_alpha=2131166673;
    /**
     * The value 2131166674 comes from the static block and closes the gap after
     * mtrl_low_ripple_pressed_alpha (2131166673).
     */
    public static final int mtrl_min_touch_target_size;
    public static final int mtrl_navigation_elevation=2131166675;
    public static final int mtrl_navigation_item_horizontal_padding=2131166676;
    public static final int mtrl_navigation_item_icon_padding=2131166677;
    public static final int mtrl_navigation_item_icon_size=2131166678;
    public static final int mtrl_navigation_item_shape_horizontal_margin=2131166679;
    public static final int mtrl_navigation_item_shape_vertical_margin=2131166680;
    public static final int mtrl_shape_corner_size_large_component=2131166681;
    public static final int mtrl_shape_corner_size_medium_component=2131166682;
    /**
     * Only the small-component corner size is a blank final, with 2131166683 set in the static
     * block. The large and medium sizes just above are constants, so code reading all three sees
     * two inlined values and one fetched at run time.
     */
    public static final int mtrl_shape_corner_size_small_component;
    public static final int mtrl_slider_halo_radius=2131166684;
    /**
     * The static block assigns 2131166685 here and gives 2131166691 to 2131166693 to the three
     * slider blank finals further down. mtrl_slider_label_radius through mtrl_slider_track_height
     * keep 2131166686 to 2131166690 as constants.
     */
    public static final int mtrl_slider_label_padding;
    public static final int mtrl_slider_label_radius=2131166686;
    public static final int mtrl_slider_label_square_side=2131166687;
    public static final int mtrl_slider_thumb_elevation=2131166688;
    public static final int mtrl_slider_thumb_radius=2131166689;
    public static final int mtrl_slider_track_height=2131166690;
    public static final int mtrl_slider_track_side_padding;
    public static final int mtrl_slider_track_top;
    public static final int mtrl_slider_widget_height;
    public static final int mtrl_snackbar_action_text_color_alpha=2131166694;
    /**
     * The value 2131166695 comes from the static block and sits between the two snackbar alpha
     * constants at 2131166694 and 2131166696.
     */
    public static final int mtrl_snackbar_background_corner_radius;
    public static final int mtrl_snackbar_background_overlay_color_alpha=2131166696;
    public static final int mtrl_snackbar_margin=2131166697;
    /**
     * The static block assigns 2131166698, just before mtrl_textinput_box_corner_radius_medium at
     * 2131166699.
     */
    public static final int mtrl_switch_thumb_elevation;
    public static final int mtrl_textinput_box_corner_radius_medium=2131166699;
    public static final int mtrl_textinput_box_corner_radius_small=2131166700;
    /**
     * Four blank finals in a row receive 2131166701 to 2131166704 in the static block. They sit
     * between mtrl_textinput_box_corner_radius_small (2131166700) and
     * mtrl_textinput_end_icon_margin_start (2131166705).
     */
    public static final int mtrl_textinput_box_label_cutout_padding;
    public static final int mtrl_textinput_box_stroke_width_default;
    public static final int mtrl_textinput_box_stroke_width_focused;
    public static final int mtrl_textinput_counter_margin_start;
    public static final int mtrl_textinput_end_icon_margin_start=2131166705;
    public static final int mtrl_textinput_outline_box_expanded_padding=2131166706;
    public static final int mtrl_textinput_start_icon_margin_end=2131166707;
    public static final int mtrl_toolbar_default_height=2131166708;
    /**
     * This is the last blank final in the list. Its value 2131166709 is the final assignment in
     * the static block and sits between mtrl_toolbar_default_height (2131166708) and
     * mtrl_tooltip_cornerSize (2131166710).
     */
    public static final int mtrl_tooltip_arrowSize;
    public static final int mtrl_tooltip_cornerSize=2131166710;
    public static final int mtrl_tooltip_minHeight=2131166711;
    public static final int mtrl_tooltip_minWidth=2131166712;
    public static final int mtrl_tooltip_padding=2131166713;
    public static final int mtrl_transition_shared_axis_slide_distance=2131166714;
    /**
     * The notification IDs run from 2131166715 to 2131166729 with no gaps, 15 fields in
     * consecutive numbers.
     */
    public static final int notification_action_icon_size=2131166715;
    public static final int notification_action_text_size=2131166716;
    public static final int notification_big_circle_margin=2131166717;
    public static final int notification_content_margin_start=2131166718;
    public static final int notification_large_icon_height=2131166719;
    public static final int notification_large_icon_width=2131166720;
    public static final int notification_main_column_padding_top=2131166721;
    public static final int notification_media_narrow_margin=2131166722;
    public static final int notification_right_icon_size=2131166723;
    public static final int notification_right_side_padding_top=2131166724;
    public static final int notification_small_icon_background_padding=2131166725;
    public static final int notification_small_icon_size_as_large=2131166726;
    public static final int notification_subtext_size=2131166727;
    public static final int notification_top_pad=2131166728;
    public static final int notification_top_pad_large_text=2131166729;
    /**
     * The value jumps from 2131166729 to 2131166802, and 2131166803 and 2131166804 are skipped
     * again before tooltip_corner_radius.
     */
    public static final int test_mtrl_calendar_day_cornerSize=2131166802;
    public static final int tooltip_corner_radius=2131166805;
    public static final int tooltip_horizontal_padding=2131166806;
    public static final int tooltip_margin=2131166807;
    public static final int tooltip_precise_anchor_extra_offset=2131166808;
    public static final int tooltip_precise_anchor_threshold=2131166809;
    public static final int tooltip_vertical_padding=2131166810;
    public static final int tooltip_y_offset_non_touch=2131166811;
    /**
     * At 2131166812 this is the largest value in the class and lies below Integer.MAX_VALUE
     * (2147483647). Every ID here fits in an int as a positive number.
     */
    public static final int tooltip_y_offset_touch=2131166812;

    static {
        // This block runs once, when the class is initialized, and the JVM does that before the
        // first read of any blank final above. Reads of the constant fields do not trigger it.
        // Java requires each blank final to be assigned here exactly once, so dropping or
        // repeating a line fails to compile, as does assigning a field that already has an
        // initializer.
        design_appbar_elevation=2131166065;
        design_bottom_navigation_active_item_max_width=2131166066;
        design_bottom_navigation_active_item_min_width=2131166067;
        design_bottom_navigation_height=2131166070;
        design_bottom_navigation_icon_size=2131166071;
        design_bottom_navigation_item_max_width=2131166072;
        design_bottom_navigation_item_min_width=2131166073;
        design_bottom_navigation_margin=2131166074;
        design_bottom_navigation_shadow_height=2131166075;
        design_bottom_sheet_peek_height_min=2131166079;
        design_fab_size_mini=2131166083;
        design_fab_size_normal=2131166084;
        design_navigation_icon_size=2131166089;
        design_navigation_separator_vertical_padding=2131166094;
        design_snackbar_padding_vertical=2131166103;
        design_snackbar_padding_vertical_2lines=2131166104;
        design_tab_scrollable_min_width=2131166107;
        design_tab_text_size_2line=2131166109;
        design_textinput_caption_translate_y=2131166110;
        // None of these assignments reads another field, so their order inside the block does not
        // change any result. They are listed in the same order as their declarations.
        mtrl_badge_horizontal_edge_offset=2131166557;
        mtrl_badge_long_text_horizontal_padding=2131166558;
        mtrl_badge_radius=2131166559;
        mtrl_badge_text_horizontal_edge_offset=2131166560;
        mtrl_badge_with_text_radius=2131166562;
        mtrl_bottomappbar_fabOffsetEndMode=2131166563;
        mtrl_bottomappbar_fab_bottom_margin=2131166564;
        // The block's run of values skips from 2131166564 to 2131166632 because the calendar and
        // cradle IDs between them are constants declared with their values.
        mtrl_card_checked_icon_margin=2131166632;
        mtrl_card_checked_icon_size=2131166633;
        mtrl_edittext_rectangle_top_offset=2131166640;
        mtrl_exposed_dropdown_menu_popup_elevation=2131166641;
        mtrl_exposed_dropdown_menu_popup_vertical_padding=2131166643;
        // This number and the next, 2131166662 and 2131166674, are twelve apart. The fab
        // translation, ripple alpha and touch target constants hold the numbers in between.
        mtrl_fab_min_touch_target=2131166662;
        mtrl_min_touch_target_size=2131166674;
        mtrl_shape_corner_size_small_component=2131166683;
        mtrl_slider_label_padding=2131166685;
        mtrl_slider_track_side_padding=2131166691;
        mtrl_slider_track_top=2131166692;
        // The number after this one, 2131166694, belongs to the constant
        // mtrl_snackbar_action_text_color_alpha, so the next assignment continues at 2131166695.
        mtrl_slider_widget_height=2131166693;
        mtrl_snackbar_background_corner_radius=2131166695;
        mtrl_switch_thumb_elevation=2131166698;
        mtrl_textinput_box_label_cutout_padding=2131166701;
        mtrl_textinput_box_stroke_width_default=2131166702;
        mtrl_textinput_box_stroke_width_focused=2131166703;
        mtrl_textinput_counter_margin_start=2131166704;
        // This assignment ends the block. Any blank final added to the field list needs its own
        // assignment in this block, or the class does not compile.
        mtrl_tooltip_arrowSize=2131166709;
    }
}
