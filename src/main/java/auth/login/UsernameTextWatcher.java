/*
 * Keeps the login button in step with the username text by refreshing it on each edit.
 */
package auth.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

public class UsernameTextWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public UsernameTextWatcher(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only onTextChanged reacts; the before and after hooks are left empty, so each edit updates
     * the button exactly once.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // When the users enters anything update the login button
        fragment.updateLoginButton();
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
