/*
 * Handles taps on a consumer file bubble. While a message selection is active, the tap only
 * installs a selection click listener on the holder. Otherwise, a tap on the message image checks
 * the connection and the local copy, then loads the message's dialog and hands the file to a
 * FileActionCallback. Taps on other views do nothing after the selection check.
 */
package app.conversation.messages.loader;

import android.text.TextUtils;
import android.view.View;

import app.messaging.ui.setup.ViewIds;
import app.chat.agent.bubble.ConsumerFileViewHolder;
import app.messaging.ControllerHolder;
import app.messaging.ConversationController;
import app.messaging.store.ChatMessage;
import app.messaging.store.FileRecord;
import app.messaging.store.FullMessageRow;
import app.util.misc.AppUtils;

public final class ChatMessageClickListener implements View.OnClickListener {
    public final MessagesAsListAdapter chatState;
    public final ConsumerFileViewHolder item;
    public final ChatMessage messageType;

    public ChatMessageClickListener(MessagesAsListAdapter chatState, ConsumerFileViewHolder item, ChatMessage messageType) {
        this.chatState = chatState;
        this.item = item;
        this.messageType = messageType;
    }

    @Override
    public void onClick(View v) {
        // With no selection listener attached there is nowhere to deliver a file action, so the
        // tap is dropped.
        if (chatState.adapterHelper == null) return;

        // The row is read at the holder's current adapter position, so it matches the list at tap
        // time rather than at bind time.
        FullMessageRow messageInfo = chatState.messageList.getItem(item.getAdapterPosition());
        String dialogId = messageInfo.row.dialogId;
        FileRecord fileInfo = messageInfo.fileRecord;
        if (chatState.messageListener.hasSelection()) {
            // In selection mode the tap is turned into a selection action, keyed by the message
            // timestamp narrowed to int, and no file is opened.
            item.setClickListener(chatState.messageListener.createClickListener((int) messageType.timestamp, item, fileInfo));
            return;
        }

        int viewId = v.getId();
        if (viewId == ViewIds.lpui_message_image) {
            if (fileInfo == null) {
                AppUtils.logWithThrowable("MessagesAsListAdapter", "tag",
                        "file message is null, cannot download or open file", "message", "MessagesAsListAdapter",
                        "file message is null, cannot download or open file", null);
                return;
            }

            ConversationController manager = ControllerHolder.getInstance().conversationController;
            // The download error is shown only when the conversation is offline and no local file
            // path exists. A local copy can still be opened while offline.
            if (!manager.connectionsController.isConnected(chatState.conversationId)
                    && TextUtils.isEmpty(fileInfo.localUrl)) {
                item.downloadHandler.showError();
                return;
            }

            // The dialog is looked up by the row's event id. The callback falls back to the row's
            // dialog id if that lookup yields nothing or fails.
            manager.dialogStore.loadMessageDialog(messageInfo.row.eventId,
                    new FileActionCallback(chatState, dialogId, fileInfo, messageInfo));
        }
    }
}
