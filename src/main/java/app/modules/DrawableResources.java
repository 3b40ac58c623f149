/*
 * Gives the account screens' drawable resource ids as int constants of this package, each equal to
 * the R.drawable field of the same name in the app's generated R class. The values are assigned at
 * build time and suit use in the running app, not storing.
 */
package app.modules;

import com.evtario.sportpesa.ke.R;

/**
 * Drawables that the account screens name.
 */
public abstract class DrawableResources {
    public static final int btn_finix_yellow = R.drawable.btn_finix_yellow;
    public static final int btn_login = R.drawable.btn_login;
    public static final int btn_login_with_fingerprint_pattern = R.drawable.btn_login_with_fingerprint_pattern;
    /**
     * The _finix and _white fields are separate drawables with their own ids; choosing one is up
     * to the caller.
     */
    public static final int btn_login_with_fingerprint_pattern_finix = R.drawable.btn_login_with_fingerprint_pattern_finix;
    public static final int ic_back_white = R.drawable.ic_back_white;
    public static final int ic_close = R.drawable.ic_close;
    public static final int ic_fingerprint = R.drawable.ic_fingerprint;
    public static final int ic_pattern = R.drawable.ic_pattern;
    public static final int ic_pattern_finix = R.drawable.ic_pattern_finix;
    public static final int ic_pwd_hide = R.drawable.ic_pwd_hide;
    public static final int ic_pwd_hide_white = R.drawable.ic_pwd_hide_white;
    public static final int ic_pwd_show = R.drawable.ic_pwd_show;
    public static final int ic_pwd_show_white = R.drawable.ic_pwd_show_white;
    public static final int ic_success_tick = R.drawable.ic_success_tick;
    public static final int ic_success_tick_green = R.drawable.ic_success_tick_green;
}
