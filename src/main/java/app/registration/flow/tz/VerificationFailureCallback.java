/*
 * Deferred action for RegistrationTZActivity: when run, a blocked account opens the
 * blocked-account screen with a fixed title and the stored reason, and otherwise
 * OPEN_MAIN_ACTIVITY is broadcast. The activity, flag and reason are fixed at construction.
 */
package app.registration.flow.tz;

import android.content.Intent;

import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;

import app.modules.StringIds;
import app.events.AppEvents;
import app.ui.fragments.Action;

import java.util.Objects;

public final class VerificationFailureCallback implements Action {
    public final RegistrationTZActivity activity;
    public final boolean blocked;
    public final String reason;

    public VerificationFailureCallback(RegistrationTZActivity activity, boolean blocked, String reason) {
        this.activity = activity;
        this.blocked = blocked;
        this.reason = reason;
    }

    @Override
    public final void run() {
        RegistrationTZActivity registrationTZActivity = activity;
        boolean isBlocked = blocked;
        String blockReason = reason;
        // Checked before branching, so a null activity throws even in the broadcast case.
        Objects.requireNonNull(registrationTZActivity);
        if (isBlocked) {
            // The title comes from id_verification_failed; the reason string is passed through as
            // given.
            registrationTZActivity.startActivity(BlockedAccountActivity.newIntent(registrationTZActivity, registrationTZActivity.getString(StringIds.id_verification_failed), blockReason));
        } else {
            // Neither branch finishes this activity.
            registrationTZActivity.sendBroadcast(new Intent().setAction(AppEvents.OPEN_MAIN_ACTIVITY));
        }
    }
}
