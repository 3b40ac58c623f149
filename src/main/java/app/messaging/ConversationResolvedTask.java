/*
 * Runnable that applies a resolved conversation to the listener's controller and then announces it
 * with a local broadcast. The controller first runs onResolving, then takes its conversation id
 * from the data's attachedData, and is then notified with the full data. The broadcast goes out
 * last, so receivers observe a controller that is already updated.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.evdedex.api.sdk.LPConversationData;

import app.core.Infra;
import app.util.misc.AppUtils;

public final class ConversationResolvedTask implements Runnable {

    public final ConnectionListener manager;
    public final LPConversationData conversationData;

    public ConversationResolvedTask(ConnectionListener manager, LPConversationData conversationData) {
        this.manager = manager;
        this.conversationData = conversationData;
    }

    @Override
    public void run() {
        ConnectionListener manager = this.manager;
        LPConversationData conversationData = this.conversationData;
        manager.controller.onResolving();
        manager.controller.setConversationId(conversationData.attachedData);
        manager.controller.notifyResolved(conversationData);

        Context context = Infra.instance.context;
        Intent intent = new Intent("LP_ON_CONVERSATION_RESOLVED_INTENT_ACTION");
        intent.putExtra("LP_CONVERSATION_DATA_INTENT_PARCELABLE_EXTRA", conversationData);
        AppUtils.sendLocalBroadcast(context, intent);
    }
}
