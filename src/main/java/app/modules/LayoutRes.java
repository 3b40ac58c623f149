package app.modules;

import com.evtario.sportpesa.ke.R;

/**
 * Layouts that the account screens name.
 */
public abstract class LayoutRes {
    public static final int dialog_dormant_auth = R.layout.dialog_dormant_auth;
    public static final int fragment_login = R.layout.fragment_login;
}
