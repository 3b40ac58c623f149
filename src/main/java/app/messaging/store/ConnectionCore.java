package app.messaging.store;

import app.connection.events.SocketProblemEvent;
import app.connection.state.ConnectionStateMachine;
import app.core.PersistenceStore;
import app.core.log.Logger2;
import app.messaging.ConversationController;
import app.socket.SocketHandler;
import app.socket.SocketManager;

/**
 * One brand's connection to the messaging server: its connection state machine and whether its
 * socket is ready (logged in) and subscribed to the conversations.
 */
public class ConnectionCore {

    public final ConversationController conversationController;
    /** The same controller, read by the socket listener for the session commands. */
    public final ConversationController messagingController;

    public final String brandId;
    public final String brand;

    public final ConnectionStateMachine stateMachine;

    public volatile boolean socketReady;
    public volatile boolean subscribed;
    /** Device clock minus server clock (ms), from the last GetClock answer on this connection. */
    public volatile long clockDiff;

    public ConnectionCore(ConversationController conversationController, String brandId) {
        this.conversationController = conversationController;
        this.messagingController = conversationController;
        this.brandId = brandId;
        this.brand = brandId;
        this.stateMachine = new ConnectionStateMachine(new ConfigAccessor(this), new StoreHolder(this),
                PersistenceStore.getInstance(), brandId, new DataStoreHolder(this));
    }

    public void setSocketReady(boolean ready) {
        socketReady = ready;
        // The screens hear whether the brand's socket is ready for requests.
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("BROADCAST_KEY_BRAND_ID", brandId);
        extras.putBoolean("BROADCAST_KEY_SOCKET_READY_EXTRA", ready);
        app.util.view.ViewUtils.sendBroadcast("BROADCAST_KEY_SOCKET_READY_ACTION", extras);
    }

    public boolean isSocketReady() {
        return socketReady;
    }

    /** The socket closed or failed: the state machine reconnects as its state says. */
    public static void notifyStateSocketClosed(ConnectionCore connection) {
        connection.setSocketReady(false);
        // The server's message subscriptions end with the socket: the next conversations
        // notification subscribes to the open dialog again, from its last known sequence.
        connection.conversationController.requestQueue.dialogSubscriptions.clear();
        connection.conversationController.requestQueue.conversationSubscriptions.clear();
        connection.stateMachine.sendEvent(new SocketProblemEvent());
    }

    /** The server refused the consumer's token: it is dropped, so the next connect asks for one. */
    public static void logout(ConnectionCore connection) {
        Logger2.info("AmsConnection", connection.brandId + ": logout");
        connection.conversationController.accountsController.setToken(connection.brandId, null);
    }

    public static void clear(ConnectionCore connection) {
        connection.setSocketReady(false);
        connection.subscribed = false;
    }

    /** Logging in on the open socket failed: the connection counts as closed. */
    public static void handleLoginFailure(ConnectionCore connection) {
        notifyStateSocketClosed(connection);
    }

    /** Closes the brand's socket. */
    public static void disconnect(ConnectionCore connection) {
        clear(connection);
        String url = connection.conversationController.accountsController.getSocketUrl(connection.brandId);
        SocketHandler socket = url == null ? null : SocketManager.getInstance().sockets.get(url);
        if (socket != null) {
            socket.disconnect();
        }
    }

    /** Whether the agent of the conversation was already fetched on this connection. */
    public volatile boolean agentUserFetched;

    /** Connected and subscribed, but the first conversations notification has not come yet. */
    public boolean isWaitingForNotification() {
        return socketReady && !subscribed;
    }
}
