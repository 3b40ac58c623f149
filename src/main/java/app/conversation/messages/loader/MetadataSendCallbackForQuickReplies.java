/*
 * Sends quick-reply metadata as an ACTION survey response. Unlike the plain metadata callback, it
 * also sends for a closed dialog when the tapped agent quick replies follow a -4 row in the list.
 * It sends with an empty conversation id when no conversation is found, rather than dropping the
 * payload. The previous row is located through the quick-reply holder's adapter position.
 */
package app.conversation.messages.loader;

import app.conversation.state.ConversationEvent;
import app.conversation.data.JsonArrayHolder;
import app.core.log.Logger2;
import app.message.Message2;
import app.messaging.ControllerHolder;
import app.messaging.store.Conversation;
import app.messaging.store.FullMessageRow;
import app.messaging.store.MessageType;
import messaging.bubble.MessageViewHolder;
import app.util.misc.AppUtils;

import org.json.JSONArray;

public class MetadataSendCallbackForQuickReplies extends JsonArrayCallback {

    public final MessagesAsListAdapter chatState;
    public final FullMessageRow messageInfo;
    public final MessageViewHolder quickReplyItem;

    public MetadataSendCallbackForQuickReplies(MessagesAsListAdapter chatState, FullMessageRow messageInfo,
                                               MessageViewHolder quickReplyItem) {
        this.chatState = chatState;
        this.messageInfo = messageInfo;
        this.quickReplyItem = quickReplyItem;
    }

    @Override
    public void handle(JSONArray value) {
        Message2 message = messageInfo.row;
        // A position of 0 short-circuits the check, so the loader is never asked for index -1. For
        // example, a quick-reply row at 5 inspects row 4's server sequence.
        boolean isPreviousTakeover = quickReplyItem.getAdapterPosition() != 0 &&
                chatState.messageList.getItem(quickReplyItem.getAdapterPosition() - 1).row.serverSequence == -4 &&
                messageInfo.row.type == MessageType.AGENT_QUICK_REPLIES;
        // Metadata is sent when the previous item is a -4 message followed by agent quick replies,
        // or when the dialog is still open.
        boolean ulex = isPreviousTakeover || !ControllerHolder.getInstance().conversationController
                .isDialogClosed(message.dialogId);

        // Both conditions failed: the dialog is closed and no -4 row precedes these quick replies.
        if (!ulex) {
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
        // A missing conversation becomes an empty id instead of an early return, so the response
        // is still sent.
        String aID = dialog == null ? "" : dialog.id;
        // Uses the row's dialog id and server sequence together with the adapter's conversation
        // id.
        ControllerHolder.getInstance().conversationController.sendSurveyResponse(chatState.conversationId,
                message.dialogId, aID, message.serverSequence, ConversationEvent.ACTION,
                new JsonArrayHolder(value));
    }

}
