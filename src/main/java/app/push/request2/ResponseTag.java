package app.push.request2;

/**
 * Log tag of the push server reply handlers.
 */
public abstract class ResponseTag {
    public static final String TAG = "ResponseTag";
}
