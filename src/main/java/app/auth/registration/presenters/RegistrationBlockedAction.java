/*
 * Deferred outcome of a registration check. When run, a blocked result opens
 * BlockedAccountActivity with the verification-failed title and the given reason; any other result
 * broadcasts OPEN_MAIN_ACTIVITY, and its receiver opens the main screen.
 */
package app.auth.registration.presenters;

import android.content.Intent;

import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;

import app.modules.StringIds;
import app.ui.fragments.Action;
import app.events.AppEvents;

public final class RegistrationBlockedAction implements Action{
    public final RegistrationActivity activity;
    public final boolean blocked;
    public final String reason;

    public RegistrationBlockedAction(RegistrationActivity activity, boolean blocked, String reason) {
        this.activity = activity;
        this.blocked = blocked;
        this.reason = reason;
    }

    @Override
    public void run() {
        // reason is read only in this blocked branch.
        if (blocked) {
            activity.startActivity(BlockedAccountActivity.newIntent(activity,
                    activity.getString(StringIds.id_verification_failed), reason));
        } else {
            activity.sendBroadcast(new Intent().setAction(AppEvents.OPEN_MAIN_ACTIVITY));
        }
    }
}
