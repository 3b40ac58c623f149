/*
 * Text watcher that hides the inline error label of whichever account setup input it watches as
 * soon as that input's text changes. The input's view id chooses the label: username, email, phone
 * number or password, and any other id does nothing. This class only hides labels and never shows
 * them.
 */
package app.auth.registration.details;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.registration_iom.AccountSetupFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.modules.ViewIds;

public class AccountSetupUsernameWatcher implements TextWatcher {

    public final AccountSetupFragment fragment;
    public SettingsEditText input;

    public AccountSetupUsernameWatcher(final AccountSetupFragment fragment,
                                       final SettingsEditText editTextTxt,
                                       final AccountSetupPrefixLoader presenter) {
        this.fragment = fragment;
        this.input = editTextTxt;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The id is read from input on each change, so one class serves all four fields with one
        // instance per field.
        if (this.input.getId() == ViewIds.et_username) {
            this.fragment.tvUsernameErr
                .setVisibility(View.GONE);
        } else if (this.input.getId() == ViewIds.et_email) {
            this.fragment.tvEmailErr
                .setVisibility(View.GONE);
        } else if (this.input.getId() == ViewIds.et_phonenumber) {
            this.fragment.tvPhoneErr
                .setVisibility(View.GONE);
        } else if (input.getId() == ViewIds.et_pwd) {
            this.fragment.tvPwdErr
                .setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
