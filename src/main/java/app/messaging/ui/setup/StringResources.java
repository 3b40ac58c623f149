/*
 * Gives the chat screens the ids of their string resources as int constants of this package, each
 * equal to the R.string field of the same name in the app's generated R class. Only ids are held
 * here; callers look up the text behind each one through the Android resources, so it follows the
 * device locale and any per-configuration values. The class has no methods and, being abstract,
 * cannot be instantiated itself.
 */
package app.messaging.ui.setup;

import com.evtario.sportpesa.ke.R;

/**
 * Strings that the chat screens name.
 */
public abstract class StringResources {
    /**
     * Although its name speaks of a font, this is an R.string id like the rest; nothing here loads
     * a font.
     */
    public static final int custom_font_name_non_conversation_feed = R.string.custom_font_name_non_conversation_feed;
    /**
     * Nineteen ids, from here to lp_accessibility_you, share the lp_accessibility prefix.
     */
    public static final int lp_accessibility_agent = R.string.lp_accessibility_agent;
    public static final int lp_accessibility_agent_is_typing = R.string.lp_accessibility_agent_is_typing;
    public static final int lp_accessibility_file = R.string.lp_accessibility_file;
    public static final int lp_accessibility_link = R.string.lp_accessibility_link;
    public static final int lp_accessibility_loaded_messages = R.string.lp_accessibility_loaded_messages;
    public static final int lp_accessibility_loading_messages = R.string.lp_accessibility_loading_messages;
    public static final int lp_accessibility_new_agent_message = R.string.lp_accessibility_new_agent_message;
    public static final int lp_accessibility_new_system_message = R.string.lp_accessibility_new_system_message;
    public static final int lp_accessibility_photo = R.string.lp_accessibility_photo;
    public static final int lp_accessibility_received = R.string.lp_accessibility_received;
    public static final int lp_accessibility_sc_button = R.string.lp_accessibility_sc_button;
    public static final int lp_accessibility_sc_destination = R.string.lp_accessibility_sc_destination;
    public static final int lp_accessibility_sc_image = R.string.lp_accessibility_sc_image;
    public static final int lp_accessibility_sc_map = R.string.lp_accessibility_sc_map;
    public static final int lp_accessibility_sc_text = R.string.lp_accessibility_sc_text;
    public static final int lp_accessibility_selected = R.string.lp_accessibility_selected;
    public static final int lp_accessibility_still_loading_messages = R.string.lp_accessibility_still_loading_messages;
    public static final int lp_accessibility_voice_stop_recording_activated = R.string.lp_accessibility_voice_stop_recording_activated;
    public static final int lp_accessibility_you = R.string.lp_accessibility_you;
    /**
     * Three ids are named as toast messages: lp_action_not_available_in_dialog_type_toast_message,
     * lp_no_action_not_available_toast_message and lp_no_network_toast_message.
     */
    public static final int lp_action_not_available_in_dialog_type_toast_message = R.string.lp_action_not_available_in_dialog_type_toast_message;
    /**
     * There are three ended conversation texts: agent without name, agent with name, and you.
     * Picking one is left to the caller.
     */
    public static final int lp_conversation_ended_by_agent_no_name = R.string.lp_conversation_ended_by_agent_no_name;
    public static final int lp_conversation_ended_by_agent_with_name = R.string.lp_conversation_ended_by_agent_with_name;
    public static final int lp_conversation_ended_by_you = R.string.lp_conversation_ended_by_you;
    /**
     * lp_date_format and lp_time_format are passed as ids like any text, and whatever they hold is
     * read for the current locale when looked up.
     */
    public static final int lp_date_format = R.string.lp_date_format;
    public static final int lp_feedback_question = R.string.lp_feedback_question;
    public static final int lp_file_size_exceeds = R.string.lp_file_size_exceeds;
    /**
     * The title, message and positive button of this dialog are three separate ids, and no
     * negative button id is listed for it.
     */
    public static final int lp_new_unauth_user_dialog_message = R.string.lp_new_unauth_user_dialog_message;
    public static final int lp_new_unauth_user_dialog_positive_button = R.string.lp_new_unauth_user_dialog_positive_button;
    public static final int lp_new_unauth_user_dialog_title = R.string.lp_new_unauth_user_dialog_title;
    public static final int lp_no_action_not_available_toast_message = R.string.lp_no_action_not_available_toast_message;
    public static final int lp_no_network_toast_message = R.string.lp_no_network_toast_message;
    public static final int lp_not_supported_file_size = R.string.lp_not_supported_file_size;
    public static final int lp_scroll_show_conversation = R.string.lp_scroll_show_conversation;
    public static final int lp_scroll_when_foreground = R.string.lp_scroll_when_foreground;
    public static final int lp_scroll_when_push_notification = R.string.lp_scroll_when_push_notification;
    public static final int lp_scroll_when_scroll_down = R.string.lp_scroll_when_scroll_down;
    public static final int lp_still_loading_message = R.string.lp_still_loading_message;
    public static final int lp_time_format = R.string.lp_time_format;
    /**
     * Six ids share the lp_ttr_message prefix: with and without timestamp, off hours in general,
     * today and tomorrow, and a time zone id.
     */
    public static final int lp_ttr_message_no_timestamp = R.string.lp_ttr_message_no_timestamp;
    public static final int lp_ttr_message_off_hours_message = R.string.lp_ttr_message_off_hours_message;
    public static final int lp_ttr_message_off_hours_message_today = R.string.lp_ttr_message_off_hours_message_today;
    public static final int lp_ttr_message_off_hours_message_tomorrow = R.string.lp_ttr_message_off_hours_message_tomorrow;
    /**
     * The time zone id is a string resource too, so, like any text, it can take a different value
     * per resource configuration.
     */
    public static final int lp_ttr_message_off_hours_time_zone_id = R.string.lp_ttr_message_off_hours_time_zone_id;
    public static final int lp_ttr_message_with_timestamp = R.string.lp_ttr_message_with_timestamp;
    public static final int lpmessaging_ui_fill_in_form_text_button = R.string.lpmessaging_ui_fill_in_form_text_button;
    /**
     * The four pci leave dialog ids cover the title, the description, and the positive and
     * negative buttons.
     */
    public static final int lpmessaging_ui_pci_leave_dialog_btn_negative = R.string.lpmessaging_ui_pci_leave_dialog_btn_negative;
    public static final int lpmessaging_ui_pci_leave_dialog_btn_positive = R.string.lpmessaging_ui_pci_leave_dialog_btn_positive;
    public static final int lpmessaging_ui_pci_leave_dialog_description = R.string.lpmessaging_ui_pci_leave_dialog_description;
    public static final int lpmessaging_ui_pci_leave_dialog_title = R.string.lpmessaging_ui_pci_leave_dialog_title;
    public static final int lpmessaging_ui_quick_replies_button_content_description = R.string.lpmessaging_ui_quick_replies_button_content_description;
    public static final int lpmessaging_ui_quick_replies_section = R.string.lpmessaging_ui_quick_replies_section;
    /**
     * There are three secure form texts: submitted, to fill in, and a short submitted variant.
     */
    public static final int lpmessaging_ui_secure_form_consumer_submitted_message = R.string.lpmessaging_ui_secure_form_consumer_submitted_message;
    public static final int lpmessaging_ui_secure_form_to_fill_in_message = R.string.lpmessaging_ui_secure_form_to_fill_in_message;
    public static final int lpmessaging_ui_secure_form_consumer_submitted_message_short = R.string.lpmessaging_ui_secure_form_consumer_submitted_message_short;
    public static final int lp_tool_bar_close_button_description = R.string.lp_tool_bar_close_button_description;
}
