/*
 * Resolves an open conversation in one of two ways, chosen by isConsumer. When it is false, the
 * command sends a resolve request over the socket with the sender id and the conversation's id,
 * and attaches the callback. When it is true, the command closes the conversation locally through
 * the store and records the consumer as the closer, with the current time. If the conversation is
 * not open, it logs and stops.
 */
package app.messaging.command;

import app.conversation.state.EndedBy;
import app.core.Callback2;
import app.core.Task;
import app.core.log.Logger2;
import app.messaging.store.Conversation;
import app.messaging.store.ConversationRequest;
import app.messaging.store.ConversationStore;
import app.socket.SocketManager;
import app.util.misc.AppUtils;
import conversation.request.ResolveConversationRequest;
import db.task.DataTask;

import java.util.ArrayList;

public class ResolveConversationCommand implements Task {

    public Callback2<String, Throwable> callback;

    public String conversationId;
    /**
     * This defaults to false, so callers must set it before execute to take the local close path.
     */
    public boolean isConsumer = false;
    public final ConversationStore conversations;
    public String senderId;

    public ResolveConversationCommand(ConversationStore conversations, String conversationId, String senderId) {
        this.conversations = conversations;
        this.senderId = senderId;
        this.conversationId = conversationId;
    }

    @Override
    public void execute() {
        if (!conversations.isOpen(conversationId)) {
            Logger2 logger2 = Logger2.logger;
            AppUtils.logWithThrowableO("ResolveConversationCommand", "tag","No open conversation found. aborting resolve conversation command", "message","ResolveConversationCommand","No open conversation found. aborting resolve conversation command",null);
            return;
        }
        Conversation conversation = conversations.getConversation(conversationId);
        if (!isConsumer) {
            ResolveConversationRequest request = new ResolveConversationRequest(senderId, conversation.id);
            request.callback = callback;
            SocketManager.getInstance().sendRequest(request);
            return;
        }
        ConversationRequest request = new ConversationRequest(conversation.conversationId, conversationId, conversation.brandId);
        request.setCloseReason(EndedBy.CONSUMER, System.currentTimeMillis());

        // The same list instance is handed to both the before-task and the result callback, which
        // links what runs before the close to what runs after it.
        ArrayList closedDialogs = new ArrayList<>();
        DataTask<Conversation> task = conversations.closeConversation(request, false);
        task.beforeTask = new AddAllRunnable(request, closedDialogs);
        task.callback = new CloseDialogsCallback(this, closedDialogs, conversations);
        task.execute();
    }
}
