/*
 * Describes a file message by caption, relative path, file type and preview. It is either built
 * from values or read back from a JSON object with the same four keys. getPayload packs the fields
 * into a new JSONObject on each call, and getText cleans the caption.
 */
package messaging.model.publish;

import app.util.misc.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FilePublishMessage extends PublishMessage {

    public String caption;
    public String relativePath;
    public String fileType;
    public String preview;

    public FilePublishMessage(String caption, String relativePath, String fileType, String preview) {
        this.caption = caption;
        this.relativePath = relativePath;
        this.fileType = fileType;
        this.preview = preview;
    }

    @Override
    public Object getPayload() {
        JSONObject fileMessage = new JSONObject();
        // In org.json, putting a null value removes the key, so null fields are left out of the
        // payload.
        try {
            fileMessage.put("caption", this.caption);
            fileMessage.put("relativePath", this.relativePath);
            fileMessage.put("fileType", this.fileType);
            fileMessage.put("preview", this.preview);

        } catch (JSONException e) {
            AppUtils.logMessage("FilePublishMessage", "tag", "Can't create file message:", "message",
                    "FilePublishMessage", "Can't create file message:", null);
        }

        return fileMessage;
    }

    @Override
    public String getText() {
        return removeInvisibleChars(caption);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.FILE;
    }

    public FilePublishMessage(JSONObject json) {
        // optString gives an empty string for a missing key, so a missing field becomes empty
        // rather than null. Only the caption is trimmed.
        caption = json.optString("caption").trim();
        relativePath = json.optString("relativePath");
        fileType = json.optString("fileType");
        preview = json.optString("preview");
    }
}
