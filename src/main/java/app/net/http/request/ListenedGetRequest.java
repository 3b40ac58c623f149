package app.net.http.request;

import okhttp3.Response;

/**
 * HTTP GET Request
 * <p>
 * Creates an HTTP GET request to retrieve data from a server.  The raw response will be
 * delivered through the listener's onSuccess function.
 * <p>
 * The listener's onError function is called if there is an error.
 */

public class ListenedGetRequest extends GetRequest {

    /**
     * Create an HTTP Get Request
     *
     * @param url to retrieve from
     */
    public ListenedGetRequest(String url) {
        super(url);
    }

    /**
     * Overrides standard parsing of data received to return a Response object
     * @param response Response from OkHttp3 library
     */
    @Override
    public void parseResponse(Response response) {
        // Hands over the Response itself, not its body text, so the listener has to read and close
        // it.
        if(listener != null) {
            listener.onSuccess(response);
        }
    }
}
