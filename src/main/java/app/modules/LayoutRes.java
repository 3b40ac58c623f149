/*
 * Gives the account screens' layout resource ids as int constants of this package, each equal to
 * the R.layout field of the same name in the app's generated R class. The class holds no logic
 * and, being abstract, cannot be instantiated itself.
 */
package app.modules;

import com.evtario.sportpesa.ke.R;

/**
 * Layouts that the account screens name.
 */
public abstract class LayoutRes {
    /**
     * Ids starting with activity_ name the activity layouts; the rest are dialogs, fragments, an
     * adapter row, a tooltip and the inc_ layouts.
     */
    public static final int activity_blocked_account = R.layout.activity_blocked_account;
    public static final int activity_forgot_user = R.layout.activity_forgot_user;
    public static final int activity_reset_password = R.layout.activity_reset_password;
    public static final int activity_successfully_reset_pass = R.layout.activity_successfully_reset_pass;
    public static final int activity_successfully_set = R.layout.activity_successfully_set;
    public static final int activity_successfully_set_username = R.layout.activity_successfully_set_username;
    public static final int adapter_divider_language = R.layout.adapter_divider_language;
    public static final int custom_tooltip_layout = R.layout.custom_tooltip_layout;
    public static final int dialog_dormant_auth = R.layout.dialog_dormant_auth;
    public static final int dialog_yes_no_auth = R.layout.dialog_yes_no_auth;
    public static final int fragment_change_language = R.layout.fragment_change_language;
    public static final int fragment_change_password = R.layout.fragment_change_password;
    public static final int fragment_complete_profile = R.layout.fragment_complete_profile;
    public static final int fragment_edit_account = R.layout.fragment_edit_account;
    /**
     * There are three edit account layouts, the plain one and the _iom and _ke variants. Which one
     * is inflated is left to the caller.
     */
    public static final int fragment_edit_account_iom = R.layout.fragment_edit_account_iom;
    public static final int fragment_edit_account_ke = R.layout.fragment_edit_account_ke;
    public static final int fragment_edit_avatar = R.layout.fragment_edit_avatar;
    public static final int fragment_fingerprint_dialog = R.layout.fragment_fingerprint_dialog;
    public static final int fragment_login = R.layout.fragment_login;
    /**
     * The reset password flow has two fragment layouts, step1 and step2, besides
     * activity_reset_password.
     */
    public static final int fragment_reset_pwd_step1 = R.layout.fragment_reset_pwd_step1;
    public static final int fragment_reset_pwd_step2 = R.layout.fragment_reset_pwd_step2;
    public static final int fragment_settings = R.layout.fragment_settings;
    public static final int fragment_tc_content = R.layout.fragment_tc_content;
    public static final int fragment_tc_dialog = R.layout.fragment_tc_dialog;
    public static final int fragment_tcpp_dialog = R.layout.fragment_tcpp_dialog;
    public static final int inc_avatars = R.layout.inc_avatars;
    public static final int inc_settings_item = R.layout.inc_settings_item;
}
