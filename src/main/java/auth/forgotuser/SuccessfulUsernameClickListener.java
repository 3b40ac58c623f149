/*
 * On click, broadcasts the open-main-activity event from the success screen instead of starting an
 * activity itself.
 */
package auth.forgotuser;

import android.content.Intent;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.forgot_user.SuccessfullySetUsernameActivity;

import app.events.AppEvents;

public final class SuccessfulUsernameClickListener implements View.OnClickListener {

    public final SuccessfullySetUsernameActivity activity;

    public SuccessfulUsernameClickListener(final SuccessfullySetUsernameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent carries only an action and no target, so any receiver registered for that
        // action can handle it.
        activity.sendBroadcast(new Intent().setAction(AppEvents.OPEN_MAIN_ACTIVITY));
    }
}
