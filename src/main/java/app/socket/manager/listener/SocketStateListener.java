/*
 * Callback for socket state changes and for close events with a status.
 */
package app.socket.manager.listener;

import app.socket.SocketState;

public interface SocketStateListener {
    void onStateChanged(SocketState socketState);

    void onCloseEvent(String errorMessage, int status);
}
