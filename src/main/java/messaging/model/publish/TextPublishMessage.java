/*
 * A plain text message whose payload is the trimmed text; getText additionally removes leading
 * whitespace and invisible characters.
 */
package messaging.model.publish;

public class TextPublishMessage extends PublishMessage {
    public String text;

    public TextPublishMessage(String text) {
        // Null input is stored as an empty string rather than null.
        if (text == null) {
            this.text = "";
        } else {
            this.text = text.trim();
        }
    }

    @Override
    public Object getPayload() {
        return text;
    }

    @Override
    public String getText() {
        return removeInvisibleChars(text);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.TEXT;
    }
}
