package messaging.model.publish;

public abstract class PublishMessage {
    public abstract Object getPayload();
    public abstract String getText();
    public abstract ContentType getContentType();

    /**
     * There are some invisible unicode characters that might appear in user input:
     * "\u200C";
     * "\u200B";
     * "\u200D";
     * "\uFEFF";
     * These characters are not treated as an empty content, however it is the same as empty content
     * for the end user.
     *
     * This method removes leading whitespace and all of these invisible characters from the given text.
     */
    public String removeInvisibleChars(String text) {
        return text.replaceAll("^\\s+", "")
                .replaceAll("\u200B","")
                .replaceAll("\u200C","")
                .replaceAll("\u200D","")
                .replaceAll("\uFEFF","");
    }
}
