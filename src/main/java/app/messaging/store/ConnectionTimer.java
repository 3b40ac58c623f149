package app.messaging.store;

import app.core.log.LogCategory;
import app.core.log.Logger2;

/**
 * Timestamps (System.currentTimeMillis) of the connecting flow's steps, kept for the connection
 * analytics log lines: each step sets its start and end, and the log shows the difference.
 */
public final class ConnectionTimer {

    public static long startTime;
    public static long endTime;
    public static long startMillis;
    public static long startTimeMillis;
    public static long openedAt;

    public static long connectStartMillis;
    public static long connectedSinceMillis;
    public static long connectedTimeMillis;

    public static long csdsStartTime;
    public static long idpStartTime;
    public static long lptagStartTime;
    public static long dbStartTime;

    public static long siteStartTime;
    public static long siteEndTime;

    public static long configurationTaskStart;
    public static long configurationTaskEnd;

    public static long databaseTaskStart;
    public static long databaseTaskEnd;

    public static long closeStartTime;
    public static long closeEndTime;

    private ConnectionTimer() {
    }

    /** Ends the IDP step (token requested or reused) and logs how long it took. */
    public static void stopIdpTimer() {
        Logger2.d("AmsConnectionAnalytics", LogCategory.LOGIN, "IdpTask: task time = " + (System.currentTimeMillis() - idpStartTime) + " millis");
    }

    /** Ends the LPTag (engagement) step and logs how long it took. */
    public static void stopLptagTimer() {
        Logger2.d("AmsConnectionAnalytics", LogCategory.LOGIN, "LptagTask: task time = " + (System.currentTimeMillis() - lptagStartTime) + " millis");
    }
}
