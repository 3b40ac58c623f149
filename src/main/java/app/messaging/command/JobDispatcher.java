/*
 * Takes the next queued task of an InitAmsSessionCommand, gives it the command's session id as its
 * brand id and a callback back to the command, then runs it.
 */
package app.messaging.command;

import app.conversation.fetch.CallbackTask;

public final class JobDispatcher implements Runnable {
    public final InitAmsSessionCommand taskQueue;

    @Override
    public final void run() {
        InitAmsSessionCommand command = this.taskQueue;
        // Each run takes exactly one task off the front of the queue.
        CallbackTask task = command.pendingCommands.removeFirst();
        task.brandId = command.sessionId;
        task.callback = new InitAmsSessionCallback(command);
        task.execute();
    }

    public JobDispatcher(InitAmsSessionCommand taskQueue) {
        this.taskQueue = taskQueue;
    }
}
