/*
 * Holds a flat table of named int identifiers as public static final fields, with no methods and
 * no other state. Each value is strictly greater than the one before it, and the fields are listed
 * in the character order of their names, so name order and value order agree. Most fields get
 * their value from a literal initializer and are therefore compile-time constants. Fourteen are
 * declared blank and get their values in the static block at the end, which runs once when the
 * class is first initialized. Being final, every field can only be read from outside.
 */
package app.res;

/**
 * Declared abstract while having no abstract methods, so it cannot be created with new, yet
 * nothing stops a subclass; all members are static and are reached through the class name.
 */
public abstract class ResourceIds {
    /**
     * Uppercase names come first because the list follows character-code order, in which every
     * capital letter sorts before every lowercase one. These four run from 2131361793 to
     * 2131361801, and the jump from 2131361794 to 2131361800 shows that neighbouring values need
     * not be consecutive.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int TOP_END = 2131361800;
    public static final int TOP_START = 2131361801;
    /**
     * Lowercase names start here. A new field must go in this same character order and take a
     * value between its neighbours, or name order and value order stop agreeing.
     */
    public static final int accelerate = 2131361802;
    public static final int accessibility_action_clickable_span = 2131361804;
    /**
     * Numeric suffixes sort as text, not as numbers: _1 is 2131361806, _10 through _19 take
     * 2131361807 to 2131361816, and only then does _2 get 2131361817, so _2 is larger than _19.
     * Computing one of these ids by adding a suffix to _0 gives the wrong field: 2131361805 plus 2
     * is 2131361807, which is _10.
     */
    public static final int accessibility_custom_action_0 = 2131361805;
    public static final int accessibility_custom_action_1 = 2131361806;
    public static final int accessibility_custom_action_10 = 2131361807;
    public static final int accessibility_custom_action_11 = 2131361808;
    public static final int accessibility_custom_action_12 = 2131361809;
    public static final int accessibility_custom_action_13 = 2131361810;
    public static final int accessibility_custom_action_14 = 2131361811;
    public static final int accessibility_custom_action_15 = 2131361812;
    public static final int accessibility_custom_action_16 = 2131361813;
    public static final int accessibility_custom_action_17 = 2131361814;
    public static final int accessibility_custom_action_18 = 2131361815;
    public static final int accessibility_custom_action_19 = 2131361816;
    public static final int accessibility_custom_action_2 = 2131361817;
    public static final int accessibility_custom_action_20 = 2131361818;
    public static final int accessibility_custom_action_21 = 2131361819;
    public static final int accessibility_custom_action_22 = 2131361820;
    public static final int accessibility_custom_action_23 = 2131361821;
    public static final int accessibility_custom_action_24 = 2131361822;
    public static final int accessibility_custom_action_25 = 2131361823;
    public static final int accessibility_custom_action_26 = 2131361824;
    public static final int accessibility_custom_action_27 = 2131361825;
    public static final int accessibility_custom_action_28 = 2131361826;
    public static final int accessibility_custom_action_29 = 2131361827;
    /**
     * _3 jumps to 2131361828 because _20 through _29 and their ten values come before it in text
     * order.
     */
    public static final int accessibility_custom_action_3 = 2131361828;
    public static final int accessibility_custom_action_30 = 2131361829;
    public static final int accessibility_custom_action_31 = 2131361830;
    public static final int accessibility_custom_action_4 = 2131361831;
    public static final int accessibility_custom_action_5 = 2131361832;
    public static final int accessibility_custom_action_6 = 2131361833;
    public static final int accessibility_custom_action_7 = 2131361834;
    public static final int accessibility_custom_action_8 = 2131361835;
    public static final int accessibility_custom_action_9 = 2131361836;
    /**
     * After _9 at 2131361836 the sequence goes on without a gap at 2131361837, so the
     * accessibility group and the next names share one unbroken numbering run rather than separate
     * ranges.
     */
    public static final int action0 = 2131361837;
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
     * Values skip from 2131361853 to 2131361858 here, and no field in this class holds the four
     * numbers in between. The difference between two values therefore says nothing about how many
     * fields lie between them.
     */
    public static final int action_text = 2131361858;
    public static final int actions = 2131361859;
    public static final int activity_chooser_view_content = 2131361860;
    public static final int add = 2131361862;
    public static final int adjust_height = 2131361863;
    public static final int adjust_width = 2131361864;
    public static final int alertTitle = 2131361867;
    public static final int always = 2131361869;
    public static final int ask_location = 2131361874;
    public static final int async = 2131361875;
    public static final int at_empty_result = 2131361876;
    public static final int auto = 2131361878;
    public static final int banner_close_btn = 2131361879;
    public static final int banner_webview = 2131361880;
    public static final int barrier = 2131361881;
    public static final int beginning = 2131361886;
    public static final int bigPicImage = 2131361887;
    public static final int blocking = 2131361888;
    public static final int bottom = 2131361890;
    public static final int bounce = 2131361892;
    public static final int btn_action = 2131361894;
    public static final int btn_cancel = 2131361900;
    public static final int btn_no = 2131361926;
    public static final int btn_ok = 2131361929;
    public static final int btn_yes = 2131361942;
    public static final int buttonPanel = 2131361944;
    public static final int cancel_action = 2131361951;
    public static final int cancel_button = 2131361952;
    public static final int carouselLeft = 2131361953;
    public static final int carouselRight = 2131361954;
    public static final int cc_registration = 2131361963;
    public static final int center = 2131361964;
    public static final int checkbox = 2131361968;
    public static final int checked = 2131361969;
    public static final int chip = 2131361970;
    public static final int chip1 = 2131361971;
    public static final int chip2 = 2131361972;
    public static final int chip3 = 2131361973;
    public static final int chip_group = 2131361974;
    public static final int chronometer = 2131361975;
    /**
     * cl_user_menu_item at 2131362009 follows chronometer at 2131361975, a step of 34, although
     * the two names sit next to each other in this table.
     */
    public static final int cl_user_menu_item = 2131362009;
    public static final int clear_text = 2131362013;
    public static final int collapseActionView = 2131362017;
    public static final int confirm_button = 2131362018;
    public static final int container = 2131362019;
    public static final int content = 2131362020;
    public static final int contentPanel = 2131362021;
    public static final int coordinator = 2131362025;
    public static final int custom = 2131362026;
    public static final int customPanel = 2131362027;
    public static final int cut = 2131362028;
    public static final int dark = 2131362030;
    public static final int date_picker_actions = 2131362031;
    public static final int decelerate = 2131362032;
    public static final int decor_content_parent = 2131362033;
    public static final int default_activity_button = 2131362034;
    public static final int design_bottom_sheet = 2131362036;
    public static final int design_menu_item_action_area = 2131362037;
    public static final int design_menu_item_action_area_stub = 2131362038;
    public static final int design_menu_item_text = 2131362039;
    public static final int design_navigation_view = 2131362040;
    public static final int dialog_button = 2131362041;
    public static final int disableHome = 2131362044;
    public static final int display_message_desc = 2131362045;
    public static final int dropdown_menu = 2131362049;
    public static final int edit_query = 2131362050;
    public static final int end = 2131362051;
    public static final int end_padder = 2131362052;
    /**
     * Every field with a literal initializer, like this one, is a constant variable under Java
     * rules. Classes that use it take the number itself at build time, so a changed value reaches
     * them only when they are rebuilt. These fields may also appear as switch case labels and
     * annotation arguments. expand_activities_button follows end_padder (2131362052) with a step
     * of 56.
     */
    public static final int expand_activities_button = 2131362108;
    public static final int expanded_menu = 2131362109;
    public static final int fab_live_chat = 2131362110;
    public static final int fade = 2131362111;
    public static final int fill = 2131362114;
    public static final int filled = 2131362117;
    public static final int fixed = 2131362119;
    public static final int fl_parent = 2131362121;
    public static final int floating = 2131362123;
    public static final int forever = 2131362124;
    public static final int ghost_view = 2131362132;
    public static final int ghost_view_holder = 2131362133;
    public static final int give_us_a_review_landmine_button = 2131362134;
    public static final int give_us_a_review_landmine_main_layout = 2131362135;
    public static final int give_us_a_review_landmine_text_1 = 2131362136;
    public static final int give_us_a_review_landmine_text_2 = 2131362137;
    public static final int gone = 2131362138;
    public static final int group_divider = 2131362139;
    public static final int guideline = 2131362141;
    public static final int highlight = 2131362145;
    public static final int home = 2131362146;
    public static final int homeAsUp = 2131362147;
    /**
     * Blank final with no initializer; its value, 2131362151, comes from the static block below.
     * Unlike the literal fields it is not a compile-time constant, so it cannot serve as a switch
     * case label. A read from another class fetches the field at run time and first triggers
     * initialization of this class if that has not yet happened.
     */
    public static final int i_reset_filter;
    public static final int icon = 2131362152;
    public static final int icon_group = 2131362153;
    public static final int icon_only = 2131362154;
    public static final int iconview = 2131362155;
    public static final int ifRoom = 2131362156;
    public static final int image = 2131362157;
    public static final int img_arrow = 2131362166;
    public static final int img_close = 2131362201;
    public static final int img_close_filter = 2131362205;
    public static final int img_dialog = 2131362212;
    /**
     * Another blank final. The static block assigns it 2131362220, which keeps it between
     * img_dialog at 2131362212 and img_green_dot at 2131362228, so the ascending order covers the
     * block-assigned fields as well.
     */
    public static final int img_filter;
    public static final int img_green_dot = 2131362228;
    public static final int img_icon = 2131362231;
    public static final int img_jbc_icon = 2131362236;
    public static final int img_menu_icon = 2131362246;
    public static final int img_oval_1 = 2131362255;
    public static final int img_oval_2 = 2131362256;
    public static final int img_pre_verified = 2131362275;
    public static final int img_rafiki_title = 2131362281;
    public static final int img_save = 2131362290;
    public static final int img_sportpesa_logo = 2131362313;
    public static final int img_tick = 2131362318;
    public static final int img_valid = 2131362322;
    public static final int img_verified = 2131362323;
    public static final int inbox_webview = 2131362325;
    public static final int info = 2131362328;
    public static final int invisible = 2131362330;
    public static final int italic = 2131362331;
    public static final int item_touch_helper_previous_elevation = 2131362332;
    public static final int labeled = 2131362333;
    public static final int largeLabel = 2131362334;
    public static final int left = 2131362336;
    public static final int light = 2131362338;
    public static final int line1 = 2131362339;
    public static final int line3 = 2131362340;
    public static final int linear = 2131362341;
    public static final int listMode = 2131362343;
    public static final int list_item = 2131362344;
    public static final int ll_call = 2131362379;
    public static final int ll_date_filter_transaction = 2131362396;
    public static final int ll_dialog = 2131362403;
    public static final int ll_email = 2131362408;
    public static final int ll_error = 2131362410;
    public static final int ll_fb = 2131362416;
    public static final int ll_from_layout = 2131362425;
    public static final int ll_go_funds = 2131362427;
    public static final int ll_ins = 2131362432;
    public static final int ll_item = 2131362433;
    public static final int ll_no_markets = 2131362451;
    public static final int ll_not_available = 2131362452;
    /**
     * ll_reset_filter and ll_transaction_btns are both blank finals. The static block gives them
     * 2131362483 and 2131362515, and the second sits one below ll_twitter at 2131362516, so no
     * spare number remains between those two.
     */
    public static final int ll_reset_filter;
    public static final int ll_transaction_btns;
    public static final int ll_twitter = 2131362516;
    public static final int location_dialog_message = 2131362529;
    /**
     * masked at 2131362649 comes after location_dialog_message at 2131362529, a step of 120, the
     * widest gap between neighbouring values in the table.
     */
    public static final int masked = 2131362649;
    /**
     * The mdtp_ run is consecutive from 2131362652 to 2131362683: thirty-two fields with no gaps.
     * A field added among these names could not get a value between its neighbours without
     * renumbering others.
     */
    public static final int mdtp_am_label = 2131362652;
    public static final int mdtp_ampm_layout = 2131362653;
    public static final int mdtp_animator = 2131362654;
    public static final int mdtp_cancel = 2131362655;
    public static final int mdtp_center_view = 2131362656;
    public static final int mdtp_date_picker_day = 2131362657;
    public static final int mdtp_date_picker_header = 2131362658;
    public static final int mdtp_date_picker_month = 2131362659;
    public static final int mdtp_date_picker_month_and_day = 2131362660;
    public static final int mdtp_date_picker_year = 2131362661;
    public static final int mdtp_day_picker_selected_date_layout = 2131362662;
    public static final int mdtp_done_background = 2131362663;
    public static final int mdtp_hour_space = 2131362664;
    public static final int mdtp_hours = 2131362665;
    public static final int mdtp_minutes = 2131362666;
    public static final int mdtp_minutes_space = 2131362667;
    public static final int mdtp_month_text_view = 2131362668;
    public static final int mdtp_next_month_arrow = 2131362669;
    public static final int mdtp_ok = 2131362670;
    public static final int mdtp_pager = 2131362671;
    public static final int mdtp_pm_label = 2131362672;
    public static final int mdtp_previous_month_arrow = 2131362673;
    public static final int mdtp_seconds = 2131362674;
    public static final int mdtp_seconds_space = 2131362675;
    public static final int mdtp_separator = 2131362676;
    public static final int mdtp_separator_seconds = 2131362677;
    public static final int mdtp_tabs = 2131362678;
    public static final int mdtp_time_display = 2131362679;
    public static final int mdtp_time_display_background = 2131362680;
    public static final int mdtp_time_picker = 2131362681;
    public static final int mdtp_time_picker_dialog = 2131362682;
    public static final int mdtp_time_picker_header = 2131362683;
    public static final int media_actions = 2131362684;
    public static final int message = 2131362686;
    public static final int middle = 2131362687;
    public static final int mini = 2131362688;
    public static final int month_grid = 2131362690;
    public static final int month_navigation_bar = 2131362691;
    public static final int month_navigation_fragment_toggle = 2131362692;
    public static final int month_navigation_next = 2131362693;
    public static final int month_navigation_previous = 2131362694;
    public static final int month_title = 2131362695;
    /**
     * The mtrl_ names take 2131362696 through 2131362716 without gaps, and multiply continues the
     * run at 2131362717. The first break after it is between never at 2131362719 and none at
     * 2131362721.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362696;
    public static final int mtrl_calendar_days_of_week = 2131362697;
    public static final int mtrl_calendar_frame = 2131362698;
    public static final int mtrl_calendar_main_pane = 2131362699;
    public static final int mtrl_calendar_months = 2131362700;
    public static final int mtrl_calendar_selection_frame = 2131362701;
    public static final int mtrl_calendar_text_input_frame = 2131362702;
    public static final int mtrl_calendar_year_selector_frame = 2131362703;
    public static final int mtrl_card_checked_layer_id = 2131362704;
    public static final int mtrl_child_content_container = 2131362705;
    public static final int mtrl_internal_children_alpha_tag = 2131362706;
    public static final int mtrl_motion_snapshot_view = 2131362707;
    public static final int mtrl_picker_fullscreen = 2131362708;
    public static final int mtrl_picker_header = 2131362709;
    public static final int mtrl_picker_header_selection_text = 2131362710;
    public static final int mtrl_picker_header_title_and_selection = 2131362711;
    public static final int mtrl_picker_header_toggle = 2131362712;
    public static final int mtrl_picker_text_input_date = 2131362713;
    public static final int mtrl_picker_text_input_range_end = 2131362714;
    public static final int mtrl_picker_text_input_range_start = 2131362715;
    public static final int mtrl_picker_title_text = 2131362716;
    public static final int multiply = 2131362717;
    public static final int navigation_header_container = 2131362718;
    public static final int never = 2131362719;
    public static final int none = 2131362721;
    public static final int normal = 2131362722;
    public static final int notificationText = 2131362723;
    public static final int notificationTitle = 2131362724;
    public static final int notification_background = 2131362725;
    public static final int notification_main_column = 2131362726;
    public static final int notification_main_column_container = 2131362727;
    public static final int notification_main_layout = 2131362728;
    public static final int off = 2131362730;
    public static final int on = 2131362731;
    public static final int outline = 2131362732;
    public static final int packed = 2131362734;
    public static final int parallax = 2131362736;
    public static final int parent = 2131362737;
    public static final int parentPanel = 2131362738;
    public static final int parent_matrix = 2131362739;
    public static final int password_toggle = 2131362740;
    public static final int percent = 2131362746;
    public static final int pin = 2131362747;
    public static final int progressBar = 2131362751;
    public static final int progress_circular = 2131362752;
    public static final int progress_horizontal = 2131362753;
    public static final int radio = 2131362758;
    public static final int rb_language = 2131362768;
    public static final int recycler_view = 2131362776;
    public static final int right = 2131362781;
    public static final int right_icon = 2131362782;
    public static final int right_side = 2131362783;
    /**
     * Fields with the rl_ prefix all carry literal values; only the entries assigned in the static
     * block are blank finals.
     */
    public static final int rl_balance = 2131362787;
    public static final int rl_btn_create_jb_no_market = 2131362790;
    public static final int rl_dialog = 2131362799;
    public static final int rl_filter_item = 2131362803;
    public static final int rl_user_menu_item = 2131362827;
    public static final int rounded = 2131362829;
    public static final int row_index_key = 2131362830;
    public static final int save_non_transition_alpha = 2131362843;
    public static final int save_overlay_view = 2131362844;
    public static final int scale = 2131362847;
    public static final int screen = 2131362848;
    public static final int scrollIndicatorDown = 2131362850;
    public static final int scrollIndicatorUp = 2131362851;
    public static final int scrollView = 2131362852;
    public static final int scrollable = 2131362857;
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
    public static final int select_dialog_listview = 2131362869;
    public static final int selected = 2131362870;
    public static final int shortcut = 2131362874;
    public static final int showCustom = 2131362875;
    public static final int showHome = 2131362876;
    public static final int showTitle = 2131362877;
    public static final int slide = 2131362879;
    public static final int smallLabel = 2131362883;
    public static final int snackbar_action = 2131362884;
    public static final int snackbar_text = 2131362885;
    public static final int spacer = 2131362894;
    public static final int split_action_bar = 2131362897;
    public static final int spread = 2131362898;
    public static final int spread_inside = 2131362899;
    public static final int square = 2131362900;
    public static final int src_atop = 2131362901;
    public static final int src_in = 2131362902;
    public static final int src_over = 2131362903;
    public static final int standard = 2131362904;
    public static final int start = 2131362905;
    public static final int startNotification = 2131362906;
    public static final int status_bar_latest_event_content = 2131362907;
    public static final int stretch = 2131362908;
    public static final int submenuarrow = 2131362909;
    public static final int submit_area = 2131362910;
    public static final int sv_tc_pp = 2131362915;
    public static final int sw_dark_mode = 2131362916;
    public static final int swipe_refresh_layout = 2131362917;
    public static final int tabMode = 2131362918;
    public static final int tag_accessibility_actions = 2131362920;
    public static final int tag_accessibility_clickable_spans = 2131362921;
    public static final int tag_accessibility_heading = 2131362922;
    public static final int tag_accessibility_pane_title = 2131362923;
    public static final int tag_screen_reader_focusable = 2131362924;
    public static final int tag_transition_group = 2131362925;
    public static final int tag_unhandled_key_event_manager = 2131362926;
    public static final int tag_unhandled_key_listeners = 2131362927;
    /**
     * Blank final assigned 2131362943 in the static block. It follows tag_unhandled_key_listeners
     * at 2131362927, a gap of 16, and comes before test_checkbox_android_button_tint at
     * 2131362949.
     */
    public static final int tb_transactions;
    public static final int test_checkbox_android_button_tint = 2131362949;
    public static final int test_checkbox_app_button_tint = 2131362950;
    public static final int test_radiobutton_android_button_tint = 2131362951;
    public static final int test_radiobutton_app_button_tint = 2131362952;
    public static final int text = 2131362953;
    public static final int text2 = 2131362954;
    public static final int textSpacerNoButtons = 2131362956;
    public static final int textSpacerNoTitle = 2131362957;
    public static final int text_input_end_icon = 2131362959;
    public static final int text_input_start_icon = 2131362960;
    public static final int textinput_counter = 2131362962;
    public static final int textinput_error = 2131362963;
    public static final int textinput_helper_text = 2131362964;
    public static final int textinput_placeholder = 2131362965;
    public static final int textinput_prefix_text = 2131362966;
    public static final int textinput_suffix_text = 2131362967;
    public static final int time = 2131362968;
    public static final int title = 2131362969;
    public static final int titleDividerNoCustom = 2131362970;
    public static final int title_template = 2131362971;
    public static final int toolbar = 2131362974;
    public static final int tooltip_toast_container = 2131362975;
    public static final int top = 2131362976;
    public static final int topPanel = 2131362977;
    public static final int touch_outside = 2131362979;
    public static final int transition_current_scene = 2131362980;
    public static final int transition_layout_save = 2131362981;
    public static final int transition_position = 2131362982;
    public static final int transition_scene_layoutid_cache = 2131362983;
    public static final int transition_transform = 2131362984;
    public static final int tv_account_blocked_desc = 2131362987;
    /**
     * From here the tv_ names mix both kinds of field: tv_add_funds, tv_amount and tv_balance are
     * blank finals set by the static block to 2131362995, 2131363007 and 2131363022, while
     * tv_balance_value below is the literal 2131363024. Both kinds read the same from outside, but
     * only the literal ones are compile-time constants, so moving a field from one form to the
     * other changes whether callers may use it as a case label.
     */
    public static final int tv_add_funds;
    public static final int tv_amount;
    public static final int tv_balance;
    public static final int tv_balance_value = 2131363024;
    public static final int tv_chips_balance_value = 2131363065;
    public static final int tv_clickable = 2131363066;
    public static final int tv_current_balance_title = 2131363094;
    /**
     * tv_date (2131363105) and tv_description (2131363118) are assigned in the static block and
     * bracket tv_desc at 2131363115. This keeps all three in name order, since tv_desc is a prefix
     * of tv_description and sorts before it.
     */
    public static final int tv_date;
    public static final int tv_desc = 2131363115;
    public static final int tv_description;
    public static final int tv_err_desc = 2131363138;
    public static final int tv_err_title = 2131363142;
    public static final int tv_error = 2131363143;
    /**
     * tv_from_date gets 2131363163 and tv_id gets 2131363182 from the static block. Each is lower
     * than the next literal field (2131363165 and 2131363200), so the ascending rule holds across
     * both kinds of declaration.
     */
    public static final int tv_from_date;
    public static final int tv_from_title = 2131363165;
    public static final int tv_funds_tooltip = 2131363166;
    public static final int tv_id;
    public static final int tv_item_selected = 2131363200;
    public static final int tv_jbc_btn_create = 2131363204;
    public static final int tv_label = 2131363219;
    public static final int tv_label_chips = 2131363227;
    public static final int tv_loading_title = 2131363238;
    public static final int tv_lp_msg = 2131363242;
    public static final int tv_odds_filter_value = 2131363288;
    public static final int tv_pre_verified = 2131363322;
    public static final int tv_privacy_policy = 2131363323;
    public static final int tv_terms_and_cond = 2131363424;
    public static final int tv_text = 2131363426;
    public static final int tv_thankyou = 2131363429;
    public static final int tv_title = 2131363433;
    /**
     * tv_to_date, assigned 2131363440, lies two below tv_to_title at 2131363442.
     * tv_withdraw_funds, assigned 2131363482, lies between tv_we_back_soon at 2131363473 and
     * unchecked at 2131363495.
     */
    public static final int tv_to_date;
    public static final int tv_to_title = 2131363442;
    public static final int tv_verified = 2131363465;
    public static final int tv_we_back_soon = 2131363473;
    public static final int tv_withdraw_funds;
    public static final int unchecked = 2131363495;
    public static final int uniform = 2131363496;
    public static final int unlabeled = 2131363497;
    public static final int up = 2131363498;
    public static final int useLogo = 2131363499;
    /**
     * v_center_divider through v_shadow span 2131363530 to 2131363662 across five fields, with
     * steps of up to 73 between adjacent values.
     */
    public static final int v_center_divider = 2131363530;
    public static final int v_line = 2131363603;
    public static final int v_not_available = 2131363619;
    public static final int v_separator = 2131363637;
    public static final int v_shadow = 2131363662;
    public static final int view_offset_helper = 2131363686;
    public static final int visible = 2131363687;
    public static final int vp_tc_pp = 2131363691;
    public static final int webview_close = 2131363694;
    public static final int webview_share = 2131363695;
    public static final int webview_top_bar = 2131363696;
    public static final int webview_view_in_browser = 2131363697;
    public static final int webview_webview = 2131363698;
    public static final int wide = 2131363699;
    public static final int withText = 2131363701;
    public static final int withinBounds = 2131363702;
    public static final int wrap = 2131363703;
    public static final int wrap_content = 2131363704;
    public static final int xp_inbox_badge = 2131363710;
    public static final int xp_inbox_button = 2131363711;
    public static final int xp_inbox_menu_items = 2131363712;
    /**
     * Last and largest value, 2131363713. With BOTTOM_END at 2131361793 the whole table spans 1920
     * numbers, all positive and well below Integer.MAX_VALUE of 2147483647, so none overflows int.
     */
    public static final int zero_corner_chip = 2131363713;

    static {
        // Runs once, when the class is initialized, and must assign each of the fourteen blank
        // finals exactly once. Java rejects the class at build time if one is left unassigned or
        // is assigned twice, and a read of any of them from another class makes this block run
        // first.
        i_reset_filter = 2131362151;
        img_filter = 2131362220;
        ll_reset_filter = 2131362483;
        ll_transaction_btns = 2131362515;
        tb_transactions = 2131362943;
        // Assignments follow the field declarations in order, which is also ascending value order.
        // The order of these lines does not change any value, since each line sets its own
        // literal.
        tv_add_funds = 2131362995;
        tv_amount = 2131363007;
        tv_balance = 2131363022;
        tv_date = 2131363105;
        tv_description = 2131363118;
        tv_from_date = 2131363163;
        tv_id = 2131363182;
        tv_to_date = 2131363440;
        // Highest of the block-assigned values, 2131363482. Like the others it is a fixed literal,
        // so these fields differ from the initialized ones only in not being compile-time
        // constants.
        tv_withdraw_funds = 2131363482;
    }
}
