/*
 * Holds a table of named integer ids: each public static final int field binds one name to one
 * number, with no methods and no instance state, so callers only read fields statically. Most
 * fields get a literal in their declaration. That makes them compile-time constants, which the
 * Java compiler copies into every class that reads them. The other fields are blank finals whose
 * values are set in the static initializer at the end. Those values are read from this class at
 * run time, once it has been initialized. The values rise strictly down the listing, so no two
 * names share an id.
 */
package app.di3;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated with new and
 * carries no per-object data. Every use is a static read such as DepositView.app_name. A subclass
 * would add nothing but access to these same statics, because static fields are not copied per
 * subclass.
 */
public abstract class DepositView {
    /**
     * A static final int initialized with a literal is a constant variable under the Java language
     * rules. Any other class that reads it gets the number 2131886081 compiled into its own
     * bytecode. Changing the literal here therefore has no effect on callers that were already
     * compiled until they are rebuilt. Constants of this kind may also serve as switch case labels
     * and annotation arguments.
     */
    public static final int a_seamless_casino_offering = 2131886081;
    /**
     * The abc_ fields form one unbroken run: 27 fields on this and the following lines hold
     * 2131886082 through 2131886108, each one greater than the last. A new name slotted inside the
     * run would need a value that no neighbour already holds, and there is none free.
     */
    public static final int abc_action_bar_home_description = 2131886082;
    public static final int abc_action_bar_up_description = 2131886083;
    public static final int abc_action_menu_overflow_description = 2131886084;
    public static final int abc_action_mode_done = 2131886085;
    public static final int abc_activity_chooser_view_see_all = 2131886086;
    public static final int abc_activitychooserview_choose_application = 2131886087;
    public static final int abc_capital_off = 2131886088;
    public static final int abc_capital_on = 2131886089;
    public static final int abc_menu_alt_shortcut_label = 2131886090;
    public static final int abc_menu_ctrl_shortcut_label = 2131886091;
    public static final int abc_menu_delete_shortcut_label = 2131886092;
    public static final int abc_menu_enter_shortcut_label = 2131886093;
    public static final int abc_menu_function_shortcut_label = 2131886094;
    public static final int abc_menu_meta_shortcut_label = 2131886095;
    public static final int abc_menu_shift_shortcut_label = 2131886096;
    public static final int abc_menu_space_shortcut_label = 2131886097;
    public static final int abc_menu_sym_shortcut_label = 2131886098;
    public static final int abc_prepend_shortcut_label = 2131886099;
    public static final int abc_search_hint = 2131886100;
    public static final int abc_searchview_description_clear = 2131886101;
    public static final int abc_searchview_description_query = 2131886102;
    public static final int abc_searchview_description_search = 2131886103;
    public static final int abc_searchview_description_submit = 2131886104;
    public static final int abc_searchview_description_voice = 2131886105;
    public static final int abc_shareactionprovider_share_with = 2131886106;
    public static final int abc_shareactionprovider_share_with_application = 2131886107;
    public static final int abc_toolbar_collapse_description = 2131886108;
    /**
     * The run breaks here. The previous field holds 2131886108 and this one holds 2131886113, so
     * 2131886109 to 2131886112 belong to no field in this table. Gaps like this recur all the way
     * down, so adjacent fields do not always hold adjacent values.
     */
    public static final int about_deposit_funds = 2131886113;
    public static final int accept_terms_and_conditions = 2131886119;
    public static final int account_blocked = 2131886120;
    public static final int account_blocked_text = 2131886121;
    public static final int account_locked_desc = 2131886122;
    public static final int account_locked_title = 2131886123;
    public static final int account_setup = 2131886126;
    public static final int account_should_be_recreated_desc = 2131886127;
    public static final int account_should_be_recreated_title = 2131886128;
    public static final int action_accept_all = 2131886129;
    public static final int action_close = 2131886131;
    public static final int action_complete = 2131886134;
    public static final int action_confirm = 2131886135;
    public static final int action_create_fentalor = 2131886136;
    public static final int action_dismiss = 2131886139;
    public static final int action_forgot_password = 2131886142;
    public static final int action_forgot_password_sms = 2131886143;
    public static final int action_forgot_password_sms_or_ussd = 2131886144;
    public static final int action_forgot_user = 2131886145;
    public static final int action_get_registration_code = 2131886146;
    public static final int action_go_homepage = 2131886147;
    public static final int action_later = 2131886148;
    public static final int action_login = 2131886149;
    public static final int action_next = 2131886150;
    public static final int action_next_step_arrow = 2131886151;
    public static final int action_not_now = 2131886152;
    public static final int action_register = 2131886156;
    public static final int action_request_code = 2131886158;
    public static final int action_retry = 2131886159;
    public static final int action_skip_it = 2131886161;
    public static final int action_skip_step = 2131886162;
    public static final int action_start_playing = 2131886164;
    /**
     * add_number holds 2131886184 and add_symbol two lines below holds 2131886187. The blank field
     * between them takes 2131886186, leaving 2131886185 unused.
     */
    public static final int add_number = 2131886184;
    /**
     * Declared without an initializer, so it is not a constant variable. The static block assigns
     * 2131886186, and callers fetch that value from this class each time they read it. It cannot
     * appear as a switch case label or an annotation argument, because it is not a constant
     * expression.
     */
    public static final int add_permissions;
    public static final int add_symbol = 2131886187;
    public static final int agree = 2131886209;
    public static final int all_set = 2131886225;
    public static final int almost_there = 2131886226;
    public static final int alphabetic_chars = 2131886227;
    public static final int alphabetic_chars_name = 2131886228;
    public static final int already_got_a_rega_code = 2131886232;
    public static final int already_have_reset_code = 2131886233;
    public static final int alternative_mobile_1 = 2131886234;
    public static final int alternative_mobile_2 = 2131886235;
    public static final int amount_empty_err = 2131886238;
    public static final int amount_to_transfer = 2131886243;
    public static final int amount_until_next_inv = 2131886245;
    public static final int app_name = 2131886247;
    /**
     * app_new_version_message, app_new_version_title and app_permissions are all blank here. The
     * static block sets them to 2131886248, 2131886249 and 2131886250. Those three values fill
     * exactly the gap between app_name (2131886247) and appbar_scrolling_view_behavior
     * (2131886251).
     */
    public static final int app_new_version_message;
    public static final int app_new_version_title;
    public static final int app_permissions;
    public static final int appbar_scrolling_view_behavior = 2131886251;
    public static final int are_you_sure_want_to_go_out = 2131886252;
    public static final int arpp1_title = 2131886253;
    public static final int at_from = 2131886256;
    public static final int at_least_4_dots = 2131886257;
    public static final int at_no_results_bet_history = 2131886258;
    public static final int at_no_results_during_time = 2131886260;
    public static final int at_to = 2131886261;
    public static final int at_try_other_parameters = 2131886262;
    public static final int back_to_homepage = 2131886267;
    public static final int bet_history_filter_tooltip = 2131886276;
    public static final int bottom_sheet_behavior = 2131886316;
    public static final int brand_name = 2131886317;
    public static final int call = 2131886320;
    public static final int casino_chip = 2131886327;
    public static final int cc_email = 2131886328;
    /**
     * Names in this table sort by character code, not case-insensitively. Uppercase 'P' (0x50)
     * comes before '_' (0x5F), so changePassword_label (2131886329) precedes change_pwd
     * (2131886330), and the values follow that same order.
     */
    public static final int changePassword_label = 2131886329;
    public static final int change_pwd = 2131886330;
    public static final int character_counter_content_description = 2131886331;
    public static final int character_counter_overflowed_content_description = 2131886332;
    public static final int character_counter_pattern = 2131886333;
    public static final int character_long = 2131886334;
    public static final int character_long_ke = 2131886335;
    public static final int character_long_tz = 2131886336;
    public static final int check_your_sms = 2131886337;
    public static final int chip_text = 2131886338;
    public static final int clear_text_end_icon_content_description = 2131886341;
    public static final int client_only_mask_character = 2131886342;
    public static final int client_only_masking_regex = 2131886343;
    /**
     * The common_ fields run without a gap from here through common_signin_button_text_long. That
     * is 18 fields holding 2131886348 to 2131886365, one apart each.
     */
    public static final int common_google_play_services_enable_button = 2131886348;
    public static final int common_google_play_services_enable_text = 2131886349;
    public static final int common_google_play_services_enable_title = 2131886350;
    public static final int common_google_play_services_install_button = 2131886351;
    public static final int common_google_play_services_install_text = 2131886352;
    public static final int common_google_play_services_install_title = 2131886353;
    public static final int common_google_play_services_notification_channel_name = 2131886354;
    public static final int common_google_play_services_notification_ticker = 2131886355;
    public static final int common_google_play_services_unknown_issue = 2131886356;
    public static final int common_google_play_services_unsupported_text = 2131886357;
    public static final int common_google_play_services_update_button = 2131886358;
    public static final int common_google_play_services_update_text = 2131886359;
    public static final int common_google_play_services_update_title = 2131886360;
    public static final int common_google_play_services_updating_text = 2131886361;
    public static final int common_google_play_services_wear_update_text = 2131886362;
    public static final int common_open_on_phone = 2131886363;
    public static final int common_signin_button_text = 2131886364;
    public static final int common_signin_button_text_long = 2131886365;
    public static final int complete_your_profile = 2131886366;
    public static final int confirm_fingerprint = 2131886368;
    public static final int confirm_identify_text = 2131886369;
    public static final int confirm_identify_title = 2131886370;
    public static final int confirm_your_pattern = 2131886373;
    public static final int confirm_your_pwd = 2131886374;
    public static final int console_initialized = 2131886376;
    public static final int contact_information = 2131886377;
    public static final int contentDescription = 2131886378;
    public static final int country = 2131886379;
    public static final int create_avatar = 2131886381;
    public static final int create_your_own_bets = 2131886382;
    public static final int csds_qa_url = 2131886383;
    public static final int csds_url = 2131886384;
    public static final int current_balance_title = 2131886385;
    /**
     * Here the values jump from current_balance_title at 2131886385 to 2131886390. The four values
     * 2131886386 to 2131886389 are held by no field.
     */
    public static final int custom_font_name_conversation_feed = 2131886390;
    public static final int custom_font_name_non_conversation_feed = 2131886391;
    public static final int customer_care_email = 2131886392;
    public static final int customer_care_err_desc = 2131886393;
    public static final int customer_care_reset_pwd_err_desc = 2131886394;
    public static final int customer_care_tlf = 2131886395;
    public static final int dark_mode = 2131886396;
    public static final int delete_avatar = 2131886401;
    public static final int deposit_funds = 2131886406;
    public static final int deposit_funds_descr = 2131886407;
    public static final int deposit_limit = 2131886411;
    public static final int descript_reset_pass = 2131886423;
    public static final int descript_reset_pass2 = 2131886424;
    public static final int descript_reset_pass_iom = 2131886425;
    public static final int do_u_wanna_continue = 2131886437;
    /**
     * The eight document_id_label_ fields take the consecutive values 2131886438 to 2131886445 in
     * the order of their two-letter suffixes, which are used as they stand.
     */
    public static final int document_id_label_ar = 2131886438;
    public static final int document_id_label_br = 2131886439;
    public static final int document_id_label_cl = 2131886440;
    public static final int document_id_label_co = 2131886441;
    public static final int document_id_label_mx = 2131886442;
    public static final int document_id_label_pa = 2131886443;
    public static final int document_id_label_pe = 2131886444;
    public static final int document_id_label_ur = 2131886445;
    public static final int downloading_image = 2131886457;
    public static final int draw_your_pattern = 2131886461;
    public static final int draw_your_pattern_configure = 2131886462;
    public static final int eastern_cape = 2131886463;
    public static final int edit_avatar = 2131886466;
    public static final int email = 2131886468;
    public static final int english = 2131886470;
    public static final int ensure_match_mobile_number = 2131886471;
    public static final int enter_mobile_phone = 2131886473;
    public static final int enter_postalcode = 2131886474;
    public static final int enter_pwd = 2131886475;
    public static final int err_account_blocked = 2131886477;
    public static final int err_address_contains_invalid_characters = 2131886478;
    public static final int err_be_over_18_years_old = 2131886479;
    public static final int err_block_contains_invalid_characters = 2131886480;
    public static final int err_city_contains_invalid_characters = 2131886481;
    public static final int err_county_contains_invalid_characters = 2131886482;
    public static final int err_dont_match = 2131886483;
    public static final int err_email_is_not_correct = 2131886484;
    /**
     * Left blank and assigned 2131886485 in the static block. That is the single value missing
     * between err_email_is_not_correct (2131886484) and err_generic_request (2131886486), so the
     * ascending order holds across this mix of inline and blank fields.
     */
    public static final int err_generic_network;
    public static final int err_generic_request = 2131886486;
    public static final int err_id_length_not_valid = 2131886487;
    public static final int err_id_not_over_18 = 2131886488;
    public static final int err_id_not_valid = 2131886489;
    public static final int err_id_number_age = 2131886490;
    public static final int err_id_number_max_length = 2131886491;
    public static final int err_idnumber_contains_invalid_characters = 2131886492;
    public static final int err_input_empty = 2131886493;
    public static final int err_last_name_contains_invalid_characters = 2131886495;
    public static final int err_middle_name_contains_invalid_characters = 2131886496;
    public static final int err_name_contains_invalid_characters = 2131886497;
    public static final int err_occupation_contains_invalid_characters = 2131886499;
    public static final int err_old_and_new_pass_same = 2131886500;
    public static final int err_password_contains = 2131886501;
    public static final int err_password_contains_not_allowed_symbols_ke = 2131886502;
    public static final int err_password_contains_za = 2131886503;
    public static final int err_password_empty = 2131886504;
    public static final int err_password_length_max_20 = 2131886505;
    public static final int err_password_length_min_4 = 2131886506;
    public static final int err_password_length_min_6 = 2131886507;
    public static final int err_password_length_min_8 = 2131886508;
    public static final int err_phone_id_not_match_desc = 2131886509;
    public static final int err_phone_id_not_match_title = 2131886510;
    public static final int err_phone_number_10_12_digits = 2131886511;
    public static final int err_phone_number_9_10_digits_rega = 2131886512;
    public static final int err_phone_number_digits_za = 2131886513;
    public static final int err_phone_number_invalid = 2131886514;
    public static final int err_phone_number_valid = 2131886515;
    public static final int err_postal_address_contains_invalid_characters = 2131886516;
    public static final int err_postal_code_contains_invalid_characters = 2131886517;
    public static final int err_street_number_contains_invalid_characters = 2131886518;
    public static final int err_subcounty_contains_invalid_characters = 2131886519;
    public static final int err_token_expired = 2131886520;
    public static final int err_username = 2131886521;
    public static final int error_config = 2131886522;
    public static final int error_icon_content_description = 2131886523;
    public static final int error_passwd = 2131886524;
    public static final int et_hint_confirm_password = 2131886525;
    public static final int expires_within_x_hour = 2131886528;
    public static final int expires_within_x_hours = 2131886529;
    public static final int expires_within_x_minute = 2131886530;
    public static final int expires_within_x_minutes = 2131886531;
    public static final int exposed_dropdown_menu_content_description = 2131886532;
    public static final int fab_transformation_scrim_behavior = 2131886533;
    public static final int fab_transformation_sheet_behavior = 2131886534;
    public static final int facebook = 2131886535;
    public static final int fcm_fallback_notification_channel_label = 2131886539;
    public static final int field_required = 2131886544;
    /**
     * Assigned 2131886546 in the static block, one below file_format_txt at 2131886547. Unlike the
     * inline constants around it, its value is looked up from this class on every read, so a new
     * value here reaches callers without recompiling them.
     */
    public static final int file_downloading;
    public static final int file_format_txt = 2131886547;
    public static final int fill_reg_form = 2131886548;
    public static final int fingerprint_auth_errors = 2131886550;
    public static final int fingerprint_errors = 2131886551;
    public static final int first_and_second_name = 2131886554;
    public static final int first_name_only = 2131886555;
    public static final int foreground_service_notification_channel_id = 2131886559;
    public static final int foreground_service_notification_channel_name = 2131886560;
    public static final int forgot_havent_get_code = 2131886561;
    public static final int forgot_havent_get_rega_code = 2131886562;
    public static final int forgot_havent_get_reset_code = 2131886563;
    public static final int forgot_user_title = 2131886564;
    public static final int free_state = 2131886570;
    public static final int from_label = 2131886571;
    public static final int game_error_desc = 2131886578;
    public static final int game_error_title = 2131886579;
    public static final int game_name_not_provided = 2131886580;
    public static final int gauteng = 2131886582;
    public static final int gcm_deleted = 2131886584;
    public static final int gcm_error = 2131886585;
    public static final int gcm_message = 2131886587;
    public static final int gcm_recoverable_error = 2131886588;
    public static final int gcm_registered = 2131886589;
    public static final int gcm_unregistered = 2131886590;
    public static final int gcm_unregistred = 2131886591;
    public static final int get_engagement_url = 2131886592;
    public static final int give_permission_pp1 = 2131886593;
    public static final int give_permission_pp2 = 2131886594;
    public static final int give_permission_pp3 = 2131886595;
    public static final int have_rega_code = 2131886609;
    public static final int have_rega_code_za = 2131886610;
    public static final int hide = 2131886612;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886613;
    public static final int icon_content_description = 2131886634;
    public static final int id_document1_label = 2131886635;
    public static final int id_document2_label = 2131886636;
    public static final int id_document2_txt = 2131886637;
    public static final int id_document_text = 2131886638;
    public static final int id_document_title = 2131886639;
    public static final int id_label_param = 2131886641;
    public static final int id_or_passport = 2131886642;
    public static final int id_verification_failed = 2131886643;
    public static final int identification_number = 2131886644;
    public static final int if_you_leave_the_registration = 2131886651;
    public static final int inbox_open = 2131886652;
    public static final int information_not_correct = 2131886653;
    public static final int information_not_correct_desc = 2131886654;
    public static final int information_wrong_desc = 2131886655;
    public static final int information_wrong_title = 2131886656;
    public static final int initial_fav_clr = 2131886657;
    public static final int instagram = 2131886659;
    public static final int introduce_pwd = 2131886660;
    public static final int invalid_session = 2131886661;
    public static final int iom_es = 2131886662;
    public static final int iom_ru = 2131886672;
    public static final int iom_uk = 2131886673;
    public static final int item_view_role_description = 2131886674;
    public static final int join_the_player_community = 2131886687;
    public static final int ke_sw = 2131886698;
    public static final int ke_swahili = 2131886699;
    public static final int kra_tax_label_colon = 2131886700;
    public static final int kwalalu_natal = 2131886701;
    /**
     * From label_about_us onward, label_ names alternate between inline constants and blank finals
     * set in the static block. label_about_us gets 2131886702, just below label_account at
     * 2131886703. Callers read both kinds the same way. Only an edit to a blank final's value
     * takes effect without recompiling the classes that read it.
     */
    public static final int label_about_us;
    public static final int label_account = 2131886703;
    public static final int label_account_details = 2131886704;
    public static final int label_account_setup = 2131886705;
    public static final int label_address = 2131886707;
    public static final int label_amount_transferred = 2131886711;
    public static final int label_balance = 2131886715;
    public static final int label_bet_history = 2131886719;
    public static final int label_bet_tc;
    /**
     * This field breaks alphabetical name order and sits by value instead. The static block gives
     * it 2131886723, which falls between label_bet_tc (2131886722) and label_block (2131886726).
     * Where names and numbers disagree, the listing follows the numbers.
     */
    public static final int label_velrimex;
    public static final int label_block = 2131886726;
    /**
     * label_cancel and label_casino get 2131886729 and 2131886730 from the static block.
     * label_casino_balance follows inline at 2131886731. label_casino_rules skips to 2131886733,
     * so 2131886732 is unused.
     */
    public static final int label_cancel;
    public static final int label_casino;
    public static final int label_casino_balance = 2131886731;
    public static final int label_casino_rules;
    public static final int label_change_language = 2131886734;
    public static final int label_change_layout = 2131886735;
    public static final int label_city = 2131886736;
    public static final int label_city_ke = 2131886737;
    public static final int label_city_optional = 2131886738;
    public static final int label_complete = 2131886741;
    public static final int label_continue = 2131886742;
    public static final int label_country_code = 2131886744;
    public static final int label_country_res = 2131886745;
    public static final int label_county_ke = 2131886746;
    public static final int label_county_optional = 2131886747;
    public static final int label_customer_care = 2131886748;
    public static final int label_dob = 2131886756;
    public static final int label_dob_mandatory = 2131886757;
    public static final int label_dob_mandatory_dd_mm_yyyy = 2131886758;
    public static final int label_edit_account = 2131886760;
    public static final int label_email = 2131886761;
    /**
     * label_esports, label_facebook and label_financial_intelligence receive 2131886763,
     * 2131886766 and 2131886770 from the static block. They fall between label_email (2131886761)
     * and label_first_name (2131886772), with unused values between each.
     */
    public static final int label_esports;
    public static final int label_facebook;
    public static final int label_financial_intelligence;
    public static final int label_first_name = 2131886772;
    /**
     * Set to 2131886774 in the static block, between label_first_name (2131886772) and label_funds
     * (2131886776).
     */
    public static final int label_freq_faq;
    public static final int label_funds = 2131886776;
    public static final int label_general = 2131886780;
    /**
     * Set to 2131886781, one above label_general at 2131886780 and below label_help_line at
     * 2131886785.
     */
    public static final int label_general_rules;
    public static final int label_help_line = 2131886785;
    public static final int label_help_support = 2131886786;
    /**
     * Set to 2131886789, after label_help_support (2131886786) and before label_id_number
     * (2131886791).
     */
    public static final int label_how_to_play;
    public static final int label_id_number = 2131886791;
    public static final int label_id_or_passport = 2131886792;
    public static final int label_instagram;
    /**
     * label_prisatia and label_solsarix are also out of alphabetical order. The static block
     * assigns them 2131886795 and 2131886797, which places them by value between label_instagram
     * (2131886793) and label_last_name (2131886809).
     */
    public static final int label_prisatia;
    public static final int label_solsarix;
    public static final int label_last_name = 2131886809;
    /**
     * label_legal and label_licence get 2131886812 and 2131886813. Both sit between
     * label_last_name (2131886809) and label_log_out (2131886821).
     */
    public static final int label_legal;
    public static final int label_licence;
    public static final int label_log_out = 2131886821;
    public static final int label_lucky_numbers = 2131886822;
    /**
     * label_lucky_numbers_long gets 2131886823, directly after label_lucky_numbers at 2131886822.
     * label_mega_jp follows at 2131886825.
     */
    public static final int label_lucky_numbers_long;
    public static final int label_mega_jp;
    public static final int label_middle_name = 2131886826;
    public static final int label_mobile_number = 2131886828;
    public static final int label_mobile_phone = 2131886829;
    public static final int label_mobile_phone_number = 2131886830;
    public static final int label_more = 2131886831;
    public static final int label_more_apps = 2131886832;
    public static final int label_more_fun = 2131886833;
    public static final int label_name = 2131886835;
    /**
     * Set to 2131886836, the one value between label_name (2131886835) and label_nationality
     * (2131886837).
     */
    public static final int label_national_gambling;
    public static final int label_nationality = 2131886837;
    public static final int label_new = 2131886839;
    public static final int label_new_password = 2131886840;
    /**
     * Set to 2131886842, between label_new_password (2131886840) and label_no_existing_user
     * (2131886843).
     */
    public static final int label_no;
    public static final int label_no_existing_user = 2131886843;
    public static final int label_no_uppercase = 2131886850;
    public static final int label_occupation = 2131886852;
    /**
     * Set to 2131886854, after label_occupation (2131886852) and directly before label_only_policy
     * (2131886855).
     */
    public static final int label_okay;
    public static final int label_only_policy = 2131886855;
    public static final int label_only_privacy = 2131886856;
    public static final int label_password = 2131886858;
    public static final int label_personal_detals = 2131886860;
    public static final int label_pin = 2131886863;
    public static final int label_po_box = 2131886864;
    public static final int label_postal_code_mandatory = 2131886867;
    public static final int label_pp = 2131886868;
    /**
     * label_privacy_rules and label_promo_tc receive 2131886869 and 2131886871. They lie between
     * label_pp (2131886868) and label_province (2131886872).
     */
    public static final int label_privacy_rules;
    public static final int label_promo_tc;
    public static final int label_province = 2131886872;
    public static final int label_pwd_acceptable = 2131886873;
    public static final int label_pwd_strong = 2131886874;
    public static final int label_pwd_too_weak = 2131886875;
    public static final int label_rafiki_code = 2131886876;
    public static final int label_rafiki_number = 2131886877;
    /**
     * Set to 2131886878, the single value between label_rafiki_number (2131886877) and
     * label_referral_code (2131886879).
     */
    public static final int label_rafiki_promo;
    public static final int label_referral_code = 2131886879;
    public static final int label_rega_code = 2131886881;
    public static final int label_rega_details = 2131886882;
    public static final int label_remember_password = 2131886883;
    public static final int label_remember_phone = 2131886884;
    public static final int label_remember_username = 2131886885;
    public static final int label_reset_code = 2131886886;
    /**
     * Set to 2131886887, directly after label_reset_code (2131886886). label_settings follows at
     * 2131886893.
     */
    public static final int label_responsible_gaming;
    public static final int label_settings = 2131886893;
    /**
     * Set to 2131886899, one below label_sportbooks_balance at 2131886900.
     */
    public static final int label_sp_news;
    public static final int label_sportbooks_balance = 2131886900;
    public static final int label_sportpesa = 2131886901;
    public static final int label_state = 2131886908;
    public static final int label_status = 2131886909;
    public static final int label_step_count = 2131886910;
    public static final int label_sub_county_ke = 2131886911;
    public static final int label_success = 2131886912;
    /**
     * label_support and label_tc get 2131886917 and 2131886919. They bracket the inline
     * label_support_and_trust at 2131886918.
     */
    public static final int label_support;
    public static final int label_support_and_trust = 2131886918;
    public static final int label_tc;
    public static final int label_transactions = 2131886933;
    /**
     * label_trust and label_twitter get 2131886935 and 2131886937. They fall after
     * label_transactions (2131886933) and before label_username (2131886938).
     */
    public static final int label_trust;
    public static final int label_twitter;
    public static final int label_username = 2131886938;
    public static final int label_verify_account = 2131886939;
    public static final int label_verify_identity = 2131886940;
    /**
     * Set to 2131886941, between label_verify_identity (2131886940) and label_website
     * (2131886942).
     */
    public static final int label_virtuals;
    public static final int label_website = 2131886942;
    /**
     * label_yes gets 2131886951 in the static block. The inline label_yes_uppercase follows at
     * 2131886952, so the two stay adjacent even though they are initialized in different places.
     */
    public static final int label_yes;
    public static final int label_yes_uppercase = 2131886952;
    /**
     * label_youtube gets 2131886955 and language_already_selected gets 2131886957. They interleave
     * with the inline language (2131886956) and language_header (2131886958).
     */
    public static final int label_youtube;
    public static final int language = 2131886956;
    public static final int language_already_selected;
    public static final int language_header = 2131886958;
    public static final int language_label = 2131886959;
    public static final int lbl_odds_under = 2131886961;
    public static final int lcb_any_other_section = 2131886962;
    public static final int lcb_bet_history = 2131886963;
    public static final int lcb_deposit_funds = 2131886964;
    public static final int lcb_favorites = 2131886965;
    public static final int lcb_global_search = 2131886966;
    public static final int lcb_home_highlights_today_countries = 2131886967;
    public static final int lcb_jackpot = 2131886968;
    /**
     * Another name placed by value rather than alphabet: 2131886969 puts it between lcb_jackpot
     * (2131886968) and lcb_login (2131886970).
     */
    public static final int lcb_solsarix = 2131886969;
    public static final int lcb_login = 2131886970;
    public static final int lcb_more = 2131886971;
    public static final int lcb_more_markets = 2131886972;
    public static final int lcb_register = 2131886973;
    public static final int lcb_transactions = 2131886974;
    public static final int lcb_withdraw_funds = 2131886975;
    public static final int learn_more = 2131886976;
    public static final int leave_the_register = 2131886980;
    public static final int legal_title = 2131886981;
    public static final int lets_get_started = 2131886982;
    public static final int lib_name = 2131886983;
    public static final int limpopo = 2131886986;
    /**
     * Set to 2131887006 in the static block, directly before live_statistics_and_info at
     * 2131887007. The jump from limpopo at 2131886986 leaves 2131886987 to 2131887005 unused.
     */
    public static final int live_person_chat;
    public static final int live_statistics_and_info = 2131887007;
    public static final int lm_casino_chips = 2131887014;
    public static final int lm_transfer_chips = 2131887015;
    public static final int loading_more_games = 2131887016;
    public static final int loading_more_items = 2131887017;
    public static final int location_providers_dialog_message = 2131887018;
    public static final int location_providers_dialog_negative = 2131887019;
    public static final int location_providers_dialog_positive = 2131887020;
    public static final int login_details = 2131887021;
    public static final int login_successful = 2131887022;
    public static final int login_to_finix = 2131887023;
    public static final int login_to_sport_pesa = 2131887024;
    public static final int login_with_finger_print = 2131887025;
    public static final int login_with_fingerprint_enabled = 2131887026;
    public static final int login_with_pattern = 2131887027;
    public static final int login_with_pattern_enabled = 2131887028;
    public static final int lorem_ipsum = 2131887030;
    public static final int lowercase_letter = 2131887034;
    /**
     * The lp_ fields run from 2131887035 here to lp_yesterday at 2131887201. They are consecutive
     * except for three skipped values: 2131887082 (between the voice_replay_button and
     * voice_stop_recording_activated entries), 2131887114 (before lp_dismiss_urgent_dialog_header)
     * and 2131887149 (before lp_mark_as_resolved_dialog_message).
     */
    public static final int lp_accessibility_agent = 2131887035;
    public static final int lp_accessibility_agent_icon = 2131887036;
    public static final int lp_accessibility_agent_is_typing = 2131887037;
    public static final int lp_accessibility_attachment_menu = 2131887038;
    public static final int lp_accessibility_attachment_menu_button_collapsed = 2131887039;
    public static final int lp_accessibility_attachment_menu_button_expanded = 2131887040;
    public static final int lp_accessibility_audio_pause_button = 2131887041;
    public static final int lp_accessibility_audio_play_button = 2131887042;
    public static final int lp_accessibility_camera = 2131887043;
    public static final int lp_accessibility_chat_message = 2131887044;
    public static final int lp_accessibility_connection_status_connected = 2131887045;
    public static final int lp_accessibility_connection_status_connecting = 2131887046;
    public static final int lp_accessibility_connection_status_failed_to_connect = 2131887047;
    public static final int lp_accessibility_connection_status_no_internet_connection = 2131887048;
    public static final int lp_accessibility_connection_status_trying_to_connect = 2131887049;
    public static final int lp_accessibility_document = 2131887050;
    public static final int lp_accessibility_file = 2131887051;
    public static final int lp_accessibility_file_icon = 2131887052;
    public static final int lp_accessibility_full_image = 2131887053;
    public static final int lp_accessibility_gallery = 2131887054;
    public static final int lp_accessibility_image = 2131887055;
    public static final int lp_accessibility_image_caption = 2131887056;
    public static final int lp_accessibility_is_typing = 2131887057;
    public static final int lp_accessibility_link = 2131887058;
    public static final int lp_accessibility_loaded_messages = 2131887059;
    public static final int lp_accessibility_loading_messages = 2131887060;
    public static final int lp_accessibility_message_preview_close_description = 2131887061;
    public static final int lp_accessibility_new_agent_message = 2131887062;
    public static final int lp_accessibility_new_system_message = 2131887063;
    public static final int lp_accessibility_photo = 2131887064;
    public static final int lp_accessibility_photo_preview = 2131887065;
    public static final int lp_accessibility_received = 2131887066;
    public static final int lp_accessibility_resend = 2131887067;
    public static final int lp_accessibility_sc_button = 2131887068;
    public static final int lp_accessibility_sc_destination = 2131887069;
    public static final int lp_accessibility_sc_image = 2131887070;
    public static final int lp_accessibility_sc_map = 2131887071;
    public static final int lp_accessibility_sc_text = 2131887072;
    public static final int lp_accessibility_scroll_down_indicator_description = 2131887073;
    public static final int lp_accessibility_selected = 2131887074;
    public static final int lp_accessibility_still_loading_messages = 2131887075;
    public static final int lp_accessibility_voice = 2131887076;
    public static final int lp_accessibility_voice_mic_activated = 2131887077;
    public static final int lp_accessibility_voice_mic_button = 2131887078;
    public static final int lp_accessibility_voice_recording_limit_reached = 2131887079;
    public static final int lp_accessibility_voice_replay_activated = 2131887080;
    public static final int lp_accessibility_voice_replay_button = 2131887081;
    public static final int lp_accessibility_voice_stop_recording_activated = 2131887083;
    public static final int lp_accessibility_voice_stop_recording_button = 2131887084;
    public static final int lp_accessibility_voice_stop_replay_activated = 2131887085;
    public static final int lp_accessibility_voice_stop_replay_button = 2131887086;
    public static final int lp_accessibility_voice_trash_activated = 2131887087;
    public static final int lp_accessibility_voice_trash_button = 2131887088;
    public static final int lp_accessibility_you = 2131887089;
    public static final int lp_action_not_available_in_dialog_type_toast_message = 2131887090;
    public static final int lp_add_a_caption = 2131887091;
    public static final int lp_attachment_menu_camera_item_text = 2131887092;
    public static final int lp_attachment_menu_document_item_text = 2131887093;
    public static final int lp_attachment_menu_gallery_item_text = 2131887094;
    public static final int lp_bubble_email_links_regex = 2131887095;
    public static final int lp_bubble_phone_links_regex = 2131887096;
    public static final int lp_bubble_url_links_regex = 2131887097;
    public static final int lp_camera_permission_dialog_title = 2131887098;
    public static final int lp_cancel = 2131887099;
    public static final int lp_clear_history_dialog_message = 2131887100;
    public static final int lp_clear_history_dialog_positive_button = 2131887101;
    public static final int lp_clear_history_dialog_title = 2131887102;
    public static final int lp_clear_history_menu_text = 2131887103;
    public static final int lp_connection_status_connecting = 2131887104;
    public static final int lp_connection_status_failed_to_connect = 2131887105;
    public static final int lp_connection_status_no_connection = 2131887106;
    public static final int lp_connection_status_trying_to_connect = 2131887107;
    public static final int lp_conversation_ended_by_agent_no_name = 2131887108;
    public static final int lp_conversation_ended_by_agent_with_name = 2131887109;
    public static final int lp_conversation_ended_by_you = 2131887110;
    public static final int lp_date_format = 2131887111;
    public static final int lp_date_time_format = 2131887112;
    public static final int lp_dismiss_as_urgent_menu_text = 2131887113;
    public static final int lp_dismiss_urgent_dialog_header = 2131887115;
    public static final int lp_dismiss_urgent_dialog_message = 2131887116;
    public static final int lp_done = 2131887117;
    public static final int lp_enable_camera_permission_dialog_message = 2131887118;
    public static final int lp_enable_microphone_permission_dialog_message = 2131887119;
    public static final int lp_enable_permission_dialog_title = 2131887120;
    public static final int lp_enable_storage_permission_dialog_message = 2131887121;
    public static final int lp_end = 2131887122;
    public static final int lp_end_conversation = 2131887123;
    public static final int lp_end_conversation_first = 2131887124;
    public static final int lp_enter_message = 2131887125;
    public static final int lp_failed_download_toast_message = 2131887126;
    public static final int lp_failed_file_type_not_supported = 2131887127;
    public static final int lp_failed_upload_toast_message = 2131887128;
    public static final int lp_feedback_1 = 2131887129;
    public static final int lp_feedback_2 = 2131887130;
    public static final int lp_feedback_3 = 2131887131;
    public static final int lp_feedback_4 = 2131887132;
    public static final int lp_feedback_5 = 2131887133;
    public static final int lp_feedback_question = 2131887134;
    public static final int lp_feedback_submit = 2131887135;
    public static final int lp_feedback_submit_message = 2131887136;
    public static final int lp_feedback_thank_you = 2131887137;
    public static final int lp_feedback_yesno_negative_title = 2131887138;
    public static final int lp_feedback_yesno_positive_title = 2131887139;
    public static final int lp_feedback_yesno_question = 2131887140;
    public static final int lp_file_open = 2131887141;
    public static final int lp_file_saved_to_toast = 2131887142;
    public static final int lp_file_share = 2131887143;
    public static final int lp_file_size_exceeds = 2131887144;
    public static final int lp_first_message = 2131887145;
    public static final int lp_google_maps_key = 2131887146;
    public static final int lp_history_control_api_empty_state = 2131887147;
    public static final int lp_is_typing = 2131887148;
    public static final int lp_mark_as_resolved_dialog_message = 2131887150;
    public static final int lp_mark_as_resolved_menu_text = 2131887151;
    public static final int lp_mark_as_urgent_dialog_header = 2131887152;
    public static final int lp_mark_as_urgent_dialog_message = 2131887153;
    public static final int lp_mark_as_urgent_menu_text = 2131887154;
    public static final int lp_menu_copy = 2131887155;
    public static final int lp_menu_more = 2131887156;
    public static final int lp_menu_save = 2131887157;
    public static final int lp_menu_share = 2131887158;
    public static final int lp_message_time_min_ago = 2131887159;
    public static final int lp_message_time_now = 2131887160;
    public static final int lp_message_time_now_with_state = 2131887161;
    public static final int lp_mic_tooltip_long_press = 2131887162;
    public static final int lp_mic_tooltip_release = 2131887163;
    public static final int lp_microphone_permission_dialog_title = 2131887164;
    public static final int lp_new_message = 2131887165;
    public static final int lp_new_messages = 2131887166;
    public static final int lp_new_unauth_user_dialog_message = 2131887167;
    public static final int lp_new_unauth_user_dialog_positive_button = 2131887168;
    public static final int lp_new_unauth_user_dialog_title = 2131887169;
    public static final int lp_no_action_not_available_toast_message = 2131887170;
    public static final int lp_no_network_toast_message = 2131887171;
    public static final int lp_not_supported_file_size = 2131887172;
    public static final int lp_ok = 2131887173;
    public static final int lp_permission_dialog_cancel_button = 2131887174;
    public static final int lp_permission_dialog_go_to_settings_message = 2131887175;
    public static final int lp_permission_dialog_settings_button = 2131887176;
    public static final int lp_resend_failed_conversation_closed = 2131887177;
    public static final int lp_resend_failed_masked_message = 2131887178;
    public static final int lp_scroll_show_conversation = 2131887179;
    public static final int lp_scroll_when_foreground = 2131887180;
    public static final int lp_scroll_when_push_notification = 2131887181;
    public static final int lp_scroll_when_scroll_down = 2131887182;
    public static final int lp_send = 2131887183;
    public static final int lp_send_document = 2131887184;
    public static final int lp_send_photo = 2131887185;
    public static final int lp_skip = 2131887186;
    public static final int lp_still_loading_message = 2131887187;
    public static final int lp_storage_permission_dialog_title = 2131887188;
    public static final int lp_structured_content_display_failed = 2131887189;
    public static final int lp_system_message_client_only_masked = 2131887190;
    public static final int lp_system_message_real_time_masked = 2131887191;
    public static final int lp_time_format = 2131887192;
    public static final int lp_today = 2131887193;
    public static final int lp_tool_bar_close_button_description = 2131887194;
    public static final int lp_ttr_message_no_timestamp = 2131887195;
    public static final int lp_ttr_message_off_hours_message = 2131887196;
    public static final int lp_ttr_message_off_hours_message_today = 2131887197;
    public static final int lp_ttr_message_off_hours_message_tomorrow = 2131887198;
    public static final int lp_ttr_message_off_hours_time_zone_id = 2131887199;
    public static final int lp_ttr_message_with_timestamp = 2131887200;
    public static final int lp_yesterday = 2131887201;
    /**
     * The lpmessaging_ fields continue straight on from lp_yesterday. They take 2131887202 to
     * 2131887214, and lptag_domain and make_a_deposit follow at 2131887215 and 2131887216.
     */
    public static final int lpmessaging_ui_fill_in_form_text_button = 2131887202;
    public static final int lpmessaging_ui_pci_leave_dialog_btn_negative = 2131887203;
    public static final int lpmessaging_ui_pci_leave_dialog_btn_positive = 2131887204;
    public static final int lpmessaging_ui_pci_leave_dialog_description = 2131887205;
    public static final int lpmessaging_ui_pci_leave_dialog_title = 2131887206;
    public static final int lpmessaging_ui_quick_replies_button_content_description = 2131887207;
    public static final int lpmessaging_ui_quick_replies_section = 2131887208;
    public static final int lpmessaging_ui_secure_form_consumer_submitted_message = 2131887209;
    public static final int lpmessaging_ui_secure_form_error_message = 2131887210;
    public static final int lpmessaging_ui_secure_form_expired_message = 2131887211;
    public static final int lpmessaging_ui_secure_form_submitted_message = 2131887212;
    public static final int lpmessaging_ui_secure_form_to_fill_in_message = 2131887213;
    public static final int lpmessaging_ui_secure_form_viewed_message = 2131887214;
    public static final int lptag_domain = 2131887215;
    public static final int make_a_deposit = 2131887216;
    public static final int make_a_deposit_withdraw = 2131887217;
    public static final int many_reached_reset_pass = 2131887220;
    public static final int material_slider_range_end = 2131887225;
    public static final int material_slider_range_start = 2131887226;
    public static final int max_amount_exceeds = 2131887228;
    public static final int maximum_login = 2131887233;
    /**
     * The 41 mdtp_ fields hold 2131887234 to 2131887274 with no gap, so no value inside that range
     * is free for a new name.
     */
    public static final int mdtp_am = 2131887234;
    public static final int mdtp_ampm_circle_radius_multiplier = 2131887235;
    public static final int mdtp_button_typeface = 2131887236;
    public static final int mdtp_cancel = 2131887237;
    public static final int mdtp_circle_radius_multiplier = 2131887238;
    public static final int mdtp_circle_radius_multiplier_24HourMode = 2131887239;
    public static final int mdtp_date = 2131887240;
    public static final int mdtp_date_v1_monthyear = 2131887241;
    public static final int mdtp_date_v2_daymonthyear = 2131887242;
    public static final int mdtp_day_of_week_label_typeface = 2131887243;
    public static final int mdtp_day_picker_description = 2131887244;
    public static final int mdtp_deleted_key = 2131887245;
    public static final int mdtp_done_label = 2131887246;
    public static final int mdtp_hour_picker_description = 2131887247;
    public static final int mdtp_item_is_selected = 2131887248;
    public static final int mdtp_minute_picker_description = 2131887249;
    public static final int mdtp_next_month_arrow = 2131887250;
    public static final int mdtp_numbers_radius_multiplier_inner = 2131887251;
    public static final int mdtp_numbers_radius_multiplier_normal = 2131887252;
    public static final int mdtp_numbers_radius_multiplier_outer = 2131887253;
    public static final int mdtp_ok = 2131887254;
    public static final int mdtp_pm = 2131887255;
    public static final int mdtp_previous_month_arrow = 2131887256;
    public static final int mdtp_radial_numbers_typeface = 2131887257;
    public static final int mdtp_sans_serif = 2131887258;
    public static final int mdtp_second_picker_description = 2131887259;
    public static final int mdtp_select_day = 2131887260;
    public static final int mdtp_select_hours = 2131887261;
    public static final int mdtp_select_minutes = 2131887262;
    public static final int mdtp_select_seconds = 2131887263;
    public static final int mdtp_select_year = 2131887264;
    public static final int mdtp_selection_radius_multiplier = 2131887265;
    public static final int mdtp_text_size_multiplier_inner = 2131887266;
    public static final int mdtp_text_size_multiplier_inner_v2 = 2131887267;
    public static final int mdtp_text_size_multiplier_normal = 2131887268;
    public static final int mdtp_text_size_multiplier_outer = 2131887269;
    public static final int mdtp_text_size_multiplier_outer_v2 = 2131887270;
    public static final int mdtp_time = 2131887271;
    public static final int mdtp_time_placeholder = 2131887272;
    public static final int mdtp_time_separator = 2131887273;
    public static final int mdtp_year_picker_description = 2131887274;
    public static final int message_pattern_cleared = 2131887276;
    public static final int message_pattern_detected = 2131887277;
    public static final int message_pattern_dot_added = 2131887278;
    public static final int message_pattern_started = 2131887279;
    public static final int mpumalanga = 2131887285;
    public static final int mr = 2131887286;
    public static final int mrs = 2131887287;
    public static final int msg_error_size = 2131887288;
    public static final int msg_files_saved = 2131887289;
    public static final int msg_profile_saved = 2131887290;
    /**
     * The 35 mtrl_ fields likewise form one run, 2131887291 to 2131887325, each one more than the
     * last.
     */
    public static final int mtrl_badge_numberless_content_description = 2131887291;
    public static final int mtrl_chip_close_icon_content_description = 2131887292;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131887293;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131887294;
    public static final int mtrl_picker_a11y_next_month = 2131887295;
    public static final int mtrl_picker_a11y_prev_month = 2131887296;
    public static final int mtrl_picker_announce_current_selection = 2131887297;
    public static final int mtrl_picker_cancel = 2131887298;
    public static final int mtrl_picker_confirm = 2131887299;
    public static final int mtrl_picker_date_header_selected = 2131887300;
    public static final int mtrl_picker_date_header_title = 2131887301;
    public static final int mtrl_picker_date_header_unselected = 2131887302;
    public static final int mtrl_picker_day_of_week_column_header = 2131887303;
    public static final int mtrl_picker_invalid_format = 2131887304;
    public static final int mtrl_picker_invalid_format_example = 2131887305;
    public static final int mtrl_picker_invalid_format_use = 2131887306;
    public static final int mtrl_picker_invalid_range = 2131887307;
    public static final int mtrl_picker_navigate_to_year_description = 2131887308;
    public static final int mtrl_picker_out_of_range = 2131887309;
    public static final int mtrl_picker_range_header_only_end_selected = 2131887310;
    public static final int mtrl_picker_range_header_only_start_selected = 2131887311;
    public static final int mtrl_picker_range_header_selected = 2131887312;
    public static final int mtrl_picker_range_header_title = 2131887313;
    public static final int mtrl_picker_range_header_unselected = 2131887314;
    public static final int mtrl_picker_save = 2131887315;
    public static final int mtrl_picker_text_input_date_hint = 2131887316;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131887317;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131887318;
    public static final int mtrl_picker_text_input_day_abbr = 2131887319;
    public static final int mtrl_picker_text_input_month_abbr = 2131887320;
    public static final int mtrl_picker_text_input_year_abbr = 2131887321;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887322;
    public static final int mtrl_picker_toggle_to_day_selection = 2131887323;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131887324;
    public static final int mtrl_picker_toggle_to_year_selection = 2131887325;
    public static final int new_password_label = 2131887330;
    /**
     * new_version_available and new_version_available_title get 2131887331 and 2131887332 from the
     * static block. They sit between new_password_label (2131887330) and no_agree (2131887334), so
     * 2131887333 stays unused.
     */
    public static final int new_version_available;
    public static final int new_version_available_title;
    public static final int no_agree = 2131887334;
    public static final int no_data = 2131887337;
    public static final int no_games_available = 2131887340;
    public static final int no_games_available_highlights = 2131887341;
    public static final int no_games_available_highlights_descr = 2131887342;
    public static final int no_games_found = 2131887343;
    public static final int no_markets_available = 2131887344;
    public static final int no_methods_available = 2131887345;
    public static final int no_spaces = 2131887346;
    public static final int north_west = 2131887348;
    public static final int northern_cape = 2131887349;
    public static final int note_complete_profile = 2131887351;
    public static final int note_modify_account = 2131887352;
    public static final int now_u_can_start = 2131887354;
    public static final int now_you_ready_to_start = 2131887355;
    /**
     * The two official_ fields receive 2131887359 and 2131887360. They fill the gap up to
     * old_password_label at 2131887361 after now_you_ready_to_start at 2131887355.
     */
    public static final int official_finix_website;
    public static final int official_website;
    public static final int old_password_label = 2131887361;
    public static final int one_more_pattern = 2131887362;
    public static final int open_an_account_in_less = 2131887363;
    public static final int options_clear = 2131887364;
    public static final int options_exit = 2131887365;
    public static final int options_register = 2131887366;
    public static final int options_unregister = 2131887367;
    public static final int our_partners = 2131887369;
    public static final int passport_hint = 2131887370;
    public static final int passport_label = 2131887371;
    public static final int password_strength = 2131887372;
    public static final int password_toggle_content_description = 2131887373;
    public static final int path_password_eye = 2131887374;
    public static final int path_password_eye_mask_strike_through = 2131887375;
    public static final int path_password_eye_mask_visible = 2131887376;
    public static final int path_password_strike_through = 2131887377;
    public static final int pattern_auth_errors = 2131887378;
    public static final int pattern_error = 2131887379;
    public static final int pattern_errors = 2131887380;
    public static final int patterns_do_not_match = 2131887381;
    public static final int patterns_do_not_match_desc = 2131887382;
    public static final int payment_methods = 2131887383;
    public static final int pci_form_font_name = 2131887384;
    public static final int personal_details = 2131887394;
    public static final int phone_format_err = 2131887395;
    public static final int physical_address = 2131887396;
    public static final int platform_temporaly_unavailable = 2131887401;
    public static final int play_responsibly = 2131887402;
    public static final int please_review_the_detail_transfer = 2131887405;
    public static final int please_review_the_following_err = 2131887406;
    public static final int postal_address = 2131887415;
    public static final int postal_code = 2131887416;
    public static final int pp_cookie = 2131887417;
    public static final int pp_space_and_space = 2131887418;
    public static final int pre_verified = 2131887419;
    public static final int press_again_exit = 2131887421;
    public static final int press_here = 2131887422;
    public static final int privacy_policies_of_sportpesa_and = 2131887424;
    /**
     * privacy_policy_age1 to privacy_policy_age5 and the five privacy_policy_iom_age fields after
     * them take the ten consecutive values 2131887425 to 2131887434, numbered in suffix order.
     */
    public static final int privacy_policy_age1 = 2131887425;
    public static final int privacy_policy_age2 = 2131887426;
    public static final int privacy_policy_age3 = 2131887427;
    public static final int privacy_policy_age4 = 2131887428;
    public static final int privacy_policy_age5 = 2131887429;
    public static final int privacy_policy_iom_age1 = 2131887430;
    public static final int privacy_policy_iom_age2 = 2131887431;
    public static final int privacy_policy_iom_age3 = 2131887432;
    public static final int privacy_policy_iom_age4 = 2131887433;
    public static final int privacy_policy_iom_age5 = 2131887434;
    public static final int prompt_location_dialog_message = 2131887437;
    public static final int proof_address_doc_text = 2131887438;
    public static final int proof_address_doc_title = 2131887439;
    public static final int purchase_successful = 2131887440;
    public static final int push_dialog_close = 2131887441;
    public static final int push_dialog_title = 2131887442;
    public static final int push_dialog_view = 2131887443;
    public static final int push_notification_channel_id = 2131887444;
    public static final int push_notification_channel_name = 2131887445;
    public static final int pwd_cannot_match_3 = 2131887446;
    public static final int pwd_expired = 2131887447;
    public static final int pwd_instructions_ke = 2131887448;
    public static final int pwd_instructions_tz = 2131887449;
    public static final int r_u_sure_logout = 2131887453;
    public static final int rafiki_bonus = 2131887454;
    public static final int rafiki_description = 2131887455;
    public static final int rafiki_invitations = 2131887456;
    public static final int rafiki_learn_more_text1 = 2131887457;
    public static final int rafiki_learn_more_text2 = 2131887458;
    public static final int rafiki_learn_more_text3 = 2131887459;
    public static final int rafiki_reference_id = 2131887460;
    public static final int rafiki_register_help1 = 2131887461;
    public static final int rafiki_register_help2 = 2131887462;
    public static final int rafikis_text = 2131887463;
    public static final int rafikis_title = 2131887464;
    public static final int real_time_mask_character = 2131887465;
    public static final int real_time_masking_regex = 2131887466;
    public static final int receive_occ_emails = 2131887479;
    public static final int reg_code_sent = 2131887481;
    public static final int rega_code_provide_desc = 2131887482;
    public static final int rega_code_sent = 2131887483;
    public static final int rega_err_desc = 2131887484;
    public static final int rega_err_title = 2131887485;
    public static final int register_account = 2131887486;
    public static final int register_now = 2131887487;
    public static final int registration_details = 2131887488;
    public static final int repeat_new_password_label = 2131887491;
    public static final int repeat_pattern = 2131887492;
    public static final int repeat_pattern_desc = 2131887493;
    public static final int request_rega_code = 2131887495;
    public static final int request_rega_code_underlined = 2131887496;
    public static final int request_reset_code = 2131887497;
    public static final int res_address = 2131887498;
    public static final int resend_reset_code = 2131887499;
    public static final int reset_code_sent = 2131887500;
    public static final int reset_code_sent_desc = 2131887501;
    public static final int reset_dates = 2131887502;
    public static final int reset_dates_filters = 2131887503;
    public static final int reset_filters = 2131887504;
    public static final int reset_filters_lowercase = 2131887505;
    public static final int reset_pwd_success = 2131887506;
    public static final int reset_pwd_title = 2131887507;
    public static final int russian = 2131887513;
    public static final int sa_id_hint = 2131887514;
    public static final int sa_id_label = 2131887515;
    public static final int save_changes = 2131887516;
    public static final int search_menu_title = 2131887519;
    public static final int second_name_only = 2131887522;
    public static final int second_step_amount_transfer = 2131887523;
    public static final int second_step_kra_withholding_tax = 2131887524;
    public static final int second_step_total_to_be_deducted = 2131887525;
    public static final int select_address = 2131887529;
    public static final int select_another_sport_try_again = 2131887532;
    public static final int select_country = 2131887534;
    public static final int select_country_iom = 2131887535;
    public static final int select_nationality = 2131887536;
    public static final int select_province = 2131887537;
    public static final int select_your_fav = 2131887538;
    public static final int self_exclusion = 2131887540;
    public static final int send_accept_sms = 2131887541;
    public static final int send_sde_url = 2131887542;
    public static final int server_register_response_error = 2131887543;
    public static final int server_registered = 2131887544;
    public static final int server_registering = 2131887545;
    public static final int server_unregister_error = 2131887546;
    public static final int server_unregistered = 2131887547;
    /**
     * From server_unregistered at 2131887547 the values jump by 37 to 2131887584. The range
     * 2131887548 to 2131887583 is held by no field in this table.
     */
    public static final int show = 2131887584;
    public static final int skip_this_step = 2131887587;
    public static final int sms_will_be_sent = 2131887591;
    public static final int sms_will_be_sent_url = 2131887592;
    /**
     * Set to 2131887598 in the static block. It falls between sms_will_be_sent_url (2131887592)
     * and sp_score_app (2131887608), so the ascending order still holds.
     */
    public static final int sp_casino_app;
    public static final int sp_score_app = 2131887608;
    public static final int sp_sp_app = 2131887610;
    public static final int space = 2131887614;
    public static final int spanish = 2131887615;
    public static final int sports_wallet = 2131887631;
    public static final int ssl_expired = 2131887632;
    public static final int ssl_idmismatch = 2131887633;
    public static final int ssl_not_valid = 2131887634;
    public static final int ssl_title = 2131887635;
    public static final int ssl_untrusted = 2131887636;
    public static final int start_letter = 2131887639;
    public static final int status_bar_notification_info_overflow = 2131887640;
    public static final int stay_on_the_register = 2131887641;
    public static final int street_number = 2131887643;
    public static final int success_response = 2131887646;
    public static final int swahili = 2131887649;
    public static final int take_photo = 2131887671;
    public static final int tax_label = 2131887672;
    public static final int tax_label_colon = 2131887673;
    public static final int taxes_apply = 2131887677;
    public static final int taxes_apply_estimated = 2131887678;
    public static final int terms_and_conditions_label = 2131887681;
    public static final int text_header_forgot_user = 2131887683;
    public static final int than_you_overwhelming = 2131887684;
    public static final int thank_you_for_completing = 2131887685;
    public static final int the_best_odds_on_the_market = 2131887686;
    public static final int title_activity_inbox = 2131887694;
    public static final int title_label = 2131887695;
    public static final int title_register = 2131887696;
    public static final int to_label = 2131887697;
    public static final int too_many_attempts = 2131887699;
    public static final int too_many_recovers = 2131887702;
    public static final int too_many_recovers_desc = 2131887703;
    public static final int total_amount_colon = 2131887706;
    public static final int touch_fingerprint_sensor_on_your_device = 2131887711;
    public static final int tra_tax_label_colon = 2131887712;
    public static final int transfer_chips_descr = 2131887714;
    public static final int transfer_chips_err_desc = 2131887715;
    public static final int transfer_chips_err_title = 2131887716;
    public static final int transfer_money_chips_err_title = 2131887717;
    public static final int transfer_successful = 2131887718;
    public static final int transfer_to_casino = 2131887719;
    public static final int transfer_to_sportpesa = 2131887720;
    public static final int try_again = 2131887722;
    public static final int try_again_not_receive = 2131887723;
    public static final int try_again_txt = 2131887724;
    public static final int twitter = 2131887725;
    public static final int type_of_id = 2131887726;
    public static final int tz_en = 2131887729;
    public static final int tz_sw = 2131887736;
    public static final int tz_swahili = 2131887737;
    public static final int ukrainian = 2131887738;
    public static final int ull_fill_int_the_rega = 2131887739;
    public static final int ull_receive_code = 2131887740;
    /**
     * update_later_btn_text and update_now_btn_text get 2131887742 and 2131887743. They sit
     * between ull_receive_code (2131887740) and updated_casino_chips_label (2131887744).
     */
    public static final int update_later_btn_text;
    public static final int update_now_btn_text;
    public static final int updated_casino_chips_label = 2131887744;
    public static final int updated_sports_balance_label = 2131887745;
    public static final int upload_file = 2131887746;
    public static final int upload_image = 2131887747;
    public static final int uploading_image = 2131887748;
    public static final int uppercase_letter = 2131887749;
    public static final int use_fingerprint_to_get_fast = 2131887750;
    public static final int use_pattern_to_get_fast = 2131887751;
    public static final int user_blocked = 2131887752;
    public static final int user_blocked2 = 2131887753;
    public static final int user_self_excluded = 2131887754;
    public static final int username_not_valid = 2131887755;
    public static final int valid_address_err = 2131887758;
    public static final int valid_dob_err = 2131887759;
    public static final int valid_document_id_err = 2131887760;
    public static final int valid_email_err = 2131887761;
    public static final int valid_firstname_err = 2131887762;
    public static final int valid_lastname_err = 2131887763;
    public static final int valid_referral_err = 2131887764;
    public static final int valid_state_err = 2131887765;
    public static final int verified = 2131887766;
    public static final int verify_acc_label = 2131887768;
    public static final int verify_account = 2131887769;
    public static final int verify_identity = 2131887772;
    public static final int verify_identity_later = 2131887773;
    public static final int verify_your_id_label = 2131887774;
    /**
     * Set to 2131887775, the single value between verify_your_id_label (2131887774) and
     * village_street (2131887776).
     */
    public static final int version;
    public static final int village_street = 2131887776;
    public static final int warn_close_without_saving = 2131887780;
    public static final int warn_lose_changes = 2131887781;
    public static final int we_back_soon = 2131887795;
    public static final int webview_close = 2131887796;
    public static final int webview_open_in_browser = 2131887797;
    public static final int webview_share_link = 2131887798;
    public static final int welcome_back = 2131887799;
    public static final int welcome_to_sportpesa = 2131887800;
    public static final int western_cape = 2131887801;
    public static final int will_receive_username = 2131887807;
    public static final int will_recieve_sms = 2131887808;
    public static final int with_your_current_casino_err = 2131887817;
    public static final int withdraw_amount_hint = 2131887820;
    public static final int would_you_use_fingerprint = 2131887840;
    public static final int would_you_use_pattern = 2131887841;
    public static final int you_can_review_this_transfer_next = 2131887842;
    public static final int you_didnt_change = 2131887843;
    public static final int za_call = 2131887865;
    /**
     * The largest value in the table. Every field above holds a smaller one, so a name appended
     * after this one needs a value above 2131887878 to keep the ascending order.
     */
    public static final int za_id_or_passport = 2131887878;

