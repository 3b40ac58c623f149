/*
 * Receives a JSON array of metadata from a message interaction and sends it as a survey response
 * with the ACTION event. Nothing is sent when the message's dialog is closed or the adapter's
 * conversation cannot be found. The message's dialog id and server sequence identify the response
 * target.
 */
package app.conversation.messages.loader;

import app.conversation.state.ConversationEvent;
import app.conversation.data.JsonArrayHolder;
import app.core.log.Logger2;
import app.messaging.ControllerHolder;
import app.messaging.store.Conversation;
import app.messaging.store.FullMessageRow;
import app.util.misc.AppUtils;

import org.json.JSONArray;

public class MetadataSendCallback extends JsonArrayCallback {

    public final MessagesAsListAdapter chatState;
    public final FullMessageRow messageInfo;

    public MetadataSendCallback(MessagesAsListAdapter chatState, FullMessageRow messageInfo) {
        this.chatState = chatState;
        this.messageInfo = messageInfo;
    }

    @Override
    public void handle(JSONArray value) {
        // A closed dialog stops the send. The payload is masked before logging.
        if (ControllerHolder.getInstance().conversationController.isDialogClosed(messageInfo.row.dialogId)) {
            Logger2.debug("MessagesAsListAdapter",
                    AppUtils.newBuilderWith("dialog closed, don't send metadata to UMS: ")
                            .append(Logger2.mask(value.toString())).toString());
            return;
        }
        Logger2.debug("MessagesAsListAdapter",
                AppUtils.newBuilderWith("onClick: Sending metadata to UMS: ").append(Logger2.mask(value.toString()))
                        .toString());
        Conversation dialog = ControllerHolder.getInstance().conversationController.dialogsController
                .getConversation(chatState.conversationId);
        // Without a conversation there is no conversation id to send with, so the metadata is
        // dropped silently.
        if (dialog == null) {
            return;
        }
        // Arguments go in this order: adapter conversation id, message dialog id, found
        // conversation's id, the message's server sequence, the ACTION event, and the array
        // wrapped in a JsonArrayHolder.
        ControllerHolder.getInstance().conversationController.sendSurveyResponse(
                chatState.conversationId, messageInfo.row.dialogId, dialog.id,
                messageInfo.row.serverSequence,
                ConversationEvent.ACTION, new JsonArrayHolder(value));
    }
}
