/*
 * The Action that RedirectDialogFragment hands to the redirect dialog. When run, a blocked account
 * opens the blocked-account screen with the verification-failed title and the message, and any
 * other case opens the main screen's token-expired intent with the given action string set on it.
 */
package app.ui.sheet;

import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import app.ui.fragments.Action;

public final class FragmentRedirect implements Action {

    private final RedirectDialogFragment fragment;
    private final boolean blocked;
    private final String message, action;

    public FragmentRedirect(RedirectDialogFragment fragment, boolean blocked, String message, String action) {
        this.fragment = fragment;
        this.blocked = blocked;
        this.message = message;
        this.action = action;
    }

    @Override public final void run() {
        fragment.getContext().startActivity(blocked
                ? BlockedAccountActivity.newIntent(fragment.getContext(), fragment.getString(R.string.id_verification_failed), message)
                : MainActivity.createTokenExpiredIntent(fragment.getContext()).setAction(action));
    }
}
