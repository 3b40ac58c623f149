/*
 * Focus handler for account setup inputs that dismisses the username tooltip when the username
 * field loses focus and the password tooltip otherwise.
 */
package app.auth.registration.details;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.registration_iom.AccountSetupFragment;

import app.modules.ViewIds;

public final class AccountSetupFocusListener implements View.OnFocusChangeListener {

    public final AccountSetupFragment fragment;

    public AccountSetupFocusListener(final AccountSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == ViewIds.et_username && !hasFocus) {
            this.fragment.dismissTooltip(this.fragment.usernameTooltip);
        } else if (!hasFocus) {
            this.fragment.dismissTooltip(this.fragment.passwordTooltip);
        }
    }
}
