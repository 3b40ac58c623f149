/*
 * Deferred action for RegistrationZAActivity: when run, a blocked account opens the
 * blocked-account screen titled with id_verification_failed and carrying the stored reason, and
 * otherwise OPEN_MAIN_ACTIVITY is broadcast. The activity, flag and reason are fixed at
 * construction and read once per run.
 */
package app.registration.flow.za;

import android.content.Intent;

import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;

import app.modules.StringIds;
import app.events.AppEvents;
import app.ui.fragments.Action;

import java.util.Objects;

public final class RegistrationZACallback implements Action {
    public final RegistrationZAActivity activity;
    public final boolean blocked;
    public final String reason;

    public RegistrationZACallback(RegistrationZAActivity activity, boolean blocked, String reason) {
        this.activity = activity;
        this.blocked = blocked;
        this.reason = reason;
    }

    @Override
    public final void run() {
        RegistrationZAActivity registrationZAActivity = activity;
        boolean isBlocked = blocked;
        String blockReason = reason;
        // Checked before the branch, so a null activity throws in both cases.
        Objects.requireNonNull(registrationZAActivity);
        if (isBlocked) {
            registrationZAActivity.startActivity(BlockedAccountActivity.newIntent(registrationZAActivity, registrationZAActivity.getString(StringIds.id_verification_failed), blockReason));
        } else {
            // Neither branch finishes this activity.
            registrationZAActivity.sendBroadcast(new Intent().setAction(AppEvents.OPEN_MAIN_ACTIVITY));
        }
    }
}
