/*
 * Once a dialog lookup returns, rewrites a resolved-conversation message's body to say who ended
 * the conversation, then refreshes the resolved rows in the list. The loader builds the text
 * through formatEndedMessage from a string resource, the message timestamp and, for an agent, the
 * nickname.
 */
package app.conversation.messages.loader;

import android.text.TextUtils;

import app.conversation.state.EndedBy;
import app.messaging.store.DialogInfo;
import app.messaging.store.FullMessageRow;
import app.messaging.store.MessageType;
import app.messaging.ui.setup.StringResources;
import db.task.DataTask;

public final class ConversationEndedCallback implements DataTask.ResultCallback {
    public final MessagesLoader loader;
    public final FullMessageRow message;

    public ConversationEndedCallback(MessagesLoader messagesLoader, FullMessageRow fullMessageRow) {
        this.loader = messagesLoader;
        this.message = fullMessageRow;
    }

    @Override // db.task.DataTask.ResultCallback
    public final void onResult(Object result) {
        MessagesLoader messagesLoader = this.loader;
        FullMessageRow fullMessageRow = this.message;
        // The result is cast straight to DialogInfo and read; no null case is handled here.
        DialogInfo dialogInfo = (DialogInfo) result;
        EndedBy endedBy = dialogInfo.endedBy;
        String body = fullMessageRow.row.body;
        // A consumer ending uses the "ended by you" text with no name. An agent ending picks the
        // named or unnamed resource by whether the nickname is empty. Any other endedBy value
        // keeps the original body.
        if (endedBy == EndedBy.CONSUMER) {
            body = messagesLoader.formatEndedMessage(messagesLoader.listView.getContext().getString(StringResources.lp_conversation_ended_by_you), fullMessageRow.row.timestamp, null);
        } else if (endedBy == EndedBy.AGENT) {
            body = messagesLoader.formatEndedMessage(messagesLoader.listView.getContext().getString(TextUtils.isEmpty(fullMessageRow.nickname) ? StringResources.lp_conversation_ended_by_agent_no_name : StringResources.lp_conversation_ended_by_agent_with_name), fullMessageRow.row.timestamp, fullMessageRow.nickname);
        }
        fullMessageRow.row.body = body;
        // Every SYSTEM_RESOLVED row in the list is marked changed, not just this message's row, so
        // all of them redraw with the updated body.
        for (int i = 0; i < messagesLoader.messages.size(); i++) {
            if (messagesLoader.messages.get(i).row.type == MessageType.SYSTEM_RESOLVED) {
                messagesLoader.adapter.notifyContentItemChanged(i, null);
            }
        }
    }
}
