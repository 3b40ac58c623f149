/*
 * Process-wide registry that maps a socket key to one SocketHandler, created on first use and
 * shared by callers. Sending a request first registers the request's ResponseHandler in the shared
 * ResponseRegistry under its request id. It then picks the socket by the request's requestName and
 * posts a MessageSender to that socket's request queue. State queries and listener registration
 * use the same map, which lock guards; each listener list is guarded by its SocketStateManager.
 */
package app.socket;

import android.text.TextUtils;

import app.core.log.Logger2;
import app.socket.manager.listener.SocketStateListener;
import messaging.model.SequencedRequest;

import java.util.HashMap;
import java.util.Map;

public class SocketManager {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile SocketManager instance = null;
    public final Object lock = new Object();
    /**
     * Every SocketHandler created here receives this same registry, so response handlers are
     * shared across sockets.
     */
    public final ResponseRegistry taskQueue = new ResponseRegistry();
    public Map<String, SocketHandler> sockets = new HashMap<>();

    public static SocketManager getInstance() {
        if (instance == null) {
            synchronized (SocketManager.class) {
                if (instance == null) {
                    instance = new SocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * Nothing is sent when no socket is obtained, as for a null request or an empty requestName;
     * in the latter case the response handler is already registered.
     */
    public void sendRequest(SequencedRequest sequencedRequest) {
        SocketHandler socket = getSocketHandler(sequencedRequest);
        if (socket != null) {
            Logger2.i("SocketManager", "Sending request " + sequencedRequest.getTag());
            String request = sequencedRequest.getMessage();
            socket.requestQueue.postDelayed(new MessageSender(socket, request), 0L);
        }
    }

    private SocketHandler getSocketHandler(SequencedRequest sequencedRequest) {
        if (sequencedRequest == null) {
            Logger2.e("SocketManager", "can't get SocketHandler with null request", null);
            return null;
        }
        Logger2.d("SocketManager", "getSocketHandler req id " + sequencedRequest.requestId);
        // Requests whose createHandler returns null are still sent but get no response handler
        // entry.
        ResponseHandler responseHandler = sequencedRequest.createHandler();
        if (responseHandler != null) {
            Logger2.d("SocketManager",
                    "getResponseHandler for request " + sequencedRequest.requestId + " is not null");
            responseHandler.request = sequencedRequest;
            // replace any handler previously registered for this request id
            taskQueue.handlers.remove(Long.valueOf(sequencedRequest.requestId));
            taskQueue.handlers.put(sequencedRequest.requestId, responseHandler);

        }

        // requestName serves as the socket key, so requests with the same name share one socket.
        return getOrCreateSocket(sequencedRequest.requestName);
    }


    public final SocketHandler getOrCreateSocket(String socketKey) {
        if (TextUtils.isEmpty(socketKey)) {
            Logger2.e("SocketManager", "Can't obtain socket! url is empty", null);
            return null;
        } else {
            SocketHandler socket;
            // Doing the lookup and the insert under one lock keeps two threads from creating two
            // handlers for the same key.
            synchronized (lock) {
                socket = sockets.get(socketKey);
                if (socket == null) {
                    socket = new SocketHandler(taskQueue);
                    sockets.put(socketKey, socket);
                }
            }
            return socket;
        }
    }

    public SocketState getState(String socketKey) {
        synchronized (lock) {
            SocketHandler socket = sockets.get(socketKey);
            if (socket == null) {
                // An unknown key reports INIT without creating a socket, unlike registerListener.
                return SocketState.INIT;
            }
            SocketStateManager stateManager = socket.stateManager;
            if (stateManager == null) {
                return SocketState.INIT;
            } else {
                return stateManager.getState();
            }
        }
    }

    public void registerListener(String socketKey, SocketStateListener stateListener) {
        SocketHandler socket = getOrCreateSocket(socketKey);
        if (socket != null) {
            SocketStateManager stateManager = socket.stateManager;
            Logger2.i("SocketStateManager", "register SocketStateListener " + stateListener.hashCode());
            // Duplicates are ignored, so registering the same listener twice still gives one
            // callback per change.
            synchronized (stateManager) {
                if (!stateManager.listeners.contains(stateListener)) {
                    stateManager.listeners.add(stateListener);
                }
            }
        }
    }

    public void unregisterListener(String socketKey, SocketStateListener listener) {
        SocketHandler socket;
        synchronized (lock) {
            socket = sockets.get(socketKey);
        }
        if (socket != null) {
            SocketStateManager stateManager = socket.stateManager;
            Logger2.i("SocketStateManager", "unregister SocketStateListener " + listener.hashCode());
            synchronized (stateManager) {
                stateManager.listeners.remove(listener);
            }
        }
    }

}
