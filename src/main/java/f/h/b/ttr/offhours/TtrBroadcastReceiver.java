/*
 * Reacts to a TTR broadcast: when the intent's target id matches the owning brand id, it hides the
 * off-hours banner and shows the TTR snackbar.
 */
package f.h.b.ttr.offhours;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.LocalBroadcastReceiver;

import app.core.log.Logger2;
import app.feedback.ui.ChatHostCallback;

public final class TtrBroadcastReceiver implements LocalBroadcastReceiver.Callback {
    public final InlineMessagesController controller;

    @Override // com.evdedex.infra.LocalBroadcastReceiver.Callback
    public final void onBroadcast(Context context, Intent intent) {
        Logger2.info("InlineMessagesController", "TTR broadcast", null);
        String targetId = intent.getStringExtra("CONVERSATION_TARGET_ID");
        if (((ChatHostCallback) this.controller.conversationModel).owner.brandId.equals(targetId)) {
            // Unlike the off-hours receiver, this passes the controller's stored context rather
            // than the broadcast's, and the snackbar uses it for resources, accessibility state
            // and fonts.
            Context controllerContext = this.controller.context;
            this.controller.offHoursDisplay.hide();
            this.controller.ttrDisplay.show(controllerContext, intent);
        }
    }

    public TtrBroadcastReceiver(InlineMessagesController inlineMessagesController) {
        this.controller = inlineMessagesController;
    }
}
