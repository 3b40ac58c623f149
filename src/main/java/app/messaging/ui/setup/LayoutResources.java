/*
 * Gives the chat screens the ids of their layout resources as int constants of this package, each
 * copied from the field of the same name in the app's generated R.layout class. The class holds
 * nothing else: no methods and no state, and being abstract it cannot be instantiated itself.
 */
package app.messaging.ui.setup;

import com.evtario.sportpesa.ke.R;

/**
 * Layouts that the chat screens inflate.
 */
public abstract class LayoutResources {
    /**
     * Each value is the id the Android build gave the layout file of the same name. Ids can change
     * from build to build, so they suit inflating in the running app but not storing. Renaming or
     * deleting that layout file removes the R field, and this class then stops compiling.
     */
    public static final int lpmessaging_ui_chat_bubble_agent = R.layout.lpmessaging_ui_chat_bubble_agent;
    public static final int lpmessaging_ui_chat_bubble_agent_is_typing = R.layout.lpmessaging_ui_chat_bubble_agent_is_typing;
    public static final int lpmessaging_ui_chat_bubble_brand = R.layout.lpmessaging_ui_chat_bubble_brand;
    public static final int lpmessaging_ui_chat_bubble_consumer = R.layout.lpmessaging_ui_chat_bubble_consumer;
    public static final int lpmessaging_ui_chat_bubble_controller_system = R.layout.lpmessaging_ui_chat_bubble_controller_system;
    public static final int lpmessaging_ui_chat_bubble_load_more = R.layout.lpmessaging_ui_chat_bubble_load_more;
    /**
     * The fields from here to the vertical separator all carry sc in their names: a carousel, five
     * element layouts, two container layouts, two separators and a quick reply button.
     */
    public static final int lpmessaging_ui_chat_bubble_sc_carousel = R.layout.lpmessaging_ui_chat_bubble_sc_carousel;
    public static final int lpmessaging_ui_chat_bubble_sc_element_button = R.layout.lpmessaging_ui_chat_bubble_sc_element_button;
    public static final int lpmessaging_ui_chat_bubble_sc_element_image = R.layout.lpmessaging_ui_chat_bubble_sc_element_image;
    public static final int lpmessaging_ui_chat_bubble_sc_element_map = R.layout.lpmessaging_ui_chat_bubble_sc_element_map;
    public static final int lpmessaging_ui_chat_bubble_sc_element_quick_replies = R.layout.lpmessaging_ui_chat_bubble_sc_element_quick_replies;
    public static final int lpmessaging_ui_chat_bubble_sc_element_text_view = R.layout.lpmessaging_ui_chat_bubble_sc_element_text_view;
    public static final int lpmessaging_ui_chat_bubble_sc_horizontal_separator = R.layout.lpmessaging_ui_chat_bubble_sc_horizontal_separator;
    public static final int lpmessaging_ui_chat_bubble_sc_layout_horizontal = R.layout.lpmessaging_ui_chat_bubble_sc_layout_horizontal;
    public static final int lpmessaging_ui_chat_bubble_sc_layout_vertical = R.layout.lpmessaging_ui_chat_bubble_sc_layout_vertical;
    public static final int lpmessaging_ui_chat_bubble_sc_quick_reply_button = R.layout.lpmessaging_ui_chat_bubble_sc_quick_reply_button;
    public static final int lpmessaging_ui_chat_bubble_sc_vertical_separator = R.layout.lpmessaging_ui_chat_bubble_sc_vertical_separator;
    /**
     * There are three system layouts: plain, dialog resolved and resolved. The choice among them
     * is made by the code that reads these ids.
     */
    public static final int lpmessaging_ui_chat_bubble_system = R.layout.lpmessaging_ui_chat_bubble_system;
    public static final int lpmessaging_ui_chat_bubble_system_dialog_resolved = R.layout.lpmessaging_ui_chat_bubble_system_dialog_resolved;
    public static final int lpmessaging_ui_chat_bubble_system_resolved = R.layout.lpmessaging_ui_chat_bubble_system_resolved;
    public static final int lpmessaging_ui_chat_bubble_unread_indicator = R.layout.lpmessaging_ui_chat_bubble_unread_indicator;
    public static final int lpmessaging_ui_chat_form_invitation_bubble_agent = R.layout.lpmessaging_ui_chat_form_invitation_bubble_agent;
    public static final int lpmessaging_ui_chat_image_bubble_agent = R.layout.lpmessaging_ui_chat_image_bubble_agent;
    public static final int lpmessaging_ui_chat_image_bubble_consumer = R.layout.lpmessaging_ui_chat_image_bubble_consumer;
    public static final int lpmessaging_ui_chat_structured_content_agent = R.layout.lpmessaging_ui_chat_structured_content_agent;
    /**
     * Links have four layouts, a full one and a small one for each of agent and consumer.
     */
    public static final int lpmessaging_ui_chat_url_bubble_agent = R.layout.lpmessaging_ui_chat_url_bubble_agent;
    public static final int lpmessaging_ui_chat_url_bubble_consumer = R.layout.lpmessaging_ui_chat_url_bubble_consumer;
    public static final int lpmessaging_ui_chat_url_small_bubble_agent = R.layout.lpmessaging_ui_chat_url_small_bubble_agent;
    public static final int lpmessaging_ui_chat_url_small_bubble_consumer = R.layout.lpmessaging_ui_chat_url_small_bubble_consumer;
    public static final int lpmessaging_ui_chat_voice_bubble_consumer = R.layout.lpmessaging_ui_chat_voice_bubble_consumer;
    /**
     * The last three ids are not chat bubbles; they are the feedback, form and full image fragment
     * layouts.
     */
    public static final int lpmessaging_ui_feedback_layout = R.layout.lpmessaging_ui_feedback_layout;
    public static final int lpmessaging_ui_form_layout = R.layout.lpmessaging_ui_form_layout;
    public static final int lpmessaging_ui_fragment_full_image = R.layout.lpmessaging_ui_fragment_full_image;
}
