/*
 * Wraps a MessagesAsListAdapter in a final field, and the class is tagged with the
 * StructuredContentMarker interface.
 */
package app.conversation.messages.loader;

import app.structuredcontent.StructuredContentMarker;

public final class AdapterCallbacks implements StructuredContentMarker {

    public final MessagesAsListAdapter chatState;

    public AdapterCallbacks(MessagesAsListAdapter chatState) {
        this.chatState = chatState;
    }
}
