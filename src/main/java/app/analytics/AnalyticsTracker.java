/*
 * Sends named events, with or without a parameter Bundle, to Firebase Analytics through one
 * instance fetched from the given Context. Both two-argument methods end in logEventWithParams,
 * and logPullToRefresh builds its one-entry Bundle before handing it there.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsTracker {
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(String event) {
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(event, null);
        }
    }

    /** Logs the event with its parameters (the name the sports screens use). */
    public void logEvent(String event, Bundle params) {
        logEventWithParams(event, params);
    }

    public void logEventWithParams(String event, Bundle params) {
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(event, params);
        }
    }

    /**
     * Logs "Pull_to_refresh" with the screen name stored under "Current_view"; a null name is kept
     * as a null string value in the Bundle.
     */
    public void logPullToRefresh(String current_view) {
        Bundle params = new Bundle();
        params.putString("Current_view", current_view);
        logEventWithParams("Pull_to_refresh", params);
    }

}
