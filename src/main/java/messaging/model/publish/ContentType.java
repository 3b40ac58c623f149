/*
 * Kinds of outgoing message content that publish messages report for themselves.
 */
package messaging.model.publish;

public enum ContentType {
    TEXT,
    FILE,
    JSON,
    FORM_INVITATION,
    FORM_SUBMISSION,
    STRUCTURED_CONTENT,
}
