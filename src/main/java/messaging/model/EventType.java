/*
 * PublishEventRequest picks fields by ordinal, so this order matters.
 */
package messaging.model;

public enum EventType {
    ContentEvent,
    ChatStateEvent,
    AcceptStatusEvent
}
