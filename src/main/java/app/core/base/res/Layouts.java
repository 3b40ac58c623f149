/*
 * Layout resource ids for the logged-in menu rows and a filter item, held as constants that
 * callers read from this class.
 */
package app.core.base.res;

import com.evtario.sportpesa.ke.R;

/**
 * Layouts of the menu rows.
 */
public abstract class Layouts {
    public static final int inc_dravenor_filter_item = R.layout.inc_dravenor_filter_item;
    public static final int inc_logged_menu_item = R.layout.inc_logged_menu_item;
    public static final int inc_logged_menu_item_balance_chips = R.layout.inc_logged_menu_item_balance_chips;
}
