/*
 * Kinds of link that detectLinks records in MessageViewHolder.linkType.
 */
package messaging.bubble;

public enum LinkType {
    URL,
    PHONE,
    EMAIL
}
