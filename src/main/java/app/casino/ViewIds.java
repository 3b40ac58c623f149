/*
 * Holds a flat table of named int constants that other code reads by name, such as ViewIds.btn_ok,
 * and compares or passes on as identifiers; no method here acts on them. Most fields are
 * compile-time constants given their value where they are declared. Eight are blank finals that
 * receive their value once, in the static block at the end. In declaration order every value is
 * larger than the one before it, with gaps between some neighbours, so no two fields share a
 * value. Families with numeric suffixes follow the string order of their names, not the order of
 * the numbers.
 */
package app.casino;

/**
 * Only static members are declared and the class is abstract, so code uses it as ViewIds.name and
 * never creates an instance with new. The implicit constructor is public, like the class, so a
 * subclass could still be declared. Every field is public, static and final, so callers can read
 * the values but never reassign them.
 */
public abstract class ViewIds {
    /**
     * An int field that is final and initialised with a literal is a constant expression. Other
     * classes that use it have the number copied into their own compiled code rather than reading
     * this field. If a value here changes, classes compiled against the old number keep using it
     * until they are recompiled too. The four upper-case names lead the list, and their values
     * continue in the same rising order as the lower-case ones after them.
     */
    public final static int BOTTOM_END = 2131361793;
    public final static int BOTTOM_START = 2131361794;
    public final static int TOP_END = 2131361800;
    public final static int TOP_START = 2131361801;
    /**
     * The values below do not form an unbroken run. For example, this field holds 2131361802, one
     * above TOP_START, and the next field holds 2131361804, so 2131361803 belongs to no field
     * here. Code that walks a numeric range and expects a field for each number will find holes
     * like this all through the table.
     */
    public final static int accelerate = 2131361802;
    /**
     * Its value, 2131361804, is the one just below accessibility_custom_action_0. The thirty-two
     * custom-action fields that follow take the unbroken run from 2131361805 to 2131361836.
     */
    public final static int accessibility_action_clickable_span = 2131361804;
    /**
     * The custom-action family is listed in string order of the suffix: 0, 1, 10 to 19, 2, 20 to
     * 29, 3, 30, 31, then 4 to 9. Each value is the next integer in that listed order, so the
     * suffix does not give the offset from _0. For example, accessibility_custom_action_0 + 2
     * gives 2131361807, which is accessibility_custom_action_10, while
     * accessibility_custom_action_2 is 2131361817. To pick one of these by number, use an explicit
     * lookup of the named fields rather than arithmetic on the first value.
     */
    public final static int accessibility_custom_action_0 = 2131361805;
    public final static int accessibility_custom_action_1 = 2131361806;
    public final static int accessibility_custom_action_10 = 2131361807;
    public final static int accessibility_custom_action_11 = 2131361808;
    public final static int accessibility_custom_action_12 = 2131361809;
    public final static int accessibility_custom_action_13 = 2131361810;
    public final static int accessibility_custom_action_14 = 2131361811;
    public final static int accessibility_custom_action_15 = 2131361812;
    public final static int accessibility_custom_action_16 = 2131361813;
    public final static int accessibility_custom_action_17 = 2131361814;
    public final static int accessibility_custom_action_18 = 2131361815;
    public final static int accessibility_custom_action_19 = 2131361816;
    /**
     * Suffix 2 comes after suffix 19 here, so its value, 2131361817, is twelve above that of _0.
     * The general rule is that the value minus 2131361805 is the field's rank in string order.
     */
    public final static int accessibility_custom_action_2 = 2131361817;
    public final static int accessibility_custom_action_20 = 2131361818;
    public final static int accessibility_custom_action_21 = 2131361819;
    public final static int accessibility_custom_action_22 = 2131361820;
    public final static int accessibility_custom_action_23 = 2131361821;
    public final static int accessibility_custom_action_24 = 2131361822;
    public final static int accessibility_custom_action_25 = 2131361823;
    public final static int accessibility_custom_action_26 = 2131361824;
    public final static int accessibility_custom_action_27 = 2131361825;
    public final static int accessibility_custom_action_28 = 2131361826;
    public final static int accessibility_custom_action_29 = 2131361827;
    /**
     * Suffix 3 holds 2131361828, which is twenty-three above _0. This is the same
     * rank-in-string-order rule at work, not the suffix itself.
     */
    public final static int accessibility_custom_action_3 = 2131361828;
    public final static int accessibility_custom_action_30 = 2131361829;
    public final static int accessibility_custom_action_31 = 2131361830;
    public final static int accessibility_custom_action_4 = 2131361831;
    public final static int accessibility_custom_action_5 = 2131361832;
    public final static int accessibility_custom_action_6 = 2131361833;
    public final static int accessibility_custom_action_7 = 2131361834;
    public final static int accessibility_custom_action_8 = 2131361835;
    /**
     * This is the last of the custom-action family. Its value, 2131361836, closes the run begun by
     * _0 at 2131361805, which is 32 consecutive values for suffixes 0 to 31. action0 continues
     * directly at 2131361837.
     */
    public final static int accessibility_custom_action_9 = 2131361836;
    public final static int action0 = 2131361837;
    public final static int action_bar = 2131361838;
    public final static int action_bar_activity_content = 2131361839;
    public final static int action_bar_container = 2131361840;
    public final static int action_bar_root = 2131361841;
    public final static int action_bar_spinner = 2131361842;
    public final static int action_bar_subtitle = 2131361843;
    public final static int action_bar_title = 2131361844;
    public final static int action_container = 2131361845;
    public final static int action_context_bar = 2131361846;
    public final static int action_divider = 2131361847;
    public final static int action_image = 2131361848;
    public final static int action_menu_divider = 2131361849;
    public final static int action_menu_presenter = 2131361850;
    public final static int action_mode_bar = 2131361851;
    public final static int action_mode_bar_stub = 2131361852;
    public final static int action_mode_close_button = 2131361853;
    /**
     * action_text jumps from 2131361853 to 2131361858, so the four numbers in between match no
     * field in this table.
     */
    public final static int action_text = 2131361858;
    public final static int actions = 2131361859;
    public final static int activity_chooser_view_content = 2131361860;
    public final static int add = 2131361862;
    public final static int adjust_height = 2131361863;
    public final static int adjust_width = 2131361864;
    public final static int alertTitle = 2131361867;
    public final static int always = 2131361869;
    public final static int ask_location = 2131361874;
    public final static int async = 2131361875;
    public final static int at_empty_result = 2131361876;
    public final static int auto = 2131361878;
    public final static int banner_close_btn = 2131361879;
    public final static int banner_webview = 2131361880;
    public final static int barrier = 2131361881;
    public final static int beginning = 2131361886;
    public final static int bigPicImage = 2131361887;
    public final static int blocking = 2131361888;
    public final static int bottom = 2131361890;
    public final static int bounce = 2131361892;
    public final static int btn_accept_tc = 2131361893;
    public final static int btn_action = 2131361894;
    public final static int btn_back_to_funds = 2131361899;
    public final static int btn_cancel = 2131361900;
    public final static int btn_complete = 2131361903;
    public final static int btn_confirm = 2131361904;
    public final static int btn_confirm_withdraw = 2131361905;
    public final static int btn_delete_avatar = 2131361906;
    public final static int btn_deposit_funds = 2131361907;
    /**
     * This field is declared without an initialiser and is assigned in the static block, so it is
     * not a constant expression. It cannot label a switch case or supply an annotation element.
     * Each read from another class loads the field at run time instead of a copied number. Its
     * value, 2131361909, still fits the rising order between btn_deposit_funds at 2131361907 and
     * btn_first at 2131361914.
     */
    public final static int btn_download;
    /**
     * btn_first, at 2131361914, and btn_second, at 2131361935, are not adjacent, since several
     * other btn_ fields come between them. Adding one to btn_first gives btn_funds, not
     * btn_second.
     */
    public final static int btn_first = 2131361914;
    public final static int btn_funds = 2131361915;
    public final static int btn_go_home_page = 2131361916;
    public final static int btn_go_to_sports = 2131361917;
    public final static int btn_later = 2131361918;
    public final static int btn_lets_get_started = 2131361919;
    public final static int btn_login = 2131361920;
    public final static int btn_next_step = 2131361925;
    public final static int btn_no = 2131361926;
    public final static int btn_ok = 2131361929;
    public final static int btn_register = 2131361931;
    public final static int btn_second = 2131361935;
    public final static int btn_start_playing = 2131361938;
    public final static int btn_upload = 2131361939;
    public final static int btn_withdraw = 2131361940;
    public final static int btn_withdraw_funds = 2131361941;
    public final static int btn_yes = 2131361942;
    public final static int buttonPanel = 2131361944;
    public final static int cancel_action = 2131361951;
    public final static int cancel_button = 2131361952;
    public final static int carouselLeft = 2131361953;
    public final static int carouselRight = 2131361954;
    public final static int cb_bank_transfer_restrictions = 2131361955;
    public final static int cb_receive_emails = 2131361959;
    public final static int cb_remember = 2131361960;
    public final static int cb_tc = 2131361961;
    public final static int cb_terms_conds = 2131361962;
    public final static int cc_registration = 2131361963;
    public final static int center = 2131361964;
    public final static int checkbox = 2131361968;
    public final static int checked = 2131361969;
    public final static int chip = 2131361970;
    /**
     * chip1, chip2 and chip3 hold three consecutive values, 2131361971 to 2131361973. They come
     * right after chip at 2131361970 and right before chip_group at 2131361974, so chip + n
     * reaches chipn for n from 1 to 3 only.
     */
    public final static int chip1 = 2131361971;
    public final static int chip2 = 2131361972;
    public final static int chip3 = 2131361973;
    public final static int chip_group = 2131361974;
    public final static int chronometer = 2131361975;
    public final static int cl_deposit_info = 2131361981;
    public final static int cl_err_container = 2131361982;
    public final static int cl_input = 2131361986;
    public final static int cl_input_phone = 2131361988;
    public final static int cl_input_pwd = 2131361989;
    public final static int cl_input_rafiki = 2131361990;
    /**
     * cl_name1 to cl_name3 are consecutive, from 2131361994 to 2131361996. Code may step from the
     * first by adding 0, 1 or 2.
     */
    public final static int cl_name1 = 2131361994;
    public final static int cl_name2 = 2131361995;
    public final static int cl_name3 = 2131361996;
    public final static int cl_passport = 2131361999;
    public final static int cl_progress = 2131362001;
    public final static int cl_pwd_container = 2131362002;
    public final static int cl_rega_code = 2131362004;
    public final static int cl_user_menu_item = 2131362009;
    public final static int cl_verify_account = 2131362010;
    public final static int cl_za_id = 2131362011;
    public final static int cl_za_id_or_passport = 2131362012;
    public final static int clear_text = 2131362013;
    public final static int collapseActionView = 2131362017;
    public final static int confirm_button = 2131362018;
    public final static int container = 2131362019;
    public final static int content = 2131362020;
    public final static int contentPanel = 2131362021;
    public final static int coordinator = 2131362025;
    public final static int custom = 2131362026;
    public final static int customPanel = 2131362027;
    public final static int cut = 2131362028;
    public final static int dark = 2131362030;
    public final static int date_picker_actions = 2131362031;
    public final static int decelerate = 2131362032;
    public final static int decor_content_parent = 2131362033;
    public final static int default_activity_button = 2131362034;
    public final static int design_bottom_sheet = 2131362036;
    public final static int design_menu_item_action_area = 2131362037;
    public final static int design_menu_item_action_area_stub = 2131362038;
    public final static int design_menu_item_text = 2131362039;
    /**
     * The design_ fields from 2131362036 to 2131362040 form an unbroken run. design_bottom_sheet
     * is preceded by a one-number gap after default_activity_button, at 2131362034.
     */
    public final static int design_navigation_view = 2131362040;
    public final static int dialog_button = 2131362041;
    public final static int disableHome = 2131362044;
    public final static int display_message_desc = 2131362045;
    public final static int dropdown_menu = 2131362049;
    public final static int edit_query = 2131362050;
    public final static int end = 2131362051;
    public final static int end_padder = 2131362052;
    public final static int et_account_number = 2131362055;
    public final static int et_address = 2131362056;
    /**
     * The two alternative-mobile fields are consecutive, at 2131362057 and 2131362058. The _1
     * field is the lower one.
     */
    public final static int et_alternative_mobile_1 = 2131362057;
    public final static int et_alternative_mobile_2 = 2131362058;
    public final static int et_amount = 2131362059;
    public final static int et_block = 2131362061;
    public final static int et_city = 2131362062;
    public final static int et_code = 2131362063;
    public final static int et_confirm_pwd = 2131362065;
    public final static int et_country_res = 2131362067;
    public final static int et_county = 2131362068;
    public final static int et_dob = 2131362069;
    public final static int et_document_id = 2131362070;
    public final static int et_email = 2131362071;
    public final static int et_first_name = 2131362072;
    public final static int et_id_number = 2131362073;
    public final static int et_id_or_passport = 2131362074;
    public final static int et_input = 2131362075;
    public final static int et_last_name = 2131362076;
    public final static int et_middle_name = 2131362077;
    public final static int et_name = 2131362078;
    public final static int et_nationality = 2131362079;
    public final static int et_new_password = 2131362080;
    public final static int et_number_id = 2131362081;
    public final static int et_number_id_chile = 2131362082;
    public final static int et_occupation = 2131362083;
    public final static int et_old_password = 2131362084;
    public final static int et_otp = 2131362085;
    /**
     * et_phone, at 2131362087, and et_phonenumber, at 2131362088, are separate fields whose names
     * differ only by a suffix. Each holds its own value, so choosing the wrong one gives a
     * different identifier rather than an error.
     */
    public final static int et_phone = 2131362087;
    public final static int et_phonenumber = 2131362088;
    public final static int et_pin = 2131362089;
    public final static int et_postal_address = 2131362090;
    public final static int et_postal_code = 2131362091;
    public final static int et_province = 2131362092;
    public final static int et_pwd = 2131362093;
    public final static int et_rafiki_number = 2131362094;
    public final static int et_referral = 2131362096;
    public final static int et_repeat_new_password = 2131362097;
    public final static int et_res_address = 2131362098;
    public final static int et_residential_address = 2131362099;
    public final static int et_street_number = 2131362101;
    public final static int et_sub_county = 2131362102;
    public final static int et_username = 2131362103;
    public final static int et_village_street = 2131362104;
    public final static int et_za_id = 2131362105;
    public final static int et_za_id_or_passport = 2131362106;
    public final static int expand_activities_button = 2131362108;
    public final static int expanded_menu = 2131362109;
    public final static int fab_live_chat = 2131362110;
    public final static int fade = 2131362111;
    public final static int fill = 2131362114;
    public final static int filled = 2131362117;
    public final static int fixed = 2131362119;
    public final static int fl_parent = 2131362121;
    public final static int fl_web_view = 2131362122;
    public final static int floating = 2131362123;
    public final static int forever = 2131362124;
    public final static int ghost_view = 2131362132;
    public final static int ghost_view_holder = 2131362133;
    public final static int give_us_a_review_landmine_button = 2131362134;
    public final static int give_us_a_review_landmine_main_layout = 2131362135;
    public final static int give_us_a_review_landmine_text_1 = 2131362136;
    public final static int give_us_a_review_landmine_text_2 = 2131362137;
    public final static int gone = 2131362138;
    public final static int group_divider = 2131362139;
    public final static int guideline = 2131362141;
    public final static int height_bias = 2131362143;
    public final static int highlight = 2131362145;
    /**
     * home, at 2131362146, and homeAsUp, at 2131362147, sit on neighbouring values. Their names
     * share a prefix, but the two are distinct numbers.
     */
    public final static int home = 2131362146;
    public final static int homeAsUp = 2131362147;
    public final static int i_document_id_separator = 2131362150;
    public final static int icon = 2131362152;
    public final static int icon_group = 2131362153;
    public final static int icon_only = 2131362154;
    public final static int iconview = 2131362155;
    public final static int ifRoom = 2131362156;
    public final static int image = 2131362157;
    /**
     * img_1 to img_3 are consecutive, from 2131362160 to 2131362162. The next field, img_alert,
     * skips 2131362163.
     */
    public final static int img_1 = 2131362160;
    public final static int img_2 = 2131362161;
    public final static int img_3 = 2131362162;
    public final static int img_alert = 2131362164;
    public final static int img_application = 2131362165;
    public final static int img_arrow = 2131362166;
    /**
     * img_arrow_country, img_arrow_country_cod and img_arrow_country_code are three separate
     * fields on consecutive values, 2131362168 to 2131362170. Their names differ only by a
     * trailing fragment, so a mistyped name still compiles and yields a different number.
     */
    public final static int img_arrow_country = 2131362168;
    public final static int img_arrow_country_cod = 2131362169;
    public final static int img_arrow_country_code = 2131362170;
    public final static int img_arrow_dob = 2131362172;
    public final static int img_arrow_nac = 2131362175;
    public final static int img_arrow_state = 2131362179;
    public final static int img_avatar = 2131362180;
    public final static int img_card_method = 2131362187;
    public final static int img_change_from = 2131362195;
    public final static int img_check = 2131362196;
    public final static int img_close = 2131362201;
    /**
     * img_close_1 to img_close_3 follow img_close directly, from 2131362202 to 2131362204.
     * img_close + n equals img_close_n for n from 1 to 3.
     */
    public final static int img_close_1 = 2131362202;
    public final static int img_close_2 = 2131362203;
    public final static int img_close_3 = 2131362204;
    public final static int img_close_filter = 2131362205;
    public final static int img_close_icon = 2131362206;
    public final static int img_deposit_method = 2131362210;
    public final static int img_dialog = 2131362212;
    public final static int img_dialog_title = 2131362213;
    public final static int img_doc_address_info = 2131362214;
    public final static int img_doc_id_info = 2131362215;
    public final static int img_download_casino = 2131362216;
    public final static int img_finger_print = 2131362221;
    public final static int img_fingerprint_pattern = 2131362222;
    public final static int img_green_dot = 2131362228;
    public final static int img_help_rfiki_btn = 2131362230;
    public final static int img_icon = 2131362231;
    public final static int img_id_number_pen = 2131362233;
    public final static int img_info = 2131362234;
    public final static int img_jbc_icon = 2131362236;
    public final static int img_lock = 2131362244;
    public final static int img_menu_icon = 2131362246;
    public final static int img_method = 2131362247;
    public final static int img_nav_icon = 2131362250;
    public final static int img_net_deposit = 2131362251;
    /**
     * img_oval_1 to img_oval_3 take 2131362255 to 2131362257. img_pattern continues immediately at
     * 2131362258.
     */
    public final static int img_oval_1 = 2131362255;
    public final static int img_oval_2 = 2131362256;
    public final static int img_oval_3 = 2131362257;
    public final static int img_pattern = 2131362258;
    public final static int img_pen_block = 2131362261;
    public final static int img_pen_dob = 2131362262;
    public final static int img_pen_id_number = 2131362263;
    public final static int img_pen_last_name = 2131362264;
    public final static int img_pen_middle_name = 2131362265;
    public final static int img_pen_name = 2131362266;
    public final static int img_pen_nationality = 2131362267;
    public final static int img_pen_occupation = 2131362268;
    public final static int img_pen_postal_address = 2131362269;
    public final static int img_pen_postal_code = 2131362270;
    public final static int img_pen_province = 2131362271;
    public final static int img_phone = 2131362273;
    public final static int img_pre_verified = 2131362275;
    public final static int img_pwd = 2131362278;
    public final static int img_pwd_icon = 2131362279;
    public final static int img_rafiki_title = 2131362281;
    public final static int img_rega_best_odds = 2131362284;
    public final static int img_rega_casino_offer = 2131362285;
    public final static int img_rega_create_own = 2131362286;
    public final static int img_rega_live_statistics = 2131362287;
    public final static int img_rega_timer = 2131362288;
    public final static int img_save = 2131362290;
    /**
     * img_selected_1 to img_selected_3 are consecutive, from 2131362292 to 2131362294. The next
     * field, img_show_confirm_pwd, jumps to 2131362300.
     */
    public final static int img_selected_1 = 2131362292;
    public final static int img_selected_2 = 2131362293;
    public final static int img_selected_3 = 2131362294;
    public final static int img_show_confirm_pwd = 2131362300;
    public final static int img_show_new_pwd = 2131362301;
    public final static int img_show_pwd = 2131362302;
    public final static int img_show_repeat_new_pwd = 2131362303;
    public final static int img_sp_logo = 2131362307;
    public final static int img_sportpesa_logo = 2131362313;
    public final static int img_street_number = 2131362314;
    public final static int img_success = 2131362315;
    public final static int img_tick = 2131362318;
    public final static int img_valid = 2131362322;
    public final static int img_verified = 2131362323;
    public final static int img_withdraw_err = 2131362324;
    public final static int inbox_webview = 2131362325;
    public final static int inc_carditem = 2131362326;
    public final static int inc_withdrawal_method = 2131362327;
    public final static int info = 2131362328;
    public final static int invisible = 2131362330;
    public final static int italic = 2131362331;
    public final static int item_touch_helper_previous_elevation = 2131362332;
    public final static int labeled = 2131362333;
    public final static int largeLabel = 2131362334;
    public final static int left = 2131362336;
    public final static int light = 2131362338;
    /**
     * line1 and line3 are adjacent values, 2131362339 and 2131362340, and no line2 is declared.
     * line1 + 1 gives line3, so the suffixes cannot be used to compute values.
     */
    public final static int line1 = 2131362339;
    public final static int line3 = 2131362340;
    public final static int linear = 2131362341;
    public final static int listMode = 2131362343;
    public final static int list_item = 2131362344;
    public final static int ll_account = 2131362348;
    public final static int ll_add_address_img = 2131362350;
    public final static int ll_add_first_img = 2131362351;
    public final static int ll_add_second_img = 2131362352;
    public final static int ll_address = 2131362353;
    public final static int ll_amount = 2131362355;
    public final static int ll_avatars = 2131362356;
    public final static int ll_banks = 2131362358;
    /**
     * This field's name sorts after ll_bg in string order, yet it is declared first. Its value,
     * 2131362362, is lower than ll_bg's 2131362366, so declaration order here follows the values
     * rather than the names.
     */
    public final static int ll_dravenor_card = 2131362362;
    public final static int ll_bg = 2131362366;
    public final static int ll_btn_login = 2131362374;
    public final static int ll_btn_withdraw = 2131362376;
    public final static int ll_buttons = 2131362378;
    public final static int ll_call = 2131362379;
    public final static int ll_casino = 2131362380;
    public final static int ll_change_pwd = 2131362381;
    public final static int ll_common = 2131362389;
    public final static int ll_confirm_pwd = 2131362390;
    public final static int ll_country_res = 2131362394;
    public final static int ll_customer_care_err = 2131362395;
    public final static int ll_deposit_info = 2131362400;
    public final static int ll_dialog = 2131362403;
    public final static int ll_dob = 2131362404;
    public final static int ll_dob_err = 2131362405;
    public final static int ll_document_id = 2131362406;
    public final static int ll_email = 2131362408;
    public final static int ll_err = 2131362409;
    public final static int ll_error = 2131362410;
    public final static int ll_et = 2131362411;
    public final static int ll_exclude_err = 2131362414;
    public final static int ll_fb = 2131362416;
    public final static int ll_forgot_rega_code = 2131362422;
    public final static int ll_from_to = 2131362426;
    public final static int ll_go_funds = 2131362427;
    public final static int ll_id_number = 2131362429;
    public final static int ll_inputs = 2131362431;
    public final static int ll_ins = 2131362432;
    public final static int ll_item = 2131362433;
    public final static int ll_labels = 2131362436;
    public final static int ll_logout = 2131362441;
    public final static int ll_nationality = 2131362449;
    public final static int ll_next = 2131362450;
    public final static int ll_no_markets = 2131362451;
    public final static int ll_not_available = 2131362452;
    public final static int ll_note_modify_account = 2131362453;
    public final static int ll_otp = 2131362454;
    public final static int ll_pending_withdraw = 2131362460;
    public final static int ll_phone = 2131362462;
    public final static int ll_pin = 2131362463;
    public final static int ll_province = 2131362469;
    public final static int ll_pwd = 2131362470;
    public final static int ll_pwd_rules = 2131362471;
    public final static int ll_rafiki_field = 2131362473;
    public final static int ll_rafiki_title = 2131362475;
    public final static int ll_rega_code_sent = 2131362479;
    public final static int ll_remember = 2131362480;
    public final static int ll_repeat_pwd = 2131362481;
    public final static int ll_require_documents = 2131362482;
    public final static int ll_reset_filter = 2131362483;
    public final static int ll_shadow = 2131362487;
    public final static int ll_sports = 2131362501;
    public final static int ll_states_br = 2131362503;
    public final static int ll_take_photo = 2131362507;
    public final static int ll_title = 2131362510;
    public final static int ll_twitter = 2131362516;
    public final static int ll_type_id_number = 2131362517;
    public final static int ll_updated_casino = 2131362518;
    public final static int ll_updated_sports = 2131362519;
    public final static int ll_upload_file = 2131362520;
    public final static int ll_upload_image = 2131362521;
    public final static int ll_upload_method = 2131362522;
    public final static int ll_za_id = 2131362528;
    public final static int location_dialog_message = 2131362529;
    /**
     * masked jumps from 2131362529 to 2131362649. That gap of 119 numbers is the widest between
     * neighbours in this table, and none of those numbers belongs to a field here.
     */
    public final static int masked = 2131362649;
    /**
     * The mdtp_ fields that begin here run without a gap from 2131362652 to 2131362683, 32 fields
     * in all. media_actions continues directly at 2131362684.
     */
    public final static int mdtp_am_label = 2131362652;
    public final static int mdtp_ampm_layout = 2131362653;
    public final static int mdtp_animator = 2131362654;
    public final static int mdtp_cancel = 2131362655;
    public final static int mdtp_center_view = 2131362656;
    public final static int mdtp_date_picker_day = 2131362657;
    public final static int mdtp_date_picker_header = 2131362658;
    public final static int mdtp_date_picker_month = 2131362659;
    public final static int mdtp_date_picker_month_and_day = 2131362660;
    public final static int mdtp_date_picker_year = 2131362661;
    public final static int mdtp_day_picker_selected_date_layout = 2131362662;
    public final static int mdtp_done_background = 2131362663;
    public final static int mdtp_hour_space = 2131362664;
    public final static int mdtp_hours = 2131362665;
    public final static int mdtp_minutes = 2131362666;
    public final static int mdtp_minutes_space = 2131362667;
    public final static int mdtp_month_text_view = 2131362668;
    public final static int mdtp_next_month_arrow = 2131362669;
    public final static int mdtp_ok = 2131362670;
    public final static int mdtp_pager = 2131362671;
    public final static int mdtp_pm_label = 2131362672;
    public final static int mdtp_previous_month_arrow = 2131362673;
    public final static int mdtp_seconds = 2131362674;
    public final static int mdtp_seconds_space = 2131362675;
    public final static int mdtp_separator = 2131362676;
    public final static int mdtp_separator_seconds = 2131362677;
    public final static int mdtp_tabs = 2131362678;
    public final static int mdtp_time_display = 2131362679;
    public final static int mdtp_time_display_background = 2131362680;
    public final static int mdtp_time_picker = 2131362681;
    public final static int mdtp_time_picker_dialog = 2131362682;
    public final static int mdtp_time_picker_header = 2131362683;
    public final static int media_actions = 2131362684;
    public final static int message = 2131362686;
    public final static int middle = 2131362687;
    public final static int mini = 2131362688;
    /**
     * The month_ fields fill 2131362690 to 2131362695, and the mtrl_ fields that follow continue
     * the run without a break to 2131362716.
     */
    public final static int month_grid = 2131362690;
    public final static int month_navigation_bar = 2131362691;
    public final static int month_navigation_fragment_toggle = 2131362692;
    public final static int month_navigation_next = 2131362693;
    public final static int month_navigation_previous = 2131362694;
    public final static int month_title = 2131362695;
    /**
     * The mtrl_ family spans 21 consecutive values, from 2131362696 to 2131362716. multiply
     * continues at 2131362717.
     */
    public final static int mtrl_calendar_day_selector_frame = 2131362696;
    public final static int mtrl_calendar_days_of_week = 2131362697;
    public final static int mtrl_calendar_frame = 2131362698;
    public final static int mtrl_calendar_main_pane = 2131362699;
    public final static int mtrl_calendar_months = 2131362700;
    public final static int mtrl_calendar_selection_frame = 2131362701;
    public final static int mtrl_calendar_text_input_frame = 2131362702;
    public final static int mtrl_calendar_year_selector_frame = 2131362703;
    public final static int mtrl_card_checked_layer_id = 2131362704;
    public final static int mtrl_child_content_container = 2131362705;
    public final static int mtrl_internal_children_alpha_tag = 2131362706;
    public final static int mtrl_motion_snapshot_view = 2131362707;
    public final static int mtrl_picker_fullscreen = 2131362708;
    public final static int mtrl_picker_header = 2131362709;
    public final static int mtrl_picker_header_selection_text = 2131362710;
    public final static int mtrl_picker_header_title_and_selection = 2131362711;
    public final static int mtrl_picker_header_toggle = 2131362712;
    public final static int mtrl_picker_text_input_date = 2131362713;
    public final static int mtrl_picker_text_input_range_end = 2131362714;
    public final static int mtrl_picker_text_input_range_start = 2131362715;
    public final static int mtrl_picker_title_text = 2131362716;
    public final static int multiply = 2131362717;
    public final static int navigation_header_container = 2131362718;
    public final static int never = 2131362719;
    public final static int none = 2131362721;
    public final static int normal = 2131362722;
    /**
     * notificationText and notificationTitle use camel case, and the four notification_ fields
     * after them use underscores. All six sit on consecutive values from 2131362723 to 2131362728.
     */
    public final static int notificationText = 2131362723;
    public final static int notificationTitle = 2131362724;
    public final static int notification_background = 2131362725;
    public final static int notification_main_column = 2131362726;
    public final static int notification_main_column_container = 2131362727;
    public final static int notification_main_layout = 2131362728;
    public final static int off = 2131362730;
    public final static int on = 2131362731;
    public final static int outline = 2131362732;
    public final static int packed = 2131362734;
    public final static int parallax = 2131362736;
    public final static int parent = 2131362737;
    public final static int parentPanel = 2131362738;
    public final static int parent_matrix = 2131362739;
    public final static int password_toggle = 2131362740;
    public final static int pattern_lock_view = 2131362741;
    public final static int pb_horizontal = 2131362742;
    public final static int pb_indicator = 2131362744;
    public final static int percent = 2131362746;
    public final static int pin = 2131362747;
    public final static int progressBar = 2131362751;
    public final static int progress_circular = 2131362752;
    public final static int progress_horizontal = 2131362753;
    public final static int radio = 2131362758;
    /**
     * rb1 to rb3 take 2131362761 to 2131362763, and rb_first_and_second follows after a two-number
     * gap at 2131362766.
     */
    public final static int rb1 = 2131362761;
    public final static int rb2 = 2131362762;
    public final static int rb3 = 2131362763;
    public final static int rb_first_and_second = 2131362766;
    public final static int rb_first_name = 2131362767;
    public final static int rb_language = 2131362768;
    public final static int rb_mr = 2131362771;
    public final static int rb_mrs = 2131362772;
    public final static int rb_passport = 2131362773;
    public final static int rb_second_name = 2131362774;
    public final static int rb_za_id = 2131362775;
    public final static int recycler_view = 2131362776;
    public final static int rg_selection = 2131362780;
    public final static int right = 2131362781;
    public final static int right_icon = 2131362782;
    public final static int right_side = 2131362783;
    public final static int rl_amount = 2131362785;
    public final static int rl_balance = 2131362787;
    public final static int rl_btn_create_jb_no_market = 2131362790;
    public final static int rl_card_item = 2131362791;
    public final static int rl_content = 2131362793;
    public final static int rl_date = 2131362796;
    public final static int rl_dialog = 2131362799;
    public final static int rl_dob = 2131362800;
    public final static int rl_filter_item = 2131362803;
    public final static int rl_go_funds = 2131362805;
    public final static int rl_item = 2131362807;
    public final static int rl_pesalink = 2131362817;
    public final static int rl_rega_code_sent = 2131362821;
    public final static int rl_user_menu_item = 2131362827;
    public final static int rounded = 2131362829;
    public final static int row_index_key = 2131362830;
    public final static int s_nationality = 2131362838;
    public final static int s_prefixnumber = 2131362839;
    public final static int s_state = 2131362840;
    public final static int save_non_transition_alpha = 2131362843;
    public final static int save_overlay_view = 2131362844;
    public final static int scale = 2131362847;
    public final static int screen = 2131362848;
    public final static int scrollIndicatorDown = 2131362850;
    public final static int scrollIndicatorUp = 2131362851;
    /**
     * scrollView, at 2131362852, and scrollview, at 2131362858, differ only in the case of one
     * letter. Java names are case-sensitive, so both exist with different values, and a typo in
     * case compiles and silently selects the other one.
     */
    public final static int scrollView = 2131362852;
    public final static int scrollable = 2131362857;
    public final static int scrollview = 2131362858;
    /**
     * The ten search_ fields from search_badge to search_voice_btn take the unbroken run
     * 2131362859 to 2131362868.
     */
    public final static int search_badge = 2131362859;
    public final static int search_bar = 2131362860;
    public final static int search_button = 2131362861;
    public final static int search_close_btn = 2131362862;
    public final static int search_edit_frame = 2131362863;
    public final static int search_go_btn = 2131362864;
    public final static int search_mag_icon = 2131362865;
    public final static int search_plate = 2131362866;
    public final static int search_src_text = 2131362867;
    public final static int search_voice_btn = 2131362868;
    public final static int select_dialog_listview = 2131362869;
    public final static int selected = 2131362870;
    public final static int shortcut = 2131362874;
    public final static int showCustom = 2131362875;
    public final static int showHome = 2131362876;
    public final static int showTitle = 2131362877;
    public final static int slide = 2131362879;
    public final static int smallLabel = 2131362883;
    public final static int snackbar_action = 2131362884;
    public final static int snackbar_text = 2131362885;
    public final static int sp_banks = 2131362888;
    public final static int sp_country_res = 2131362890;
    public final static int sp_prefix_number = 2131362893;
    public final static int spacer = 2131362894;
    public final static int split_action_bar = 2131362897;
    public final static int spread = 2131362898;
    public final static int spread_inside = 2131362899;
    public final static int square = 2131362900;
    public final static int src_atop = 2131362901;
    public final static int src_in = 2131362902;
    public final static int src_over = 2131362903;
    public final static int standard = 2131362904;
    public final static int start = 2131362905;
    public final static int startNotification = 2131362906;
    public final static int status_bar_latest_event_content = 2131362907;
    public final static int stretch = 2131362908;
    public final static int submenuarrow = 2131362909;
    public final static int submit_area = 2131362910;
    public final static int sv_change_pwd = 2131362911;
    public final static int sv_content = 2131362912;
    public final static int sv_tc_pp = 2131362915;
    public final static int sw_dark_mode = 2131362916;
    public final static int swipe_refresh_layout = 2131362917;
    public final static int tabMode = 2131362918;
    /**
     * The eight tag_ fields hold consecutive values from 2131362920 to 2131362927. The tb_ fields
     * begin after a three-number gap at 2131362931.
     */
    public final static int tag_accessibility_actions = 2131362920;
    public final static int tag_accessibility_clickable_spans = 2131362921;
    public final static int tag_accessibility_heading = 2131362922;
    public final static int tag_accessibility_pane_title = 2131362923;
    public final static int tag_screen_reader_focusable = 2131362924;
    public final static int tag_transition_group = 2131362925;
    public final static int tag_unhandled_key_event_manager = 2131362926;
    public final static int tag_unhandled_key_listeners = 2131362927;
    public final static int tb_deposit = 2131362931;
    public final static int tb_deposit_info = 2131362932;
    public final static int tb_funds = 2131362935;
    public final static int tb_language = 2131362937;
    public final static int tb_settings = 2131362940;
    public final static int tb_withdraw_amount = 2131362944;
    public final static int tb_withdraw_confirm = 2131362945;
    public final static int tb_withdraw_err = 2131362946;
    public final static int tb_withdraw_verify = 2131362947;
    /**
     * The four test_ fields are consecutive, from 2131362949 to 2131362952. text continues
     * directly at 2131362953.
     */
    public final static int test_checkbox_android_button_tint = 2131362949;
    public final static int test_checkbox_app_button_tint = 2131362950;
    public final static int test_radiobutton_android_button_tint = 2131362951;
    public final static int test_radiobutton_app_button_tint = 2131362952;
    /**
     * text is 2131362953 and text2 is 2131362954, one apart. Another field is spelled
     * text_input_end_icon while a separate family is spelled textinput_, so the two spellings name
     * different fields.
     */
    public final static int text = 2131362953;
    public final static int text2 = 2131362954;
    public final static int textSpacerNoButtons = 2131362956;
    public final static int textSpacerNoTitle = 2131362957;
    public final static int text_input_end_icon = 2131362959;
    public final static int text_input_start_icon = 2131362960;
    public final static int textinput_counter = 2131362962;
    public final static int textinput_error = 2131362963;
    public final static int textinput_helper_text = 2131362964;
    public final static int textinput_placeholder = 2131362965;
    public final static int textinput_prefix_text = 2131362966;
    public final static int textinput_suffix_text = 2131362967;
    public final static int time = 2131362968;
    public final static int title = 2131362969;
    public final static int titleDividerNoCustom = 2131362970;
    public final static int title_template = 2131362971;
    public final static int tl_top = 2131362973;
    public final static int toolbar = 2131362974;
    public final static int tooltip_toast_container = 2131362975;
    public final static int top = 2131362976;
    public final static int topPanel = 2131362977;
    public final static int touch_outside = 2131362979;
    /**
     * The transition_ fields run from 2131362980 to 2131362984 with no gaps.
     */
    public final static int transition_current_scene = 2131362980;
    public final static int transition_layout_save = 2131362981;
    public final static int transition_position = 2131362982;
    public final static int transition_scene_layoutid_cache = 2131362983;
    public final static int transition_transform = 2131362984;
    public final static int tv_account_blocked = 2131362986;
    public final static int tv_account_blocked_desc = 2131362987;
    public final static int tv_account_number = 2131362988;
    public final static int tv_account_number_err = 2131362989;
    public final static int tv_account_number_label = 2131362990;
    public final static int tv_account_title = 2131362991;
    public final static int tv_action_skip = 2131362992;
    public final static int tv_add_address_img = 2131362993;
    public final static int tv_add_first_img = 2131362994;
    public final static int tv_add_second_img = 2131363001;
    public final static int tv_all_set = 2131363003;
    public final static int tv_already_completed_this_step = 2131363005;
    public final static int tv_already_have = 2131363006;
    public final static int tv_amount = 2131363007;
    public final static int tv_amount_currency = 2131363014;
    public final static int tv_amount_err = 2131363015;
    public final static int tv_amount_label = 2131363016;
    public final static int tv_associated_depo = 2131363020;
    public final static int tv_balance = 2131363022;
    public final static int tv_balance_value = 2131363024;
    public final static int tv_bank = 2131363025;
    public final static int tv_bank_err = 2131363026;
    public final static int tv_bank_label = 2131363027;
    public final static int tv_bank_title = 2131363028;
    public final static int tv_btn_withdraw = 2131363056;
    public final static int tv_cancel = 2131363057;
    public final static int tv_card_amount = 2131363058;
    public final static int tv_card_name = 2131363059;
    public final static int tv_charges_text = 2131363062;
    public final static int tv_check_your_sms = 2131363063;
    public final static int tv_chips = 2131363064;
    public final static int tv_chips_balance_value = 2131363065;
    public final static int tv_clickable = 2131363066;
    public final static int tv_code_err = 2131363069;
    public final static int tv_common_desc = 2131363080;
    public final static int tv_common_title = 2131363081;
    public final static int tv_confirm_txt = 2131363082;
    public final static int tv_country_code = 2131363087;
    public final static int tv_country_res_err = 2131363090;
    public final static int tv_create_edit_avatar = 2131363091;
    public final static int tv_currency_chips = 2131363092;
    public final static int tv_current_balance = 2131363093;
    public final static int tv_current_balance_title = 2131363094;
    public final static int tv_current_chips = 2131363095;
    public final static int tv_customer_care_err = 2131363099;
    public final static int tv_customer_email = 2131363100;
    public final static int tv_customer_phone = 2131363101;
    /**
     * tv_date gets 2131363105 in the static block. That places it between tv_customer_phone at
     * 2131363101 and tv_deposit_desc at 2131363112, which keeps the table's rising order even
     * though the number is not written on this line.
     */
    public final static int tv_date;
    public final static int tv_deposit_desc = 2131363112;
    public final static int tv_deposit_title = 2131363113;
    public final static int tv_desc = 2131363115;
    public final static int tv_desc_err = 2131363116;
    public final static int tv_description = 2131363118;
    public final static int tv_dialog_content = 2131363120;
    public final static int tv_dob_err = 2131363124;
    /**
     * tv_dont_show_again is assigned once in the static block, as 2131363126. A second assignment
     * anywhere would be a compile error, because a blank static final must be definitely assigned
     * exactly once.
     */
    public final static int tv_dont_show_again;
    public final static int tv_download_casino = 2131363127;
    public final static int tv_email_err = 2131363134;
    public final static int tv_ensure_match_mobile = 2131363135;
    public final static int tv_err = 2131363136;
    public final static int tv_err_container = 2131363137;
    public final static int tv_err_desc = 2131363138;
    /**
     * tv_err_img1 to tv_err_img3 hold consecutive values, from 2131363139 to 2131363141, and
     * tv_err_title follows at 2131363142.
     */
    public final static int tv_err_img1 = 2131363139;
    public final static int tv_err_img2 = 2131363140;
    public final static int tv_err_img3 = 2131363141;
    public final static int tv_err_title = 2131363142;
    public final static int tv_error = 2131363143;
    public final static int tv_error_desc = 2131363144;
    public final static int tv_error_title = 2131363145;
    public final static int tv_expires_time = 2131363150;
    public final static int tv_faq = 2131363151;
    public final static int tv_fee = 2131363152;
    public final static int tv_fee_applied = 2131363153;
    public final static int tv_fill_rega_code = 2131363154;
    public final static int tv_firstname_err = 2131363157;
    public final static int tv_flash_title = 2131363158;
    public final static int tv_forgot_rega_code = 2131363159;
    public final static int tv_forgot_you_pwd = 2131363160;
    public final static int tv_forgot_you_usr = 2131363161;
    public final static int tv_from = 2131363162;
    public final static int tv_from_label = 2131363164;
    public final static int tv_funds_tooltip = 2131363166;
    /**
     * tv_game_name is set to 2131363171 in the static block. Other classes read it at run time, so
     * changing that assignment takes effect without recompiling them, unlike the
     * literal-initialised fields.
     */
    public final static int tv_game_name;
    public final static int tv_header_title = 2131363177;
    /**
     * tv_id receives 2131363182 in the static block, one below tv_id_passport_err at 2131363183.
     * It is read through the field, not as an inlined constant.
     */
    public final static int tv_id;
    public final static int tv_id_passport_err = 2131363183;
    public final static int tv_identification_number = 2131363184;
    public final static int tv_input_err = 2131363189;
    public final static int tv_input_hint = 2131363190;
    public final static int tv_input_hint_phone = 2131363192;
    public final static int tv_input_hint_pwd = 2131363193;
    public final static int tv_input_hint_rafiki = 2131363194;
    public final static int tv_input_hint_rega_code = 2131363195;
    public final static int tv_input_hint_za_id_or_passport = 2131363198;
    public final static int tv_introduce_text = 2131363199;
    public final static int tv_item_selected = 2131363200;
    public final static int tv_jbc_btn_create = 2131363204;
    public final static int tv_join_community = 2131363209;
    public final static int tv_kindly = 2131363216;
    public final static int tv_kra_withholding_tax = 2131363217;
    public final static int tv_kra_withholding_tax_label = 2131363218;
    public final static int tv_label = 2131363219;
    public final static int tv_label_chips = 2131363227;
    public final static int tv_lang_title = 2131363230;
    public final static int tv_lastname_err = 2131363231;
    public final static int tv_link_info = 2131363236;
    public final static int tv_loading_title = 2131363238;
    public final static int tv_log_err = 2131363239;
    public final static int tv_login_title = 2131363240;
    public final static int tv_lp_msg = 2131363242;
    public final static int tv_mail = 2131363243;
    public final static int tv_meantime = 2131363252;
    public final static int tv_min_max = 2131363253;
    public final static int tv_modal_title = 2131363256;
    public final static int tv_name = 2131363261;
    /**
     * tv_name1 to tv_name3 follow tv_name without a gap, at 2131363262 to 2131363264. tv_name + n
     * gives tv_namen for n from 1 to 3.
     */
    public final static int tv_name1 = 2131363262;
    public final static int tv_name2 = 2131363263;
    public final static int tv_name3 = 2131363264;
    public final static int tv_name_label = 2131363265;
    public final static int tv_nationality_err = 2131363266;
    public final static int tv_net_deposit = 2131363267;
    public final static int tv_new = 2131363268;
    public final static int tv_number_id_err = 2131363281;
    public final static int tv_odds_filter_value = 2131363288;
    public final static int tv_passport_advertisement = 2131363294;
    public final static int tv_payment_method_name = 2131363295;
    public final static int tv_personal_details = 2131363296;
    public final static int tv_phone = 2131363297;
    public final static int tv_phone_err = 2131363298;
    public final static int tv_phone_number = 2131363299;
    public final static int tv_phone_number_label = 2131363300;
    public final static int tv_plc = 2131363306;
    public final static int tv_postalcode_err = 2131363321;
    public final static int tv_pre_verified = 2131363322;
    public final static int tv_privacy_policy = 2131363323;
    public final static int tv_pwd = 2131363326;
    public final static int tv_pwd_err = 2131363327;
    public final static int tv_pwd_instructions = 2131363328;
    public final static int tv_pwd_strength = 2131363329;
    public final static int tv_pwd_strength_value = 2131363330;
    public final static int tv_rafiki = 2131363332;
    public final static int tv_rafiki_err = 2131363335;
    public final static int tv_referral_err = 2131363340;
    public final static int tv_reg_acc = 2131363341;
    public final static int tv_reg_det_title = 2131363342;
    public final static int tv_rega_best_odds = 2131363343;
    public final static int tv_rega_casino_offer = 2131363344;
    public final static int tv_rega_code_sent = 2131363345;
    public final static int tv_rega_create_own = 2131363346;
    public final static int tv_rega_live_statistics = 2131363347;
    public final static int tv_rega_timer = 2131363348;
    public final static int tv_request_id = 2131363349;
    public final static int tv_request_rega_code = 2131363350;
    public final static int tv_res_address_err = 2131363351;
    public final static int tv_resend_reset_code = 2131363352;
    public final static int tv_reset_code_sent = 2131363353;
    public final static int tv_reset_code_sent_desc = 2131363354;
    /**
     * tv_return gets 2131363372 in the static block, one below tv_return_label at 2131363373.
     * Because it is not a constant expression, code that needs it in a switch must use if-else
     * comparisons instead.
     */
    public final static int tv_return;
    public final static int tv_return_label = 2131363373;
    public final static int tv_review_names = 2131363374;
    public final static int tv_show_hide_pwd = 2131363389;
    public final static int tv_skip_step = 2131363393;
    public final static int tv_skrill_neteller_desc = 2131363394;
    public final static int tv_sms_will_send = 2131363395;
    /**
     * tv_stake receives 2131363402 in the static block, directly below tv_stake_label at
     * 2131363403. As with the other blank finals, the first read from another class also starts
     * initialisation of this class.
     */
    public final static int tv_stake;
    public final static int tv_stake_label = 2131363403;
    public final static int tv_state_err = 2131363407;
    public final static int tv_steps = 2131363408;
    public final static int tv_taxes_apply = 2131363412;
    public final static int tv_tc = 2131363414;
    public final static int tv_terms_and_cond = 2131363424;
    public final static int tv_text = 2131363426;
    public final static int tv_thank_you_for_completing = 2131363428;
    public final static int tv_thankyou = 2131363429;
    public final static int tv_title = 2131363433;
    public final static int tv_title_err = 2131363434;
    public final static int tv_tlf = 2131363438;
    public final static int tv_to = 2131363439;
    public final static int tv_to_label = 2131363441;
    public final static int tv_total_amount = 2131363443;
    public final static int tv_total_amount_label = 2131363444;
    public final static int tv_total_tax_amount_label = 2131363455;
    public final static int tv_total_to_be_deducted = 2131363456;
    public final static int tv_tra_withholding_tax = 2131363457;
    public final static int tv_tra_withholding_tax_label = 2131363458;
    public final static int tv_try_again = 2131363459;
    public final static int tv_type_of_id = 2131363460;
    public final static int tv_u_need_confirm = 2131363461;
    public final static int tv_u_will_receive = 2131363462;
    public final static int tv_updated_sports_label = 2131363463;
    public final static int tv_username_err = 2131363464;
    public final static int tv_verified = 2131363465;
    public final static int tv_verify_account = 2131363466;
    public final static int tv_verify_identity = 2131363467;
    public final static int tv_verify_label = 2131363468;
    public final static int tv_we_back_soon = 2131363473;
    public final static int tv_welcome_spe = 2131363474;
    public final static int tv_withdrawal_method = 2131363483;
    public final static int tv_you_can_review_this_next = 2131363487;
    public final static int tv_za_id_or_passport_err = 2131363494;
    public final static int unchecked = 2131363495;
    public final static int uniform = 2131363496;
    public final static int unlabeled = 2131363497;
    public final static int up = 2131363498;
    public final static int useLogo = 2131363499;
    public final static int v_avatar_settings = 2131363504;
    public final static int v_center_divider = 2131363530;
    public final static int v_change_language = 2131363533;
    public final static int v_change_layout = 2131363534;
    public final static int v_change_theme = 2131363535;
    public final static int v_confetti = 2131363536;
    public final static int v_deposit_limits = 2131363545;
    public final static int v_edit_account = 2131363564;
    public final static int v_error = 2131363566;
    /**
     * v_line is 2131363603 and v_line2 is 2131363604, with no v_line1 declared.
     */
    public final static int v_line = 2131363603;
    public final static int v_line2 = 2131363604;
    public final static int v_login_with_fingerprint_pattern = 2131363607;
    public final static int v_logout = 2131363608;
    public final static int v_lp_button = 2131363609;
    public final static int v_not_available = 2131363619;
    public final static int v_payments = 2131363624;
    public final static int v_self_exclussion = 2131363636;
    public final static int v_separator = 2131363637;
    /**
     * v_separator1 and v_separator2 follow v_separator directly, at 2131363638 and 2131363639. The
     * other v_separator_ fields jump ahead to 2131363648.
     */
    public final static int v_separator1 = 2131363638;
    public final static int v_separator2 = 2131363639;
    public final static int v_separator_exclussion = 2131363648;
    public final static int v_separator_forgot = 2131363649;
    public final static int v_separator_id_number = 2131363650;
    public final static int v_separator_limit = 2131363654;
    public final static int v_separator_payments = 2131363656;
    public final static int v_separator_status = 2131363659;
    public final static int v_separator_title = 2131363660;
    public final static int v_separator_za_id = 2131363661;
    public final static int v_shadow = 2131363662;
    public final static int v_status = 2131363668;
    public final static int viewPager = 2131363685;
    public final static int view_offset_helper = 2131363686;
    public final static int visible = 2131363687;
    /**
     * vp2_rega is 2131363688 and vp_rega is 2131363689. In string order the digit sorts before the
     * underscore, and the values follow the same order.
     */
    public final static int vp2_rega = 2131363688;
    public final static int vp_rega = 2131363689;
    public final static int vp_reset_pass = 2131363690;
    public final static int vp_tc_pp = 2131363691;
    /**
     * webview is assigned 2131363693 in the static block. Together with the five webview_ fields
     * declared next, it forms the consecutive run 2131363693 to 2131363698. The number 2131363692,
     * just after vp_tc_pp, matches no field.
     */
    public final static int webview;
    /**
     * The webview_ family continues from webview without a gap. webview_close is webview + 1, and
     * webview_webview is webview + 5.
     */
    public final static int webview_close = 2131363694;
    public final static int webview_share = 2131363695;
    public final static int webview_top_bar = 2131363696;
    public final static int webview_view_in_browser = 2131363697;
    public final static int webview_webview = 2131363698;
    public final static int wide = 2131363699;
    public final static int width_bias = 2131363700;
    public final static int withText = 2131363701;
    public final static int withinBounds = 2131363702;
    public final static int wrap = 2131363703;
    public final static int wrap_content = 2131363704;
    public final static int wv_payment = 2131363706;
    public final static int xp_inbox_badge = 2131363710;
    public final static int xp_inbox_button = 2131363711;
    public final static int xp_inbox_menu_items = 2131363712;
    /**
     * This is the largest value in the table. Integer.MAX_VALUE is 2147483647, so the headroom
     * above 2131363713 is 16,119,934. Adding a larger offset to any field here would overflow to a
     * negative int.
     */
    public final static int zero_corner_chip = 2131363713;

    static {
        // This block runs once, when the class is initialised, and is the only place the eight
        // blank finals receive values. Removing one of these lines leaves a field unassigned,
        // which the compiler rejects. Reading any of these eight from another class triggers this
        // initialisation first, while reading one of the literal-initialised constants does not.
        // The compiler copies those constant values into the calling class instead.
        btn_download = 2131361909;
        tv_date = 2131363105;
        tv_dont_show_again = 2131363126;
        tv_game_name = 2131363171;
        tv_id = 2131363182;
        tv_return = 2131363372;
        tv_stake = 2131363402;
        webview = 2131363693;
    }
}
