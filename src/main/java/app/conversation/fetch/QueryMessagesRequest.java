/*
 * Mutable holder for one queued message query, carrying the conversation index, sequence, request
 * and hasNewer flag as public fields.
 */
package app.conversation.fetch;

import app.messaging.store.ConversationRequest;

public class QueryMessagesRequest {
    public int conversationIndex;
    public int sequence;
    public ConversationRequest conversationInfo;
    public boolean hasNewer;

    public QueryMessagesRequest(FetchConversationManager conversationManager, int conversationIndex, int sequence, ConversationRequest conversationInfo, boolean hasNewer) {
        this.conversationIndex = conversationIndex;
        this.sequence = sequence;
        this.conversationInfo = conversationInfo;
        this.hasNewer = hasNewer;
    }
}
