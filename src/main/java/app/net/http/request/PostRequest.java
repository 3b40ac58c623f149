package app.net.http.request;

import app.net.http.body.HttpBody;

/**
 * HTTP POST Request
 * <p>
 * Creates an HTTP POST request to push data to an endpoint.  The response will be
 * delivered through the listener's onSuccess function.
 * <p>
 * The listener's onError function is called if there is an error.
 */
public class PostRequest extends HttpRequest {

    /**
     * Create an HTTP Post Request
     *
     * @param url on server to send data to
     */
    public PostRequest(String url) {
        super(url, HttpMethod.POST);
    }

    @Override
    public HttpBody createBody(){

        // Returns whatever body the caller assigned, or null if none was set.
        return body;
    }
}
