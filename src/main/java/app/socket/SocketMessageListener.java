package app.socket;

/**
 * Marks the listener a DispatchThread keeps while it runs the socket's work: with one set, the
 * thread stays registered as an idle handler of its looper. It declares no methods.
 */
public interface SocketMessageListener {
}
