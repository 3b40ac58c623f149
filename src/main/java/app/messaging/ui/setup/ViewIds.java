/*
 * Holds int constants, one per name, on an abstract class so they are read statically. Each is a
 * compile-time constant, so a caller keeps its own copy of the value until it is recompiled.
 * Values rise strictly from 2131361838 to 2131363704 as the names advance in character-code order,
 * where digits and uppercase letters sort before the underscore and the underscore sorts before
 * lowercase letters. Because the numbers are distinct, any two fields can be case labels in one
 * switch, but the numbers are not contiguous.
 */
package app.messaging.ui.setup;

/**
 * The class is abstract and declares no constructor or methods, so it cannot be created with new.
 * A subclass would inherit these fields, making them reachable through that subclass name as well.
 */
public abstract class ViewIds {
    /**
     * This is the lowest value in the class. Its headroom to Integer.MAX_VALUE (2147483647) is
     * 16121809, shrinking to 16119943 at wrap_content, so adding more than that to a field wraps
     * the sum to a negative int.
     */
    public static final int action_bar = 2131361838;
    public static final int action_bar_activity_content = 2131361839;
    public static final int action_bar_container = 2131361840;
    public static final int action_bar_root = 2131361841;
    public static final int action_bar_spinner = 2131361842;
    public static final int action_bar_subtitle = 2131361843;
    public static final int action_bar_title = 2131361844;
    public static final int action_container = 2131361845;
    public static final int action_context_bar = 2131361846;
    public static final int action_divider = 2131361847;
    public static final int action_image = 2131361848;
    public static final int action_menu_divider = 2131361849;
    public static final int action_menu_presenter = 2131361850;
    public static final int action_mode_bar = 2131361851;
    public static final int action_mode_bar_stub = 2131361852;
    public static final int action_mode_close_button = 2131361853;
    /**
     * The fields from action_mode_menu_copy to action_mode_more_menu_share hold 2131361854 to
     * 2131361857 with no gap. A new name sorting among them has no free value unless the later
     * fields move, if value order is still to match name order.
     */
    public static final int action_mode_menu_copy = 2131361854;
    public static final int action_mode_menu_more = 2131361855;
    public static final int action_mode_more_menu_save = 2131361856;
    public static final int action_mode_more_menu_share = 2131361857;
    public static final int action_text = 2131361858;
    public static final int actions = 2131361859;
    public static final int activity_chooser_view_content = 2131361860;
    /**
     * Value 2131361861 is skipped just before add. From action_bar to add, the values span 25
     * numbers but only 24 fields are declared, so the field count cannot be worked out from the
     * end values.
     */
    public static final int add = 2131361862;
    public static final int adjust_height = 2131361863;
    public static final int adjust_width = 2131361864;
    public static final int alertTitle = 2131361867;
    public static final int all = 2131361868;
    public static final int async = 2131361875;
    public static final int attachment_menu = 2131361877;
    public static final int auto = 2131361878;
    public static final int blocking = 2131361888;
    public static final int bottom = 2131361890;
    /**
     * buttonPanel (2131361944) comes before button_element (2131361945) because uppercase P has a
     * lower character code than the underscore. Between bottom at 2131361890 and this field, 53
     * values go unused.
     */
    public static final int buttonPanel = 2131361944;
    public static final int button_element = 2131361945;
    public static final int button_text = 2131361946;
    public static final int buttons_horizontal_scroll_view = 2131361947;
    public static final int buttons_row_layout = 2131361948;
    public static final int camera_button = 2131361949;
    public static final int camera_text = 2131361950;
    public static final int center = 2131361964;
    public static final int chains = 2131361967;
    public static final int checkbox = 2131361968;
    public static final int chronometer = 2131361975;
    /**
     * close_btn jumps to 2131362016 from chronometer's 2131361975, leaving 40 values unused. Name
     * order still holds across the jump.
     */
    public static final int close_btn = 2131362016;
    public static final int container = 2131362019;
    public static final int content = 2131362020;
    public static final int contentPanel = 2131362021;
    /**
     * The three context_menu_ fields take 2131362022 to 2131362024 in copy, save, share order,
     * which is also their name order.
     */
    public static final int context_menu_copy = 2131362022;
    public static final int context_menu_save = 2131362023;
    public static final int context_menu_share = 2131362024;
    public static final int coordinator = 2131362025;
    public static final int custom = 2131362026;
    public static final int customPanel = 2131362027;
    public static final int dark = 2131362030;
    public static final int decor_content_parent = 2131362033;
    public static final int default_activity_button = 2131362034;
    public static final int description = 2131362035;
    /**
     * The five design_ fields run from 2131362036 to 2131362040 with no gap.
     */
    public static final int design_bottom_sheet = 2131362036;
    public static final int design_menu_item_action_area = 2131362037;
    public static final int design_menu_item_action_area_stub = 2131362038;
    public static final int design_menu_item_text = 2131362039;
    public static final int design_navigation_view = 2131362040;
    public static final int document_button = 2131362046;
    public static final int document_text = 2131362047;
    public static final int drop_preview = 2131362048;
    public static final int edit_query = 2131362050;
    public static final int end = 2131362051;
    /**
     * This field is 2131362108, 56 values past end. It precedes expanded_menu because the
     * underscore after expand sorts before the letter e.
     */
    public static final int expand_activities_button = 2131362108;
    public static final int expanded_menu = 2131362109;
    public static final int fill = 2131362114;
    public static final int filled = 2131362117;
    public static final int fixed = 2131362119;
    public static final int forever = 2131362124;
    public static final int frame_image_element = 2131362125;
    public static final int gallery_button = 2131362127;
    public static final int gallery_text = 2131362128;
    public static final int ghost_view = 2131362132;
    public static final int group_divider = 2131362139;
    public static final int half_overlay = 2131362142;
    public static final int home = 2131362146;
    public static final int horizontal_layout = 2131362148;
    public static final int hybrid = 2131362149;
    public static final int icon = 2131362152;
    public static final int icon_group = 2131362153;
    public static final int icon_only = 2131362154;
    public static final int image = 2131362157;
    public static final int image_element = 2131362158;
    public static final int image_post_set = 2131362159;
    /**
     * info is 2131362328, so the 168 values after image_post_set (2131362159) go unused.
     */
    public static final int info = 2131362328;
    public static final int info_wrap = 2131362329;
    public static final int italic = 2131362331;
    public static final int item_touch_helper_previous_elevation = 2131362332;
    public static final int labeled = 2131362333;
    public static final int largeLabel = 2131362334;
    public static final int layout_message = 2131362335;
    public static final int left = 2131362336;
    public static final int light = 2131362338;
    /**
     * line1 and line3 hold the adjacent values 2131362339 and 2131362340, so a digit in a name
     * does not predict the distance between values.
     */
    public static final int line1 = 2131362339;
    public static final int line3 = 2131362340;
    public static final int listMode = 2131362343;
    public static final int list_item = 2131362344;
    /**
     * This field opens a run of 115 fields with consecutive values from 2131362530 to
     * lpui_yesno_title at 2131362644. It follows list_item at 2131362344, leaving 185 values
     * unused. The lp_ names come before the lpmessaging_ and lpui_ names because the underscore
     * after lp sorts before any lowercase letter.
     */
    public static final int lp_menu_item_clear_history = 2131362530;
    public static final int lp_menu_item_dismiss_urgent = 2131362531;
    public static final int lp_menu_item_mark_urgent = 2131362532;
    public static final int lp_menu_item_resolve = 2131362533;
    public static final int lp_separator = 2131362534;
    public static final int lp_survey_submitted_successfully_text_view = 2131362535;
    public static final int lpmessaging_bottom_part = 2131362536;
    public static final int lpmessaging_ui_connection_status_view = 2131362537;
    public static final int lpmessaging_ui_form_container = 2131362538;
    public static final int lpmessaging_ui_off_hours_view = 2131362539;
    public static final int lpmessaging_ui_small_url_container = 2131362540;
    public static final int lpmessaging_ui_toolbar_avatar_title_container = 2131362541;
    public static final int lpmessaging_ui_toolbar_caption_toolbar = 2131362542;
    public static final int lpmessaging_ui_toolbar_pci = 2131362543;
    public static final int lpmessaging_ui_url_container = 2131362544;
    public static final int lpmessaging_ui_webview = 2131362545;
    public static final int lpui_agent_bubbleAvatar = 2131362546;
    public static final int lpui_agent_is_typing_animated_indicator = 2131362547;
    public static final int lpui_agent_structured_content_container = 2131362548;
    public static final int lpui_attach_file = 2131362549;
    public static final int lpui_avatar_layout = 2131362550;
    public static final int lpui_base_enter_message = 2131362551;
    public static final int lpui_brand_bubbleAvatar = 2131362552;
    public static final int lpui_buttons_container = 2131362553;
    public static final int lpui_caption_enter_message_divider = 2131362554;
    public static final int lpui_caption_preview_image = 2131362555;
    public static final int lpui_caption_preview_text = 2131362556;
    public static final int lpui_consumer_view_holder = 2131362557;
    public static final int lpui_conversation_separator_line = 2131362558;
    public static final int lpui_csat_negative_button = 2131362559;
    public static final int lpui_csat_positive_button = 2131362560;
    public static final int lpui_dialog_separator_line = 2131362561;
    public static final int lpui_drop_preview_view = 2131362562;
    public static final int lpui_enter = 2131362563;
    public static final int lpui_enter_message_divider = 2131362564;
    public static final int lpui_enter_message_layout = 2131362565;
    public static final int lpui_enter_message_send = 2131362566;
    public static final int lpui_enter_message_send_button = 2131362567;
    public static final int lpui_enter_message_text = 2131362568;
    public static final int lpui_enter_view_switcher = 2131362569;
    /**
     * lpui_feedbackLayoutRootView (2131362570) precedes the lpui_feedback_ names because L sorts
     * before the underscore. Those names then run on to lpui_feedback_thank_you at 2131362577.
     */
    public static final int lpui_feedbackLayoutRootView = 2131362570;
    public static final int lpui_feedback_avatar_view_details = 2131362571;
    public static final int lpui_feedback_avatar_view_details_bubble_avatar = 2131362572;
    public static final int lpui_feedback_avatar_view_details_name = 2131362573;
    public static final int lpui_feedback_layout = 2131362574;
    public static final int lpui_feedback_question = 2131362575;
    public static final int lpui_feedback_submit_button = 2131362576;
    public static final int lpui_feedback_thank_you = 2131362577;
    public static final int lpui_fragmentConversationRootView = 2131362578;
    public static final int lpui_fragment_child_container = 2131362579;
    public static final int lpui_fragment_container = 2131362580;
    public static final int lpui_full_image_fragment_container = 2131362581;
    public static final int lpui_full_image_progress_bar = 2131362582;
    public static final int lpui_full_image_view = 2131362583;
    public static final int lpui_header_raw = 2131362584;
    public static final int lpui_id_for_enter_text = 2131362585;
    public static final int lpui_image_message_view = 2131362586;
    public static final int lpui_layout = 2131362587;
    public static final int lpui_layout_view = 2131362588;
    public static final int lpui_list_enter_msg_container = 2131362589;
    public static final int lpui_menu_container = 2131362590;
    public static final int lpui_message_description = 2131362591;
    public static final int lpui_message_error = 2131362592;
    public static final int lpui_message_form_btn = 2131362593;
    public static final int lpui_message_form_frame = 2131362594;
    public static final int lpui_message_form_icon = 2131362595;
    public static final int lpui_message_form_image = 2131362596;
    public static final int lpui_message_form_progressbar = 2131362597;
    public static final int lpui_message_form_wrapper = 2131362598;
    public static final int lpui_message_frame = 2131362599;
    public static final int lpui_message_image = 2131362600;
    public static final int lpui_message_progress_bar_general = 2131362601;
    public static final int lpui_message_progress_bar_image = 2131362602;
    public static final int lpui_message_site_name = 2131362603;
    public static final int lpui_message_state_icon = 2131362604;
    public static final int lpui_message_state_text = 2131362605;
    public static final int lpui_message_status_image = 2131362606;
    public static final int lpui_message_text = 2131362607;
    public static final int lpui_message_text_title = 2131362608;
    public static final int lpui_message_timestamp = 2131362609;
    public static final int lpui_rate_text = 2131362610;
    public static final int lpui_recording_controls_layout = 2131362611;
    public static final int lpui_recording_indicator = 2131362612;
    public static final int lpui_recycler_view = 2131362613;
    public static final int lpui_recycler_view_empty_view = 2131362614;
    public static final int lpui_relative_layout = 2131362615;
    public static final int lpui_scroll_down_indicator = 2131362616;
    /**
     * lpui_star_1 to lpui_star_5 take 2131362617 to 2131362621, so lpui_star_1 + (n - 1) equals
     * the field with suffix n. For n = 3 that gives 2131362619, which is lpui_star_3. This only
     * holds while the five stay consecutive; lpui_stars_layout follows directly at 2131362622.
     */
    public static final int lpui_star_1 = 2131362617;
    public static final int lpui_star_2 = 2131362618;
    public static final int lpui_star_3 = 2131362619;
    public static final int lpui_star_4 = 2131362620;
    public static final int lpui_star_5 = 2131362621;
    public static final int lpui_stars_layout = 2131362622;
    public static final int lpui_structure_content_frame = 2131362623;
    public static final int lpui_submit_message = 2131362624;
    public static final int lpui_title_message = 2131362625;
    public static final int lpui_tool_bar = 2131362626;
    public static final int lpui_tool_bar_caption_preview = 2131362627;
    public static final int lpui_tool_bar_pci = 2131362628;
    /**
     * lpui_tool_bar_pci (2131362628) comes just before this field (2131362629) because the
     * underscore after tool sorts before the letter b.
     */
    public static final int lpui_toolbar_agent_avatar = 2131362629;
    public static final int lpui_toolbar_feedback_action = 2131362630;
    public static final int lpui_toolbar_title = 2131362631;
    public static final int lpui_toolbar_typing = 2131362632;
    public static final int lpui_tooltip_text = 2131362633;
    /**
     * The nine lpui_voice_ fields hold the consecutive values 2131362634 to 2131362642.
     */
    public static final int lpui_voice_control_button = 2131362634;
    public static final int lpui_voice_duration_text_view = 2131362635;
    public static final int lpui_voice_play_pause_button = 2131362636;
    public static final int lpui_voice_play_progress_bar = 2131362637;
    public static final int lpui_voice_record_layout = 2131362638;
    public static final int lpui_voice_recording_max_time_text_view = 2131362639;
    public static final int lpui_voice_recording_progress_bar = 2131362640;
    public static final int lpui_voice_recording_time_text_view = 2131362641;
    public static final int lpui_voice_trash_button = 2131362642;
    public static final int lpui_yesno_container = 2131362643;
    public static final int lpui_yesno_title = 2131362644;
    /**
     * The 115-value run ends at 2131362644. This field skips 2131362645 and 2131362646.
     */
    public static final int map_container = 2131362647;
    public static final int map_view_element = 2131362648;
    public static final int masked = 2131362649;
    /**
     * menu_view is 2131362685, so the 35 values after masked go unused.
     */
    public static final int menu_view = 2131362685;
    public static final int message = 2131362686;
    public static final int mini = 2131362688;
    public static final int mtrl_child_content_container = 2131362705;
    public static final int mtrl_internal_children_alpha_tag = 2131362706;
    /**
     * Ten values, 2131362707 to 2131362716, go unused between mtrl_internal_children_alpha_tag and
     * this field.
     */
    public static final int multiply = 2131362717;
    public static final int navigation_header_container = 2131362718;
    public static final int none = 2131362721;
    public static final int normal = 2131362722;
    public static final int notification_background = 2131362725;
    public static final int notification_main_column = 2131362726;
    public static final int notification_main_column_container = 2131362727;
    public static final int outline = 2131362732;
    public static final int packed = 2131362734;
    public static final int pager = 2131362735;
    public static final int parallax = 2131362736;
    public static final int parent = 2131362737;
    public static final int parentPanel = 2131362738;
    public static final int parent_matrix = 2131362739;
    public static final int pin = 2131362747;
    public static final int progressBar = 2131362751;
    public static final int progress_circular = 2131362752;
    public static final int progress_horizontal = 2131362753;
    public static final int quick_replies = 2131362756;
    public static final int radio = 2131362758;
    public static final int right = 2131362781;
    public static final int right_icon = 2131362782;
    public static final int right_side = 2131362783;
    /**
     * satellite is 2131362842, so the 58 values after right_side (2131362783) go unused.
     */
    public static final int satellite = 2131362842;
    public static final int save_non_transition_alpha = 2131362843;
    public static final int screen = 2131362848;
    /**
     * Seven fields from here to scrollable hold 2131362850 to 2131362857 with no gap. Their order
     * shows the sort rule: scrollIndicatorDown and scrollView come first because of their
     * capitals, the scroll_down_ names follow after the underscore, and scrollable comes last.
     */
    public static final int scrollIndicatorDown = 2131362850;
    public static final int scrollIndicatorUp = 2131362851;
    public static final int scrollView = 2131362852;
    public static final int scroll_down_indicator_background = 2131362853;
    public static final int scroll_down_indicator_icon = 2131362854;
    public static final int scroll_down_indicator_unread_counter = 2131362855;
    public static final int scroll_down_indicator_unread_summary = 2131362856;
    public static final int scrollable = 2131362857;
    /**
     * The ten search_ fields fill 2131362859 to 2131362868 consecutively.
     */
    public static final int search_badge = 2131362859;
    public static final int search_bar = 2131362860;
    public static final int search_button = 2131362861;
    public static final int search_close_btn = 2131362862;
    public static final int search_edit_frame = 2131362863;
    public static final int search_go_btn = 2131362864;
    public static final int search_mag_icon = 2131362865;
    public static final int search_plate = 2131362866;
    public static final int search_src_text = 2131362867;
    public static final int search_voice_btn = 2131362868;
    /**
     * select_dialog_listview (2131362869) precedes selected (2131362870) because the underscore
     * sorts before the letter e.
     */
    public static final int select_dialog_listview = 2131362869;
    public static final int selected = 2131362870;
    public static final int shortcut = 2131362874;
    public static final int smallLabel = 2131362883;
    public static final int snackbar_action = 2131362884;
    public static final int snackbar_text = 2131362885;
    public static final int spacer = 2131362894;
    public static final int split_action_bar = 2131362897;
    public static final int spread = 2131362898;
    public static final int spread_inside = 2131362899;
    public static final int src_atop = 2131362901;
    public static final int src_in = 2131362902;
    public static final int src_over = 2131362903;
    public static final int standard = 2131362904;
    public static final int start = 2131362905;
    public static final int stretch = 2131362908;
    public static final int submenuarrow = 2131362909;
    public static final int submit_area = 2131362910;
    public static final int tabMode = 2131362918;
    public static final int tag_transition_group = 2131362925;
    public static final int tag_unhandled_key_event_manager = 2131362926;
    public static final int tag_unhandled_key_listeners = 2131362927;
    public static final int terrain = 2131362948;
    /**
     * From text (2131362953) through the textinput_ fields (up to 2131362964), names sort with the
     * digit first (text2), then capitals (textSpacer...), then the underscore (text_view_element),
     * then lowercase (textinput_). Values 2131362955 and 2131362958 to 2131362960 are skipped.
     */
    public static final int text = 2131362953;
    public static final int text2 = 2131362954;
    public static final int textSpacerNoButtons = 2131362956;
    public static final int textSpacerNoTitle = 2131362957;
    public static final int text_view_element = 2131362961;
    public static final int textinput_counter = 2131362962;
    public static final int textinput_error = 2131362963;
    public static final int textinput_helper_text = 2131362964;
    public static final int time = 2131362968;
    /**
     * title, titleDividerNoCustom and title_template take 2131362969 to 2131362971 in that order,
     * with the capital D sorting before the underscore.
     */
    public static final int title = 2131362969;
    public static final int titleDividerNoCustom = 2131362970;
    public static final int title_template = 2131362971;
    public static final int top = 2131362976;
    public static final int topPanel = 2131362977;
    public static final int touch_outside = 2131362979;
    /**
     * The five transition_ fields run from 2131362980 to 2131362984 with no gap.
     */
    public static final int transition_current_scene = 2131362980;
    public static final int transition_layout_save = 2131362981;
    public static final int transition_position = 2131362982;
    public static final int transition_scene_layoutid_cache = 2131362983;
    public static final int transition_transform = 2131362984;
    /**
     * uniform is 2131363496, so the 511 values after transition_transform go unused. This is the
     * largest gap in the class.
     */
    public static final int uniform = 2131363496;
    public static final int unlabeled = 2131363497;
    public static final int up = 2131363498;
    /**
     * vertical_layout is 2131363684, leaving 185 unused values before it, the same count as the
     * gap before lp_menu_item_clear_history.
     */
    public static final int vertical_layout = 2131363684;
    public static final int view_offset_helper = 2131363686;
    public static final int visible = 2131363687;
    public static final int wide = 2131363699;
    public static final int wrap = 2131363703;
    /**
     * This is the highest value in the class and the last field, 16119943 below Integer.MAX_VALUE.
     */
    public static final int wrap_content = 2131363704;
}
