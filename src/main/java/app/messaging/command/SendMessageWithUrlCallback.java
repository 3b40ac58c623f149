/*
 * Result callback for the insert of a message used by SendUrlMessageCommand. Once the insert
 * finishes, it logs the stored message's timestamp and asks the command to send if the dialog is
 * open.
 */
package app.messaging.command;

import app.core.log.Logger2;
import app.message.Message2;
import app.messaging.store.ChatMessage;
import app.util.misc.AppUtils;
import db.task.DataTask;

import java.util.Objects;

public final class SendMessageWithUrlCallback implements DataTask.ResultCallback<Long> {
    public final ChatMessage message;
    public final SendUrlMessageCommand command;

    @Override // db.task.DataTask.ResultCallback
    public final void onResult(Long time) {
        SendUrlMessageCommand command = this.command;
        Message2 sentMessage = this.message;
        // A null command throws NullPointerException here, before logging.
        Objects.requireNonNull(command);
        Logger2 logger = Logger2.logger;
        Logger2.info("SendMessageWithURLCommand", AppUtils.newBuilderWith("Send message, time: ").append(sentMessage.timestamp).toString());
        command.sendIfDialogOpen();
    }

    public SendMessageWithUrlCallback(SendUrlMessageCommand command, ChatMessage message) {
        this.command = command;
        this.message = message;
    }
}
