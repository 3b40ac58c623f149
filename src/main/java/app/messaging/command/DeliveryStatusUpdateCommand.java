/*
 * Sends a delivery or read status for one message sequence to the agent over the socket. When no
 * status is given, execute picks one: a message id found among the persisted ids yields READ and a
 * request is sent. A null or unknown id only sets ACCEPT on the command and sends nothing. Any
 * metadata must be set on the field before execute.
 */
package app.messaging.command;

import app.conversation.data.JsonArrayHolder;
import app.conversation.state.ConversationEvent;
import app.core.ConversationFilter;
import app.core.PersistenceStore;
import app.core.Task;
import app.core.log.Logger2;
import app.messaging.ControllerHolder;
import app.socket.SocketManager;
import conversation.request.DeliveryStatusUpdateRequest;

import java.util.Arrays;
import java.util.List;

public class DeliveryStatusUpdateCommand implements Task {

    public JsonArrayHolder metadata;
    public String conversationId;
    public String dialogId;
    public ConversationEvent status;
    public List<Integer> sequence;
    public String messageId;
    public String sourceId;

    public DeliveryStatusUpdateCommand(String conversationId,
                                       String messageId,
                                       String sourceId,
                                       String dialogId,
                                       int sequence,
                                       ConversationEvent status) {
        this.conversationId = conversationId;
        this.messageId = messageId;
        this.sourceId = sourceId;
        this.dialogId = dialogId;
        // Wraps the single int as a fixed-size one-element list, so 7 becomes [7].
        this.sequence = Arrays.asList(sequence);
        this.status = status;
    }

    @Override
    public void execute() {

        // Nothing is sent while the controller's view is filtered to CLOSE, and the status field
        // is left untouched.
        if (ControllerHolder.getInstance().conversationController.viewParams.filter == ConversationFilter.CLOSE) {
            return;
        }

        // An explicit status skips this block and is sent as given.
        if (status == null) {
            if (messageId == null) {
                status = ConversationEvent.ACCEPT;
                return;
            }

            if (PersistenceStore.getInstance().messageIds.contains(messageId)) {
                status = ConversationEvent.READ;
            } else {
                status = ConversationEvent.ACCEPT;
                return;
            }
        }

        DeliveryStatusUpdateRequest request = new DeliveryStatusUpdateRequest(conversationId, sourceId, dialogId,
                status, sequence);
        request.metadata = metadata;
        Logger2 logger2 = Logger2.logger;
        Logger2.debug("DeliveryStatusUpdateCommand", String.format(
                "Sending status update request to the agent. Sequence: %s, Status: %s",
                sequence,
                status));
        SocketManager.getInstance().sendRequest(request);
    }
}
