/*
 * Asks the fused location provider for periodic location results, delivered through a
 * PendingIntent to the broadcast receiver on Android 8+ or to the location service on older
 * versions. startLocationChecks is the entry point. It stores the application context and checks
 * permission, scheduling RetryLocationCheck if permission is missing. It always requests low-power
 * checks and, unless disabled, faster balanced-power updates. All requests need the shared
 * connector's client to be connected; otherwise they only log.
 */
package app.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Handler;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import app.push.PushConnector;
import app.push2.GoogleApiConnector;
import app.push3.LocationPermissionChecker;
import app.push3.Logger2;
import app.push3.PushPreferences;

import ie.imobile.extremepush.location.GeoLocationBroadcastReceiver;
import ie.imobile.extremepush.location.GeoLocationService;

import java.lang.ref.WeakReference;

public class LocationService {
    public static final String TAG = "b";

    public static LocationService instance = null;

    /**
     * Counts delayed retries while permission is missing; shared with RetryLocationCheck and reset
     * to 0 when permission is present or after the third retry.
     */
    public static int retryCount = 0;

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @return instance
     */
    public static LocationService getInstance() {
        if (instance == null) {
            instance = new LocationService();
        }
        return instance;
    }


    /**
     * Returns the fused provider's last known fix. It returns null when the connector hasn't been
     * created, its client isn't connected, or the call throws.
     */
    public Location getLastLocation() {
        try {
            if (GoogleApiConnector.isCreated()) {
                if (GoogleApiConnector.getInstance().client.isConnected()) {
                    Logger2.logDebug(TAG, "Google API Connected - getLastKnownLocation");
                    return LocationServices.FusedLocationApi.getLastLocation(GoogleApiConnector.getInstance().client);
                } else {
                    Logger2.logDebug(TAG, "Google API NOT Connected - getLastKnownLocation");
                }
            }
        } catch (Exception e) {
            // On Android 6+ a thrown exception is logged as a possible revoked runtime permission;
            // null is still returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger2.logDebug(TAG, "Location runtime permission revoked?");
            }
            Logger2.logInfo(TAG, e.getMessage());
        }
        return null;
    }


    /**
     * Set the interval between location checks
     *
     * @param intervalMinutes defines how often a location should be checked, this variable is set in mintues ( minutes * 60 * 1000)
     * @param minDisplacement defines the minimum distance to check location periodically
     */
    public void startLocationChecks(Context context, long intervalMinutes, float minDisplacement, long updateInterval) {
        if (context != null) {
            // The application context is stored weakly in the shared reference that
            // GeofenceManager reads.
            PushConnector.appContext = new WeakReference<>(context.getApplicationContext());
        }
        // Without permission nothing is requested. On Android 6+ a retry is posted after 1000 ×
        // intervalMinutes ms, so 15 gives 15 s. Below 6 the method just returns, as permissions
        // are granted at install there.
        if (!LocationPermissionChecker.hasLocationPermission(context)) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // The no-argument Handler binds to the calling thread's Looper, so the caller's
                // thread must have one, such as the main thread.
                Handler handler = new Handler();
                handler.postDelayed(new RetryLocationCheck(this, context, intervalMinutes, minDisplacement, updateInterval), 1000 * intervalMinutes);
            }
            return;
        } else {
            retryCount = 0;
        }

        // Low-power checks are requested whenever permission is present; the faster updates below
        // are optional.
        requestLocationChecks(context, intervalMinutes, minDisplacement);

        boolean lowPowerGeo = false;
        // A stored low_power_geo flag, read only when PushPreferences.isValid passes, suppresses
        // the faster updates.
        if (PushPreferences.isValid(context) && context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("low_power_geo", false)) {
            lowPowerGeo = true;
        }
        // An updateInterval of 0 or less also skips them.
        if (!lowPowerGeo && updateInterval > 0) {
            startLocationUpdates(context, updateInterval);
        }
    }

    public final void startLocationUpdates(Context context, long updateInterval) {
        try {
            LocationRequest request = LocationRequest.create();
            request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            // updateInterval is in seconds: 30 gives 30000 ms.
            request.setInterval(1000 * updateInterval);

            PendingIntent broadcastedIntent;
            // From Android 8, results go to a broadcast receiver, since background apps there
            // can't freely start services. The location_update action keeps this PendingIntent
            // distinct from the location_check one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent(context, GeoLocationBroadcastReceiver.class);
                intent.setAction("location_update");
                broadcastedIntent = PendingIntent.getBroadcast(context, 0, intent,
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0)
                                | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                Intent intent = new Intent(context, GeoLocationService.class);
                intent.setAction("location_update");
                broadcastedIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // While the client is disconnected nothing is requested and the caller isn't told.
            if (GoogleApiConnector.getInstance().client.isConnected()) {
                Logger2.logDebug(TAG, "Google API Connected - setLocationCheckRate");
                LocationServices.FusedLocationApi.requestLocationUpdates(GoogleApiConnector.getInstance().client, request, broadcastedIntent);
            } else {
                Logger2.logDebug(TAG, "Google API NOT Connected - setLocationCheckRate");
            }
        } catch (Exception e) {
            // Any exception, e.g. a SecurityException after permission is revoked, is logged and
            // swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger2.logDebug(TAG, "Location runtime permission revoked?");
            }
            Logger2.logInfo(TAG, e.getMessage());
        }
    }

    /**
     * Set the interval between location checks
     *
     * @param intervalMinutes defines how often a location should be checked, this variable is set in mintues ( minutes * 60 * 1000)
     * @param minDisplacement defines the minimum distance to check location periodically
     */
    public final void requestLocationChecks(Context context, long intervalMinutes, float minDisplacement) {
        try {
            LocationRequest request = LocationRequest.create();
            request.setPriority(LocationRequest.PRIORITY_LOW_POWER);
            // With intervalMinutes = 15 the interval is 900000 ms and the fastest interval 450000
            // ms.
            request.setInterval(60000 * intervalMinutes);
            request.setFastestInterval((60000 * intervalMinutes) / 2);
            // Results also require moving at least minDisplacement metres.
            request.setSmallestDisplacement(minDisplacement);

            PendingIntent broadcastedIntent;
            // On Android 8+ this is the same PendingIntent the geofence in
            // GeofenceManager.addGeofence targets, so both deliver as location_check.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                Intent intent = new Intent(context, GeoLocationBroadcastReceiver.class);
                intent.setAction("location_check");
                broadcastedIntent = PendingIntent.getBroadcast(context, 0, intent,
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0)
                                | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                Intent intent = new Intent(context, GeoLocationService.class);
                intent.setAction("location_check");
                broadcastedIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            if (GoogleApiConnector.getInstance().client.isConnected()) {
                Logger2.logDebug(TAG, "Google API Connected - setLocationCheckUpdates");
                // Requesting again with the same PendingIntent replaces the earlier request
                // instead of adding a second one.
                LocationServices.FusedLocationApi.requestLocationUpdates(GoogleApiConnector.getInstance().client, request, broadcastedIntent);
            } else {
                Logger2.logDebug(TAG, "Google API NOT Connected - setLocationCheckUpdates");
            }
        } catch (Exception e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger2.logDebug(TAG, "Location runtime permission revoked?");
            }
            Logger2.logInfo(TAG, e.getMessage());
        }
    }
}
