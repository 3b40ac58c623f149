/*
 * On a long press of an agent image bubble, it builds a long-click listener from the selection
 * helper for that message and lets the holder handle it, returning the holder's result as the
 * consumed flag.
 */
package app.conversation.messages.loader;

import android.view.View;

import app.chat.agent.bubble.AgentImageHolder;
import app.messaging.store.FullMessageRow;

public final class ChatMessageLongClickListener implements View.OnLongClickListener {
    public final MessagesAsListAdapter chatState;
    public final AgentImageHolder item;

    public ChatMessageLongClickListener(MessagesAsListAdapter chatState, AgentImageHolder item) {
        this.chatState = chatState;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        // The row is taken at the holder's current adapter position, and its timestamp is narrowed
        // to int for the listener.
        FullMessageRow messageInfo = chatState.messageList.getItem(item.getAdapterPosition());
        return item.handleLongClick(chatState.messageListener.createLongClickListener((int) messageInfo.row.timestamp,
                item, messageInfo.fileRecord));
    }
}
