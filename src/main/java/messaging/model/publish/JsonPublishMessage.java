/*
 * Holds a trimmed message and URL. getPayload serializes a fresh object into a string on each
 * call, and getText returns the cleaned message.
 */
package messaging.model.publish;

import app.util.misc.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message whose payload is a JSON string holding the original message and the URL to parse.
 */
public class JsonPublishMessage extends PublishMessage {

    public String originalMessage;
    public String originalUrl;

    public JsonPublishMessage(String originalMessage, String originalUrl) {
        // Both arguments must be non-null, since trim is called on each.
        this.originalMessage = originalMessage.trim();
        this.originalUrl = originalUrl.trim();
    }

    @Override
    public Object getPayload() {
        JSONObject jsonObject = new JSONObject();
        try {

            // Putting null removes the key, so title, description, image_url and
            // site_name_url_to_parse never appear. Only original_message and original_url_to_parse
            // are written.
            jsonObject.put("title", null);
            jsonObject.put("description", null);
            jsonObject.put("image_url", null);
            jsonObject.put("original_message", originalMessage);
            jsonObject.put("original_url_to_parse", originalUrl);
            jsonObject.put("site_name_url_to_parse", null);
        } catch (JSONException e) {
            AppUtils.logMessage("JsonPublishMessage", "tag", "getMessage - Can't create URL message:", "message",
                    "JsonPublishMessage", "getMessage - Can't create URL message:", null);
        }

        // The payload is a String, unlike the JSONObject payloads of the file and form messages.
        return jsonObject.toString();
    }

    @Override
    public String getText() {
        return removeInvisibleChars(originalMessage);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.JSON;
    }
}
