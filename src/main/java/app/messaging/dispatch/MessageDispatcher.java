package app.messaging.dispatch;

import android.os.Message;
import android.os.Process;

import app.media.DispatchThread;
import app.media.MessageListener;
import app.conversation.PendingRequestType;

/**
 * Keeps each sent message until its response arrives: publish() queues a timeout message keyed
 * by the request id, remove() drops it when the response comes. A message still queued when the
 * timeout passes is handed to the listener (Message.what = request id, obj = event id).
 */
public class MessageDispatcher {
    /** How long a sent message waits for its response. */
    public static final int RESPONSE_TIMEOUT_MS = 60000;

    public final DispatchThread dispatchThread;

    public MessageDispatcher(MessageListener listener) {
        dispatchThread = new DispatchThread("MessageTimeoutQueue", Process.THREAD_PRIORITY_BACKGROUND, null);
        dispatchThread.listener = listener;
    }

    public void publish(PendingRequestType type, int requestId, String brandId, String dialogId, String eventId) {
        Message message = Message.obtain();
        message.what = requestId;
        message.arg1 = type.ordinal();
        message.obj = eventId;
        dispatchThread.sendMessageDelayed(message, RESPONSE_TIMEOUT_MS);
    }

    /** Same as publish. */
    public void track(PendingRequestType type, int requestId, String brandId, String dialogId, String eventId) {
        publish(type, requestId, brandId, dialogId, eventId);
    }

    /**
     * Returns whether a message with this request id was still waiting.
     */
    public boolean remove(int requestId) {
        return dispatchThread.removeMessagesWhat(requestId);
    }
}
