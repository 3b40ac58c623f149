package app.conversation.data;

/**
 * Content type of a published message event, sent and read as its value in the event's
 * "contentType". The message store switches on the ordinals: 3 is a file, 5 a form invitation
 * (agent), 6 a form submission (consumer); 0 and 1 are text.
 */
public enum ContentType {
    text_plain("text/plain"),
    text_html("text/html"),
    text_structured_content("text/structured-content"),
    hosted_file("hosted/file"),
    text_json("text/x-json"),
    forms_secure_invitation("forms/secure-invitation"),
    forms_secure_submission("forms/secure-submission");

    public final String value;

    ContentType(String value) {
        this.value = value;
    }

    /** The type whose value is the given text; text_plain when none matches. */
    public static ContentType fromString(String value) {
        for (ContentType type : values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return text_plain;
    }

    public static ContentType parse(String value) {
        return fromString(value);
    }
}
