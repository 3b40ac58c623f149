/*
 * Maps names to fixed int identifiers for string resources, as public static final fields on an
 * abstract class that declares no methods and is never instantiated here. Most fields get their
 * value from a constant initializer and are compile-time constants. Nine are blank finals, which
 * only get their values when the static initializer at the end runs during class initialization.
 * Checked field by field, the values rise strictly in declaration order and none repeat, including
 * the nine assigned late, so each name resolves to exactly one distinct number.
 */
package app.casino;

/**
 * String resource identifiers.
 */
public abstract class StringResourceIds {
	/**
	 * A constant initializer makes this field a compile-time constant. The Java compiler copies
	 * its value into every class that reads it, so changing the number here has no effect on those
	 * classes until they are recompiled as well. Such a field can also serve as a case label in a
	 * switch.
	 */
	public static final int a_seamless_casino_offering = 2131886081;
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
	 * The numbers jump from 2131886108 to 2131886113 here, and similar gaps recur throughout. An
	 * identifier therefore cannot be worked out from a neighbour by adding an offset; each one has
	 * to be taken from its own field.
	 */
	public static final int about_deposit_funds = 2131886113;
	public static final int accept_terms_and_conditions = 2131886119;
	public static final int account_blocked = 2131886120;
	public static final int account_blocked_text = 2131886121;
	public static final int account_locked_desc = 2131886122;
	public static final int account_locked_title = 2131886123;
	public static final int account_number = 2131886124;
	public static final int account_number_label = 2131886125;
	public static final int account_setup = 2131886126;
	public static final int account_should_be_recreated_desc = 2131886127;
	public static final int account_should_be_recreated_title = 2131886128;
	public static final int action_accept_all = 2131886129;
	/**
	 * This is a blank final with no initializer; it gets 2131886131 in the static block below.
	 * Because it is not a constant expression, callers read the field at run time instead of an
	 * inlined copy. Reading it first runs class initialization, and it cannot be used as a switch
	 * case label. Its value falls between the 2131886129 above and the 2131886134 below, so the
	 * ascending order holds.
	 */
	public static final int action_close;
	public static final int action_complete = 2131886134;
	public static final int action_confirm = 2131886135;
	public static final int action_create_fentalor = 2131886136;
	public static final int action_deposit_funds = 2131886137;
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
	public static final int action_upload_documents = 2131886165;
	public static final int action_withdraw = 2131886166;
	public static final int action_withdraw_funds = 2131886167;
	public static final int add_new_payment = 2131886183;
	public static final int add_number = 2131886184;
	public static final int add_permissions = 2131886186;
	public static final int add_symbol = 2131886187;
	public static final int adf_airtel_desc = 2131886188;
	public static final int adf_airtel_money_desc = 2131886189;
	public static final int adf_airtel_money_title = 2131886190;
	public static final int adf_airtel_title = 2131886191;
	public static final int adf_halopesa_desc = 2131886192;
	public static final int adf_halopesa_title = 2131886193;
	public static final int adf_orange_p5 = 2131886194;
	public static final int adf_pesalink_desc = 2131886195;
	public static final int adf_safaricom_desc = 2131886196;
	public static final int adf_safaricom_title = 2131886197;
	public static final int adf_tigopesa_desc = 2131886198;
	public static final int adf_tigopesa_title = 2131886199;
	public static final int adf_tkash_desc = 2131886200;
	public static final int adf_tkash_title = 2131886201;
	public static final int adf_vodacom_desc = 2131886202;
	public static final int adf_vodacom_title = 2131886203;
	public static final int adf_zantel_desc = 2131886204;
	public static final int adf_zantel_title = 2131886205;
	public static final int agree = 2131886209;
	public static final int all_set = 2131886225;
	public static final int almost_there = 2131886226;
	public static final int alphabetic_chars = 2131886227;
	public static final int alphabetic_chars_name = 2131886228;
	public static final int already_got_a_rega_code = 2131886232;
	public static final int already_have_reset_code = 2131886233;
	public static final int alternative_mobile_1 = 2131886234;
	public static final int alternative_mobile_2 = 2131886235;
	public static final int amount = 2131886237;
	public static final int amount_empty_err = 2131886238;
	public static final int amount_label = 2131886239;
	public static final int amount_to_deposit = 2131886242;
	public static final int amount_to_transfer = 2131886243;
	public static final int amount_to_withdraw = 2131886244;
	public static final int app_permissions = 2131886250;
	public static final int appbar_scrolling_view_behavior = 2131886251;
	public static final int are_you_sure_want_to_go_out = 2131886252;
	public static final int arpp1_title = 2131886253;
	public static final int associated_deposit_method = 2131886254;
	public static final int at_from = 2131886256;
	public static final int at_least_4_dots = 2131886257;
	public static final int at_no_results_bet_history = 2131886258;
	public static final int at_no_results_bet_history_casino = 2131886259;
	public static final int at_no_results_during_time = 2131886260;
	public static final int at_to = 2131886261;
	public static final int at_try_other_parameters = 2131886262;
	public static final int at_try_other_parameters_casino = 2131886263;
	public static final int back_to_funds = 2131886266;
	/**
	 * This is a blank final assigned 2131886267 in the static block, which falls between
	 * 2131886266 and 2131886269. Like every field assigned there, it is not a compile-time
	 * constant and cannot appear as a case label.
	 */
	public static final int back_to_homepage;
	public static final int bank_name = 2131886269;
	public static final int bank_transfer_success_description = 2131886270;
	public static final int bet_history_filter_tooltip = 2131886276;
	public static final int bottom_sheet_behavior = 2131886316;
	public static final int call = 2131886320;
	public static final int cancel_withdraw = 2131886323;
	public static final int cancel_withdraw_err = 2131886324;
	public static final int cancel_withdraw_success = 2131886325;
	public static final int cancel_withdraw_title_diag = 2131886326;
	public static final int casino_chip = 2131886327;
	public static final int cc_email = 2131886328;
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
	/**
	 * This is a blank final set to 2131886339 in the static block, between 2131886338 above and
	 * 2131886341 below. It is read from the field at run time, not inlined into callers.
	 */
	public static final int chips_value;
	public static final int clear_text_end_icon_content_description = 2131886341;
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
	public static final int confirm_code = 2131886367;
	public static final int confirm_fingerprint = 2131886368;
	public static final int confirm_identify_text = 2131886369;
	public static final int confirm_identify_title = 2131886370;
	public static final int confirm_withdraw = 2131886371;
	public static final int confirm_your_pattern = 2131886373;
	public static final int confirm_your_pwd = 2131886374;
	public static final int confirmation_code_sent = 2131886375;
	public static final int console_initialized = 2131886376;
	public static final int contact_information = 2131886377;
	public static final int contentDescription = 2131886378;
	public static final int create_avatar = 2131886381;
	public static final int create_your_own_bets = 2131886382;
	public static final int current_balance_title = 2131886385;
	public static final int customer_care_email = 2131886392;
	public static final int customer_care_err_desc = 2131886393;
	public static final int customer_care_reset_pwd_err_desc = 2131886394;
	public static final int customer_care_tlf = 2131886395;
	public static final int dark_mode = 2131886396;
	public static final int delete_avatar = 2131886401;
	public static final int deposit = 2131886402;
	public static final int deposit_amount_hint = 2131886403;
	public static final int deposit_error = 2131886404;
	public static final int deposit_error_description = 2131886405;
	public static final int deposit_funds = 2131886406;
	public static final int deposit_funds_descr = 2131886407;
	public static final int deposit_initiated = 2131886409;
	public static final int deposit_initiated_descr = 2131886410;
	public static final int deposit_limit = 2131886411;
	public static final int deposit_method_label_btn = 2131886414;
	public static final int deposit_success_description = 2131886417;
	public static final int deposit_successfull = 2131886418;
	public static final int deposit_text = 2131886419;
	public static final int deposit_unverified_desc1 = 2131886420;
	public static final int deposit_unverified_desc2 = 2131886421;
	public static final int descript_reset_pass = 2131886423;
	public static final int descript_reset_pass2 = 2131886424;
	public static final int descript_reset_pass_iom = 2131886425;
	public static final int detailed_withdraw_faq_1 = 2131886426;
	public static final int detailed_withdraw_faq_2 = 2131886427;
	public static final int detailed_withdraw_faq_3 = 2131886428;
	public static final int detailed_withdraw_faq_3_deposit = 2131886429;
	public static final int do_u_wanna_continue = 2131886437;
	public static final int document_id_label_ar = 2131886438;
	public static final int document_id_label_br = 2131886439;
	public static final int document_id_label_cl = 2131886440;
	public static final int document_id_label_co = 2131886441;
	public static final int document_id_label_mx = 2131886442;
	public static final int document_id_label_pa = 2131886443;
	public static final int document_id_label_pe = 2131886444;
	public static final int document_id_label_ur = 2131886445;
	public static final int documents_required = 2131886446;
	public static final int documents_required_text_1 = 2131886447;
	public static final int documents_required_text_2 = 2131886448;
	public static final int documents_required_text_3 = 2131886449;
	public static final int dont_show_again = 2131886452;
	public static final int download_casino_app = 2131886455;
	public static final int download_casino_app_btn = 2131886456;
	public static final int draw_your_pattern = 2131886461;
	public static final int draw_your_pattern_configure = 2131886462;
	public static final int eastern_cape = 2131886463;
	public static final int easyload_min_digits = 2131886464;
	public static final int easyvoucher_only = 2131886465;
	public static final int edit_avatar = 2131886466;
	public static final int eighth = 2131886467;
	public static final int email = 2131886468;
	public static final int english = 2131886470;
	public static final int ensure_match_mobile_number = 2131886471;
	public static final int enter_code = 2131886472;
	public static final int enter_mobile_phone = 2131886473;
	public static final int enter_postalcode = 2131886474;
	public static final int enter_pwd = 2131886475;
	public static final int enter_your_code = 2131886476;
	public static final int err_account_blocked = 2131886477;
	public static final int err_address_contains_invalid_characters = 2131886478;
	public static final int err_be_over_18_years_old = 2131886479;
	public static final int err_block_contains_invalid_characters = 2131886480;
	public static final int err_city_contains_invalid_characters = 2131886481;
	public static final int err_county_contains_invalid_characters = 2131886482;
	public static final int err_dont_match = 2131886483;
	public static final int err_email_is_not_correct = 2131886484;
	public static final int err_generic_network = 2131886485;
	/**
	 * This is a blank final assigned 2131886486 in the static block. That value fills the
	 * single-step gap between 2131886485 above and 2131886487 below, so the numbers in this
	 * stretch stay consecutive.
	 */
	public static final int err_generic_request;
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
	public static final int exceeded_deposit_limit_desc = 2131886526;
	public static final int exceeded_deposit_limit_title = 2131886527;
	public static final int expires_within_x_hour = 2131886528;
	public static final int expires_within_x_hours = 2131886529;
	public static final int expires_within_x_minute = 2131886530;
	public static final int expires_within_x_minutes = 2131886531;
	public static final int exposed_dropdown_menu_content_description = 2131886532;
	public static final int fab_transformation_scrim_behavior = 2131886533;
	public static final int fab_transformation_sheet_behavior = 2131886534;
	public static final int facebook = 2131886535;
	public static final int fcm_fallback_notification_channel_label = 2131886539;
	public static final int fee_label = 2131886540;
	public static final int fee_label_percentage = 2131886541;
	public static final int fee_label_percentage_provider = 2131886542;
	public static final int fee_with_deducted_label = 2131886543;
	public static final int field_required = 2131886544;
	public static final int fifth = 2131886545;
	public static final int file_downloading = 2131886546;
	public static final int file_format_txt = 2131886547;
	public static final int fill_reg_form = 2131886548;
	public static final int fingerprint_auth_errors = 2131886550;
	public static final int fingerprint_errors = 2131886551;
	public static final int first = 2131886553;
	public static final int first_and_second_name = 2131886554;
	public static final int first_name_only = 2131886555;
	public static final int flash_1voucher_only = 2131886556;
	public static final int flutterwave_success_desc = 2131886557;
	public static final int flutterwave_success_title = 2131886558;
	public static final int forgot_havent_get_code = 2131886561;
	public static final int forgot_havent_get_rega_code = 2131886562;
	public static final int forgot_havent_get_reset_code = 2131886563;
	public static final int forgot_user_title = 2131886564;
	public static final int fourth = 2131886565;
	public static final int free_state = 2131886570;
	public static final int from_label = 2131886571;
	/**
	 * This is the first of three adjacent blank finals, all assigned in the static block. They
	 * receive 2131886578, 2131886579 and 2131886580, which lie between the 2131886571 above and
	 * the 2131886582 below. None of the three can be a switch case label.
	 */
	public static final int game_error_desc;
	/**
	 * This is a blank final that gets 2131886579 from the static block, one above the field before
	 * it.
	 */
	public static final int game_error_title;
	/**
	 * This is a blank final that gets 2131886580 from the static block, one above the field before
	 * it.
	 */
	public static final int game_name_not_provided;
	public static final int gauteng = 2131886582;
	public static final int gcm_deleted = 2131886584;
	public static final int gcm_error = 2131886585;
	public static final int gcm_message = 2131886587;
	public static final int gcm_recoverable_error = 2131886588;
	/**
	 * These two fields have nearly identical names but hold different values, 2131886590 and
	 * 2131886591. A reference to one never resolves to the other, so the exact spelling matters
	 * when choosing between them.
	 */
	public static final int gcm_registered = 2131886589;
	public static final int gcm_unregistered = 2131886590;
	public static final int gcm_unregistred = 2131886591;
	public static final int give_permission_pp1 = 2131886593;
	public static final int give_permission_pp2 = 2131886594;
	public static final int give_permission_pp3 = 2131886595;
	public static final int go_to_casino = 2131886598;
	public static final int go_to_deposit_funds = 2131886599;
	public static final int go_to_funds = 2131886600;
	public static final int go_to_sports = 2131886602;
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
	public static final int id_label = 2131886640;
	/**
	 * This is a blank final assigned 2131886641 in the static block, between id_label at
	 * 2131886640 and id_or_passport at 2131886642. It is read from the field when used, not copied
	 * in at compile time.
	 */
	public static final int id_label_param;
	public static final int id_or_passport = 2131886642;
	public static final int id_verification_failed = 2131886643;
	public static final int identification_number = 2131886644;
	public static final int identify_required = 2131886645;
	public static final int identify_required_text_1 = 2131886646;
	public static final int identify_required_text_2 = 2131886647;
	public static final int identify_required_text_3 = 2131886648;
	public static final int if_you_leave_the_registration = 2131886651;
	public static final int inbox_open = 2131886652;
	public static final int information_not_correct = 2131886653;
	public static final int information_not_correct_desc = 2131886654;
	public static final int information_wrong_desc = 2131886655;
	public static final int information_wrong_title = 2131886656;
	public static final int initial_fav_clr = 2131886657;
	public static final int insert_account_number = 2131886658;
	public static final int instagram = 2131886659;
	public static final int introduce_pwd = 2131886660;
	public static final int invalid_session = 2131886661;
	public static final int iom_es = 2131886662;
	public static final int iom_mm_gh_title = 2131886663;
	public static final int iom_mm_mtn_desc = 2131886664;
	public static final int iom_mm_tigo_desc = 2131886665;
	public static final int iom_mm_ug_desc = 2131886666;
	public static final int iom_mm_vodafone_desc = 2131886667;
	public static final int iom_mm_zm_rw_desc = 2131886668;
	public static final int iom_mm_zm_rw_title = 2131886669;
	public static final int iom_mobile_money_desc = 2131886670;
	public static final int iom_mobile_money_title = 2131886671;
	public static final int iom_ru = 2131886672;
	public static final int iom_uk = 2131886673;
	public static final int item_view_role_description = 2131886674;
	public static final int join_the_player_community = 2131886687;
	public static final int ke_sw = 2131886698;
	public static final int ke_swahili = 2131886699;
	public static final int kra_tax_label_colon = 2131886700;
	public static final int kwalalu_natal = 2131886701;
	public static final int label_account = 2131886703;
	public static final int label_account_details = 2131886704;
	public static final int label_account_setup = 2131886705;
	public static final int label_address = 2131886707;
	public static final int label_amount_transferred = 2131886711;
	public static final int label_balance = 2131886715;
	public static final int label_bank = 2131886716;
	public static final int label_bet_history = 2131886719;
	/**
	 * This name breaks alphabetical order, yet its value 2131886723 still lies between 2131886719
	 * above and 2131886726 below. The declarations follow the numeric order rather than the names,
	 * so a new field belongs where its number fits.
	 */
	public static final int label_velrimex = 2131886723;
	public static final int label_block = 2131886726;
	public static final int label_cancel = 2131886729;
	public static final int label_casino = 2131886730;
	public static final int label_casino_balance = 2131886731;
	public static final int label_casino_games_history = 2131886732;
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
	public static final int label_esports = 2131886763;
	public static final int label_first_name = 2131886772;
	public static final int label_funds = 2131886776;
	public static final int label_general = 2131886780;
	public static final int label_help_support = 2131886786;
	public static final int label_id_number = 2131886791;
	public static final int label_id_or_passport = 2131886792;
	/**
	 * This field and the next also sit out of alphabetical order, while their values, 2131886795
	 * and 2131886797, keep rising past 2131886792 above. The next name in order, label_last_name,
	 * then continues at 2131886809.
	 */
	public static final int label_prisatia = 2131886795;
	public static final int label_solsarix = 2131886797;
	public static final int label_last_name = 2131886809;
	public static final int label_log_out = 2131886821;
	public static final int label_lucky_numbers = 2131886822;
	public static final int label_lucky_numbers_long = 2131886823;
	public static final int label_mega_jp = 2131886825;
	public static final int label_middle_name = 2131886826;
	public static final int label_mobile_number = 2131886828;
	public static final int label_mobile_phone = 2131886829;
	public static final int label_mobile_phone_number = 2131886830;
	public static final int label_more = 2131886831;
	public static final int label_more_apps = 2131886832;
	public static final int label_more_fun = 2131886833;
	public static final int label_name = 2131886835;
	public static final int label_nationality = 2131886837;
	public static final int label_neteller = 2131886838;
	public static final int label_new = 2131886839;
	public static final int label_new_password = 2131886840;
	public static final int label_no = 2131886842;
	public static final int label_no_existing_user = 2131886843;
	/**
	 * These uppercase and lowercase variants are separate entries with their own numbers. For
	 * example, label_no is 2131886842 and label_no_uppercase is 2131886850, so one cannot stand in
	 * for the other.
	 */
	public static final int label_no_uppercase = 2131886850;
	public static final int label_occupation = 2131886852;
	public static final int label_okay = 2131886854;
	public static final int label_only_policy = 2131886855;
	public static final int label_only_privacy = 2131886856;
	public static final int label_password = 2131886858;
	public static final int label_personal_detals = 2131886860;
	public static final int label_phone_number = 2131886861;
	public static final int label_pin = 2131886863;
	public static final int label_postal_code_mandatory = 2131886867;
	public static final int label_pp = 2131886868;
	public static final int label_privacy_rules = 2131886869;
	public static final int label_province = 2131886872;
	public static final int label_pwd_acceptable = 2131886873;
	public static final int label_pwd_strong = 2131886874;
	public static final int label_pwd_too_weak = 2131886875;
	public static final int label_rafiki_number = 2131886877;
	public static final int label_referral_code = 2131886879;
	public static final int label_rega_code = 2131886881;
	public static final int label_rega_details = 2131886882;
	public static final int label_remember_password = 2131886883;
	public static final int label_remember_phone = 2131886884;
	public static final int label_remember_username = 2131886885;
	public static final int label_reset_code = 2131886886;
	public static final int label_settings = 2131886893;
	public static final int label_skrill = 2131886898;
	public static final int label_sportbooks_balance = 2131886900;
	public static final int label_sportpesa = 2131886901;
	public static final int label_state = 2131886908;
	public static final int label_status = 2131886909;
	public static final int label_step_count = 2131886910;
	public static final int label_sub_county_ke = 2131886911;
	public static final int label_success = 2131886912;
	public static final int label_support_and_trust = 2131886918;
	public static final int label_tc = 2131886919;
	public static final int label_transactions = 2131886933;
	public static final int label_username = 2131886938;
	public static final int label_verify_account = 2131886939;
	public static final int label_verify_identity = 2131886940;
	public static final int label_virtuals = 2131886941;
	public static final int label_yes = 2131886951;
	public static final int label_yes_uppercase = 2131886952;
	public static final int language_already_selected = 2131886957;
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
	 * This name comes before lcb_login alphabetically only by position here, yet its value
	 * 2131886969 is one below lcb_login's 2131886970. The file therefore stays sorted by value.
	 */
	public static final int lcb_solsarix = 2131886969;
	public static final int lcb_login = 2131886970;
	public static final int lcb_more = 2131886971;
	public static final int lcb_more_markets = 2131886972;
	public static final int lcb_register = 2131886973;
	public static final int lcb_transactions = 2131886974;
	public static final int lcb_withdraw_funds = 2131886975;
	public static final int learn_more_about_method = 2131886977;
	public static final int learn_more_about_method_capitec = 2131886978;
	public static final int leave_the_register = 2131886980;
	public static final int lets_get_started = 2131886982;
	public static final int lib_name = 2131886983;
	public static final int limpopo = 2131886986;
	public static final int live_statistics_and_info = 2131887007;
	public static final int lm_casino_chips = 2131887014;
	public static final int lm_transfer_chips = 2131887015;
	public static final int loading_more_games = 2131887016;
	/**
	 * This is a blank final assigned 2131887017 in the static block. It lies between
	 * loading_more_games at 2131887016 and 2131887018 below, and it is the last of the nine fields
	 * filled in there.
	 */
	public static final int loading_more_items;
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
	public static final int looking_for_deposit = 2131887029;
	public static final int lorem_ipsum = 2131887030;
	public static final int lowercase_letter = 2131887034;
	/**
	 * The values leap from 2131887034 to 2131887216 here, the widest gap in the file. Numbers
	 * inside that span belong to no field in this class.
	 */
	public static final int make_a_deposit = 2131887216;
	public static final int make_a_deposit_withdraw = 2131887217;
	public static final int many_reached_reset_pass = 2131887220;
	public static final int material_slider_range_end = 2131887225;
	public static final int material_slider_range_start = 2131887226;
	public static final int max_amount = 2131887227;
	public static final int max_amount_exceeds = 2131887228;
	public static final int max_nine_digits = 2131887231;
	public static final int maximum_login = 2131887233;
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
	public static final int min_amount = 2131887281;
	public static final int min_max_amount = 2131887282;
	public static final int mobile_money = 2131887284;
	public static final int mpumalanga = 2131887285;
	public static final int mr = 2131887286;
	public static final int mrs = 2131887287;
	public static final int msg_error_size = 2131887288;
	public static final int msg_files_saved = 2131887289;
	public static final int msg_profile_saved = 2131887290;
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
	public static final int name = 2131887327;
	public static final int net_deposit = 2131887328;
	public static final int net_deposit_dialog_help = 2131887329;
	public static final int new_password_label = 2131887330;
	public static final int nineth = 2131887333;
	public static final int no_agree = 2131887334;
	public static final int no_available_deposit = 2131887335;
	public static final int no_available_withdraw = 2131887336;
	public static final int no_data = 2131887337;
	public static final int no_game_history_desc = 2131887338;
	public static final int no_game_history_title = 2131887339;
	public static final int no_games_available = 2131887340;
	public static final int no_games_available_highlights = 2131887341;
	public static final int no_games_available_highlights_descr = 2131887342;
	public static final int no_games_found = 2131887343;
	public static final int no_markets_available = 2131887344;
	public static final int no_methods_available = 2131887345;
	public static final int no_spaces = 2131887346;
	public static final int no_withdraw_pending = 2131887347;
	public static final int north_west = 2131887348;
	public static final int northern_cape = 2131887349;
	public static final int note_complete_profile = 2131887351;
	public static final int note_modify_account = 2131887352;
	public static final int now_u_can_start = 2131887354;
	public static final int now_you_ready_to_start = 2131887355;
	public static final int old_password_label = 2131887361;
	public static final int one_more_pattern = 2131887362;
	public static final int open_an_account_in_less = 2131887363;
	public static final int options_clear = 2131887364;
	public static final int options_exit = 2131887365;
	public static final int options_register = 2131887366;
	public static final int options_unregister = 2131887367;
	public static final int or = 2131887368;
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
	public static final int personal_details = 2131887394;
	public static final int phone_format_err = 2131887395;
	public static final int physical_address = 2131887396;
	public static final int pin_number = 2131887397;
	public static final int pin_number_hint = 2131887398;
	public static final int platform_temporaly_unavailable = 2131887401;
	public static final int please_review_the_detail_transfer = 2131887405;
	public static final int please_review_the_following_err = 2131887406;
	public static final int please_select_bank = 2131887407;
	public static final int postal_address = 2131887415;
	public static final int postal_code = 2131887416;
	public static final int pp_cookie = 2131887417;
	public static final int pp_space_and_space = 2131887418;
	public static final int pre_verified = 2131887419;
	public static final int press_again_exit = 2131887421;
	public static final int press_here = 2131887422;
	public static final int privacy_policies_of_sportpesa_and = 2131887424;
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
	public static final int pwd_cannot_match_3 = 2131887446;
	public static final int pwd_expired = 2131887447;
	public static final int pwd_instructions_ke = 2131887448;
	public static final int pwd_instructions_tz = 2131887449;
	public static final int r_u_sure_logout = 2131887453;
	public static final int rafiki_bonus = 2131887454;
	public static final int rafiki_reference_id = 2131887460;
	public static final int rafiki_register_help1 = 2131887461;
	public static final int rafiki_register_help2 = 2131887462;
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
	public static final int request_id_label = 2131887494;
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
	public static final int return_label = 2131887511;
	public static final int russian = 2131887513;
	public static final int sa_id_hint = 2131887514;
	public static final int sa_id_label = 2131887515;
	public static final int save_changes = 2131887516;
	public static final int search_menu_title = 2131887519;
	public static final int second = 2131887521;
	public static final int second_name_only = 2131887522;
	public static final int second_step_amount_transfer = 2131887523;
	public static final int second_step_kra_withholding_tax = 2131887524;
	public static final int second_step_total_to_be_deducted = 2131887525;
	public static final int secure_payment = 2131887526;
	public static final int select_address = 2131887529;
	public static final int select_another_sport_try_again = 2131887532;
	public static final int select_bank = 2131887533;
	public static final int select_country = 2131887534;
	public static final int select_country_iom = 2131887535;
	public static final int select_nationality = 2131887536;
	public static final int select_province = 2131887537;
	public static final int select_your_fav = 2131887538;
	public static final int self_exclusion = 2131887540;
	public static final int send_accept_sms = 2131887541;
	public static final int server_register_response_error = 2131887543;
	public static final int server_registered = 2131887544;
	public static final int server_registering = 2131887545;
	public static final int server_unregister_error = 2131887546;
	public static final int server_unregistered = 2131887547;
	public static final int seventh = 2131887548;
	public static final int show = 2131887584;
	public static final int sixth = 2131887586;
	public static final int skip_this_step = 2131887587;
	public static final int skrill_neteller_description = 2131887588;
	public static final int skrill_neteller_tap_here = 2131887589;
	public static final int skrill_neteller_to_create = 2131887590;
	public static final int sms_will_be_sent = 2131887591;
	public static final int sms_will_be_sent_url = 2131887592;
	public static final int some_documents_required = 2131887593;
	public static final int sp_casino_app = 2131887598;
	public static final int sp_score_app = 2131887608;
	public static final int sp_sp_app = 2131887610;
	public static final int space = 2131887614;
	public static final int spanish = 2131887615;
	public static final int sportpesa_regulator = 2131887630;
	public static final int sports_wallet = 2131887631;
	public static final int ssl_expired = 2131887632;
	public static final int ssl_idmismatch = 2131887633;
	public static final int ssl_not_valid = 2131887634;
	public static final int ssl_title = 2131887635;
	public static final int ssl_untrusted = 2131887636;
	public static final int stake_label = 2131887637;
	public static final int start_letter = 2131887639;
	public static final int status_bar_notification_info_overflow = 2131887640;
	public static final int stay_on_the_register = 2131887641;
	public static final int street_number = 2131887643;
	public static final int success_descr_in_the_meantime = 2131887644;
	public static final int success_description = 2131887645;
	public static final int success_response = 2131887646;
	public static final int success_title = 2131887647;
	public static final int support_za_email = 2131887648;
	public static final int swahili = 2131887649;
	public static final int tab_deposit = 2131887652;
	public static final int tab_withdraw = 2131887670;
	public static final int take_photo = 2131887671;
	public static final int tax_label = 2131887672;
	public static final int tax_label_colon = 2131887673;
	public static final int taxes_apply = 2131887677;
	public static final int taxes_apply_estimated = 2131887678;
	public static final int text_header_forgot_user = 2131887683;
	public static final int than_you_overwhelming = 2131887684;
	public static final int thank_you_for_completing = 2131887685;
	public static final int the_best_odds_on_the_market = 2131887686;
	public static final int third = 2131887691;
	public static final int title_activity_inbox = 2131887694;
	public static final int title_label = 2131887695;
	public static final int title_register = 2131887696;
	public static final int to_label = 2131887697;
	public static final int too_many_attempts = 2131887699;
	public static final int too_many_attempts_minutes = 2131887700;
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
	public static final int tz_ara_digital_bank_desc = 2131887727;
	public static final int tz_ara_digital_bank_title = 2131887728;
	public static final int tz_en = 2131887729;
	public static final int tz_huduma_agent_desc = 2131887730;
	public static final int tz_huduma_agent_title = 2131887731;
	public static final int tz_huduma_agent_withdraw_desc = 2131887732;
	public static final int tz_huduma_agent_withdraw_title = 2131887733;
	public static final int tz_selcom_mastercard_desc = 2131887734;
	public static final int tz_selcom_mastercard_title = 2131887735;
	public static final int tz_sw = 2131887736;
	public static final int tz_swahili = 2131887737;
	public static final int ukrainian = 2131887738;
	public static final int ull_fill_int_the_rega = 2131887739;
	public static final int ull_receive_code = 2131887740;
	public static final int unverified_account = 2131887741;
	public static final int updated_casino_chips_label = 2131887744;
	public static final int updated_sports_balance_label = 2131887745;
	public static final int upload_file = 2131887746;
	public static final int upload_image = 2131887747;
	public static final int uppercase_letter = 2131887749;
	public static final int use_fingerprint_to_get_fast = 2131887750;
	public static final int use_pattern_to_get_fast = 2131887751;
	public static final int user_blocked = 2131887752;
	public static final int user_blocked2 = 2131887753;
	public static final int user_self_excluded = 2131887754;
	public static final int username_not_valid = 2131887755;
	public static final int ussd_operation_completed = 2131887756;
	public static final int ussd_sent_to_mobile = 2131887757;
	public static final int valid_address_err = 2131887758;
	public static final int valid_dob_err = 2131887759;
	public static final int valid_document_id_err = 2131887760;
	public static final int valid_email_err = 2131887761;
	public static final int valid_firstname_err = 2131887762;
	public static final int valid_lastname_err = 2131887763;
	public static final int valid_referral_err = 2131887764;
	public static final int valid_state_err = 2131887765;
	public static final int verified = 2131887766;
	public static final int verified_account = 2131887767;
	public static final int verify_acc_label = 2131887768;
	public static final int verify_account = 2131887769;
	public static final int verify_account_det = 2131887770;
	public static final int verify_action = 2131887771;
	public static final int verify_identity = 2131887772;
	public static final int verify_identity_later = 2131887773;
	public static final int verify_your_id_label = 2131887774;
	public static final int village_street = 2131887776;
	public static final int voucher1_min_digits = 2131887777;
	public static final int voucher_deposit_success_title = 2131887778;
	public static final int voucher_pin = 2131887779;
	public static final int warn_close_without_saving = 2131887780;
	public static final int warn_lose_changes = 2131887781;
	public static final int wd_err_billing_not_found = 2131887783;
	public static final int wd_err_ewallet_creation = 2131887784;
	public static final int wd_err_existing_request = 2131887785;
	public static final int wd_err_fica_limits_exceeded = 2131887786;
	public static final int wd_err_flash_balance_unwagered = 2131887787;
	public static final int wd_err_insufficient_funds = 2131887788;
	public static final int wd_err_user_locked = 2131887789;
	public static final int wd_err_user_not_found = 2131887790;
	public static final int wd_err_user_not_verified = 2131887791;
	public static final int wd_err_withdraw_out_of_limits = 2131887792;
	public static final int wd_err_withdraw_pesalink_unknown = 2131887793;
	public static final int wd_err_withdraw_pesalink_user_not_registered = 2131887794;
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
	public static final int withdraw = 2131887818;
	public static final int withdraw_add_otp_code = 2131887819;
	public static final int withdraw_amount_hint = 2131887820;
	public static final int withdraw_charges_apply_advice = 2131887821;
	public static final int withdraw_completed = 2131887822;
	public static final int withdraw_completed_text = 2131887823;
	public static final int withdraw_could_not_be_completed = 2131887824;
	public static final int withdraw_divider_text = 2131887825;
	public static final int withdraw_not_completed = 2131887826;
	public static final int withdraw_not_completed_desc = 2131887827;
	public static final int withdraw_request_confirmed = 2131887828;
	public static final int withdraw_text = 2131887829;
	public static final int withdraw_with_chips = 2131887830;
	public static final int withdraw_with_provider = 2131887831;
	public static final int withdrawal = 2131887832;
	public static final int withdrawal_method = 2131887833;
	/**
	 * These two fields hold 2131887834 and 2131887835; the pair of numbers sits between 2131887833
	 * above and 2131887836 below. The names differ only in their last word, so picking the wrong
	 * one silently gives the other entry.
	 */
	public static final int withdrawal_net_deposit_zero_desc = 2131887834;
	public static final int withdrawal_net_deposit_zero_title = 2131887835;
	public static final int withdrawal_text = 2131887836;
	public static final int would_you_use_fingerprint = 2131887840;
	public static final int would_you_use_pattern = 2131887841;
	public static final int you_can_review_this_transfer_next = 2131887842;
	public static final int you_didnt_change = 2131887843;
	public static final int za_call = 2131887865;
	public static final int za_capitec_desc = 2131887866;
	public static final int za_capitec_title = 2131887867;
	public static final int za_cdc_desc = 2131887868;
	public static final int za_cdc_secure_payment = 2131887869;
	public static final int za_cdc_title = 2131887870;
	public static final int za_easyload_desc = 2131887871;
	public static final int za_easyload_title = 2131887872;
	public static final int za_eft_all_banks_except = 2131887873;
	public static final int za_eft_desc = 2131887874;
	public static final int za_eft_title = 2131887875;
	public static final int za_fnb_ewallet_desc = 2131887876;
	public static final int za_fnb_ewallet_title = 2131887877;
	public static final int za_id_or_passport = 2131887878;
	public static final int za_mastercard_desc = 2131887879;
	public static final int za_mastercard_title = 2131887880;
	public static final int za_ussd_all_banks_except = 2131887881;
	public static final int za_ussd_description = 2131887882;
	public static final int za_ussd_secure_payment = 2131887883;
	public static final int za_ussd_secure_payment2 = 2131887884;
	public static final int za_ussd_title = 2131887885;
	public static final int za_voucher_desc = 2131887886;
	public static final int za_voucher_title = 2131887887;

