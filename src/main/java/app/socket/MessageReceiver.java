package app.socket;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.log.Logger2;

/**
 * Hands one socket reply to the handler waiting for its request ("reqId"): the handler for the
 * reply's "type" parses the whole reply, and the handler is dropped once the request is complete.
 * Replies no handler waits for are logged and dropped.
 */
public class MessageReceiver implements Runnable {
    public final SocketHandler socket;
    public final String text;

    public MessageReceiver(SocketHandler socket, String text) {
        this.socket = socket;
        this.text = text;
    }

    @Override
    public void run() {
        try {
            JSONObject json = new JSONObject(text);
            long reqId = json.optLong("reqId", -1L);
            ResponseHandler waiting = socket.registry.handlers.get(reqId);
            if (waiting == null && json.has("type")) {
                // A notification (no request waits for it): the handler registered for its type.
                waiting = socket.registry.notificationHandlers.get(json.optString("type"));
            }
            if (waiting == null) {
                Logger2.d("SocketHandler", "No handler for reply " + reqId + " (" + json.optString("type") + ")");
                return;
            }
            ResponseHandler handler = waiting.withMessageType(json.optString("type"));
            if (handler == null) {
                handler = waiting;
            }
            Object response = handler.parse(json);
            if (handler.isComplete(response)) {
                socket.registry.handlers.remove(reqId);
                // The request's callbacks hear its answer once it is complete.
                if (waiting.request != null) {
                    for (Object callback : new java.util.ArrayList<Object>(waiting.request.callbacks)) {
                        ((ResponseCallback) callback).onResponse(response);
                    }
                }
            }
        } catch (JSONException e) {
            Logger2.e("SocketHandler", "Unreadable socket reply", e);
        }
    }
}
