/*
 * One shared listener instance that adds nothing to SocketMessageListener.
 */
package db.task;

import app.socket.SocketMessageListener;

public final class NoOpHolder implements SocketMessageListener {
    public static final NoOpHolder INSTANCE = new NoOpHolder();

}
