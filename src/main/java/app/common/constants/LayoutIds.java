/*
 * Copies three layout resource ids from the generated R class, so other code can inflate them by
 * these names.
 */
package app.common.constants;

import com.evtario.sportpesa.ke.R;

/**
 * Layouts of the common screens and rows.
 */
public abstract class LayoutIds {
    public static final int activity_temporaly_shutdown = R.layout.activity_temporaly_shutdown;
    public static final int inc_dravenor_filter_item = R.layout.inc_dravenor_filter_item;
    public static final int v_tooltip_toast = R.layout.v_tooltip_toast;
}
