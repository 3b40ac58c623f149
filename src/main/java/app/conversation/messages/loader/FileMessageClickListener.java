/*
 * Handles taps on a file bubble in the message list. It does nothing unless the adapter has a
 * message listener. In selection mode the holder's file state is replaced with a listener-built
 * click listener. With no file record it only logs. When offline with no local copy it shows the
 * download error. Otherwise it loads the message's dialog and hands a FileActionCallback the file
 * record.
 */
package app.conversation.messages.loader;

import android.text.TextUtils;
import android.view.View;

import app.chat.agent.bubble.AgentImageHolder;
import app.core.log.Logger;
import app.messaging.ControllerHolder;
import app.messaging.store.ChatMessage;
import app.messaging.store.FileRecord;
import app.messaging.store.FullMessageRow;

public final class FileMessageClickListener implements View.OnClickListener {

    public final MessagesAsListAdapter adapter;
    public final AgentImageHolder item;
    public final ChatMessage fileMessage;

    public FileMessageClickListener(MessagesAsListAdapter adapter, AgentImageHolder item, ChatMessage fileMessage) {
        this.adapter = adapter;
        this.item = item;
        this.fileMessage = fileMessage;
    }

    @Override
    public final void onClick(final View view) {
        MessagesAsListAdapter adapter = this.adapter;
        AgentImageHolder item = this.item;
        ChatMessage fileMessage = this.fileMessage;
        if (adapter.messageListener != null) {
            // The row is looked up by the holder's adapter position at click time, not taken from
            // the captured fileMessage, so it matches the list as it stands now.
            FullMessageRow message = adapter.messageList.getMessageAt(item.getAdapterPosition());
            String messageId = message.row.eventId;
            FileRecord fileRecord = message.fileRecord;
            // Selection mode is checked first, so it applies even when fileRecord is null.
            if (adapter.messageListener.hasSelection()) {
                item.setFileState(adapter.messageListener.createClickListener((int) fileMessage.timestamp, item, fileRecord));
            } else if (fileRecord == null) {
                Logger.info("MessagesAsListAdapter", "file message is null, cannot download or open file", null);
            } else if (!ControllerHolder.getInstance().conversationController.connectionsController.isConnected(adapter.conversationId)
                    && TextUtils.isEmpty(fileRecord.localUrl)) {
                // offline and the file is not stored locally
                item.downloadHandler.showError();
            } else {
                // The dialog is loaded by the message's event ID, and the callback gets the row's
                // dialogId, file record and message.
                ControllerHolder.getInstance().conversationController.dialogStore.loadMessageDialog(messageId,
                        new FileActionCallback(adapter, message.row.dialogId, fileRecord, message));
            }
        }
    }
}
