/*
 * Holds a login fragment reference for whoever needs one.
 */
package auth.login;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

public class LoginFragmentHolder {
    public final LoginFragment fragment;

    public LoginFragmentHolder(final LoginFragment fragment) {
        this.fragment = fragment;
    }
}
