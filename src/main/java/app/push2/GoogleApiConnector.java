/*
 * Owns one GoogleApiClient for the location services API, made by create() and read back through
 * getInstance(), which throws before creation. The constructor builds the client without
 * connecting it and registers with ActivityTracker, so a connection is started when an activity
 * resumes. Results are posted as events through PushConnector. A suspended connection reconnects
 * at once, and on API 26+ a successful one also starts geofence monitoring.
 */
package app.push2;

import com.google.android.gms.common.api.GoogleApiClient;
import app.push.PushConnector;
import static app.push3.Logger2.logDebug;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationServices;


import app.location.GeofenceManager;
import app.push3.ActivityListener;
import app.push3.ActivityTracker;

import ie.imobile.extremepush.api.model.events.GoogleApiClientConnectedEvent;
import ie.imobile.extremepush.api.model.events.GoogleApiClientFailedEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds the Google API client used for the location services API.
 */
public class GoogleApiConnector implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ActivityListener {
    public static final String TAG = "c";
    public static GoogleApiConnector instance;

    public final GoogleApiClient client;

    /**
     * Create the GoogleApiConnector.
     *
     * @param context application context
     * @return GoogleApiConnector instance
     */
    public static GoogleApiConnector create(final Context context) {
        // A second create throws instead of replacing the client, keeping one client and one
        // tracker registration through this path.
        if (instance != null) {
            throw new IllegalStateException("GoogleConnector already created.");
        }

        instance = new GoogleApiConnector(context);
        return instance;
    }

    /**
     * Get the one instance of the GoogleApiConnector.
     *
     * @return GoogleApiConnector instance
     */
    public static GoogleApiConnector getInstance() {
        // Callers must call create first; isCreated lets them check without catching this.
        if (instance == null) {
            throw new IllegalStateException("GoogleConnector wasn't created.");
        }
        return instance;
    }

    /**
     * This has been created or not.
     *
     * @return boolean whether the GoogleApi Client has been created or not
     */
    public static boolean isCreated() {
        return instance != null;
    }

    /**
     * Constructing directly does not set instance, so getInstance still throws until create is
     * used.
     */
    public GoogleApiConnector(final Context context) {
        // Builds the API client for the location services API without connecting it.
        client = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        // This registration is what lets onResumed drive connection.
        ActivityTracker.getInstance().listeners.add(this);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        logDebug(TAG, "Connection to GoogleApi suspended");
        // Reconnects immediately rather than waiting for the next activity resume.
        client.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        logDebug(TAG, "Connection to GoogleApi failed");
        // The ConnectionResult travels with the event for subscribers to inspect.
        PushConnector.postEvent(new GoogleApiClientFailedEvent(connectionResult));
    }

    @Override
    public void onConnected(Bundle bundle) {
        PushConnector.postEvent(new GoogleApiClientConnectedEvent());

        // Below API 26 a connection does not start geofence monitoring here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            GeofenceManager.getInstance().startMonitoring();
        }

        logDebug(TAG, "Connection to GoogleApi succeeded");
    }

    /**
     * Get the current google connection state.
     *
     * @return boolean, connected or not
     */
    public boolean isConnected() {
        return client.isConnected();
    }

    @Override
    public void onResumed(final Activity activity) {
        if (client != null) {
            // Skipping while connecting avoids repeated connect calls when several activities
            // resume in turn.
            if (!client.isConnected() && !client.isConnecting()) {
                client.connect();
            }
        }
    }

    /**
     * Pausing leaves the connection open; only resume acts.
     */
    @Override
    public void onPaused(final Activity activity) {
    }

    @Override
    public void onCreated(@SuppressWarnings({"UnusedParameters", "unused"}) final Activity activity) {
    }

    @Override
    public void onDestroyed(final Activity activity) {
    }

}
