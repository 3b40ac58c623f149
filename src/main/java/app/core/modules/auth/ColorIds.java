/*
 * Colour resource ids for the account screens, copied from R into constants. Each value is a
 * resource id, not a colour, so it still has to be resolved against a context.
 */
package app.core.modules.auth;

import com.evtario.sportpesa.ke.R;

/**
 * Colours that the account screens name.
 */
public abstract class ColorIds {
    public static final int bg_user_view = R.color.bg_user_view;
    public static final int black = R.color.black;
    public static final int calendar_header_light = R.color.calendar_header_light;
    public static final int cancel_calendar_light = R.color.cancel_calendar_light;
    public static final int red_err = R.color.red_err;
    public static final int white = R.color.white;
}
