package app.net.http.request;

/**
 * HTTP methods
 * <p>
 * This defines the supported HTTP methods: HEAD, GET, POST, and PUT.
 */
public enum HttpMethod {
    /**
     * HttpDispatchTask's switch handles each of these four constants.
     */
    GET,
    HEAD,
    POST,
    PUT;
}
