package app.messaging;

import com.evdedex.api.sdk.LPConversationData;
import com.evdedex.messaging.model.AgentData;

/**
 * What the live chat tells the open conversation screen (ConnectionListener.controller): agent
 * typing and details, links tapped in structured content, and a resolved conversation.
 */
public interface ConversationUiCallback {

    void setAgentTyping(boolean isTyping);

    void updateAgentDetails(AgentData agentData);

    void handleLinkClicked(String linkUri);

    void onResolving();

    void setConversationId(Object conversationData);

    void notifyResolved(LPConversationData conversationData);

    /** Does nothing; used while no conversation screen is open. */
    ConversationUiCallback NONE = new ConversationUiCallback() {
        @Override
        public void setAgentTyping(boolean isTyping) {
        }

        @Override
        public void updateAgentDetails(AgentData agentData) {
        }

        @Override
        public void handleLinkClicked(String linkUri) {
        }

        @Override
        public void onResolving() {
        }

        @Override
        public void setConversationId(Object conversationData) {
        }

        @Override
        public void notifyResolved(LPConversationData conversationData) {
        }
    };
}
