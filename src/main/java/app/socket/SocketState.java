/*
 * Lifecycle states of a socket; SocketManager also reports INIT for unknown keys.
 */
package app.socket;

public enum SocketState {
    INIT,
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED,
    ERROR
}
