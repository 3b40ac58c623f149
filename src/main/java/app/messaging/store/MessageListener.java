package app.messaging.store;

import android.os.Message;

import app.core.log.Logger2;

/**
 * Handles a sent message whose response did not arrive in time on the repository's dispatch
 * queue: the message (obj = its eventId) is marked as failed.
 */
public class MessageListener implements app.media.MessageListener {
    public final MessageRepository repository;

    public MessageListener(MessageRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onMessage(Message message) {
        if (message.obj instanceof String) {
            Logger2.debug("AmsMessages", "Message timed out, request id " + message.what);
            repository.updateStatusByEventId((String) message.obj, MessageStatus.ERROR);
        }
    }
}
