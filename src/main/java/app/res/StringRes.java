/*
 * Holds integer ids for string resources as public static final fields on an abstract class, so
 * the class cannot be created with new and is used only for its static members. Most fields are
 * set from an int literal and are therefore compile-time constants, which the Java compiler copies
 * into each class that reads them. Sixteen fields are declared blank and assigned in the static
 * block at the end, so their values are fetched from this class at run time. Fields appear in
 * strictly ascending order of value, so every id is distinct, and the numbering leaves gaps
 * between runs.
 */
package app.res;

/** String resource ids. */
public abstract class StringRes {
    /**
     * Every literal initializer here makes a constant variable in the Java sense, so a class that
     * reads abc_action_bar_home_description gets 2131886082 baked into its own bytecode. Editing
     * the number here has no effect on such a reader until that reader is recompiled too. In
     * hexadecimal this first value is 0x7F120002, and the ids that follow keep the same upper half
     * 0x7F12 while the lower half grows.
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
    /**
     * abc_toolbar_collapse_description closes an unbroken run of 27 fields, 2131886082 through
     * 2131886108, each exactly one above the one before it.
     */
    public static final int abc_toolbar_collapse_description = 2131886108;
    /**
     * The value jumps here from 2131886108 to 2131886113, so the ids are not contiguous. An id
     * therefore cannot be worked out by counting fields; each field has to carry its own literal.
     */
    public static final int about_deposit_funds = 2131886113;
    public static final int action_close = 2131886131;
    public static final int action_complete = 2131886134;
    public static final int action_confirm = 2131886135;
    public static final int action_create_fentalor = 2131886136;
    public static final int action_dismiss = 2131886139;
    public static final int action_later = 2131886148;
    public static final int action_next = 2131886150;
    public static final int action_next_step_arrow = 2131886151;
    public static final int action_not_now = 2131886152;
    public static final int action_retry = 2131886159;
    public static final int add_permissions = 2131886186;
    public static final int agree = 2131886209;
    public static final int amount_empty_err = 2131886238;
    public static final int amount_to_transfer = 2131886243;
    public static final int app_permissions = 2131886250;
    public static final int appbar_scrolling_view_behavior = 2131886251;
    public static final int at_add_funds = 2131886255;
    public static final int at_from = 2131886256;
    public static final int at_no_results_bet_history = 2131886258;
    /**
     * Declared blank: with no initializer the field is not a constant variable, so readers load it
     * from StringRes at run time, and the first such read runs the static block. Its value
     * 2131886260 is assigned at the bottom and still sits between at_no_results_bet_history
     * (2131886258) and at_to (2131886261), keeping the ascending order. Because it is not a
     * constant expression, it cannot serve as a switch case label or an annotation element value.
     */
    public static final int at_no_results_during_time;
    public static final int at_to = 2131886261;
    /**
     * Also blank; the static block gives it 2131886262, which lands between at_to (2131886261) and
     * at_withdraw_funds (2131886264).
     */
    public static final int at_try_other_parameters;
    public static final int at_withdraw_funds = 2131886264;
    public static final int back_to_homepage = 2131886267;
    public static final int bet_history_filter_tooltip = 2131886276;
    public static final int bottom_sheet_behavior = 2131886316;
    public static final int call = 2131886320;
    public static final int casino_chip = 2131886327;
    public static final int character_counter_content_description = 2131886331;
    public static final int character_counter_overflowed_content_description = 2131886332;
    public static final int character_counter_pattern = 2131886333;
    public static final int chip_text = 2131886338;
    public static final int clear_text_end_icon_content_description = 2131886341;
    /**
     * From here through common_signin_button_text_long the ids are contiguous, 2131886348 through
     * 2131886365, eighteen fields in all.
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
    public static final int console_initialized = 2131886376;
    public static final int contentDescription = 2131886378;
    public static final int current_balance_title = 2131886385;
    public static final int deposit_funds = 2131886406;
    public static final int deposit_funds_descr = 2131886407;
    public static final int do_u_wanna_continue = 2131886437;
    public static final int email = 2131886468;
    public static final int english = 2131886470;
    public static final int err_account_blocked = 2131886477;
    public static final int err_generic_network = 2131886485;
    public static final int err_generic_request = 2131886486;
    public static final int err_input_empty = 2131886493;
    public static final int err_token_expired = 2131886520;
    public static final int error_config = 2131886522;
    public static final int error_icon_content_description = 2131886523;
    public static final int error_passwd = 2131886524;
    public static final int exposed_dropdown_menu_content_description = 2131886532;
    public static final int fab_transformation_scrim_behavior = 2131886533;
    public static final int fab_transformation_sheet_behavior = 2131886534;
    public static final int facebook = 2131886535;
    public static final int fcm_fallback_notification_channel_label = 2131886539;
    public static final int file_downloading = 2131886546;
    public static final int from_label = 2131886571;
    public static final int game_error_desc = 2131886578;
    public static final int game_error_title = 2131886579;
    public static final int game_name_not_provided = 2131886580;
    public static final int gcm_deleted = 2131886584;
    public static final int gcm_error = 2131886585;
    public static final int gcm_message = 2131886587;
    public static final int gcm_recoverable_error = 2131886588;
    public static final int gcm_registered = 2131886589;
    public static final int gcm_unregistered = 2131886590;
    /**
     * gcm_unregistered (2131886590) and gcm_unregistred (2131886591) are separate fields with
     * separate ids. Swapping one name for the other at a call site changes which id is used, and
     * so which string entry is used.
     */
    public static final int gcm_unregistred = 2131886591;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886613;
    public static final int icon_content_description = 2131886634;
    public static final int id_label_param = 2131886641;
    public static final int inbox_open = 2131886652;
    public static final int information_wrong_desc = 2131886655;
    public static final int information_wrong_title = 2131886656;
    public static final int instagram = 2131886659;
    public static final int invalid_session = 2131886661;
    public static final int iom_es = 2131886662;
    public static final int iom_ru = 2131886672;
    public static final int iom_uk = 2131886673;
    public static final int item_view_role_description = 2131886674;
    public static final int ke_sw = 2131886698;
    public static final int ke_swahili = 2131886699;
    public static final int kra_tax_label_colon = 2131886700;
    /**
     * Blank; assigned 2131886708 in the static block, which places it after kra_tax_label_colon
     * (2131886700) and before label_amount_transferred (2131886711).
     */
    public static final int label_all;
    public static final int label_amount_transferred = 2131886711;
    public static final int label_balance = 2131886715;
    public static final int label_bet_history = 2131886719;
    /**
     * Sits between label_bet_history and label_bets because the list follows value, not spelling:
     * 2131886719, then this field's 2131886723, then label_bets at 2131886724. A new field belongs
     * where its number falls, which keeps the ascending order that makes a duplicate id easy to
     * spot.
     */
    public static final int label_velrimex = 2131886723;
    /**
     * Blank, assigned 2131886724 below, so a reader cannot use it where a constant expression is
     * required.
     */
    public static final int label_bets;
    public static final int label_cancel = 2131886729;
    public static final int label_casino = 2131886730;
    public static final int label_casino_balance = 2131886731;
    public static final int label_change_language = 2131886734;
    public static final int label_continue = 2131886742;
    /**
     * Blank; its value 2131886751 from the static block fills the span between label_continue
     * (2131886742) and label_edit_account (2131886760).
     */
    public static final int label_deposits;
    public static final int label_edit_account = 2131886760;
    public static final int label_esports = 2131886763;
    public static final int label_funds = 2131886776;
    public static final int label_general = 2131886780;
    public static final int label_help_support = 2131886786;
    /**
     * label_prisatia and label_solsarix come before label_lucky_numbers for the same reason as
     * label_velrimex: their values 2131886795 and 2131886797 are lower than 2131886822.
     */
    public static final int label_prisatia = 2131886795;
    public static final int label_solsarix = 2131886797;
    public static final int label_lucky_numbers = 2131886822;
    public static final int label_lucky_numbers_long = 2131886823;
    public static final int label_mega_jp = 2131886825;
    public static final int label_more = 2131886831;
    public static final int label_more_apps = 2131886832;
    public static final int label_more_fun = 2131886833;
    public static final int label_no = 2131886842;
    public static final int label_no_uppercase = 2131886850;
    public static final int label_okay = 2131886854;
    public static final int label_pp = 2131886868;
    public static final int label_privacy_rules = 2131886869;
    public static final int label_settings = 2131886893;
    public static final int label_sportbooks_balance = 2131886900;
    public static final int label_sportpesa = 2131886901;
    public static final int label_tc = 2131886919;
    /**
     * label_transaction_type, label_transfers, label_winnings and label_withdrawals are all blank
     * and receive 2131886932, 2131886934, 2131886945 and 2131886946. They are interleaved with the
     * constants label_transactions (2131886933) and label_virtuals (2131886941), and the whole
     * label_ run still rises in value.
     */
    public static final int label_transaction_type;
    public static final int label_transactions = 2131886933;
    public static final int label_transfers;
    public static final int label_virtuals = 2131886941;
    public static final int label_winnings;
    public static final int label_withdrawals;
    public static final int label_yes = 2131886951;
    public static final int label_yes_uppercase = 2131886952;
    public static final int language_header = 2131886958;
    public static final int lbl_odds_under = 2131886961;
    /**
     * The fourteen lcb_ fields form one contiguous run from 2131886962 to 2131886975. Within it,
     * lcb_solsarix takes 2131886969 between lcb_jackpot and lcb_login, again placed by value.
     */
    public static final int lcb_any_other_section = 2131886962;
    public static final int lcb_bet_history = 2131886963;
    public static final int lcb_deposit_funds = 2131886964;
    public static final int lcb_favorites = 2131886965;
    public static final int lcb_global_search = 2131886966;
    public static final int lcb_home_highlights_today_countries = 2131886967;
    public static final int lcb_jackpot = 2131886968;
    public static final int lcb_solsarix = 2131886969;
    public static final int lcb_login = 2131886970;
    public static final int lcb_more = 2131886971;
    public static final int lcb_more_markets = 2131886972;
    public static final int lcb_register = 2131886973;
    public static final int lcb_transactions = 2131886974;
    public static final int lcb_withdraw_funds = 2131886975;
    public static final int lm_casino_chips = 2131887014;
    public static final int lm_transfer_chips = 2131887015;
    public static final int loading_more_games = 2131887016;
    /**
     * Blank; given 2131887017, the one id missing between loading_more_games (2131887016) and
     * location_providers_dialog_message (2131887018), so the run 2131887014 through 2131887020
     * stays unbroken.
     */
    public static final int loading_more_items;
    public static final int location_providers_dialog_message = 2131887018;
    public static final int location_providers_dialog_negative = 2131887019;
    public static final int location_providers_dialog_positive = 2131887020;
    public static final int lorem_ipsum = 2131887030;
    /**
     * This is the largest gap in the class: after lorem_ipsum at 2131887030, the next declared id
     * is 2131887217, 187 higher, so none of the values in between belong to a field here.
     */
    public static final int make_a_deposit_withdraw = 2131887217;
    public static final int material_slider_range_end = 2131887225;
    public static final int material_slider_range_start = 2131887226;
    public static final int max_amount_exceeds = 2131887228;
    public static final int maximum_login = 2131887233;
    /**
     * The mdtp_ fields occupy 41 consecutive ids, 2131887234 through 2131887274. The mtrl_ fields
     * that follow take another unbroken 35, 2131887291 through 2131887325.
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
    public static final int no_agree = 2131887334;
    public static final int no_data = 2131887337;
    public static final int no_games_available = 2131887340;
    public static final int no_games_available_highlights = 2131887341;
    public static final int no_games_available_highlights_descr = 2131887342;
    public static final int no_games_found = 2131887343;
    public static final int no_markets_available = 2131887344;
    public static final int no_methods_available = 2131887345;
    public static final int options_clear = 2131887364;
    public static final int options_exit = 2131887365;
    public static final int options_register = 2131887366;
    public static final int options_unregister = 2131887367;
    public static final int password_toggle_content_description = 2131887373;
    public static final int path_password_eye = 2131887374;
    public static final int path_password_eye_mask_strike_through = 2131887375;
    public static final int path_password_eye_mask_visible = 2131887376;
    public static final int path_password_strike_through = 2131887377;
    public static final int payment_methods = 2131887383;
    public static final int platform_temporaly_unavailable = 2131887401;
    public static final int please_review_the_detail_transfer = 2131887405;
    public static final int pre_verified = 2131887419;
    public static final int press_again_exit = 2131887421;
    public static final int prompt_location_dialog_message = 2131887437;
    public static final int purchase_successful = 2131887440;
    public static final int push_dialog_close = 2131887441;
    public static final int push_dialog_title = 2131887442;
    public static final int push_dialog_view = 2131887443;
    public static final int pwd_cannot_match_3 = 2131887446;
    public static final int pwd_expired = 2131887447;
    /**
     * rafiki_bonus and the three reset_ fields after it are blank. The static block sets them to
     * 2131887454, 2131887502, 2131887503 and 2131887504, each above pwd_expired (2131887447) and
     * below reset_filters_lowercase (2131887505).
     */
    public static final int rafiki_bonus;
    public static final int reset_dates;
    public static final int reset_dates_filters;
    public static final int reset_filters;
    /**
     * Unlike reset_filters, one id below it, this field has a literal initializer, so its value is
     * inlined into readers at compile time, while reset_filters is read from StringRes at run
     * time. After an edit here, callers of this field must be recompiled to see the change;
     * callers of reset_filters pick up an edit to the static block without that.
     */
    public static final int reset_filters_lowercase = 2131887505;
    public static final int russian = 2131887513;
    public static final int search_menu_title = 2131887519;
    public static final int second_step_amount_transfer = 2131887523;
    public static final int second_step_kra_withholding_tax = 2131887524;
    public static final int second_step_total_to_be_deducted = 2131887525;
    public static final int select_another_sport_try_again = 2131887532;
    public static final int self_exclusion = 2131887540;
    public static final int server_register_response_error = 2131887543;
    public static final int server_registered = 2131887544;
    public static final int server_registering = 2131887545;
    public static final int server_unregister_error = 2131887546;
    public static final int server_unregistered = 2131887547;
    public static final int sp_casino_app = 2131887598;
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
    public static final int status_bar_notification_info_overflow = 2131887640;
    public static final int success_response = 2131887646;
    public static final int swahili = 2131887649;
    public static final int tax_label = 2131887672;
    public static final int tax_label_colon = 2131887673;
    public static final int taxes_apply = 2131887677;
    public static final int taxes_apply_estimated = 2131887678;
    public static final int than_you_overwhelming = 2131887684;
    public static final int title_activity_inbox = 2131887694;
    public static final int to_label = 2131887697;
    public static final int total_amount_colon = 2131887706;
    public static final int tra_tax_label_colon = 2131887712;
    /**
     * Blank; assigned 2131887713 below, between tra_tax_label_colon (2131887712) and the transfer_
     * run that starts at 2131887714.
     */
    public static final int transaction_id;
    /**
     * The seven transfer_ fields declared from here on take the contiguous ids 2131887714 to
     * 2131887720.
     */
    public static final int transfer_chips_descr = 2131887714;
    public static final int transfer_chips_err_desc = 2131887715;
    public static final int transfer_chips_err_title = 2131887716;
    public static final int transfer_money_chips_err_title = 2131887717;
    public static final int transfer_successful = 2131887718;
    public static final int transfer_to_casino = 2131887719;
    public static final int transfer_to_sportpesa = 2131887720;
    public static final int twitter = 2131887725;
    public static final int tz_en = 2131887729;
    public static final int tz_sw = 2131887736;
    public static final int tz_swahili = 2131887737;
    public static final int ukrainian = 2131887738;
    public static final int updated_casino_chips_label = 2131887744;
    public static final int updated_sports_balance_label = 2131887745;
    public static final int verified = 2131887766;
    public static final int we_back_soon = 2131887795;
    public static final int webview_close = 2131887796;
    public static final int webview_open_in_browser = 2131887797;
    public static final int webview_share_link = 2131887798;
    public static final int with_your_current_casino_err = 2131887817;
    public static final int withdraw_amount_hint = 2131887820;
    /**
     * Blank; the last field assigned in the static block gets 2131887837, which falls between
     * withdraw_amount_hint (2131887820) and you_can_review_this_transfer_next (2131887842).
     */
    public static final int withholding_tax_deduction_label;
    public static final int you_can_review_this_transfer_next = 2131887842;
    /**
     * za_call holds the largest id, 2131887865, which is 0x7F1206F9 in hexadecimal. With the
     * smallest at 0x7F120002, every value in the class lies in that range and shares the upper
     * half 0x7F12.
     */
    public static final int za_call = 2131887865;

