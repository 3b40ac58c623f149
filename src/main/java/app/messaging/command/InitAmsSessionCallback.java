/*
 * Drives InitAmsSessionCommand forward: each successful step calls execute again, so the pending
 * queue is checked anew, and any failure is logged with its command type and passed straight to
 * the session callback's onError.
 */
package app.messaging.command;

import app.conversation.fetch.TaskCallback;
import app.core.log.Logger2;
import app.messaging.CommandType;

public class InitAmsSessionCallback implements TaskCallback {
    public final InitAmsSessionCommand command;

    @Override
    public void onError(final CommandType type, Throwable cause) {
        Logger2 logger = Logger2.logger;
        Logger2.debug("InitAmsSessionCommand", type.name() + " failed");

        InitAmsSessionCommand initAmsSessionCommand = command;
        initAmsSessionCommand.callback.onError(cause);
    }

    @Override
    public void onSuccess() {
        command.execute();
    }

    public InitAmsSessionCallback(InitAmsSessionCommand command) {
        this.command = command;
    }
}
