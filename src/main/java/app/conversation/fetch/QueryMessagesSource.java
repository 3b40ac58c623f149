/*
 * Labels the origin of a message query, carried into the unread-message request and its log line.
 */
package app.conversation.fetch;

public enum QueryMessagesSource {
    UMS,
    INCA;
}
