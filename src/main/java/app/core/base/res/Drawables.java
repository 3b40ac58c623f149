package app.core.base.res;

import com.evtario.sportpesa.ke.R;

/**
 * Theme attributes of the menu rows: the backgrounds of the first, last and middle row and the
 * label colour.
 */
public abstract class Drawables {
    public static final int btn_logged_menu_top = R.attr.btn_logged_menu_top;
    public static final int btn_logged_menu_bottom = R.attr.btn_logged_menu_bottom;
    public static final int btn_logged_menu_rect = R.attr.btn_logged_menu_rect;
    public static final int logged_menu_text = R.attr.logged_menu_text;
}
