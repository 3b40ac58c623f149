/*
 * Places a single exit geofence around the device's last known fix and replaces it when asked,
 * using Google Play services location APIs. startMonitoring first replays stored location data
 * through the response handler. It then either adds a fence directly or defers to startLocation,
 * which creates and connects the shared API connector. addGeofence registers the fence with a
 * PendingIntent to the location broadcast receiver. replaceGeofence removes the held fence and
 * adds a new one around the current fix. State is shared through static fields and the weakly held
 * application context in PushConnector.
 */
package app.location;

import ie.imobile.extremepush.api.model.LocationItem;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import app.push.PushConnector;
import app.push.request2.ConnectionManager;
import app.push.request2.LocationsResponseHandler;
import app.push.request2.PushParser;
import app.push2.GoogleApiConnector;
import app.push3.Logger2;
import app.push3.PushPreferences;

import ie.imobile.extremepush.beacons.BeaconLocationReceiver;
import ie.imobile.extremepush.location.GeoLocationBroadcastReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class GeofenceManager {
    public static GeofenceManager instance = null;
    /**
     * Null until startMonitoring or addGeofence sets it; addGeofence replaces it with a
     * one-element list each time.
     */
    public static ArrayList<Geofence> geofences;
    /**
     * Set only by startMonitoring, in the branch where location permission is missing.
     */
    public static boolean monitoringStarted;

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @return instance
     */
    public static GeofenceManager getInstance() {
        if (instance == null) {
            instance = new GeofenceManager();
        }
        return instance;
    }

    public void startMonitoring() {
        try {
            // Stored location data from an earlier server reply is replayed through the normal
            // response handler as a 200 success, so those locations are handled again before any
            // new fence is placed.
            if( PushPreferences.getOldLocations(PushConnector.appContext.get()) != null &&  !PushPreferences.getOldLocations(PushConnector.appContext.get()).equals("")) {
                LocationsResponseHandler geo = new LocationsResponseHandler(PushConnector.appContext.get());
                geo.onSuccess(200, null, PushPreferences.getOldLocations(PushConnector.appContext.get()));
            }

            int noOfGeofences = 0;
            if (getInstance().geofences == null) {
                // With a connected client an empty list is created so the count stays 0. Otherwise
                // startLocation connects or adds the fence itself, and the count is forced to 1 so
                // the block below is skipped.
                if( GoogleApiConnector.isCreated() && GoogleApiConnector.getInstance().isConnected()) {
                    getInstance().geofences = new ArrayList<>();
                } else {
                    getInstance().startLocation(PushConnector.appContext.get());
                    noOfGeofences = 1;
                }
            } else {
                noOfGeofences = getInstance().geofences.size();
            }
            // Example: the list was just created and a fix is known, so a fence is placed around
            // it and the same fix is sent to the server. With no fix (null), nothing happens in
            // this call.
            if (noOfGeofences == 0 && LocationService.getInstance().getLastLocation() != null) {
                addGeofence(LocationService.getInstance().getLastLocation());
                ConnectionManager.getInstance().sendLocation(PushConnector.appContext.get().getApplicationContext(), LocationService.getInstance().getLastLocation());
            }
            if (!app.push3.LocationPermissionChecker.hasLocationPermission(PushConnector.appContext.get())) {
                monitoringStarted = true;
            }
        } catch(Exception ex) {
            // Any exception above, such as one from a cleared context reference, ends here with
            // only a log entry.
            Logger2.logDebug("LocationsCheckGeofence", "Failed to begin location monitioring");
        }
    }

    public void addGeofence( Location location) {
        try {
            // A null location, e.g. from getLastLocation with no connected client, makes this a
            // no-op.
            if (PushConnector.appContext.get() != null && location != null) {
                // Stored fallback locations are parsed and handed to the response handler before
                // the fence is placed.
                if (! TextUtils.isEmpty(PushPreferences.getFallbackLocations(PushConnector.appContext.get()))) {
                    ArrayList<LocationItem> fallbackLocations = PushParser.parseLocations(PushPreferences.getFallbackLocations(PushConnector.appContext.get()), PushConnector.appContext.get());
                    LocationsResponseHandler geo = new LocationsResponseHandler(PushConnector.appContext.get());
                    geo.handleLocations(fallbackLocations);
                }
                PushPreferences.setSharedLocation(location, PushConnector.appContext.get());

                // The new list drops any earlier entry. Adding a fence with the same request id on
                // the client replaces the previous registration.
                geofences = new ArrayList<>();
                // A circle around the fix with the configured radius, which never expires (-1) and
                // fires only when the device leaves it.
                geofences.add(new Geofence.Builder()
                        .setRequestId("XP_Location_GEO")
                        .setCircularRegion(
                                location.getLatitude(),
                                location.getLongitude(),
                                PushPreferences.getLocationDistance(PushConnector.appContext.get()))
                        .setExpirationDuration(-1)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                        .build());
                // INITIAL_TRIGGER_EXIT makes the fence fire at once if the device is already
                // outside it when registered.
                GeofencingRequest request = new GeofencingRequest.Builder().setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_EXIT).addGeofences(geofences).build();
                Intent intent = new Intent(PushConnector.appContext.get(), GeoLocationBroadcastReceiver.class);
                intent.setAction("location_check");
                // Request code 0, this receiver and the location_check action match the
                // PendingIntent from LocationService.requestLocationChecks on Android 8+, so
                // FLAG_UPDATE_CURRENT reuses it. Android 12+ needs an explicit mutability flag,
                // and mutable lets the location service attach its result.
                PendingIntent pi = PendingIntent.getBroadcast(PushConnector.appContext.get(), 0, intent,
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0)
                                | PendingIntent.FLAG_UPDATE_CURRENT);
                Task<Void> task = LocationServices.getGeofencingClient(PushConnector.appContext.get()).addGeofences(request, pi);

                // Completion is reported on the main thread and only logged; a failed registration
                // is not retried here.
                NewGeofenceAddedListener listener = new NewGeofenceAddedListener(this);
                task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
            }
        } catch(Exception ex){
            Logger2.logDebug("LocationsCheckGeofence", "failed to add geofences");
        }
    }

    public void replaceGeofence( WeakReference ref) {
        try {
            // Only the first entry is removed, by its request id; a null or empty list skips
            // straight to re-adding.
            if (geofences != null && geofences.size() > 0) {
                ArrayList<String> ids = new ArrayList<>();
                ids.add(geofences.get(0).getRequestId());
                // If the context reference has been cleared, removal goes through the older
                // client-based API on the shared connector.
                if (ref.get() != null) {
                    Task<Void> task = LocationServices.getGeofencingClient((Context) ref.get()).removeGeofences(ids);
                    OldGeofenceRemovedListener listener = new OldGeofenceRemovedListener(this);
                    task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
                } else {
                    LocationServices.GeofencingApi.removeGeofences(GoogleApiConnector.getInstance().client, ids);
                }
                // The local entry is dropped without waiting for the removal task to finish.
                geofences.remove(0);
            }
            // A fence around the current fix takes the removed one's place; with no fix, no fence
            // is added.
            if (LocationService.getInstance().getLastLocation() != null) {
                addGeofence(LocationService.getInstance().getLastLocation());
            }
        } catch(Exception ex) {
            Logger2.logDebug("LocationsCheckGeofence", "Failed to begin replace geofences");
        }
    }

    public void startLocation(Context context) {
        try {
            if (PushPreferences.isGeoEnabled(context)) {
                if(! GoogleApiConnector.isCreated()) {
                    GoogleApiConnector.create(context);
                }

                // While connecting, getLastLocation returns null, so addGeofence does nothing. If
                // disconnected, connect is started and no fence is added in this call.
                if (GoogleApiConnector.getInstance().client.isConnecting() || GoogleApiConnector.getInstance().client.isConnected()) {
                    addGeofence(LocationService.getInstance().getLastLocation());
                } else {
                    GoogleApiConnector.getInstance().client.connect();
                }
            }

            if( ! PushPreferences.isBeaconEnabled(context)) {
                if( android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    BeaconLocationReceiver.getInstance().start(context);
                }
            }
        } catch (Exception e) {
            // Errors, e.g. from a missing connector client, are only logged.
            Logger2.logDebug("LocationsCheckGeofence", "failed to start location");
        }
    }
}
