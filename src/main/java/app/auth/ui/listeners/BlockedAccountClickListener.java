/*
 * Turns a click on the blocked-account screen into a broadcast with the OPEN_MAIN_ACTIVITY action;
 * any receiver registered for that action decides what happens next.
 */
package app.auth.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.events.AppEvents;

import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;

import java.util.Objects;

public final class BlockedAccountClickListener implements View.OnClickListener {
    public final BlockedAccountActivity activity;

    public BlockedAccountClickListener(BlockedAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        // The intent carries only an action, with no component or extras, so it reaches receivers
        // purely by matching that action.
        activity.sendBroadcast(new Intent().setAction(AppEvents.OPEN_MAIN_ACTIVITY));
    }
}
