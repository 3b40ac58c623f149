/*
 * An Action that leaves a bottom dialog fragment for another screen. A blocked account opens the
 * blocked-account screen with the verification-failed title and the given message. Any other case
 * opens the main screen's token-expired intent, tagged with the given action string.
 */
package app.ui.sheet;

import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragment;

import app.ui.fragments.Action;

public final class DialogRedirect implements Action {

    private final BaseBottomDialogFragment fragment;
    private final boolean blocked;
    private final String message, action;

    public DialogRedirect(BaseBottomDialogFragment fragment, boolean blocked, String message, String action) {
        this.fragment = fragment;
        this.blocked = blocked;
        this.message = message;
        this.action = action;
    }

    /**
     * message is read only on the blocked branch, and action only on the other branch.
     */
    @Override public final void run() {
        fragment.getContext().startActivity(blocked
                ? BlockedAccountActivity.newIntent(fragment.getContext(), fragment.getString(R.string.id_verification_failed), message)
                : MainActivity.createTokenExpiredIntent(fragment.getContext()).setAction(action));
    }
}
