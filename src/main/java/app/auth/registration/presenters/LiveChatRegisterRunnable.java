/*
 * When run, passes the lcb_register string id to the activity's onCountChanged, together with a
 * flag that is true only when that id is nonzero.
 */
package app.auth.registration.presenters;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;

import app.modules.StringIds;

public final class LiveChatRegisterRunnable implements Runnable {
    public final LiveChatBaseActivity activity;

    public LiveChatRegisterRunnable(LiveChatBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int id = StringIds.lcb_register;
        activity.onCountChanged(id, id != 0);
    }
}