	static {
		// The static initializer runs once, when the class is first initialized, and assigns each
		// blank final declared above exactly once. The compiler requires every blank static final
		// to be definitely assigned here. Deleting a line, or assigning a field a second time,
		// stops the class from compiling. Any class that reads these nine fields will trigger this
		// initialization on its first access.
		action_close = 2131886131;
		// The value 2131886267 keeps back_to_homepage in ascending order, one above back_to_funds
		// at 2131886266.
		back_to_homepage = 2131886267;
		// The value 2131886339 places chips_value directly after chip_text at 2131886338.
		chips_value = 2131886339;
		// The value 2131886486 closes the only gap between err_generic_network at 2131886485 and
		// err_id_length_not_valid at 2131886487.
		err_generic_request = 2131886486;
		// The next three assignments give consecutive numbers, 2131886578 to 2131886580, to the
		// three adjacent game fields. Their order matches the order of the declarations.
		game_error_desc = 2131886578;
		game_error_title = 2131886579;
		game_name_not_provided = 2131886580;
		// The value 2131886641 sits one above id_label and one below id_or_passport, so the three
		// fields form the consecutive run 2131886640, 2131886641, 2131886642.
		id_label_param = 2131886641;
		// The value 2131887017 follows loading_more_games at 2131887016 and completes the nine
		// assignments that the blank finals require.
		loading_more_items = 2131887017;
	}
}
