package app.conversation.fetch;

import java.util.ArrayList;

import app.connection.AccountsManager;
import app.conversation.sync.ConversationChangeHandler;
import app.conversation.sync.MessagingEventHandler;
import app.core.log.Logger2;
import app.message.ChatPayload;
import app.messaging.store.ConnectionCore;
import app.messaging.store.ConnectionTimer;
import app.messaging.store.SocketStateListener;
import app.socket.SocketManager;

/**
 * The socket step of the connection: opens the brand's messaging socket with the consumer's IDP
 * token. The brand's SocketStateListener lets the connection continue once the socket is open
 * (and starts the session requests), or fails the step when it closes first.
 */
public class OpenSocketTask extends ResultTask {
    private static final String TASK_NAME = "OpenSocketTask";

    public final AccountsManager settings;
    public final SocketStateListener socketListener;

    public final ConnectionCore connection;

    public OpenSocketTask(AccountsManager settings, ConnectionCore connection) {
        this.settings = settings;
        this.connection = connection;
        this.socketListener = new SocketStateListener(connection);
    }

    @Override
    public String getTaskName() {
        return TASK_NAME;
    }

    @Override
    public void execute() {
        Logger2.d(TASK_NAME, "Running open socket task...", null);
        ConnectionTimer.startTime = System.currentTimeMillis();
        String socketUrl = settings.getSocketUrl(brandId);
        SocketManager sockets = SocketManager.getInstance();
        // What the server sends unasked: the conversations' and the dialogs' changes.
        sockets.taskQueue.notificationHandlers.put("cqm.ExConversationChangeNotification",
                new ConversationChangeHandler(connection.conversationController, connection.brandId));
        sockets.taskQueue.notificationHandlers.put("ms.MessagingEventNotification",
                new MessagingEventHandler(connection.conversationController));
        socketListener.callback = resultHandler;
        sockets.registerListener(socketUrl, socketListener);
        ChatPayload payload = new ChatPayload(socketUrl, 0, null);
        payload.attributes.put("Authorization", "jwt " + settings.getToken(brandId));
        ArrayList<String> pins = new ArrayList<>(settings.getCertificates(brandId));
        payload.tags = pins.isEmpty() ? null : pins;
        sockets.getOrCreateSocket(socketUrl).connect(payload);
    }
}
