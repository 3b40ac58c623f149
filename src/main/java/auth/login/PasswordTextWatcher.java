/*
 * Reruns the fragment's password-input handling on every text change. It shares
 * onChangePwdInputText with the focus listener.
 */
package auth.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

public class PasswordTextWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public PasswordTextWatcher(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Called for each edit, including paste and delete, so the check follows every change rather
     * than only the final text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.onChangePwdInputText();
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
