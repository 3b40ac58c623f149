/*
 * A text message with the same trimmed payload and cleaned text, but reported as structured
 * content instead of text.
 */
package messaging.model.publish;

public class StructuredContentPublishMessage extends TextPublishMessage {
    public StructuredContentPublishMessage(String text) {
        super(text);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.STRUCTURED_CONTENT;
    }
}
