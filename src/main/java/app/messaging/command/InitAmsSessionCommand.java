/*
 * Runs the session setup steps held in a queue of six tasks, added in a fixed order from the clock
 * task through the agent user task. execute reports success with a null result once the queue is
 * empty. Otherwise, if the network is up, it posts a JobDispatcher for this command to the main
 * thread. Without a network it does nothing until it is called again.
 */
package app.messaging.command;

import app.conversation.fetch.CallbackTask;
import app.conversation.fetch.GetAgentUserTask;
import app.conversation.fetch.GetClockTask;
import app.conversation.fetch.GetConsumerUserTask;
import app.conversation.fetch.HandlePendingMessagesTask;
import app.conversation.fetch.SubscribeConversationsTask;
import app.conversation.fetch.SubscribeExConversationsTask;
import app.core.Callback2;
import app.core.ConnectivityMonitor;
import app.core.Task;
import app.messaging.ConversationController;
import app.util.view.ViewUtils;

import java.util.LinkedList;

public class InitAmsSessionCommand implements Task {

    public final ConversationController session;
    public Callback2<Object, Throwable> callback;
    public LinkedList<CallbackTask> pendingCommands;
    public String sessionId;

    @Override
    public void execute() {
        // This check comes first, so an emptied queue still finishes when offline.
        if (pendingCommands.size() == 0) {
            callback.onSuccess(null);
        } else if (ConnectivityMonitor.isNetworkAvailable()) {
            ViewUtils.runOnMainThread(new JobDispatcher(this));
        }
    }

    public InitAmsSessionCommand(ConversationController session, String sessionId,
                                 Callback2<Object, Throwable> callback) {
        this.pendingCommands = new LinkedList<>();
        this.session = session;
        this.sessionId = sessionId;
        this.callback = callback;
        // The insertion order here is the order in which the tasks sit in the queue.
        this.pendingCommands.add(new GetClockTask(session));
        this.pendingCommands.add(new GetConsumerUserTask(session));
        this.pendingCommands.add(new HandlePendingMessagesTask(session.dataRepository,
                session.dialogsController, session.dialogStore, session.connectionsController));
        this.pendingCommands.add(new SubscribeConversationsTask(session));
        this.pendingCommands.add(new SubscribeExConversationsTask(session));
        this.pendingCommands.add(new GetAgentUserTask(session));
    }
}
