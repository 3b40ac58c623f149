/*
 * Event kinds; Event dispatches on their declaration order via ordinal().
 */
package app.conversation.data;

public enum EventType {
    AcceptStatusEvent,
    ChatStateEvent,
    ContentEvent,
    RichContentEvent;

    EventType() {
    }
}
