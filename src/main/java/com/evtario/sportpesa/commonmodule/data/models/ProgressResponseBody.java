/*
 * Wraps an OkHttp ResponseBody so that reading its bytes reports download progress as a percentage
 * to an AttachmentDownloadListener. Content type and length come straight from the wrapped body.
 * source() wraps the body's source once in a counting ForwardingSource and buffers it.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final AttachmentDownloadListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, AttachmentDownloadListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;

    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built lazily and kept, so every caller shares one stream and one running byte count.
        if (null == bufferedSource) {
            Source progressSource = source(responseBody.source());
            bufferedSource = Okio.buffer(progressSource);
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            // Running total for this wrapper, added to on every read that returns data.
            public long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // For a 200-byte body, a read that brings the total to 50 reports 25, and the
                // end-of-stream read that returns -1 reports 100.
                float progress = bytesRead != -1 ? 100f * ((float) totalBytesRead / responseBody.contentLength()) : 100f;
                if (listener != null) {
                    listener.onAttachmentDownloadUpdate((int) (progress));
                }
                return bytesRead;
            }
        };
    }
}
