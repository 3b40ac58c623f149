/*
 * Collects the drawable resource ids that the chat screens use. Every constant but the close
 * button carries the name of its R.drawable entry; that one is listed under a different name. Each
 * value is only a resource id, so replacing an image means changing the drawable resource itself.
 */
package app.messaging.ui.setup;

import com.evtario.sportpesa.ke.R;

/**
 * Drawables that the chat screens name.
 */
public abstract class DrawableResources {
    /**
     * The document thumbnails for docx, pdf, pptx and xlsx are spread through the list in
     * alphabetical order rather than grouped together.
     */
    public static final int lp_docx_thumbnail = R.drawable.lp_docx_thumbnail;
    public static final int lp_messaging_ui_brand_logo = R.drawable.lp_messaging_ui_brand_logo;
    public static final int lp_messaging_ui_ic_agent_avatar = R.drawable.lp_messaging_ui_ic_agent_avatar;
    /**
     * Voice play and pause are separate constants; the pause icon is listed near the end, apart
     * from play.
     */
    public static final int lp_messaging_ui_ic_voice_play = R.drawable.lp_messaging_ui_ic_voice_play;
    public static final int lp_messaging_ui_icon_image_broken = R.drawable.lp_messaging_ui_icon_image_broken;
    public static final int lp_pdf_thumbnail = R.drawable.lp_pdf_thumbnail;
    public static final int lp_pptx_thumbnail = R.drawable.lp_pptx_thumbnail;
    public static final int lp_structured_content_button = R.drawable.lp_structured_content_button;
    public static final int lp_xlsx_thumbnail = R.drawable.lp_xlsx_thumbnail;
    public static final int lpinfra_ui_chat_bubble_start = R.drawable.lpinfra_ui_chat_bubble_start;
    public static final int lpinfra_ui_chat_url_bubble_top_start = R.drawable.lpinfra_ui_chat_url_bubble_top_start;
    public static final int lpmessaging_ui_consumer_bubble_background = R.drawable.lpmessaging_ui_consumer_bubble_background;
    public static final int lpmessaging_ui_consumer_url_bubble_button_background = R.drawable.lpmessaging_ui_consumer_url_bubble_button_background;
    /**
     * The read, received, sent and sending icons are the consumer message state marks, one
     * drawable per state.
     */
    public static final int lpmessaging_ui_ic_msg_read = R.drawable.lpmessaging_ui_ic_msg_read;
    public static final int lpmessaging_ui_ic_msg_received = R.drawable.lpmessaging_ui_ic_msg_received;
    public static final int lpmessaging_ui_ic_msg_sent = R.drawable.lpmessaging_ui_ic_msg_sent;
    public static final int lpmessaging_ui_ic_state_sending = R.drawable.lpmessaging_ui_ic_state_sending;
    public static final int lpmessaging_ui_image_download = R.drawable.lpmessaging_ui_image_download;
    public static final int lpmessaging_ui_image_light_large = R.drawable.lpmessaging_ui_image_light_large;
    /**
     * Empty and full stars are two separate drawables, one for each star state.
     */
    public static final int lpmessaging_ui_star_empty = R.drawable.lpmessaging_ui_star_empty;
    public static final int lpmessaging_ui_star_full = R.drawable.lpmessaging_ui_star_full;
    public static final int lpmessaging_ui_voice_download = R.drawable.lpmessaging_ui_voice_download;
    public static final int vertical_border_line = R.drawable.vertical_border_line;
    /**
     * Added after the alphabetical run, so new entries need not follow the list's ordering.
     */
    public static final int lp_messaging_ui_ic_voice_pause = R.drawable.lp_messaging_ui_ic_voice_pause;
    /** The agent toolbar's close button: the chat's close icon. */
    public static final int lpinfra_close_btn = R.drawable.lpinfra_ui_ic_close;
}
