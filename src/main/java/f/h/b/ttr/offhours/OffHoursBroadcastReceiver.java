/*
 * Reacts to an off-hours broadcast: when the intent's target id matches the brand id of the owning
 * conversation, it hides the TTR snackbar and shows the off-hours banner using the broadcast's
 * context.
 */
package f.h.b.ttr.offhours;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.LocalBroadcastReceiver;

import app.core.log.Logger2;
import app.feedback.ui.ChatHostCallback;

public final class OffHoursBroadcastReceiver implements LocalBroadcastReceiver.Callback {
    public final InlineMessagesController controller;

    @Override // com.evdedex.infra.LocalBroadcastReceiver.Callback
    public final void onBroadcast(Context context, Intent intent) {
        Logger2.info("InlineMessagesController", "Off hours broadcast", null);
        String targetId = intent.getStringExtra("CONVERSATION_TARGET_ID");
        // conversationModel must be a ChatHostCallback; a null target id simply fails the match.
        if (((ChatHostCallback) this.controller.conversationModel).owner.brandId.equals(targetId)) {
            this.controller.ttrDisplay.hide();
            this.controller.offHoursDisplay.show(context, intent);
        }
    }

    public OffHoursBroadcastReceiver(InlineMessagesController inlineMessagesController) {
        this.controller = inlineMessagesController;
    }
}
