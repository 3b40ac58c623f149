/*
 * Exposes Android string resource ids from R.string as static fields so that other code can refer
 * to them through one class. The class is abstract, so it cannot be instantiated and only holds
 * these ids.
 */
package app.core;

public abstract class StringResources {

	public final static int abc_action_bar_home_description = R.string.abc_action_bar_home_description;

	public final static int abc_action_bar_up_description = R.string.abc_action_bar_up_description;

	public final static int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;

	public final static int abc_action_mode_done = R.string.abc_action_mode_done;

	public final static int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;

	public final static int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;

	public final static int abc_capital_off = R.string.abc_capital_off;

	public final static int abc_capital_on = R.string.abc_capital_on;

	public final static int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;

	public final static int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;

	public final static int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;

	public final static int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;

	public final static int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;

	public final static int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;

	public final static int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;

	public final static int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;

	public final static int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;

	public final static int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;

	public final static int abc_search_hint = R.string.abc_search_hint;

	public final static int abc_searchview_description_clear = R.string.abc_searchview_description_clear;

	public final static int abc_searchview_description_query = R.string.abc_searchview_description_query;

	public final static int abc_searchview_description_search = R.string.abc_searchview_description_search;

	public final static int abc_searchview_description_submit = R.string.abc_searchview_description_submit;

	public final static int abc_searchview_description_voice = R.string.abc_searchview_description_voice;

	public final static int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;

	public final static int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;

	public final static int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;

	public final static int client_only_mask_character = R.string.client_only_mask_character;

	public final static int client_only_masking_regex = R.string.client_only_masking_regex;

	/**
	 * An Android notification channel needs both an id and a user-visible name, so the id and name
	 * resources here come in pairs.
	 */
	public final static int foreground_service_notification_channel_id = R.string.foreground_service_notification_channel_id;

	public final static int foreground_service_notification_channel_name = R.string.foreground_service_notification_channel_name;

	public final static int lp_system_message_client_only_masked = R.string.lp_system_message_client_only_masked;

	public final static int lp_system_message_real_time_masked = R.string.lp_system_message_real_time_masked;

	public final static int lptag_domain = R.string.lptag_domain;

	/**
	 * Same id and name pairing, used for the push notification channel.
	 */
	public final static int push_notification_channel_id = R.string.push_notification_channel_id;

	public final static int push_notification_channel_name = R.string.push_notification_channel_name;

	public final static int real_time_mask_character = R.string.real_time_mask_character;

	public final static int real_time_masking_regex = R.string.real_time_masking_regex;

	public final static int search_menu_title = R.string.search_menu_title;

	public final static int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;

}
