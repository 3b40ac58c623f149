/*
 * Click handler for the account setup screen that, on any click, asks the fragment to dismiss
 * tooltips, passing null rather than one specific tooltip.
 */
package app.auth.registration.details;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.registration_iom.AccountSetupFragment;

public final class AccountSetupClickListener implements View.OnClickListener {

    public final AccountSetupFragment fragment;

    public AccountSetupClickListener(final AccountSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        this.fragment.dismissTooltip(null);
    }
}
