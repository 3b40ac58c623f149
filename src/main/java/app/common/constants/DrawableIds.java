package app.common.constants;

import com.evtario.sportpesa.ke.R;

/**
 * Theme attributes of the menu row backgrounds (first, last and middle row).
 */
public abstract class DrawableIds {
    public static final int btn_logged_menu_top = R.attr.btn_logged_menu_top;
    public static final int btn_logged_menu_bottom = R.attr.btn_logged_menu_bottom;
    public static final int btn_logged_menu_rect = R.attr.btn_logged_menu_rect;
}
