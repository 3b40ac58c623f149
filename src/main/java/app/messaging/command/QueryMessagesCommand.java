/*
 * Requests the messages of a conversation dialog, from a given sequence onward, through the
 * controller's request queue. It also listens for a local broadcast that marks completion for its
 * message id.
 */
package app.messaging.command;

import app.conversation.fetch.TaskCallback;
import app.core.log.Logger2;
import app.messaging.ConversationController;
import app.util.misc.AppUtils;
import com.evdedex.infra.LocalBroadcastReceiver;

public class QueryMessagesCommand extends AbstractCommand {
    public LocalBroadcastReceiver receiver;
    public int sequence;

    @Override
    public void execute() {
        Logger2 logger = Logger2.logger;
        AppUtils.appendIntAndLog(AppUtils.newBuilderWith("Sending query messages from sequence "), sequence, "QueryMessagesUMSCommand");
        ConversationController context = this.context;
        // All ids and the retry flag are passed through unchanged.
        context.requestQueue.queryMessages(context, this.conversationId, this.dialogId, this.messageId, this.sequence, this.retryable);
    }

    public QueryMessagesCommand(ConversationController context, String conversationId, String dialogId, String messageId, int sequence, boolean retryable) {
        super(context, conversationId, dialogId, messageId, retryable);
        this.sequence = sequence;
    }

    @Override
    public void setListener(TaskCallback logic) {
        this.listener = logic;
        if (this.receiver == null) {
            LocalBroadcastReceiver.Builder myBuilder = new LocalBroadcastReceiver.Builder();
            String intentAndFilter = AppUtils.newBuilderWith("MESSAGE_EVENT_COMPLETED").append(this.messageId).toString();
            myBuilder.actions.add(intentAndFilter);
            this.receiver = new LocalBroadcastReceiver(myBuilder, new QueryMessagesReceiver(this), null);
        }
        this.receiver.register();
    }
}
