/*
 * Reacts to local broadcasts about dialog updates for a conversation fragment. Each broadcast's
 * target id is logged. A broadcast only acts when its target id equals the host's brand id and its
 * action is BROADCAST_UPDATE_DIALOG_CLOSED. In that case a ChatListFetchTask for the broadcast's
 * DIALOG_ID is queued on the fragment's message list view.
 */
package app.feedback.ui;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.LocalBroadcastReceiver;
import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

import app.core.log.Logger2;
import app.conversation.messages.loader.ChatListFetchTask;
import app.util.misc.AppUtils;

import java.util.Objects;

public final class DialogClosedReceiver implements LocalBroadcastReceiver.Callback {

    public final ConversationFragment conversation;

    public DialogClosedReceiver(ConversationFragment conversationFragment) {
        this.conversation = conversationFragment;
    }

    @Override // com.evdedex.infra.LocalBroadcastReceiver.Callback
    public final void onBroadcast(Context context, Intent intent) {
        ConversationFragment conversationFragment = this.conversation;
        Objects.requireNonNull(conversationFragment);
        String targetId = intent.getStringExtra("KEY_DIALOG_TARGET_ID");
        Logger2 logger2 = Logger2.INSTANCE;
        AppUtils.logPrefixedString("Got update on brand ", targetId, ConversationFragment.TAG);
        // Calling equals on the brand id means a missing target id just fails the match. The
        // action is null-checked before it is compared.
        if (((ChatHostCallback) conversationFragment.brandIdProvider).host.brandId.equals(targetId) && intent.getAction() != null && intent.getAction().equals("BROADCAST_UPDATE_DIALOG_CLOSED")) {
            String dialogId = intent.getStringExtra("DIALOG_ID");
            ChatMessageListRecyclerView messageListView = conversationFragment.messageListView;
            // post queues the fetch on the view's UI message queue instead of running it inside
            // the broadcast callback.
            messageListView.post(new ChatListFetchTask(messageListView, dialogId));
        }
    }
}
