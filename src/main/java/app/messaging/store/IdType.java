/*
 * Two-value enum that distinguishes a target id from a conversation id.
 */
package app.messaging.store;

public enum IdType {
    TargetId,
    ConversationId
}
