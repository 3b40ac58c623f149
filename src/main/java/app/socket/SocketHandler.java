package app.socket;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

import app.core.log.Logger2;
import app.message.ChatPayload;
import app.socket.manager.listener.SocketStateListener;

/**
 * One messaging socket: its connection (socketWrapper), its state (stateManager, told to the
 * registered listeners), a queue for the requests it sends and one for the replies it receives,
 * each on its own thread, and the handlers waiting for replies (registry).
 */
public class SocketHandler implements SocketSessionListener {
    public final ResponseRegistry registry;
    public final SocketStateManager stateManager = new SocketStateManager();
    public final Handler requestQueue;
    public final Handler responseQueue;
    public SocketWrapper socketWrapper;

    public SocketHandler(ResponseRegistry registry) {
        this.registry = registry;
        HandlerThread requestThread = new HandlerThread("SocketRequests");
        requestThread.start();
        requestQueue = new Handler(requestThread.getLooper());
        HandlerThread responseThread = new HandlerThread("SocketResponses");
        responseThread.start();
        responseQueue = new Handler(responseThread.getLooper());
    }

    /** Opens the socket to payload.text with payload's headers and pins (SocketWrapper.connect). */
    public void connect(final ChatPayload payload) {
        requestQueue.post(() -> {
            SocketWrapper wrapper = new SocketWrapper(this);
            socketWrapper = wrapper;
            try {
                wrapper.connect(payload);
            } catch (IllegalArgumentException e) {
                Logger2.e("SocketHandler", "Can't connect socket: " + e.getMessage(), e);
                onStateChanged(SocketState.ERROR);
            }
        });
    }

    /** Sends a text over the open socket; false when there is none. */
    public boolean send(String text) {
        SocketWrapper wrapper = socketWrapper;
        if (wrapper == null || wrapper.webSocket == null) {
            Logger2.w("SocketHandler", "Socket not open, request dropped");
            return false;
        }
        return wrapper.webSocket.send(text);
    }

    public void disconnect() {
        SocketWrapper wrapper = socketWrapper;
        if (wrapper != null && wrapper.webSocket != null) {
            wrapper.webSocket.close(1000, "closed by client");
        }
    }

    @Override
    public void onStateChanged(SocketState state) {
        stateManager.setState(state);
        if (state == SocketState.CLOSED || state == SocketState.ERROR) {
            registry.onSocketClosed();
        }
    }

    @Override
    public void onDisconnected(String reason, int code) {
        List<SocketStateListener> listeners;
        synchronized (stateManager) {
            listeners = new ArrayList<>(stateManager.listeners);
        }
        for (SocketStateListener listener : listeners) {
            listener.onCloseEvent(reason, code);
        }
    }
}
