/*
 * Re-exports chat string resource ids: the today and yesterday labels, a date format, and the
 * attachment button's collapsed and expanded accessibility labels, each equal to its R.string
 * field.
 */
package app.infra;

import com.evtario.sportpesa.ke.R;

/**
 * Accessibility labels of the message input's attachment button.
 */
public abstract class StringResIds {
    public static final int lp_today = R.string.lp_today;
    public static final int lp_yesterday = R.string.lp_yesterday;
    public static final int lp_date_format = R.string.lp_date_format;
    public static final int lp_accessibility_attachment_menu_button_collapsed = R.string.lp_accessibility_attachment_menu_button_collapsed;
    public static final int lp_accessibility_attachment_menu_button_expanded = R.string.lp_accessibility_attachment_menu_button_expanded;
}
