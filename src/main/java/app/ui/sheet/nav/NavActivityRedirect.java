/*
 * An Action run from the navigation activity itself. A blocked account opens the blocked-account
 * screen with the verification-failed title and the message. Any other case opens the main
 * screen's token-expired intent with the given action string set on it.
 */
package app.ui.sheet.nav;

import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.ui.fragments.Action;

public final class NavActivityRedirect implements Action {

    private final BaseNavActivity activity;
    private final boolean blocked;
    private final String message, action;

    public NavActivityRedirect(BaseNavActivity activity, boolean blocked, String message, String action) {
        this.activity = activity;
        this.blocked = blocked;
        this.message = message;
        this.action = action;
    }

    @Override public final void run() {
        activity.startActivity(blocked
                ? BlockedAccountActivity.newIntent(activity, activity.getString(R.string.id_verification_failed), message)
                : MainActivity.createTokenExpiredIntent(activity).setAction(action));
    }
}
