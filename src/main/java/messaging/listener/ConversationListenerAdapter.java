/*
 * Implements every conversation callback with an empty body, so a listener can extend this class
 * and override just the events it needs; any event not overridden is silently ignored. No method
 * here keeps state or does work, so overrides need not call super.
 */
package messaging.listener;

import com.evdedex.api.sdk.LPConversationData;
import com.evdedex.messaging.model.AgentData;

import app.messaging.ConnectionEventType;
import app.conversation.state.EndedBy;
import app.sharing.SharingType;

public class ConversationListenerAdapter implements ConversationListener {
    @Override
    public void onFlagChanged(boolean value) {
    }

    /**
     * Deprecated callbacks are still given bodies here, so subclasses compile without defining
     * them.
     */
    @Override
    @Deprecated
    public void onSessionEnded() {
    }

    @Override
    public void onConversationStarted(LPConversationData conversationData) {
    }

    @Override
    public void onConversationStatusChanged(SharingType sharingType, boolean value) {
    }

    @Override
    @Deprecated
    public void onLegacyNotification() {
    }

    @Override
    public void onClosed() {
    }

    /**
     * The parameter is named eventType here rather than connectionEventType; overriding depends
     * only on the types.
     */
    @Override
    public void onConnectionEvent(ConnectionEventType eventType, String text) {
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onTextEvent(String text) {
    }

    @Override
    public void onSharingTypeChanged(SharingType sharingType) {
    }

    @Override
    public void onAgentDataReceived(AgentData agentData) {
    }

    @Override
    public void onQueueUpdated() {
    }

    @Override
    public void onMessageReceived() {
    }

    @Override
    @Deprecated
    public void onConversationEnded(EndedBy endedBy) {
    }

    @Override
    public void onExpired() {
    }

    @Override
    public void onAgentChanged(AgentData agentData) {
    }

    @Override
    public void onReset() {
    }

    /**
     * Both the message and the numeric code are dropped unless a subclass overrides this.
     */
    @Override
    public void onErrorCode(String errorMsg, int code) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onModeChanged(boolean value) {
    }

    @Override
    public void onVisibilityChanged(boolean value) {
    }

    @Override
    public void onConversationUpdated(LPConversationData conversationData) {
    }

    @Override
    public void onCleared() {
    }

    @Override
    @Deprecated
    public void onStatusText(String text) {
    }
}
