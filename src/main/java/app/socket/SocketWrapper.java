/*
 * Owns one OkHttp WebSocket and opens it from a ChatPayload. The payload's text is the URL, its
 * attributes become request headers, and its tags, when present, become certificate pins for the
 * URL's host. State changes go to the listener, cast to SocketHandler: INIT on construction and
 * CONNECTING once the connection attempt starts. Later states come from the SocketListener built
 * here.
 */
package app.socket;

import android.text.TextUtils;

import app.core.log.Logger2;
import app.message.ChatPayload;
import app.util.view.ViewUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public class SocketWrapper {

    public SocketSessionListener stateMachine;
    public WebSocket webSocket;

    public SocketWrapper(SocketSessionListener listener) {
        stateMachine = listener;
        ((SocketHandler) listener).onStateChanged(SocketState.INIT);
    }


    /**
     * Request.Builder.url throws IllegalArgumentException for a malformed URL, and this method
     * passes it on to the caller.
     */
    public void connect(ChatPayload payload) throws IllegalArgumentException {
        Request.Builder requestBuilder = new Request.Builder()
                .url(payload.text);
        for (Map.Entry<String, String> entry : payload.attributes.entrySet()) {
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        Request request = requestBuilder.build();

        SocketListener socketListener = new SocketListener(this, null);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        ViewUtils.configureClient(builder);
        // OkHttp sends a ping every 20 seconds to keep the connection alive and to detect a dead
        // peer.
        builder.pingInterval(20000L, TimeUnit.MILLISECONDS);

        if (payload.tags != null) {
            CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
            for (String key : payload.tags) {
                Logger2.d("SocketWrapperOK", "Pinning Key: " + Logger2.redact(key));
                // Keys rejected by isValidPinningKey are skipped; if none pass, the pinner holds
                // no pins for the host.
                if (ViewUtils.isValidPinningKey(key)) {
                    pinnerBuilder.add(
                            request.url().host(),
                            key
                    );
                }
            }
            CertificatePinner certificatePinner = pinnerBuilder.build();
            builder.certificatePinner(certificatePinner);
        }

        OkHttpClient client = builder.build();
        Logger2.d(
                "SocketWrapperOK",
                "Socket connecting.... " + payload.text + (payload.tags != null
                        ? "with Pinning Keys " + Logger2.redact(TextUtils.join(",", payload.tags))
                        : " with no Pinning Keys")
        );

        webSocket = client.newWebSocket(request, socketListener);
        ((SocketHandler) stateMachine).onStateChanged(SocketState.CONNECTING);
    }

}
