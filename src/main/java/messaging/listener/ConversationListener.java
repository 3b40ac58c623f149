/*
 * Callback contract through which conversation, agent, connection and display changes reach a
 * client, each event as its own method with its data as arguments. An implementer must supply
 * every method, including those marked deprecated; ConversationListenerAdapter gives them all
 * empty bodies.
 */
package messaging.listener;

import com.evdedex.api.sdk.LPConversationData;
import com.evdedex.messaging.model.AgentData;

import app.messaging.ConnectionEventType;
import app.conversation.state.EndedBy;
import app.sharing.SharingType;

public interface ConversationListener {
    void onFlagChanged(boolean value);

    /**
     * Deprecated methods stay part of the contract, so any direct implementer still has to define
     * them.
     */
    @Deprecated
    void onSessionEnded();

    void onConversationStarted(LPConversationData conversationData);

    void onConversationStatusChanged(SharingType sharingType, boolean value);

    @Deprecated
    void onLegacyNotification();

    void onClosed();

    void onConnectionEvent(ConnectionEventType connectionEventType, String text);

    void onDismissed();

    void onTextEvent(String text);

    void onSharingTypeChanged(SharingType sharingType);

    void onAgentDataReceived(AgentData agentData);

    void onQueueUpdated();

    void onMessageReceived();

    @Deprecated
    void onConversationEnded(EndedBy endedBy);

    void onExpired();

    void onAgentChanged(AgentData agentData);

    void onReset();

    void onErrorCode(String errorMsg, int code);

    void onStart();

    void onModeChanged(boolean value);

    void onVisibilityChanged(boolean value);

    void onConversationUpdated(LPConversationData conversationData);

    void onCleared();

    @Deprecated
    void onStatusText(String text);
}
