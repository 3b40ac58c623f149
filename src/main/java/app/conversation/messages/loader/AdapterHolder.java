package app.conversation.messages.loader;

/**
 * Holds a reference to the adapter
 */
public class AdapterHolder {

    public final MessagesAsListAdapter chatState;

    public AdapterHolder(MessagesAsListAdapter chatState) {
        this.chatState = chatState;
    }
}
