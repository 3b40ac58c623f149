package app.conversation.data;

/**
 * Role of a conversation participant or of a message's originator, as the messaging server names
 * it in "role" (matched exactly by valueOf, or case-insensitively against value).
 */
public enum OriginatorRole {
    CONSUMER("CONSUMER"),
    AGENT("AGENT"),
    ASSIGNED_AGENT("ASSIGNED_AGENT"),
    MANAGER("MANAGER"),
    READER("READER"),
    CONTROLLER("CONTROLLER"),
    OTHER("OTHER");

    public final String value;

    OriginatorRole(String value) {
        this.value = value;
    }
}
