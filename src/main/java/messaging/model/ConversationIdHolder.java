/*
 * Holds a single conversation id; its string form is the id itself.
 */
package messaging.model;

public class ConversationIdHolder {
    public String conversationId;

    @Override
    public String toString() {
        return conversationId;
    }
}
