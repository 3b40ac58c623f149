package app.net.http.request;

import app.net.http.body.HttpBody;

/**
 * HTTP PUT Request
 * <p>
 * Creates an HTTP PUT request to push data to an endpoint.  The response will be
 * delivered through the listener's onSuccess function.
 * <p>
 * The listener's onError function is called if there is an error.
 */
public class PutRequest extends HttpRequest {

    /**
     * Create an HTTP Put Request
     *
     * @param url on server to send data to
     */
    public PutRequest(String url) {
        super(url, HttpMethod.PUT);
    }

    @Override
    public HttpBody createBody(){

        // Returns whatever body the caller assigned, or null if none was set.
        return body;
    }
}
