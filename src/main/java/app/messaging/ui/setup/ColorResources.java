/*
 * Collects the colour resource ids that the chat screens use, each under the exact name of its
 * R.color entry, so a constant maps directly to its resource by name. The constants fall into
 * groups for agent, brand and consumer bubbles, the feedback screen, and structured content;
 * changing a colour means editing the resource, not this class.
 */
package app.messaging.ui.setup;

import com.evtario.sportpesa.ke.R;

/**
 * Colours that the chat screens name.
 */
public abstract class ColorResources {
    /**
     * The agent group covers the avatar icon and the bubble with its link preview; only agents
     * have an avatar icon colour here.
     */
    public static final int agent_avatar_icon_color = R.color.agent_avatar_icon_color;
    public static final int agent_bubble_background_color = R.color.agent_bubble_background_color;
    public static final int agent_bubble_link_preview_background_color = R.color.agent_bubble_link_preview_background_color;
    public static final int agent_bubble_link_preview_background_stroke_color = R.color.agent_bubble_link_preview_background_stroke_color;
    public static final int agent_bubble_link_preview_description_text_color = R.color.agent_bubble_link_preview_description_text_color;
    public static final int agent_bubble_link_preview_title_text_color = R.color.agent_bubble_link_preview_title_text_color;
    public static final int agent_bubble_message_link_text_color = R.color.agent_bubble_message_link_text_color;
    public static final int agent_bubble_message_text_color = R.color.agent_bubble_message_text_color;
    public static final int agent_bubble_stroke_color = R.color.agent_bubble_stroke_color;
    public static final int agent_bubble_timestamp_text_color = R.color.agent_bubble_timestamp_text_color;
    /**
     * Brand bubbles have background, link, text, stroke and timestamp colours, but no link preview
     * colours, unlike the agent and consumer groups.
     */
    public static final int brand_bubble_background_color = R.color.brand_bubble_background_color;
    public static final int brand_bubble_message_link_text_color = R.color.brand_bubble_message_link_text_color;
    public static final int brand_bubble_message_text_color = R.color.brand_bubble_message_text_color;
    public static final int brand_bubble_stroke_color = R.color.brand_bubble_stroke_color;
    public static final int brand_bubble_timestamp_text_color = R.color.brand_bubble_timestamp_text_color;
    /**
     * The consumer group mirrors the agent bubble and link preview colours, except that it has no
     * avatar colour.
     */
    public static final int consumer_bubble_background_color = R.color.consumer_bubble_background_color;
    public static final int consumer_bubble_link_preview_background_color = R.color.consumer_bubble_link_preview_background_color;
    public static final int consumer_bubble_link_preview_background_stroke_color = R.color.consumer_bubble_link_preview_background_stroke_color;
    public static final int consumer_bubble_link_preview_description_text_color = R.color.consumer_bubble_link_preview_description_text_color;
    public static final int consumer_bubble_link_preview_title_text_color = R.color.consumer_bubble_link_preview_title_text_color;
    public static final int consumer_bubble_message_link_text_color = R.color.consumer_bubble_message_link_text_color;
    public static final int consumer_bubble_message_text_color = R.color.consumer_bubble_message_text_color;
    /**
     * The state text colour exists only for consumer bubbles; neither agent nor brand bubbles have
     * one here.
     */
    public static final int consumer_bubble_state_text_color = R.color.consumer_bubble_state_text_color;
    public static final int consumer_bubble_stroke_color = R.color.consumer_bubble_stroke_color;
    public static final int consumer_bubble_timestamp_text_color = R.color.consumer_bubble_timestamp_text_color;
    /**
     * Colours of the feedback screen: its background, the rating text and the two title styles.
     */
    public static final int feedback_fragment_background_color = R.color.feedback_fragment_background_color;
    public static final int feedback_fragment_rate_text = R.color.feedback_fragment_rate_text;
    public static final int feedback_fragment_title_question = R.color.feedback_fragment_title_question;
    public static final int feedback_fragment_title_yesno = R.color.feedback_fragment_title_yesno;
    /**
     * The two structured content colours, background and border, are the last group and are not
     * tied to any sender.
     */
    public static final int structured_content_background_color = R.color.structured_content_background_color;
    public static final int structured_content_border_color = R.color.structured_content_border_color;
}