    // Assigned at class init so these ids are not inlined as compile-time constants
    static {
        // Java requires each blank static final declared above to be assigned exactly once here. A
        // missing or repeated assignment is a compile error. The block runs once, when the class
        // is initialized, for example on the first read of one of these blank fields. Reading an
        // inline constant does not trigger initialization, because its value is already in the
        // caller. Class initialization finishes before any thread can observe these assignments.
        add_permissions = 2131886186;
        app_new_version_message = 2131886248;
        app_new_version_title = 2131886249;
        app_permissions = 2131886250;
        err_generic_network = 2131886485;
        file_downloading = 2131886546;
        label_about_us = 2131886702;
        label_bet_tc = 2131886722;
        label_velrimex = 2131886723;
        label_cancel = 2131886729;
        label_casino = 2131886730;
        label_casino_rules = 2131886733;
        // label_esports, label_facebook and label_financial_intelligence are assigned 2131886763,
        // 2131886766 and 2131886770. These are the values that place them between the inline
        // label_email and label_first_name in the listing above.
        label_esports = 2131886763;
        label_facebook = 2131886766;
        label_financial_intelligence = 2131886770;
        label_freq_faq = 2131886774;
        label_general_rules = 2131886781;
        label_how_to_play = 2131886789;
        label_instagram = 2131886793;
        label_prisatia = 2131886795;
        label_solsarix = 2131886797;
        label_legal = 2131886812;
        label_licence = 2131886813;
        label_lucky_numbers_long = 2131886823;
        label_mega_jp = 2131886825;
        label_national_gambling = 2131886836;
        // label_no and label_okay get 2131886842 and 2131886854 here. Each lies strictly between
        // its inline neighbours in the declarations above, so no id is shared.
        label_no = 2131886842;
        label_okay = 2131886854;
        label_privacy_rules = 2131886869;
        label_promo_tc = 2131886871;
        label_rafiki_promo = 2131886878;
        label_responsible_gaming = 2131886887;
        label_sp_news = 2131886899;
        label_support = 2131886917;
        label_tc = 2131886919;
        label_trust = 2131886935;
        label_twitter = 2131886937;
        label_virtuals = 2131886941;
        label_yes = 2131886951;
        label_youtube = 2131886955;
        language_already_selected = 2131886957;
        live_person_chat = 2131887006;
        new_version_available = 2131887331;
        new_version_available_title = 2131887332;
        official_finix_website = 2131887359;
        official_website = 2131887360;
        sp_casino_app = 2131887598;
        update_later_btn_text = 2131887742;
        update_now_btn_text = 2131887743;
        // The assignments follow the same ascending order as the declarations. Because every
        // right-hand side is a literal that depends on no other field, reordering these lines
        // would not change any value.
        version = 2131887775;
    }
}
