package app.infra;

import com.evtario.sportpesa.ke.R;

/**
 * Accessibility labels of the message input's attachment button.
 */
public abstract class StringResIds {
    public static final int lp_accessibility_attachment_menu_button_collapsed = R.string.lp_accessibility_attachment_menu_button_collapsed;
    public static final int lp_accessibility_attachment_menu_button_expanded = R.string.lp_accessibility_attachment_menu_button_expanded;
}
