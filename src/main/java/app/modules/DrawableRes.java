/*
 * Each field holds the R.color id of the same name from the app's generated R class; all five are
 * colour ids, not drawables.
 */
package app.modules;

import com.evtario.sportpesa.ke.R;

/**
 * Colours that the account screens name under this class.
 */
public abstract class DrawableRes {
    public static final int balance_color = R.color.balance_color;
    public static final int calendar_header_light = R.color.calendar_header_light;
    public static final int cancel_calendar_light = R.color.cancel_calendar_light;
    public static final int loading_indicator = R.color.loading_indicator;
    public static final int white = R.color.white;
}
