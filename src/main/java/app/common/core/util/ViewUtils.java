package app.common.core.util;

import android.os.Build;

import app.net.http.body.HttpBody;
import app.net.http.request.HttpRequest;
import app.net.retry.Tls12SocketFactory;

import java.security.KeyStore;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * Helpers of the HTTP dispatch: the shared scheduler, request bodies, client defaults and
 * pinning keys.
 */
public abstract class ViewUtils {

    /**
     * Created by HttpScheduler on the first delayed request.
     */
    public static ScheduledThreadPoolExecutor scheduler;

    public static void runNow(Runnable task) {
        task.run();
    }

    /**
     * The body the request creates, sent as text with its own content type.
     */
    public static RequestBody buildBody(HttpRequest request) {
        HttpBody body = request.createBody();
        if (body == null || !body.isValid()) {
            return RequestBody.create(null, new byte[0]);
        }
        return RequestBody.create(MediaType.parse(body.getContentType()), String.valueOf(body.get()));
    }

    /**
     * Before Android 5.1, TLS 1.2 is off by default: sockets go through Tls12SocketFactory there.
     */
    public static void applyDefaults(OkHttpClient.Builder builder) {
        if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT < 22) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                TrustManager[] trustManagers = factory.getTrustManagers();
                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                SSLContext context = SSLContext.getInstance("TLSv1.2");
                context.init(null, new TrustManager[]{trustManager}, null);
                builder.sslSocketFactory(new Tls12SocketFactory(context.getSocketFactory()), trustManager);
            } catch (Exception e) {
                android.util.Log.e("HttpHandler", "TLS 1.2 not available", e);
            }
        }
    }

    /**
     * A pin is "sha256/" or "sha1/" followed by the base64 hash.
     */
    public static boolean isValidPin(String key) {
        return key != null && (key.startsWith("sha256/") || key.startsWith("sha1/")) && key.indexOf('/') < key.length() - 1;
    }
}
