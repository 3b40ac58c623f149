/*
 * Dismisses the account fragment's password tooltip when the watched view loses focus; gaining
 * focus does nothing.
 */
package app.auth.registration.presenters;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.registration.AccountFragment;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;

public final class AccountFocusListener implements View.OnFocusChangeListener {
    public final AccountFragment fragment;

    public AccountFocusListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // The field stays null until the first text change in the password field, so it must
            // be checked before dismissing.
            Tooltip tooltip = fragment.passwordTooltip;
            if (tooltip != null) {
                tooltip.dismiss();
            }
        }
    }
}
