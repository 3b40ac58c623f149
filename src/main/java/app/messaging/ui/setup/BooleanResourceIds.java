/*
 * Integer ids for boolean resources, kept as named constants so that code can look up each flag's
 * value by id. Some fields get their value where they are declared. The rest are blank finals, and
 * the static block assigns them.
 */
package app.messaging.ui.setup;

/**
 * Boolean resource ids.
 */
public abstract class BooleanResourceIds {
	/**
	 * Fields with an initializer are compile-time constants, which the compiler copies into every
	 * class that reads them. A changed value therefore reaches such a caller only after that
	 * caller is recompiled.
	 */
	public static final int abc_action_bar_embed_tabs = 2131034112;
	
	public static final int abc_allow_stacked_button_bar = 2131034113;
	
	public static final int abc_config_actionMenuItemAllCaps = 2131034114;
	
	/**
	 * This and the other blank finals are not constant expressions. Callers read their value at
	 * run time, and they cannot be used as switch case labels.
	 */
	public static final int announce_agent_typing;
	
	public static final int clear_history_menu_item_visible = 2131034116;
	
	public static final int clear_history_show_confirm_dialog;
	
	public static final int contextual_menu_on_toolbar;
	
	public static final int disableTTRPopup;
	
	public static final int enable_client_only_masking = 2131034120;
	
	public static final int enable_conversation_resolved_message;
	
	public static final int enable_conversation_resolved_separator;
	
	/**
	 * enable_file_Sharing and enable_file_sharing differ only in letter case and hold different
	 * ids, so they name separate resources.
	 */
	public static final int enable_file_Sharing = 2131034123;
	
	public static final int enable_file_sharing = 2131034124;
	
	public static final int enable_photo_sharing = 2131034125;
	
	public static final int enable_real_time_masking = 2131034126;
	
	public static final int enable_structured_content = 2131034127;
	
	public static final int enable_voice_sharing = 2131034128;
	
	public static final int enter_message_divider_visible = 2131034129;
	
	public static final int is_enable_enlarge_emojis;
	
	public static final int link_preview_enable_feature = 2131034131;
	
	public static final int link_preview_enable_real_time_preview = 2131034132;
	
	public static final int link_preview_to_use_more_than_og_tags = 2131034133;
	
	public static final int link_preview_use_big_picture;
	
	public static final int lp_interceptors_enabled = 2131034135;
	
	public static final int lp_scroll_to_bottom_after_resolve_conversation;
	
	public static final int message_status_numeric_timestamp_only = 2131034137;
	
	public static final int mtrl_btn_textappearance_all_caps = 2131034138;
	
	public static final int pci_form_hide_logo = 2131034139;
	
	public static final int scroll_down_indicator_enabled;
	
	public static final int scroll_down_indicator_unread_summary_enabled;
	
	public static final int send_agent_profile_updates_when_conversation_closed = 2131034142;
	
	public static final int show_agent_details_csat;
	
	public static final int show_agent_typing_in_message_bubble;
	
	public static final int show_csat_thank_you;
	
	public static final int show_feedback;
	
	public static final int show_timestamp_in_ttr_notification;
	
	public static final int show_yes_no_question;
	
	public static final int structured_content_button_background_enabled;
	
	public static final int structured_content_link_as_callback = 2131034150;
	
	public static final int ttr_message_off_hours_enabled;
	
	public static final int unread_indicator_bubble_enable;
	
	public static final int upload_photo_using_service = 2131034153;
	
	public static final int use_send_image_button;
	
	public static final int vibrate_enabled;
	
	static {
		// Each blank final declared above is assigned exactly once. Leaving one out, or assigning
		// one twice, stops the class compiling.
		announce_agent_typing = 2131034115;
		clear_history_show_confirm_dialog = 2131034117;
		contextual_menu_on_toolbar = 2131034118;
		disableTTRPopup = 2131034119;
		enable_conversation_resolved_message = 2131034121;
		enable_conversation_resolved_separator = 2131034122;
		is_enable_enlarge_emojis = 2131034130;
		link_preview_use_big_picture = 2131034134;
		lp_scroll_to_bottom_after_resolve_conversation = 2131034136;
		scroll_down_indicator_enabled = 2131034140;
		scroll_down_indicator_unread_summary_enabled = 2131034141;
		show_agent_details_csat = 2131034143;
		show_agent_typing_in_message_bubble = 2131034144;
		show_csat_thank_you = 2131034145;
		show_feedback = 2131034146;
		show_timestamp_in_ttr_notification = 2131034147;
		show_yes_no_question = 2131034148;
		structured_content_button_background_enabled = 2131034149;
		ttr_message_off_hours_enabled = 2131034151;
		unread_indicator_bubble_enable = 2131034152;
		use_send_image_button = 2131034154;
		vibrate_enabled = 2131034155;
	}
}
