package app.net.http.request;

import app.net.http.body.HttpBody;

/**
 * HTTP GET Request
 * <p>
 * Creates an HTTP GET request to retrieve data from a server.  The response will be 
 * delivered through the listener's onSuccess function.
 * <p>
 * The listener's onError function is called if there is an error.
 */
public class GetRequest extends HttpRequest {

    /**
     * Create an HTTP Get Request
     *
     * @param url to retrieve from
     */
    public GetRequest(String url) {
        super(url, HttpMethod.GET);
    }

    @Override
    public HttpBody createBody() {

        // GET sends no body, and HttpDispatchTask does not call buildBody for GET.
        return null;
    }
}
