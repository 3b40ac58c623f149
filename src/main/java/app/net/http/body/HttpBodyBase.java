package app.net.http.body;

/**
 * Generic HTTP body
 * <p>
 * Base class for HTTP bodies.
 */
public abstract class HttpBodyBase implements HttpBody {

    // Checks validity of body; always valid.
    @Override
    public boolean isValid() {return true;}
}