    // Assigned here so these ids are not inlined as compile-time constants.
    static {
        // Java's definite assignment rules require each blank static final above to be assigned
        // exactly once before this block completes. Dropping a line here stops compilation with an
        // uninitialized-variable error, and assigning a field twice is rejected as well. The order
        // of these assignments does not change any value, since nothing in the block reads them.
        at_no_results_during_time = 2131886260;
        at_try_other_parameters = 2131886262;
        // The assignments here follow the fields' declaration order and rising values, so pairing
        // each blank field with its line here makes it easy to check its number against its
        // neighbours above.
        label_all = 2131886708;
        label_bets = 2131886724;
        label_deposits = 2131886751;
        label_transaction_type = 2131886932;
        label_transfers = 2131886934;
        label_winnings = 2131886945;
        label_withdrawals = 2131886946;
        loading_more_items = 2131887017;
        // rafiki_bonus at 2131887454 is followed by a jump of 48 to reset_dates, and the three
        // reset_ assignments after it are consecutive ids.
        rafiki_bonus = 2131887454;
        reset_dates = 2131887502;
        reset_dates_filters = 2131887503;
        reset_filters = 2131887504;
        transaction_id = 2131887713;
        // This is the final assignment; once the block ends, all sixteen blank fields are set, and
        // a read of any of them from another class returns the numbers given here.
        withholding_tax_deduction_label = 2131887837;
    }
}
