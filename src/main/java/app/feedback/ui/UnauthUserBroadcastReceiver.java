/*
 * For every broadcast, whatever its contents, shows a new unauthenticated-user dialog on the
 * host's parent fragment manager. It keeps the latest dialog in its field, which starts as null.
 */
package app.feedback.ui;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.LocalBroadcastReceiver;

import chat.dialogs.UnauthUserDialogFragment;

public class UnauthUserBroadcastReceiver implements LocalBroadcastReceiver.Callback {

    public UnauthUserDialogFragment dialog;
    public final ConversationFragment host;

    public UnauthUserBroadcastReceiver(ConversationFragment host) {
        super();
        this.host = host;
        this.dialog = null;
    }

    @Override
    public void onBroadcast(Context context, Intent intent) {
        (this.dialog = new UnauthUserDialogFragment()).show(this.host.getParentFragmentManager(), ConversationFragment.TAG);
    }
}
