/*
 * Leaves the reset-success screen by broadcasting the open-main-activity event on click. The
 * activity is not finished here, and a null activity fails requireNonNull before anything is sent.
 */
package app.auth.reset;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.events.AppEvents;
import com.evtario.sportpesa.authmodule.ui.reset_password.SuccessfullyResetActivity;

import java.util.Objects;

public final class SuccessDoneClickListener implements View.OnClickListener {
    public final SuccessfullyResetActivity activity;
    public SuccessDoneClickListener(SuccessfullyResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        Objects.requireNonNull(activity);
        activity.sendBroadcast(new Intent().setAction(AppEvents.OPEN_MAIN_ACTIVITY));
    }
}
