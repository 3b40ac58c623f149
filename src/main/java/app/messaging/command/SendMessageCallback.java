/*
 * Result callback for a message insert. When the insert finishes, it logs the message's timestamp
 * and asks the command to send if the dialog is open. The Long result is not read.
 */
package app.messaging.command;

import app.core.log.Logger2;
import app.message.Message2;
import app.messaging.store.ChatMessage;
import app.util.misc.AppUtils;
import db.task.DataTask;

import java.util.Objects;

public final class SendMessageCallback implements DataTask.ResultCallback<Long> {
    public final ChatMessage message;
    public final SendMessageCommand command;

    @Override // db.task.DataTask.ResultCallback
    public final void onResult(Long time) {
        SendMessageCommand command = this.command;
        Message2 sentMessage = this.message;
        // A null command fails here with NullPointerException before anything is logged.
        Objects.requireNonNull(command);
        Logger2 logger = Logger2.logger;
        Logger2.info("SendMessageCommand", AppUtils.newBuilderWith("Send message, time: ").append(sentMessage.timestamp).toString());
        command.sendIfDialogOpen();
    }

    public SendMessageCallback(SendMessageCommand command, ChatMessage message) {
        this.command = command;
        this.message = message;
    }
}
