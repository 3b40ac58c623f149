package app.feedback.ui;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.LocalBroadcastReceiver;

import app.core.ConversationFilter;

import java.util.Objects;

/**
 * Broadcast callback that shows or hides the agent-typing indicator in the message list.
 */
public final class TypingReceiver implements LocalBroadcastReceiver.Callback {

    public final ConversationFragment conversation;

    public TypingReceiver(ConversationFragment conversationFragment) {
        this.conversation = conversationFragment;
    }

    @Override // com.evdedex.infra.LocalBroadcastReceiver.Callback
    public final void onBroadcast(Context context, Intent intent) {
        ConversationFragment conversationFragment = this.conversation;
        Objects.requireNonNull(conversationFragment);
        boolean isTyping = intent.getBooleanExtra("is_typing", false);
        String originatorId = intent.getStringExtra("originator_id");
        // Only a typing start is filtered. It is dropped with no viewParams or when
        // conversationViewParams.conversationFilter is ConversationFilter.CLOSE. A stop always
        // passes, so a shown indicator can still be cleared.
        if (isTyping) {
            ConversationViewParams conversationViewParams = conversationFragment.viewParams;
            if (conversationViewParams == null || conversationViewParams.conversationFilter == ConversationFilter.CLOSE) {
                return;
            }
        }
        // With showAgentTyping off, both start and stop are ignored.
        if (conversationFragment.showAgentTyping) {
            conversationFragment.messageListView.setAgentIsTyping(isTyping, originatorId);
        }
    }
}
