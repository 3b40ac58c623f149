/*
 * Delayed task posted by LocationService.startLocationChecks when permission is missing. Each run
 * calls startLocationChecks again, which posts a new retry if permission is still absent.
 */
package app.location;

import android.content.Context;

import app.push3.Logger2;

/**
 * Retries the location check while the location permission is missing, giving up after three attempts.
 */
public class RetryLocationCheck implements Runnable {

    /**
     * These fields keep the original arguments, including a strong reference to the context, so
     * each retry repeats the same call.
     */
    public final LocationService owner;
    public final Context context;
    public final long intervalMinutes;
    public final float minDisplacement;
    public final long updateInterval;

    public RetryLocationCheck(LocationService owner, Context context,long intervalMinutes, float minDisplacement, long updateInterval) {
        this.owner = owner;
        this.context = context;
        this.intervalMinutes = intervalMinutes;
        this.minDisplacement = minDisplacement;
        this.updateInterval = updateInterval;
    }

    @Override
    public void run() {
        // The static count goes 0→1→2→3 over three runs that each retry. The fourth run finds 3,
        // resets it to 0 and stops, so a later call can start a fresh cycle.
        if (LocationService.retryCount < 3) {
            LocationService.retryCount = LocationService.retryCount + 1;
            Logger2.logDebug(LocationService.TAG, "Retrying location check");
            owner.startLocationChecks(context, intervalMinutes, minDisplacement, updateInterval);
        } else {
            LocationService.retryCount = 0;
        }
    }
}
