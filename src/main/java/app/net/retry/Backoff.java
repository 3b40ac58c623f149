package app.net.retry;

public class Backoff {
    public final int initialDelayMs;
    public final double multiplier;
    public final int maxDelayMs;
    public final int expirationMs;
    public int currentDelay;
    public int failures;
    public long nextDelayMs;
    public long lastAttemptNanos;
    /**
     * Config values are copied here, and reset starts the expiration clock at construction time.
     */
    public Backoff(BackoffConfig config, BackoffStrategy strategy) {
        this.initialDelayMs = config.initialDelayMs;
        this.multiplier   = config.multiplier;
        this.maxDelayMs     = config.maxDelayMs;
        this.expirationMs   = config.expirationMs;
        failures = 0;
        reset();
    }

    /**
     * Computes the next delay into {@link #nextDelayMs}; -1 means no further attempt.
     */
    public void advance() {
        // nanoTime is used so that wall-clock changes do not move expiry; dividing by 1,000,000
        // turns nanoseconds into milliseconds to compare with expirationMs.
        if ((System.nanoTime() - lastAttemptNanos)/1_000_000L > expirationMs) {
            nextDelayMs = -1L;
            failures = 0;
            return;
        }
        double rand = Math.random();
        double delay = currentDelay;
        double spread = 0.0 * delay;
        double minInterval = delay - spread;
        double maxInterval = delay + spread;
        nextDelayMs = (int) ((maxInterval - minInterval + 1.0) * rand + minInterval);

        // The next delay has reached the maximum delay. Give up and clear the failure count.
        if (nextDelayMs >= maxDelayMs) {
            nextDelayMs = -1L;
            failures = 0;
            return;
        }
        failures++;

        // Advance the delay counter for the coming reconnection
        if ((double)currentDelay >= (double)maxDelayMs/multiplier) {
            currentDelay = maxDelayMs;
        } else {
            currentDelay = (int)(currentDelay * multiplier);
        }
    }

    /**
     * Restarts growth from initialDelayMs and opens a new expiration window from now.
     */
    public void reset() {
        currentDelay = initialDelayMs;
        failures = 0;
        nextDelayMs = 0L;
        lastAttemptNanos = System.nanoTime();
    }
}
