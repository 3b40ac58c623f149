/*
 * Holds one socket's current state and its listeners, and notifies every listener when the state
 * actually changes.
 */
package app.socket;

import app.core.log.Logger2;
import app.socket.manager.listener.SocketStateListener;

import java.util.ArrayList;
import java.util.List;

public class SocketStateManager {

    public List<SocketStateListener> listeners = new ArrayList<>();
    public SocketState state = SocketState.INIT;

    public SocketState getState() {
        Logger2.json("SocketStateManager", "getState", null);
        synchronized (this) {
            return state;
        }
    }

    public void setState(SocketState socketState) {
        synchronized (this) {
            // Setting the current state again only logs a warning and notifies no one.
            if (state != socketState) {
                Logger2.d("SocketStateManager", "new socket state " + socketState.name());
                state = socketState;
                // Iterating over a copy keeps the loop valid if a listener adds or removes
                // listeners. The callbacks still run while this object's monitor is held.
                List<SocketStateListener> socketStateListenerList =
                        new ArrayList<>(listeners);
                for (SocketStateListener listener : socketStateListenerList) {
                    Logger2.d("SocketStateManager", "Calling listener " + listener.toString() + " new socket state " + socketState
                            .name());
                    listener.onStateChanged(state);
                }
            } else {
                Logger2.w("SocketStateManager", "Request state and current state are equal", null);
            }
        }
    }
}
