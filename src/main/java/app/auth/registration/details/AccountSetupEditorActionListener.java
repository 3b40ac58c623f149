/*
 * Keyboard action handler that calls the account setup fragment's tooltip dismissal, with null,
 * when the Next or Done action fires.
 */
package app.auth.registration.details;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.registration_iom.AccountSetupFragment;

public final class AccountSetupEditorActionListener implements TextView.OnEditorActionListener {

    public final AccountSetupFragment fragment;

    public AccountSetupEditorActionListener(final AccountSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            this.fragment.dismissTooltip(null);
        }

        // Returning false leaves the action unconsumed, so the default Next or Done handling, such
        // as moving focus, still runs.
        return false;
    }
}
