package auth.login;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

/**
 * Refreshes the login button whenever the username field gains or loses focus.
 */
public final class UsernameFocusListener implements View.OnFocusChangeListener {

    public final LoginFragment fragment;

    public UsernameFocusListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs on both focus gain and loss, since hasFocus is not checked.
        fragment.updateLoginButton();
    }
}
