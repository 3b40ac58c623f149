/*
 * Maps names of text entries to int identifiers, one public static final constant per name, with
 * no behaviour of its own. Every value begins with the same 0x7f12 prefix and differs only in its
 * low 16 bits, which rise strictly from 0x0002 to 0x070f in declaration order, so no two constants
 * share a value. Because each field is a primitive initialised with a constant expression, the
 * Java compiler copies the number straight into every class that reads it. Changing a value here
 * therefore takes effect in another class only after that class is recompiled too.
 */
package app.funds;

/**
 * Declared abstract, so it cannot be instantiated with new directly; only a subclass could call
 * the public constructor. Callers read the constants statically, as StringResources.name, and need
 * no instance. There are 563 constants in all, held in alphabetical-looking order by name, but the
 * ordering that the code actually guarantees is by value, not by name.
 */
public abstract class StringResources {
    /**
     * The abc_ group occupies the lowest values, 0x7f120002 through 0x7f12001c, with no gaps
     * between them: 27 names for 27 consecutive numbers. As a worked number, 0x7f120002 equals
     * 32530 × 65536 + 2 = 2,131,886,082. That is below Integer.MAX_VALUE (2,147,483,647), so every
     * constant here is a positive int and compares without sign surprises.
     */
    public static final int abc_action_bar_home_description = 0x7f120002;
    public static final int abc_action_bar_up_description = 0x7f120003;
    public static final int abc_action_menu_overflow_description = 0x7f120004;
    public static final int abc_action_mode_done = 0x7f120005;
    public static final int abc_activity_chooser_view_see_all = 0x7f120006;
    public static final int abc_activitychooserview_choose_application = 0x7f120007;
    public static final int abc_capital_off = 0x7f120008;
    public static final int abc_capital_on = 0x7f120009;
    public static final int abc_menu_alt_shortcut_label = 0x7f12000a;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f12000b;
    public static final int abc_menu_delete_shortcut_label = 0x7f12000c;
    public static final int abc_menu_enter_shortcut_label = 0x7f12000d;
    public static final int abc_menu_function_shortcut_label = 0x7f12000e;
    public static final int abc_menu_meta_shortcut_label = 0x7f12000f;
    public static final int abc_menu_shift_shortcut_label = 0x7f120010;
    public static final int abc_menu_space_shortcut_label = 0x7f120011;
    public static final int abc_menu_sym_shortcut_label = 0x7f120012;
    public static final int abc_prepend_shortcut_label = 0x7f120013;
    public static final int abc_search_hint = 0x7f120014;
    public static final int abc_searchview_description_clear = 0x7f120015;
    public static final int abc_searchview_description_query = 0x7f120016;
    public static final int abc_searchview_description_search = 0x7f120017;
    public static final int abc_searchview_description_submit = 0x7f120018;
    public static final int abc_searchview_description_voice = 0x7f120019;
    public static final int abc_shareactionprovider_share_with = 0x7f12001a;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12001b;
    public static final int abc_toolbar_collapse_description = 0x7f12001c;
    /**
     * The sequence jumps here from 0x7f12001c to 0x7f120021. The four numbers in between belong to
     * no constant in this class, so a lookup by any of them cannot be matched to a name here. Gaps
     * like this recur throughout; the class never assumes its values are contiguous.
     */
    public static final int about_deposit_funds = 0x7f120021;
    public static final int account_number = 0x7f12002c;
    public static final int account_number_label = 0x7f12002d;
    public static final int action_close = 0x7f120033;
    public static final int action_complete = 0x7f120036;
    public static final int action_confirm = 0x7f120037;
    /**
     * A plain identifier like every other field; its spelling is used as it stands.
     */
    public static final int action_create_fentalor = 0x7f120038;
    public static final int action_deposit_funds = 0x7f120039;
    public static final int action_dismiss = 0x7f12003b;
    public static final int action_later = 0x7f120044;
    public static final int action_next = 0x7f120046;
    /**
     * action_next and action_next_step_arrow are separate constants, 0x7f120046 and 0x7f120047.
     * Picking one or the other selects a different entry.
     */
    public static final int action_next_step_arrow = 0x7f120047;
    public static final int action_not_now = 0x7f120048;
    public static final int action_retry = 0x7f12004f;
    public static final int action_upload_documents = 0x7f120055;
    public static final int action_withdraw = 0x7f120056;
    public static final int action_withdraw_funds = 0x7f120057;
    public static final int add_new_payment = 0x7f120067;
    public static final int add_permissions = 0x7f12006a;
    /**
     * The adf_ names pair a _title and a _desc constant for most providers, and each member of a
     * pair has its own value. adf_orange_p5 and adf_pesalink_desc have no matching _title constant
     * in this class.
     */
    public static final int adf_airtel_desc = 0x7f12006c;
    public static final int adf_airtel_money_desc = 0x7f12006d;
    public static final int adf_airtel_money_title = 0x7f12006e;
    public static final int adf_airtel_title = 0x7f12006f;
    public static final int adf_halopesa_desc = 0x7f120070;
    public static final int adf_halopesa_title = 0x7f120071;
    public static final int adf_orange_p5 = 0x7f120072;
    public static final int adf_pesalink_desc = 0x7f120073;
    public static final int adf_safaricom_desc = 0x7f120074;
    public static final int adf_safaricom_title = 0x7f120075;
    public static final int adf_tigopesa_desc = 0x7f120076;
    public static final int adf_tigopesa_title = 0x7f120077;
    public static final int adf_tkash_desc = 0x7f120078;
    public static final int adf_tkash_title = 0x7f120079;
    public static final int adf_vodacom_desc = 0x7f12007a;
    public static final int adf_vodacom_title = 0x7f12007b;
    public static final int adf_zantel_desc = 0x7f12007c;
    public static final int adf_zantel_title = 0x7f12007d;
    /**
     * Values keep rising across name prefixes. Code that sorts or searches these numbers can rely
     * on declaration order matching numeric order.
     */
    public static final int agree = 0x7f120081;
    public static final int amount = 0x7f12009d;
    public static final int amount_empty_err = 0x7f12009e;
    public static final int amount_label = 0x7f12009f;
    public static final int amount_to_deposit = 0x7f1200a2;
    public static final int amount_to_transfer = 0x7f1200a3;
    public static final int amount_to_withdraw = 0x7f1200a4;
    public static final int app_permissions = 0x7f1200aa;
    /**
     * Appears among text identifiers like the rest, even though its name reads like a class path.
     * At this level it is simply the int 0x7f1200ab.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f1200ab;
    public static final int associated_deposit_method = 0x7f1200ae;
    public static final int at_from = 0x7f1200b0;
    public static final int at_no_results_bet_history = 0x7f1200b2;
    public static final int at_no_results_during_time = 0x7f1200b4;
    public static final int at_to = 0x7f1200b5;
    public static final int at_try_other_parameters = 0x7f1200b6;
    public static final int back_to_funds = 0x7f1200ba;
    public static final int back_to_homepage = 0x7f1200bb;
    public static final int bank_name = 0x7f1200bd;
    public static final int bank_transfer_success_description = 0x7f1200be;
    public static final int bet_history_filter_tooltip = 0x7f1200c4;
    public static final int bottom_sheet_behavior = 0x7f1200ec;
    public static final int call = 0x7f1200f0;
    public static final int cancel_withdraw = 0x7f1200f3;
    public static final int cancel_withdraw_err = 0x7f1200f4;
    public static final int cancel_withdraw_success = 0x7f1200f5;
    public static final int cancel_withdraw_title_diag = 0x7f1200f6;
    public static final int casino_chip = 0x7f1200f7;
    /**
     * The three character_counter_ constants are consecutive, 0x7f1200fb to 0x7f1200fd, so they
     * differ by exactly one each.
     */
    public static final int character_counter_content_description = 0x7f1200fb;
    public static final int character_counter_overflowed_content_description = 0x7f1200fc;
    public static final int character_counter_pattern = 0x7f1200fd;
    public static final int chip_text = 0x7f120102;
    public static final int clear_text_end_icon_content_description = 0x7f120105;
    /**
     * The common_google_play_services_ block runs without gaps from 0x7f12010c to 0x7f12011a, 15
     * constants. The next two common_ names continue directly at 0x7f12011b and 0x7f12011c.
     */
    public static final int common_google_play_services_enable_button = 0x7f12010c;
    public static final int common_google_play_services_enable_text = 0x7f12010d;
    public static final int common_google_play_services_enable_title = 0x7f12010e;
    public static final int common_google_play_services_install_button = 0x7f12010f;
    public static final int common_google_play_services_install_text = 0x7f120110;
    public static final int common_google_play_services_install_title = 0x7f120111;
    public static final int common_google_play_services_notification_channel_name = 0x7f120112;
    public static final int common_google_play_services_notification_ticker = 0x7f120113;
    public static final int common_google_play_services_unknown_issue = 0x7f120114;
    public static final int common_google_play_services_unsupported_text = 0x7f120115;
    public static final int common_google_play_services_update_button = 0x7f120116;
    public static final int common_google_play_services_update_text = 0x7f120117;
    public static final int common_google_play_services_update_title = 0x7f120118;
    public static final int common_google_play_services_updating_text = 0x7f120119;
    public static final int common_google_play_services_wear_update_text = 0x7f12011a;
    public static final int common_open_on_phone = 0x7f12011b;
    public static final int common_signin_button_text = 0x7f12011c;
    public static final int common_signin_button_text_long = 0x7f12011d;
    public static final int confirm_code = 0x7f12011f;
    public static final int confirm_withdraw = 0x7f120123;
    public static final int confirmation_code_sent = 0x7f120127;
    public static final int console_initialized = 0x7f120128;
    public static final int contentDescription = 0x7f12012a;
    public static final int current_balance_title = 0x7f120131;
    /**
     * The deposit_ names run from 0x7f120142 to 0x7f120155 with a single gap at 0x7f120148 and
     * others at 0x7f12014b–0x7f12014d and 0x7f12014f–0x7f120150. Adding a name here does not shift
     * any existing value.
     */
    public static final int deposit = 0x7f120142;
    public static final int deposit_amount_hint = 0x7f120143;
    public static final int deposit_error = 0x7f120144;
    public static final int deposit_error_description = 0x7f120145;
    public static final int deposit_funds = 0x7f120146;
    public static final int deposit_funds_descr = 0x7f120147;
    public static final int deposit_initiated = 0x7f120149;
    public static final int deposit_initiated_descr = 0x7f12014a;
    public static final int deposit_method_label_btn = 0x7f12014e;
    public static final int deposit_success_description = 0x7f120151;
    public static final int deposit_successfull = 0x7f120152;
    public static final int deposit_text = 0x7f120153;
    public static final int deposit_unverified_desc1 = 0x7f120154;
    public static final int deposit_unverified_desc2 = 0x7f120155;
    /**
     * The detailed_withdraw_faq_ numbering is part of each name; the int values
     * 0x7f12015a–0x7f12015d run in the same order as those suffixes.
     */
    public static final int detailed_withdraw_faq_1 = 0x7f12015a;
    public static final int detailed_withdraw_faq_2 = 0x7f12015b;
    public static final int detailed_withdraw_faq_3 = 0x7f12015c;
    public static final int detailed_withdraw_faq_3_deposit = 0x7f12015d;
    public static final int do_u_wanna_continue = 0x7f120165;
    public static final int documents_required = 0x7f12016e;
    public static final int documents_required_text_1 = 0x7f12016f;
    public static final int documents_required_text_2 = 0x7f120170;
    public static final int documents_required_text_3 = 0x7f120171;
    public static final int easyload_min_digits = 0x7f120180;
    public static final int easyvoucher_only = 0x7f120181;
    /**
     * The ordinal words first through ninth are spread across the class at 0x7f1201d9, 0x7f1205a1,
     * 0x7f12064b and so on. Their values follow the names' alphabetical places, not the ordinal
     * they name, so first is not the smallest value among them by design.
     */
    public static final int eighth = 0x7f120183;
    public static final int email = 0x7f120184;
    public static final int english = 0x7f120186;
    public static final int enter_code = 0x7f120188;
    public static final int enter_your_code = 0x7f12018c;
    /**
     * The err_ and error_ constants are ordinary identifiers like the rest. Mapping a failure to
     * one of them happens in calling code, and nothing here links an error to its message.
     */
    public static final int err_account_blocked = 0x7f12018d;
    public static final int err_generic_network = 0x7f120195;
    public static final int err_generic_request = 0x7f120196;
    public static final int err_input_empty = 0x7f12019d;
    public static final int err_token_expired = 0x7f1201b8;
    public static final int error_config = 0x7f1201ba;
    public static final int error_icon_content_description = 0x7f1201bb;
    public static final int error_passwd = 0x7f1201bc;
    public static final int exceeded_deposit_limit_desc = 0x7f1201be;
    public static final int exceeded_deposit_limit_title = 0x7f1201bf;
    public static final int exposed_dropdown_menu_content_description = 0x7f1201c4;
    public static final int fab_transformation_scrim_behavior = 0x7f1201c5;
    public static final int fab_transformation_sheet_behavior = 0x7f1201c6;
    public static final int facebook = 0x7f1201c7;
    public static final int fcm_fallback_notification_channel_label = 0x7f1201cb;
    public static final int fee_label = 0x7f1201cc;
    public static final int fee_label_percentage = 0x7f1201cd;
    public static final int fee_label_percentage_provider = 0x7f1201ce;
    public static final int fee_with_deducted_label = 0x7f1201cf;
    public static final int fifth = 0x7f1201d1;
    public static final int file_downloading = 0x7f1201d2;
    public static final int first = 0x7f1201d9;
    public static final int flash_1voucher_only = 0x7f1201dc;
    public static final int flutterwave_success_desc = 0x7f1201dd;
    public static final int flutterwave_success_title = 0x7f1201de;
    public static final int fourth = 0x7f1201e5;
    public static final int from_label = 0x7f1201eb;
    public static final int game_error_desc = 0x7f1201f2;
    public static final int game_error_title = 0x7f1201f3;
    public static final int game_name_not_provided = 0x7f1201f4;
    /**
     * gcm_unregistered (0x7f1201fe) and gcm_unregistred (0x7f1201ff) are two distinct constants
     * with adjacent values. Code that compares against one will not match the other.
     */
    public static final int gcm_deleted = 0x7f1201f8;
    public static final int gcm_error = 0x7f1201f9;
    public static final int gcm_message = 0x7f1201fb;
    public static final int gcm_recoverable_error = 0x7f1201fc;
    public static final int gcm_registered = 0x7f1201fd;
    public static final int gcm_unregistered = 0x7f1201fe;
    public static final int gcm_unregistred = 0x7f1201ff;
    public static final int go_to_casino = 0x7f120206;
    public static final int go_to_deposit_funds = 0x7f120207;
    public static final int go_to_funds = 0x7f120208;
    public static final int go_to_sports = 0x7f12020a;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f120215;
    public static final int icon_content_description = 0x7f12022a;
    public static final int id_label = 0x7f120230;
    public static final int id_label_param = 0x7f120231;
    public static final int identify_required = 0x7f120235;
    public static final int identify_required_text_1 = 0x7f120236;
    public static final int identify_required_text_2 = 0x7f120237;
    public static final int identify_required_text_3 = 0x7f120238;
    public static final int inbox_open = 0x7f12023c;
    public static final int information_wrong_desc = 0x7f12023f;
    public static final int information_wrong_title = 0x7f120240;
    public static final int insert_account_number = 0x7f120242;
    public static final int instagram = 0x7f120243;
    public static final int invalid_session = 0x7f120245;
    /**
     * The iom_ names run with no gaps from 0x7f120246 to 0x7f120252, counting
     * item_view_role_description which follows directly.
     */
    public static final int iom_es = 0x7f120246;
    public static final int iom_mm_gh_title = 0x7f120247;
    public static final int iom_mm_mtn_desc = 0x7f120248;
    public static final int iom_mm_tigo_desc = 0x7f120249;
    public static final int iom_mm_ug_desc = 0x7f12024a;
    public static final int iom_mm_vodafone_desc = 0x7f12024b;
    public static final int iom_mm_zm_rw_desc = 0x7f12024c;
    public static final int iom_mm_zm_rw_title = 0x7f12024d;
    public static final int iom_mobile_money_desc = 0x7f12024e;
    public static final int iom_mobile_money_title = 0x7f12024f;
    public static final int iom_ru = 0x7f120250;
    public static final int iom_uk = 0x7f120251;
    public static final int item_view_role_description = 0x7f120252;
    /**
     * ke_sw and ke_swahili are separate constants, 0x7f12026a and 0x7f12026b, as are tz_sw and
     * tz_swahili further down.
     */
    public static final int ke_sw = 0x7f12026a;
    public static final int ke_swahili = 0x7f12026b;
    public static final int kra_tax_label_colon = 0x7f12026c;
    public static final int label_amount_transferred = 0x7f120277;
    public static final int label_balance = 0x7f12027b;
    public static final int label_bank = 0x7f12027c;
    public static final int label_bet_history = 0x7f12027f;
    /**
     * label_velrimex sits here by value, 0x7f120283, between label_bet_history (0x7f12027f) and
     * label_cancel (0x7f120289). Value order, not name order, decides its position.
     */
    public static final int label_velrimex = 0x7f120283;
    public static final int label_cancel = 0x7f120289;
    public static final int label_casino = 0x7f12028a;
    public static final int label_casino_balance = 0x7f12028b;
    public static final int label_change_language = 0x7f12028e;
    public static final int label_continue = 0x7f120296;
    public static final int label_edit_account = 0x7f1202a8;
    public static final int label_esports = 0x7f1202ab;
    public static final int label_funds = 0x7f1202b8;
    public static final int label_general = 0x7f1202bc;
    public static final int label_help_support = 0x7f1202c2;
    /**
     * label_prisatia (0x7f1202cb) and label_solsarix (0x7f1202cd) come before label_lucky_numbers
     * by value. The class keeps numeric order strictly even where the names break alphabetical
     * order.
     */
    public static final int label_prisatia = 0x7f1202cb;
    public static final int label_solsarix = 0x7f1202cd;
    public static final int label_lucky_numbers = 0x7f1202e6;
    public static final int label_lucky_numbers_long = 0x7f1202e7;
    public static final int label_mega_jp = 0x7f1202e9;
    public static final int label_more = 0x7f1202ef;
    public static final int label_more_apps = 0x7f1202f0;
    public static final int label_more_fun = 0x7f1202f1;
    public static final int label_neteller = 0x7f1202f6;
    public static final int label_no = 0x7f1202fa;
    /**
     * Each _uppercase variant is its own constant, one above its base name: label_no_uppercase is
     * 0x7f120302 against label_no at 0x7f1202fa, and label_yes_uppercase is 0x7f120368 against
     * label_yes at 0x7f120367.
     */
    public static final int label_no_uppercase = 0x7f120302;
    public static final int label_okay = 0x7f120306;
    public static final int label_phone_number = 0x7f12030d;
    public static final int label_pp = 0x7f120314;
    public static final int label_privacy_rules = 0x7f120315;
    public static final int label_settings = 0x7f12032d;
    public static final int label_skrill = 0x7f120332;
    public static final int label_sportbooks_balance = 0x7f120334;
    public static final int label_sportpesa = 0x7f120335;
    public static final int label_tc = 0x7f120347;
    public static final int label_transactions = 0x7f120355;
    public static final int label_virtuals = 0x7f12035d;
    public static final int label_yes = 0x7f120367;
    public static final int label_yes_uppercase = 0x7f120368;
    public static final int language_header = 0x7f12036e;
    public static final int lbl_odds_under = 0x7f120371;
    /**
     * The lcb_ block fills 0x7f120372 to 0x7f12037f without gaps. lcb_solsarix (0x7f120379)
     * precedes lcb_login (0x7f12037a) because of its value.
     */
    public static final int lcb_any_other_section = 0x7f120372;
    public static final int lcb_bet_history = 0x7f120373;
    public static final int lcb_deposit_funds = 0x7f120374;
    public static final int lcb_favorites = 0x7f120375;
    public static final int lcb_global_search = 0x7f120376;
    public static final int lcb_home_highlights_today_countries = 0x7f120377;
    public static final int lcb_jackpot = 0x7f120378;
    public static final int lcb_solsarix = 0x7f120379;
    public static final int lcb_login = 0x7f12037a;
    public static final int lcb_more = 0x7f12037b;
    public static final int lcb_more_markets = 0x7f12037c;
    public static final int lcb_register = 0x7f12037d;
    public static final int lcb_transactions = 0x7f12037e;
    public static final int lcb_withdraw_funds = 0x7f12037f;
    public static final int learn_more_about_method = 0x7f120381;
    public static final int learn_more_about_method_capitec = 0x7f120382;
    public static final int lm_casino_chips = 0x7f1203a6;
    public static final int lm_transfer_chips = 0x7f1203a7;
    public static final int loading_more_games = 0x7f1203a8;
    public static final int loading_more_items = 0x7f1203a9;
    public static final int location_providers_dialog_message = 0x7f1203aa;
    public static final int location_providers_dialog_negative = 0x7f1203ab;
    public static final int location_providers_dialog_positive = 0x7f1203ac;
    public static final int looking_for_deposit = 0x7f1203b5;
    /**
     * The largest gap in the class follows: from 0x7f1203b6 to 0x7f120471, a difference of 0xbb,
     * or 187. None of the 186 numbers strictly between them is assigned to a name here.
     */
    public static final int lorem_ipsum = 0x7f1203b6;
    public static final int make_a_deposit_withdraw = 0x7f120471;
    public static final int material_slider_range_end = 0x7f120479;
    public static final int material_slider_range_start = 0x7f12047a;
    public static final int max_amount = 0x7f12047b;
    public static final int max_amount_exceeds = 0x7f12047c;
    public static final int max_nine_digits = 0x7f12047f;
    public static final int maximum_login = 0x7f120481;
    /**
     * The mdtp_ block runs from 0x7f120482 to 0x7f1204aa with no gaps, 41 constants. Some names
     * mention multipliers, typefaces or placeholders, but each field here holds only its
     * identifier, never the multiplier, typeface or other text it names.
     */
    public static final int mdtp_am = 0x7f120482;
    public static final int mdtp_ampm_circle_radius_multiplier = 0x7f120483;
    public static final int mdtp_button_typeface = 0x7f120484;
    public static final int mdtp_cancel = 0x7f120485;
    public static final int mdtp_circle_radius_multiplier = 0x7f120486;
    public static final int mdtp_circle_radius_multiplier_24HourMode = 0x7f120487;
    public static final int mdtp_date = 0x7f120488;
    public static final int mdtp_date_v1_monthyear = 0x7f120489;
    public static final int mdtp_date_v2_daymonthyear = 0x7f12048a;
    public static final int mdtp_day_of_week_label_typeface = 0x7f12048b;
    public static final int mdtp_day_picker_description = 0x7f12048c;
    public static final int mdtp_deleted_key = 0x7f12048d;
    public static final int mdtp_done_label = 0x7f12048e;
    public static final int mdtp_hour_picker_description = 0x7f12048f;
    public static final int mdtp_item_is_selected = 0x7f120490;
    public static final int mdtp_minute_picker_description = 0x7f120491;
    public static final int mdtp_next_month_arrow = 0x7f120492;
    public static final int mdtp_numbers_radius_multiplier_inner = 0x7f120493;
    public static final int mdtp_numbers_radius_multiplier_normal = 0x7f120494;
    public static final int mdtp_numbers_radius_multiplier_outer = 0x7f120495;
    public static final int mdtp_ok = 0x7f120496;
    public static final int mdtp_pm = 0x7f120497;
    public static final int mdtp_previous_month_arrow = 0x7f120498;
    public static final int mdtp_radial_numbers_typeface = 0x7f120499;
    public static final int mdtp_sans_serif = 0x7f12049a;
    public static final int mdtp_second_picker_description = 0x7f12049b;
    public static final int mdtp_select_day = 0x7f12049c;
    public static final int mdtp_select_hours = 0x7f12049d;
    public static final int mdtp_select_minutes = 0x7f12049e;
    public static final int mdtp_select_seconds = 0x7f12049f;
    public static final int mdtp_select_year = 0x7f1204a0;
    public static final int mdtp_selection_radius_multiplier = 0x7f1204a1;
    public static final int mdtp_text_size_multiplier_inner = 0x7f1204a2;
    public static final int mdtp_text_size_multiplier_inner_v2 = 0x7f1204a3;
    public static final int mdtp_text_size_multiplier_normal = 0x7f1204a4;
    public static final int mdtp_text_size_multiplier_outer = 0x7f1204a5;
    public static final int mdtp_text_size_multiplier_outer_v2 = 0x7f1204a6;
    public static final int mdtp_time = 0x7f1204a7;
    public static final int mdtp_time_placeholder = 0x7f1204a8;
    public static final int mdtp_time_separator = 0x7f1204a9;
    public static final int mdtp_year_picker_description = 0x7f1204aa;
    public static final int min_amount = 0x7f1204b1;
    public static final int min_max_amount = 0x7f1204b2;
    public static final int mobile_money = 0x7f1204b4;
    /**
     * The mtrl_ constants fill 0x7f1204bb to 0x7f1204dd contiguously, 35 values. Any calling code
     * that treats them as a range would find them unbroken in this class.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1204bb;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1204bc;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1204bd;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1204be;
    public static final int mtrl_picker_a11y_next_month = 0x7f1204bf;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1204c0;
    public static final int mtrl_picker_announce_current_selection = 0x7f1204c1;
    public static final int mtrl_picker_cancel = 0x7f1204c2;
    public static final int mtrl_picker_confirm = 0x7f1204c3;
    public static final int mtrl_picker_date_header_selected = 0x7f1204c4;
    public static final int mtrl_picker_date_header_title = 0x7f1204c5;
    public static final int mtrl_picker_date_header_unselected = 0x7f1204c6;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1204c7;
    public static final int mtrl_picker_invalid_format = 0x7f1204c8;
    public static final int mtrl_picker_invalid_format_example = 0x7f1204c9;
    public static final int mtrl_picker_invalid_format_use = 0x7f1204ca;
    public static final int mtrl_picker_invalid_range = 0x7f1204cb;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1204cc;
    public static final int mtrl_picker_out_of_range = 0x7f1204cd;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1204ce;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1204cf;
    public static final int mtrl_picker_range_header_selected = 0x7f1204d0;
    public static final int mtrl_picker_range_header_title = 0x7f1204d1;
    public static final int mtrl_picker_range_header_unselected = 0x7f1204d2;
    public static final int mtrl_picker_save = 0x7f1204d3;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1204d4;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1204d5;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1204d6;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1204d7;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1204d8;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1204d9;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1204da;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1204db;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1204dc;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1204dd;
    public static final int name = 0x7f1204df;
    public static final int net_deposit = 0x7f1204e0;
    public static final int net_deposit_dialog_help = 0x7f1204e1;
    public static final int nineth = 0x7f1204e5;
    public static final int no_agree = 0x7f1204e6;
    public static final int no_available_deposit = 0x7f1204e7;
    public static final int no_available_withdraw = 0x7f1204e8;
    public static final int no_data = 0x7f1204e9;
    public static final int no_games_available = 0x7f1204ec;
    public static final int no_games_available_highlights = 0x7f1204ed;
    public static final int no_games_available_highlights_descr = 0x7f1204ee;
    public static final int no_games_found = 0x7f1204ef;
    public static final int no_markets_available = 0x7f1204f0;
    public static final int no_methods_available = 0x7f1204f1;
    public static final int no_withdraw_pending = 0x7f1204f3;
    public static final int options_clear = 0x7f120504;
    public static final int options_exit = 0x7f120505;
    /**
     * options_register and options_unregister are separate identifiers, as are server_registered
     * and server_unregistered. Each is a distinct number, so none can be mistaken for its
     * counterpart in a comparison.
     */
    public static final int options_register = 0x7f120506;
    public static final int options_unregister = 0x7f120507;
    public static final int or = 0x7f120508;
    public static final int password_toggle_content_description = 0x7f12050d;
    public static final int path_password_eye = 0x7f12050e;
    public static final int path_password_eye_mask_strike_through = 0x7f12050f;
    public static final int path_password_eye_mask_visible = 0x7f120510;
    public static final int path_password_strike_through = 0x7f120511;
    public static final int payment_methods = 0x7f120517;
    public static final int pin_number = 0x7f120525;
    public static final int pin_number_hint = 0x7f120526;
    public static final int platform_temporaly_unavailable = 0x7f120529;
    public static final int please_review_the_detail_transfer = 0x7f12052d;
    public static final int please_select_bank = 0x7f12052f;
    public static final int pre_verified = 0x7f12053b;
    public static final int press_again_exit = 0x7f12053d;
    public static final int prompt_location_dialog_message = 0x7f12054d;
    public static final int purchase_successful = 0x7f120550;
    public static final int push_dialog_close = 0x7f120551;
    public static final int push_dialog_title = 0x7f120552;
    public static final int push_dialog_view = 0x7f120553;
    public static final int pwd_cannot_match_3 = 0x7f120556;
    public static final int pwd_expired = 0x7f120557;
    public static final int rafiki_bonus = 0x7f12055e;
    public static final int request_id_label = 0x7f120586;
    public static final int reset_dates = 0x7f12058e;
    public static final int reset_dates_filters = 0x7f12058f;
    public static final int reset_filters = 0x7f120590;
    public static final int reset_filters_lowercase = 0x7f120591;
    public static final int russian = 0x7f120599;
    public static final int search_menu_title = 0x7f12059f;
    public static final int second = 0x7f1205a1;
    public static final int second_step_amount_transfer = 0x7f1205a3;
    public static final int second_step_kra_withholding_tax = 0x7f1205a4;
    public static final int second_step_total_to_be_deducted = 0x7f1205a5;
    public static final int secure_payment = 0x7f1205a6;
    public static final int select_another_sport_try_again = 0x7f1205ac;
    public static final int select_bank = 0x7f1205ad;
    public static final int self_exclusion = 0x7f1205b4;
    /**
     * The server_ block is contiguous from 0x7f1205b7 to 0x7f1205bb, and the ssl_ block from
     * 0x7f120610 to 0x7f120614.
     */
    public static final int server_register_response_error = 0x7f1205b7;
    public static final int server_registered = 0x7f1205b8;
    public static final int server_registering = 0x7f1205b9;
    public static final int server_unregister_error = 0x7f1205ba;
    public static final int server_unregistered = 0x7f1205bb;
    public static final int seventh = 0x7f1205bc;
    public static final int sixth = 0x7f1205e2;
    public static final int skrill_neteller_description = 0x7f1205e4;
    public static final int skrill_neteller_tap_here = 0x7f1205e5;
    public static final int skrill_neteller_to_create = 0x7f1205e6;
    public static final int some_documents_required = 0x7f1205e9;
    public static final int sp_casino_app = 0x7f1205ee;
    public static final int sp_score_app = 0x7f1205f8;
    public static final int sp_sp_app = 0x7f1205fa;
    public static final int space = 0x7f1205fe;
    public static final int spanish = 0x7f1205ff;
    public static final int sportpesa_regulator = 0x7f12060e;
    public static final int sports_wallet = 0x7f12060f;
    public static final int ssl_expired = 0x7f120610;
    public static final int ssl_idmismatch = 0x7f120611;
    public static final int ssl_not_valid = 0x7f120612;
    public static final int ssl_title = 0x7f120613;
    public static final int ssl_untrusted = 0x7f120614;
    public static final int status_bar_notification_info_overflow = 0x7f120618;
    public static final int success_descr_in_the_meantime = 0x7f12061c;
    public static final int success_description = 0x7f12061d;
    public static final int success_response = 0x7f12061e;
    public static final int success_title = 0x7f12061f;
    public static final int support_za_email = 0x7f120620;
    public static final int swahili = 0x7f120621;
    public static final int tab_deposit = 0x7f120624;
    public static final int tab_withdraw = 0x7f120636;
    public static final int tax_label = 0x7f120638;
    public static final int tax_label_colon = 0x7f120639;
    public static final int taxes_apply = 0x7f12063d;
    public static final int taxes_apply_estimated = 0x7f12063e;
    public static final int than_you_overwhelming = 0x7f120644;
    public static final int third = 0x7f12064b;
    public static final int title_activity_inbox = 0x7f12064e;
    public static final int to_label = 0x7f120651;
    public static final int too_many_attempts_minutes = 0x7f120654;
    public static final int total_amount_colon = 0x7f12065a;
    public static final int tra_tax_label_colon = 0x7f120660;
    public static final int transfer_chips_descr = 0x7f120662;
    public static final int transfer_chips_err_desc = 0x7f120663;
    public static final int transfer_chips_err_title = 0x7f120664;
    public static final int transfer_money_chips_err_title = 0x7f120665;
    public static final int transfer_successful = 0x7f120666;
    public static final int transfer_to_casino = 0x7f120667;
    public static final int transfer_to_sportpesa = 0x7f120668;
    public static final int twitter = 0x7f12066d;
    /**
     * The tz_ names, followed by ukrainian, run without gaps from 0x7f12066f to 0x7f12067a.
     */
    public static final int tz_ara_digital_bank_desc = 0x7f12066f;
    public static final int tz_ara_digital_bank_title = 0x7f120670;
    public static final int tz_en = 0x7f120671;
    public static final int tz_huduma_agent_desc = 0x7f120672;
    public static final int tz_huduma_agent_title = 0x7f120673;
    public static final int tz_huduma_agent_withdraw_desc = 0x7f120674;
    public static final int tz_huduma_agent_withdraw_title = 0x7f120675;
    public static final int tz_selcom_mastercard_desc = 0x7f120676;
    public static final int tz_selcom_mastercard_title = 0x7f120677;
    public static final int tz_sw = 0x7f120678;
    public static final int tz_swahili = 0x7f120679;
    public static final int ukrainian = 0x7f12067a;
    public static final int unverified_account = 0x7f12067d;
    public static final int updated_casino_chips_label = 0x7f120680;
    public static final int updated_sports_balance_label = 0x7f120681;
    public static final int ussd_operation_completed = 0x7f12068c;
    public static final int ussd_sent_to_mobile = 0x7f12068d;
    public static final int verified = 0x7f120696;
    public static final int verified_account = 0x7f120697;
    public static final int verify_account_det = 0x7f12069a;
    public static final int verify_action = 0x7f12069b;
    public static final int voucher1_min_digits = 0x7f1206a1;
    public static final int voucher_deposit_success_title = 0x7f1206a2;
    public static final int voucher_pin = 0x7f1206a3;
    /**
     * The wd_err_ constants, 0x7f1206a7 to 0x7f1206b2, are consecutive and are the next values
     * after voucher_pin's block. Calling code that branches on withdrawal failures can use them as
     * distinct case labels, because constant variables are allowed in switch cases and none
     * repeat.
     */
    public static final int wd_err_billing_not_found = 0x7f1206a7;
    public static final int wd_err_ewallet_creation = 0x7f1206a8;
    public static final int wd_err_existing_request = 0x7f1206a9;
    public static final int wd_err_fica_limits_exceeded = 0x7f1206aa;
    public static final int wd_err_flash_balance_unwagered = 0x7f1206ab;
    public static final int wd_err_insufficient_funds = 0x7f1206ac;
    public static final int wd_err_user_locked = 0x7f1206ad;
    public static final int wd_err_user_not_found = 0x7f1206ae;
    public static final int wd_err_user_not_verified = 0x7f1206af;
    public static final int wd_err_withdraw_out_of_limits = 0x7f1206b0;
    public static final int wd_err_withdraw_pesalink_unknown = 0x7f1206b1;
    public static final int wd_err_withdraw_pesalink_user_not_registered = 0x7f1206b2;
    public static final int we_back_soon = 0x7f1206b3;
    public static final int webview_close = 0x7f1206b4;
    public static final int webview_open_in_browser = 0x7f1206b5;
    public static final int webview_share_link = 0x7f1206b6;
    public static final int with_your_current_casino_err = 0x7f1206c9;
    /**
     * The withdraw_ family from 0x7f1206ca to 0x7f1206dc has no gaps across 19 constants,
     * including withdrawal, withdrawal_method and withdrawal_text.
     */
    public static final int withdraw = 0x7f1206ca;
    public static final int withdraw_add_otp_code = 0x7f1206cb;
    public static final int withdraw_amount_hint = 0x7f1206cc;
    public static final int withdraw_charges_apply_advice = 0x7f1206cd;
    public static final int withdraw_completed = 0x7f1206ce;
    public static final int withdraw_completed_text = 0x7f1206cf;
    public static final int withdraw_could_not_be_completed = 0x7f1206d0;
    public static final int withdraw_divider_text = 0x7f1206d1;
    public static final int withdraw_not_completed = 0x7f1206d2;
    public static final int withdraw_not_completed_desc = 0x7f1206d3;
    public static final int withdraw_request_confirmed = 0x7f1206d4;
    public static final int withdraw_text = 0x7f1206d5;
    public static final int withdraw_with_chips = 0x7f1206d6;
    public static final int withdraw_with_provider = 0x7f1206d7;
    public static final int withdrawal = 0x7f1206d8;
    public static final int withdrawal_method = 0x7f1206d9;
    public static final int withdrawal_net_deposit_zero_desc = 0x7f1206da;
    public static final int withdrawal_net_deposit_zero_title = 0x7f1206db;
    public static final int withdrawal_text = 0x7f1206dc;
    public static final int you_can_review_this_transfer_next = 0x7f1206e2;
    /**
     * The za_ constants end the class, including the highest value, 0x7f12070f. 0x7f120706 is
     * skipped between za_fnb_ewallet_title and za_mastercard_desc, so that number matches no name
     * here. The low 16 bits of the last value, 0x070f, mean 1806 steps separate the first and last
     * constants, while only 563 names exist.
     */
    public static final int za_call = 0x7f1206f9;
    public static final int za_capitec_desc = 0x7f1206fa;
    public static final int za_capitec_title = 0x7f1206fb;
    public static final int za_cdc_desc = 0x7f1206fc;
    public static final int za_cdc_secure_payment = 0x7f1206fd;
    public static final int za_cdc_title = 0x7f1206fe;
    public static final int za_easyload_desc = 0x7f1206ff;
    public static final int za_easyload_title = 0x7f120700;
    public static final int za_eft_all_banks_except = 0x7f120701;
    public static final int za_eft_desc = 0x7f120702;
    public static final int za_eft_title = 0x7f120703;
    public static final int za_fnb_ewallet_desc = 0x7f120704;
    public static final int za_fnb_ewallet_title = 0x7f120705;
    public static final int za_mastercard_desc = 0x7f120707;
    public static final int za_mastercard_title = 0x7f120708;
    public static final int za_ussd_all_banks_except = 0x7f120709;
    public static final int za_ussd_description = 0x7f12070a;
    public static final int za_ussd_secure_payment = 0x7f12070b;
    public static final int za_ussd_secure_payment2 = 0x7f12070c;
    public static final int za_ussd_title = 0x7f12070d;
    public static final int za_voucher_desc = 0x7f12070e;
    public static final int za_voucher_title = 0x7f12070f;

    /**
     * The only constructor; it is public but has an empty body. Since the class is abstract, it
     * runs only when a subclass is instantiated, and it sets no state because every member is
     * static.
     */
    public StringResources() {
    }
}
