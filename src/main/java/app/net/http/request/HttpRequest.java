package app.net.http.request;

import android.util.Pair;

import app.core.Callback2;
import app.messaging.sdk.log.MLog;
import app.net.http.body.HttpBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * HTTP request
 * <p>
 * An asynchronous HTTP request.  Can either be a GET,
 * HEAD, POST, or PUT request.  Upon a successful request the listener's onSuccess
 * is called.
 * <p>
 * This is also an abstract class that assumes only a few pieces of information:
 * <ol>
 * <li>url: valid service URL to the endpoint</li>
 * <li>method: HTTP method to use</li>
 * </ol>
 */
public abstract class HttpRequest {

    // Body of the request should there be a body to send
    public HttpBody body;
    // Listener to report to for the request
    public Callback2 listener;
    /**
     * null turns pinning off; a non-null list builds a pinner for the request's host.
     */
    public List<String> pinningKeys;
    // Timeout in milliseconds for the request
    public int timeoutMs = 30000;
    // Endpoint to use
    public String url;
    // HTTP method to use
    public HttpMethod method;

    public List<Pair<String, String>> headers;

    /**
     * Create an HTTP Request
     *
     * @param url    to use for the request
     * @param method HTTP method
     */
    public HttpRequest(String url, HttpMethod method) {
        this.url = url;
        this.method = method;
        headers = new ArrayList<>();
        // User-Agent always sits at index 0, and addHeader relies on this to replace it in place.
        headers.add(Pair.create("User-Agent", "ANDROID"));
    }

    /**
     * Add a header field to the request.
     *
     * @param key   header key
     * @param value corresponding to the header key
     */
    public void addHeader(String key, String value) {
        // The match is case-sensitive, so a differently cased user-agent key is appended as a
        // second header.
        if (key.equals("User-Agent")) {
            headers.set(0, Pair.create("User-Agent", value));
        } else {
            headers.add(Pair.create(key, value));
        }
    }

    /**
     * e may be null; the listener still receives it as given.
     */
    public void onError(Exception e) {
        if (e != null) {
            MLog.error("HttpRequest", " Error while sending http request : Error msg: " + e.getMessage(), e);
        } else {
            MLog.error("HttpRequest", " Error while sending http request; no exception given", null);
        }

        if (listener != null) {
            listener.onError(e);
        }
    }

    /**
     * Try to parse the HttpResponse
     *
     * @param response Response from OkHttp3 library
     * @throws IOException which would be handled by client
     */
    public void parseResponse(Response response) throws IOException {
        // Reads the whole body as a string and calls the listener without a null check;
        // HttpCallback checks the listener before calling this.
        String responseBody = response.body().string();
        listener.onSuccess(responseBody);
    }

    /**
     * Create body type specific to request
     *
     * @return HTTP body
     */
    public abstract HttpBody createBody();
}
