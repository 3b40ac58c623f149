package app.conversation.fetch;

import android.text.TextUtils;

import app.connection.AccountsManager;
import app.core.log.Logger2;
import app.messaging.store.ConnectionTimer;
import app.socket.SocketManager;
import app.socket.SocketState;

/**
 * Disconnect step: closes the brand's messaging socket and lets the connection continue once the
 * socket reports a closed state (CloseConnectionCallback); a socket that is not open continues at
 * once.
 */
public class CloseConnectionTask extends ResultTask {
    private static final String TASK_NAME = "CloseConnectionTask";

    public final AccountsManager settings;

    public CloseConnectionTask(AccountsManager settings) {
        this.settings = settings;
    }

    @Override
    public String getTaskName() {
        return TASK_NAME;
    }

    @Override
    public void execute() {
        Logger2.d(TASK_NAME, "Running close connection task...", null);
        ConnectionTimer.closeStartTime = System.currentTimeMillis();
        String socketKey = settings.getSocketUrl(brandId);
        SocketManager sockets = SocketManager.getInstance();
        SocketState state = TextUtils.isEmpty(socketKey) ? SocketState.INIT : sockets.getState(socketKey);
        if (state == SocketState.INIT || state == SocketState.CLOSED || state == SocketState.ERROR) {
            resultHandler.dispatch();
            return;
        }
        sockets.registerListener(socketKey, new CloseConnectionCallback(this, socketKey));
        sockets.getOrCreateSocket(socketKey).disconnect();
    }
}
