package app.sdk.messaging.connection;

import app.connection.state.ConnectionState;
import app.messaging.ConversationController;
import app.messaging.store.ConnectionCore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The live chat's connections to the messaging server, one per brand, and the conversation
 * subscriptions the server confirmed (subscription id to conversation id).
 */
public class ConnectionsManager {

    public final ConversationController conversationController;

    public final Map<String, ConnectionCore> connections = new ConcurrentHashMap<>();
    public final Map<String, String> subscriptionIds = new ConcurrentHashMap<>();

    /** Last server sequence and timestamp seen per brand, and the sequence synced up to. */
    public final Map<String, Long> lastSequences = new ConcurrentHashMap<>();
    public final Map<String, Long> lastTimestamps = new ConcurrentHashMap<>();
    public final Map<String, Long> syncSequences = new ConcurrentHashMap<>();

    public ConnectionsManager(ConversationController conversationController) {
        this.conversationController = conversationController;
    }

    public ConnectionCore getConnection(String brandId) {
        return brandId == null ? null : connections.get(brandId);
    }

    public boolean isConnectionAvailable(String brandId) {
        return getConnection(brandId) != null;
    }

    public boolean isSocketReady(String brandId) {
        ConnectionCore connection = getConnection(brandId);
        return connection != null && connection.isSocketReady();
    }

    public boolean isSocketOpen(String brandId) {
        return isSocketReady(brandId);
    }

    /** Whether the conversation screen may take input: the brand's connection has been set up. */
    public boolean isInputEnabled(String brandId) {
        return isConnectionAvailable(brandId);
    }

    /** Connected: the socket is ready and the state machine is not connecting or disconnected. */
    public boolean isConnected(String brandId) {
        ConnectionCore connection = getConnection(brandId);
        if (connection == null || !connection.isSocketReady()) {
            return false;
        }
        Object state = connection.stateMachine.currentState;
        return !(state instanceof ConnectionState) || !((ConnectionState) state).isConnecting();
    }

    public long getLastSequence(String brandId) {
        Long value = lastSequences.get(brandId);
        return value != null ? value : -1L;
    }

    public long getLastTimestamp(String brandId) {
        Long value = lastTimestamps.get(brandId);
        return value != null ? value : 0L;
    }

    public long getSyncSequence(String brandId) {
        Long value = syncSequences.get(brandId);
        return value != null ? value : -1L;
    }
}
