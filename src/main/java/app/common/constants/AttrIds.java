/*
 * Attribute ids, not resource values: each must be resolved through the current theme before use.
 */
package app.common.constants;

import com.evtario.sportpesa.ke.R;

/**
 * Theme attributes that the code resolves.
 */
public abstract class AttrIds {
    public static final int toolbarBg = R.attr.toolbarBg;
    public static final int all_set = R.attr.all_set;
    public static final int settings_logout = R.attr.settings_logout;
}
