/*
 * OkHttp interceptor that lets every request proceed and, for URLs containing ".apk", rebuilds the
 * response with its body wrapped in a ProgressResponseBody tied to the stored listener.
 */
package app.di.balance;

import com.evtario.sportpesa.commonmodule.data.models.ProgressResponseBody;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Wraps responses for ".apk" URLs so the listener is told about download progress.
 */
public final class AttachmentDownloadInterceptor implements Interceptor {
    public final AttachmentDownloadListener listener;
    @Override public final Response intercept(Chain chain) throws IOException {
        AttachmentDownloadListener listener = this.listener;
        Response response1;
        // The test is a plain substring match on the whole URL, so a query such as ?file=a.apk
        // also matches. Any other response is returned exactly as received.
        if (chain.request().url().toString().contains(".apk")) {
            response1 = chain.proceed(chain.request());
            // newBuilder() keeps the status and headers; only the body is swapped for the wrapping
            // one.
            return response1.newBuilder().body(new ProgressResponseBody(response1.body(), listener)).build();
        }
        response1 = chain.proceed(chain.request());
        return response1;
    }
    public AttachmentDownloadInterceptor(AttachmentDownloadListener listener) {
        this.listener = listener;
    }
}
