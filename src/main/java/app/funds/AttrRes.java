package app.funds;

import com.evtario.sportpesa.ke.R;

/**
 * Theme attributes that the funds screens resolve.
 */
public abstract class AttrRes {
    public static final int border_edit_text = R.attr.border_edit_text;
    public static final int not_available_title = R.attr.not_available_title;
    public static final int reset_filters = R.attr.reset_filters;
}
