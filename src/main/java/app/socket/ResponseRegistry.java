package app.socket;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The handlers waiting for socket replies, by request id.
 */
public class ResponseRegistry {
    public final Map<Long, ResponseHandler> handlers = new ConcurrentHashMap<>();
    /** The handlers of the notifications the server sends unasked, by message type; they stay. */
    public final Map<String, ResponseHandler> notificationHandlers = new ConcurrentHashMap<>();

    /** The socket closed: every waiting handler is told and dropped. */
    public void onSocketClosed() {
        Iterator<ResponseHandler> iterator = handlers.values().iterator();
        while (iterator.hasNext()) {
            ResponseHandler handler = iterator.next();
            iterator.remove();
            handler.onSocketClosed();
            if (handler.request != null) {
                for (Object callback : new java.util.ArrayList<Object>(handler.request.callbacks)) {
                    ((ResponseCallback) callback).onFailure();
                }
            }
        }
    }
}
