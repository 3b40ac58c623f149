/*
 * Relays the OkHttp result of one request back to that request: transport failures and non-2xx
 * responses go to its onError, and successful ones go to its parseResponse.
 */
package app.net.http;

import app.messaging.sdk.log.MLog;
import app.net.http.request.HttpRequest;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HttpCallback implements Callback {
    public final HttpRequest request;

    @Override
    public void onFailure(Call call, IOException e){
        MLog.error("HttpHandler", "onFailure ",e);
        request.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        MLog.info("HttpHandler", "onResponse from URL: " + response.request().url());
        HttpRequest req = request;
        try {
            if (response.isSuccessful()) {
                MLog.info("HttpRequest","onSuccess! " + response.code() + "");
                if (req.listener != null) {
                    req.parseResponse(response);
                }
            } else {
                MLog.info("HttpRequest",  "onResponseFailure " + response + "");
                // Non-2xx responses are turned into errors only when a listener is set; otherwise
                // they are just logged.
                if (req.listener != null) {
                    // Puts the status and body text into the error, e.g. " response code: 404
                    // body: not found".
                    String bodyString = " response code: " + response.code() + " body: " + response.body().string();
                    Exception e = new Exception("On Response Error : " + bodyString);
                    req.onError(e);
                }
            }
        } catch (IOException e) {
                // An IOException while reading a body in either branch is reported the same way as
                // a transport failure.
                req.onError(e);
        }
    }

    public HttpCallback(HttpRequest httpRequest) {
        super();
        this.request = httpRequest;
    }
}
