package app.messaging;

import com.evdedex.messaging.model.AgentData;

/**
 * What the live chat tells the host app (ConnectionListener.listener). Each call is also sent as a
 * local broadcast by the task that makes it.
 */
public interface MessagingCallback {

    void onAgentAvatarTapped(AgentData agentData);

    void onConnectionChanged(boolean isConnected);

    void onCsatLaunched();

    void onCsatDismissed();

    void onCsatSkipped();

    void onUnauthenticatedExpired();

    void onConversationClosed();

    void onError(ConnectionEventType type, String message);

    /** Does nothing; used until the host app sets its own callback. */
    MessagingCallback NONE = new MessagingCallback() {
        @Override
        public void onAgentAvatarTapped(AgentData agentData) {
        }

        @Override
        public void onConnectionChanged(boolean isConnected) {
        }

        @Override
        public void onCsatLaunched() {
        }

        @Override
        public void onCsatDismissed() {
        }

        @Override
        public void onCsatSkipped() {
        }

        @Override
        public void onUnauthenticatedExpired() {
        }

        @Override
        public void onConversationClosed() {
        }

        @Override
        public void onError(ConnectionEventType type, String message) {
        }
    };
}
