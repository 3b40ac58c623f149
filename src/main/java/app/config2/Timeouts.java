package app.config2;

/**
 * Timeout and retention lengths.
 */
public abstract class Timeouts {
    /**
     * 300,000 ms is five minutes.
     */
    public static final Long TIMEOUT_MS = 300_000L;

    /**
     * 259,200 s is three days (3 × 86,400).
     */
    public static final Long RETENTION_S = 259_200L;
}
