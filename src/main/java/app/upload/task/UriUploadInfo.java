package app.upload.task;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import app.media.Consumer;
import app.sdk.infra.media.ChatMessage;

public class UriUploadInfo extends FileUploadInfo {

    public Uri uri;
    public String extension;
    public String mimeType;
    public Consumer sourceHelper;
    public int size;
    public String path;
    /** The brand and the conversation target the file is sent to. */
    public String brandId;
    public String targetId;
    /** The name the file is uploaded under. */
    public String fileName;
    /** The file's type as the upload and the file message name it: the extension (e.g. "PNG"). */
    public String fileId;
    /** The message that carries the file (its caption). */
    public ChatMessage content;
    /** The brand's async messaging service, handed to the file message's command. */
    public app.sdk.messaging.model.cache.UrlCache urlCache;

    /**
     * uri must be set before calling. The extension is stored uppercase, so photo.png gives "PNG",
     * and is lowercased again for the MIME lookup. Returns this for chaining.
     */
    public UriUploadInfo init(int fileSize, Context context) {
        this.size = fileSize;
        this.path = uri.getPath();
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());

        if (extension != null) {
            this.extension = extension.toUpperCase();
            this.fileId = this.extension;
        }

        if (this.extension != null) {
            this.mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(this.extension.toLowerCase());
        }
        return this;
    }
}
