package app.infra;

import com.evtario.sportpesa.ke.R;

/**
 * Colours of the message input's attachment button.
 */
public abstract class ColorIds {
    public static final int lp_file_attach_icon_clip_color = R.color.lp_file_attach_icon_clip_color;
    public static final int lp_file_close_icon_clip_color = R.color.lp_file_close_icon_clip_color;
}
