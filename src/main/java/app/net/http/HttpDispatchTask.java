/*
 * Turns an HttpRequest into an OkHttp request and a newly built client, then enqueues the call
 * with an HttpCallback that reports back to the same request. The request's method decides the
 * body, and its headers are copied in list order. Its timeoutMs applies to connect, write and read
 * alike. The shared HttpScheduler.interceptors and any pinning keys configure the client. run does
 * all of this building on whichever thread executes it, while the network call itself runs on
 * OkHttp's dispatcher.
 */
package app.net.http;

import android.text.TextUtils;
import android.util.Pair;

import app.util.view.ViewUtils;
import app.messaging.sdk.log.MLog;
import app.net.http.request.HttpRequest;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds an OkHttp call for an {@link HttpRequest} and enqueues it.
 */
public final class HttpDispatchTask implements Runnable {
    public final HttpRequest request;

    public HttpDispatchTask(HttpRequest httpRequest) {
            this.request = httpRequest;
    }

    @Override
    final public void run() {
        HttpRequest req = request;
        //building okhttp3 request object
        Request.Builder builder = new Request.Builder();

        builder.url(req.url);

        // HEAD and GET carry no body; POST and PUT get one from ViewUtils.buildBody.
        switch (req.method) {
            case HEAD:
                builder.head();
                break;
            case GET:
                builder.get();
                break;
            case POST:
                RequestBody body = ViewUtils.buildBody(req);
                builder.post(body);
                break;
            case PUT:
                builder.put(ViewUtils.buildBody(req));
                break;
            default:
                break;
        }

        // Header values are masked in the log but added to the request unchanged.
        if (!req.headers.isEmpty()) {
            for (android.util.Pair<String, String> header : req.headers) {
                MLog.debug("HttpHandler", "header.first " + header.first + " header.second " + MLog.mask(header.second));
                builder.addHeader(header.first, header.second);
            }
        }

        Request request = builder.build();

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // Per-request timeouts and redirect following are set after the shared defaults, so they
        // override any values those defaults set.
        ViewUtils.applyDefaults(okHttpBuilder);

        okHttpBuilder.connectTimeout(req.timeoutMs, TimeUnit.MILLISECONDS);
        okHttpBuilder.writeTimeout(req.timeoutMs, TimeUnit.MILLISECONDS);
        okHttpBuilder.readTimeout(req.timeoutMs, TimeUnit.MILLISECONDS);
        okHttpBuilder.followRedirects(true);


        final List<Interceptor> globalInterceptors = HttpScheduler.interceptors;
        if (globalInterceptors != null) {
            for (Interceptor interceptor : globalInterceptors) {
                okHttpBuilder.addInterceptor(interceptor);
            }
        }

        MLog.info("HttpHandler", "URL: " + request.url().host());

        //Certificate Pinning
        if (req.pinningKeys != null) {
            // Each key that passes ViewUtils.isValidPin is pinned to this request's host only; if
            // none pass, the pinner is empty and pins nothing.
            CertificatePinner.Builder pin = new CertificatePinner.Builder();
            for(String key : req.pinningKeys) {
                MLog.debug("HttpHandler", "Pinning Key: " + MLog.mask(key));
                if (ViewUtils.isValidPin(key)) {
                    pin.add(request.url().host(), key);
                }
            }
            okHttpBuilder.certificatePinner(pin.build());
        }

        OkHttpClient client = okHttpBuilder.build();

        MLog.debug("HttpHandler", "Sending http request: " + request.url() + (req.pinningKeys != null ? "with Pinning Keys " + MLog.mask(TextUtils.join(",",req.pinningKeys)) : " with no Pinning Keys"));
        Call call = client.newCall(request);
        call.enqueue(new HttpCallback(req));
    }
}
