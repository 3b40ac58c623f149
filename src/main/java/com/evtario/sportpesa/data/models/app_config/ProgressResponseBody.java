/*
 * Wraps an OkHttp ResponseBody so that reading it reports download progress to an
 * AttachmentDownloadListener. contentType and contentLength delegate to the wrapped body. source()
 * builds the progress-counting source once and caches it, so every reader shares one running byte
 * count.
 */
package com.evtario.sportpesa.data.models.app_config;

import com.evtario.sportpesa.data.repository.download.AttachmentDownloadListener;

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

    public ProgressResponseBody(ResponseBody responseBody,
                                AttachmentDownloadListener listener) {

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
        if (bufferedSource == null) {
            // Built lazily and cached; creating a second buffer would restart the count and split
            // the reads.
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            // The count is kept per forwarding source and adds up across all read calls.
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // For example, with contentLength 2000 and 500 bytes read so far, percent is 25.
                // When the stream is exhausted, percent is 100. The (int) cast truncates, so 25.9
                // is reported as 25.
                float percent = bytesRead != -1 ?
                        100f * ((float) totalBytesRead / responseBody.contentLength()) : 100;
                if (listener != null) listener.onAttachmentDownloadUpdate((int) percent);
                return bytesRead;
            }
        };
    }
}
