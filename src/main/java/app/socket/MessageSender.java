package app.socket;

import app.core.log.Logger2;

/**
 * Sends one request text over a socket (queued on the socket's request queue).
 */
public class MessageSender implements Runnable {
    public final SocketHandler socket;
    public final String request;

    public MessageSender(SocketHandler socket, String request) {
        this.socket = socket;
        this.request = request;
    }

    @Override
    public void run() {
        if (!socket.send(request)) {
            Logger2.w("SocketManager", "Request not sent: " + Logger2.redact(request));
        }
    }
}
