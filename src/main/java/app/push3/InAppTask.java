package app.push3;

import ie.imobile.extremepush.api.model.Message;

/**
 * One in-app message waiting in the queue; running it hands the message to the queue for display.
 */
public class InAppTask implements Runnable {
    public final InAppQueue queue;
    public final Message message;

    public InAppTask(InAppQueue queue, Message message) {
        this.queue = queue;
        this.message = message;
    }

    @Override
    public void run() {
        queue.addMessage(message);
    }
}
