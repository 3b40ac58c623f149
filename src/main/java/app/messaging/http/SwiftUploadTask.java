package app.messaging.http;

import android.net.Uri;

import app.conversation.data.SignedUrlParams;
import app.core.Callback2;
import app.core.log.Logger2;
import app.net.http.HttpScheduler;
import app.net.http.body.HttpBodyBase;
import app.net.http.request.PutRequest;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Puts a file's bytes to the file store (swift) at the temporary URL the server generated:
 * PUT https://{swift host}{relativePath}?temp_url_sig=..&temp_url_expires=..; the callback gets
 * the reply body, or the error.
 */
public class SwiftUploadTask {
    private static final String TAG = "SwiftUploadTask";

    public final String swiftDomain;
    public final String relativePath;
    public final SignedUrlParams queryParams;
    public final List<String> certificates;
    public final Callback2 callback;
    public final byte[] fileBytes;
    public final int timeoutMs;

    public SwiftUploadTask(String swiftDomain, String relativePath, SignedUrlParams queryParams, List<String> certificates, Callback2 callback, byte[] fileBytes, int timeoutMs) {
        this.swiftDomain = swiftDomain;
        this.relativePath = relativePath;
        this.queryParams = queryParams;
        this.certificates = certificates;
        this.callback = callback;
        this.fileBytes = fileBytes;
        this.timeoutMs = timeoutMs;
    }

    public void execute() {
        Uri.Builder url = Uri.parse(app.network.config.ChatHost.https(swiftDomain)).buildUpon().encodedPath(relativePath);
        if (queryParams != null) {
            url.appendQueryParameter("temp_url_sig", queryParams.tempUrlSig);
            url.appendQueryParameter("temp_url_expires", queryParams.tempUrlExpires);
        }
        PutRequest request = new PutRequest(url.build().toString());
        Logger2.debug(TAG, "uploading " + (fileBytes != null ? fileBytes.length : 0) + " bytes");
        request.body = new BytesBody(fileBytes);
        request.timeoutMs = timeoutMs;
        request.pinningKeys = certificates;
        request.listener = callback;
        HttpScheduler.schedule(request, 0L);
    }

    /**
     * The file's bytes as the request body. The request's body is sent as text in the body's
     * charset; ISO-8859-1 maps each byte to one character and back, so the bytes go out unchanged.
     */
    public static class BytesBody extends HttpBodyBase {
        public final byte[] bytes;

        public BytesBody(byte[] bytes) {
            this.bytes = bytes != null ? bytes : new byte[0];
        }

        @Override
        public Object get() {
            return new String(bytes, StandardCharsets.ISO_8859_1);
        }

        @Override
        public String getContentType() {
            return "application/octet-stream; charset=ISO-8859-1";
        }
    }
}
