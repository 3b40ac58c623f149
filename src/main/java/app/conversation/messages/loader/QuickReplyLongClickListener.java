/*
 * On a long press of a consumer file bubble, it creates a long-click listener for that message
 * through the selection helper and installs it on the holder, returning what the holder returns.
 */
package app.conversation.messages.loader;

import android.view.View;

import app.chat.agent.bubble.ConsumerFileViewHolder;
import app.messaging.store.FullMessageRow;

public final class QuickReplyLongClickListener implements View.OnLongClickListener {
    public final MessagesAsListAdapter chatState;
    public final ConsumerFileViewHolder item;

    public QuickReplyLongClickListener(MessagesAsListAdapter chatState, ConsumerFileViewHolder item) {
        this.chatState = chatState;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        // The row comes from the holder's current adapter position, and its timestamp is narrowed
        // to int for the listener.
        FullMessageRow messageInfo = chatState.messageList.getItem(item.getAdapterPosition());
        return item.setLongClickListener(chatState.messageListener.createLongClickListener((int) messageInfo.row.timestamp,
                item, messageInfo.fileRecord));
    }
}
