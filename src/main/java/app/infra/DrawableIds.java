package app.infra;

import com.evtario.sportpesa.ke.R;

/**
 * Icons of the message input's attachment button (menu closed / open).
 */
public abstract class DrawableIds {
    public static final int lpinfra_ui_ic_attach = R.drawable.lpinfra_ui_ic_attach;
    public static final int lpinfra_ui_ic_close = R.drawable.lpinfra_ui_ic_close;
    public static final int lpinfra_ui_bg_recycler_header = R.drawable.lpinfra_ui_bg_recycler_header;
}
