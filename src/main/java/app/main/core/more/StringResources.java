/*
 * Re-exports string resource ids from the application's R class for the start and more screens.
 * They cover update prompts, permission texts, dialog button labels, a retry action, a network
 * error text, and the More menu's labels and website entries. Each constant equals the R.string
 * field of the same name.
 */
package app.main.core.more;

import com.evtario.sportpesa.ke.R;

/**
 * Strings of the start and more screens.
 */
public abstract class StringResources {
    /**
     * These are plain int ids fixed at class initialization. They go to getString or any API
     * taking a string resource id and are never the text itself.
     */
    public static final int add_permissions = R.string.add_permissions;
    public static final int app_new_version_message = R.string.app_new_version_message;
    public static final int app_new_version_title = R.string.app_new_version_title;
    public static final int app_permissions = R.string.app_permissions;
    public static final int label_cancel = R.string.label_cancel;
    public static final int label_no = R.string.label_no;
    public static final int label_okay = R.string.label_okay;
    public static final int label_yes = R.string.label_yes;
    public static final int new_version_available = R.string.new_version_available;
    public static final int new_version_available_title = R.string.new_version_available_title;
    public static final int update_later_btn_text = R.string.update_later_btn_text;
    public static final int update_now_btn_text = R.string.update_now_btn_text;
    /**
     * The ids fall into two alphabetical runs, one ending at update_now_btn_text and this one
     * starting at action_retry. Keeping each run sorted makes a missing id easy to spot.
     */
    public static final int action_retry = R.string.action_retry;
    public static final int err_generic_network = R.string.err_generic_network;
    public static final int label_about_us = R.string.label_about_us;
    public static final int label_bet_tc = R.string.label_bet_tc;
    public static final int label_casino_rules = R.string.label_casino_rules;
    public static final int label_facebook = R.string.label_facebook;
    public static final int label_financial_intelligence = R.string.label_financial_intelligence;
    public static final int label_freq_faq = R.string.label_freq_faq;
    public static final int label_general_rules = R.string.label_general_rules;
    public static final int label_instagram = R.string.label_instagram;
    public static final int label_legal = R.string.label_legal;
    public static final int label_licence = R.string.label_licence;
    public static final int label_national_gambling = R.string.label_national_gambling;
    public static final int label_privacy_rules = R.string.label_privacy_rules;
    /**
     * LearnMoreDialogCallback resolves this id with getString and passes the text to
     * TCActivity.newIntent together with the promotion terms path.
     */
    public static final int label_promo_tc = R.string.label_promo_tc;
    public static final int label_sp_news = R.string.label_sp_news;
    public static final int label_tc = R.string.label_tc;
    public static final int label_twitter = R.string.label_twitter;
    public static final int label_youtube = R.string.label_youtube;
    public static final int official_finix_website = R.string.official_finix_website;
    public static final int official_website = R.string.official_website;
}
