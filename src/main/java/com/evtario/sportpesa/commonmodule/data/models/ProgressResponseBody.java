package com.evtario.sportpesa.commonmodule.data.models;

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;

import java.io.IOException;
import java.util.logging.Logger;

import k.a0;
import k.f0;
import k.h_2;
import k.j_2;
import k.m_2;
import k.u;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final AttachmentDownloadListener listener;
    private j_2 bufferedSource;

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

    /**
     * The wrapped source is built once and then reused. Later calls continue the same stream and
     * byte count instead of wrapping it again.
     */
    @Override
    public j_2 source() {
        if (null == bufferedSource) {
            f0 progressSource = source(responseBody.source());
            Logger logger = u.a;
            bufferedSource = new a0(progressSource);
        }
        return bufferedSource;
    }

    /**
     * Reports progress after every read, including each read at end of stream.
     */
    private f0 source(f0 source) {
        return new m_2(source) {
            public long totalBytesRead = 0L;

            @Override
            public long read(h_2 sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // Example: 2,500 of 10,000 bytes gives 25. At end of stream it is always 100. The
                // int cast drops the fraction, so 33.9 becomes 33.
                float progress = bytesRead != -1 ? 100f * ((float) totalBytesRead / responseBody.contentLength()) : 100f;
                // The listener may be null, and reading still goes on without updates.
                if (listener != null) {
                    listener.onAttachmentDownloadUpdate((int) (progress));
                }
                return bytesRead;
            }
        };
    }
}
