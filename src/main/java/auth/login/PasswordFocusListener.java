/*
 * Revalidates the password input when the password field loses focus.
 */
package auth.login;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

public final class PasswordFocusListener implements View.OnFocusChangeListener {

    public final LoginFragment fragment;

    public PasswordFocusListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus does nothing; only leaving the field triggers the check.
        if (!hasFocus) {
            fragment.onChangePwdInputText();
        }
    }
}
