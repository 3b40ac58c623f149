package app.socket;

/**
 * The state machine a SocketWrapper reports to: state changes and the close reason and code.
 */
public interface SocketSessionListener {
    void onStateChanged(SocketState state);

    void onDisconnected(String reason, int code);
}
