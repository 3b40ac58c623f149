package app.net.retry;

/**
 * Backoff copies these values once in its constructor, so changing a field afterwards does not
 * affect an existing Backoff.
 */
public class BackoffConfig {
    /**
     * Milliseconds of initial delay - 0.5 second by default
     */
    public int initialDelayMs   = 500;

    /**
     * Exponential backoff value - 1.5 times by default.
     * Every failed attempt gets its delay multiplied by this number.
     */
    public double multiplier  = 1.5;

    /**
     * 60 seconds by default
     */
    public int maxDelayMs       = 60000;

    /**
     * 900 seconds by default. Once this time has passed since the last reset,
     * the backoff stops producing delays and clears its failure count.
     */
    public int expirationMs     = 900000;
}
