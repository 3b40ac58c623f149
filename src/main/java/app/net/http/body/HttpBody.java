package app.net.http.body;

/**
 * generic Http Body
 * <p>
 * This interface is a generic representation of a body for an HTTP request.
 *
 */
public interface HttpBody {

    /**
     * Check validity of the Body
     * @return true of the validity check passes, false otherwise
     */
    boolean isValid();

    /**
     * Get the content of the body to be returned
     * @return request body as Object
     */
    Object get();

    /**
     * Get the MIME content type of the body
     * @return MIME content type
     */
    String getContentType();

}
