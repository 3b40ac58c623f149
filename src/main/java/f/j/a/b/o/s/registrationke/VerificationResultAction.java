/*
 * Deferred result of account verification for the registration activity. When run, a blocked
 * result starts BlockedAccountActivity with the verification-failed title and the given reason;
 * otherwise it broadcasts OPEN_MAIN_ACTIVITY so that the receiver of that action opens the main
 * screen.
 */
package f.j.a.b.o.s.registrationke;

import android.content.Intent;

import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;

import app.modules.StringIds;
import app.ui.fragments.Action;
import app.events.AppEvents;

public final class VerificationResultAction implements Action {
    public final RegistrationKEActivity activity;
    public final boolean blocked;
    public final String reason;

    public VerificationResultAction(RegistrationKEActivity activity, boolean blocked, String reason) {
        this.activity = activity;
        this.blocked = blocked;
        this.reason = reason;
    }

    @Override
    public void run() {
        // reason is read only in this branch.
        if (blocked) {
            activity.startActivity(BlockedAccountActivity.newIntent(activity,
                    activity.getString(StringIds.id_verification_failed), reason));
        } else {
            activity.sendBroadcast(new Intent().setAction(AppEvents.OPEN_MAIN_ACTIVITY));
        }
    }
}
