/*
 * Two paths lead into handleLocations: the server reply through onSuccess, and direct calls with
 * an already parsed list. onSuccess parses the reply with PushParser and passes the result on.
 * handleLocations asks Play services to remove the fences recorded in the static activeGeofences
 * and to add the new ones, with a broadcast to GeoLocationBroadcastReceiver. The remove and add
 * results come back on the main thread to GeofenceRemoveCallback and GeofenceAddCallback. The
 * Context is held weakly, so once it is collected both entry points do nothing.
 */
package app.push.request2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.TaskExecutors;
import com.loopj.android.http.TextHttpResponseHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.beacon.BeaconUuidSync;
import app.push3.Logger2;
import app.push3.PushPreferences;
import cz.msebera.android.httpclient.Header;
import ie.imobile.extremepush.api.model.LocationItem;
import ie.imobile.extremepush.location.GeoLocationBroadcastReceiver;

/**
 * Handles the push server's location configuration (a locationsCheck reply, or a push carrying
 * "locations" or "ibeacon_uuids"): the locations become geofences in place of the previous ones,
 * and the beacon UUID list is synchronised. The reply is kept as the fallback locations until the
 * fences are added (GeofenceAddCallback then stores it as the old locations).
 */
public class LocationsResponseHandler extends TextHttpResponseHandler {
    public static final String TAG = "LocationsResponseHandler";

    /**
     * Held weakly so a pending HTTP reply does not keep the Context alive; every method re-reads
     * it and stops when it is gone.
     */
    public final WeakReference<Context> contextRef;
    /**
     * The fences built by the latest handleLocations call on this instance; GeofenceAddCallback
     * receives this handler and can read them.
     */
    public List<Geofence> geofences = new ArrayList<>();
    /**
     * Static, so it is shared by all handler instances: a reply handled by a new handler still
     * removes the fences an earlier handler registered.
     */
    public static List<Geofence> activeGeofences = new ArrayList<>();

    public LocationsResponseHandler(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Context context = contextRef.get();
        // A null body does nothing, and the previous fences and stored fallback stay as they were.
        if (context == null || responseString == null) {
            return;
        }
        // Plain substring tests on the raw text, not JSON parsing; one reply holding both keys
        // runs both branches.
        if (responseString.contains("\"locations\"")) {
            // Stored before any fence work, so the reply is kept even when adding the fences later
            // fails.
            PushPreferences.setFallbackLocations(responseString, context);
            handleLocations(PushParser.parseLocations(responseString, context));
        }
        if (responseString.contains("\"ibeacon_uuids\"")) {
            BeaconUuidSync.syncBeacons(responseString, context);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // A failure is only logged; the fences already registered stay active.
        Logger2.logDebug(TAG, "Locations request failed: " + statusCode + " " + responseString);
    }

    /** Replaces the fences of the last reply by one entry-and-exit fence per location. */
    public void handleLocations(ArrayList<LocationItem> locations) {
        Context context = contextRef.get();
        if (context == null || locations == null) {
            return;
        }
        try {
            // Removal is requested only when an earlier call recorded fences; the ids come from
            // each fence's request id.
            if (!activeGeofences.isEmpty()) {
                List<String> ids = new ArrayList<>();
                for (Geofence fence : activeGeofences) {
                    ids.add(fence.getRequestId());
                }
                // The removal runs asynchronously and is not awaited before the new fences are
                // added below.
                LocationServices.getGeofencingClient(context).removeGeofences(ids)
                        .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new GeofenceRemoveCallback(this, ids));
            }
            geofences = new ArrayList<>();
            for (LocationItem item : locations) {
                geofences.add(new Geofence.Builder()
                        .setRequestId(item.id)
                        .setCircularRegion(item.latitude, item.longitude, item.radius)
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                        .build());
            }
            // Recorded as active before the add result is known; an empty list is recorded too, so
            // the next call has nothing to remove.
            activeGeofences = geofences;
            // An empty location list ends here, after removal was requested, so it simply clears
            // the old fences.
            if (geofences.isEmpty()) {
                return;
            }
            // With INITIAL_TRIGGER_ENTER, a device already inside a fence gets an enter transition
            // as soon as the fence is added.
            GeofencingRequest request = new GeofencingRequest.Builder()
                    .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                    .addGeofences(geofences)
                    .build();
            Intent intent = new Intent(context, GeoLocationBroadcastReceiver.class);
            intent.setAction("geofence_transition");
            // The fixed request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent across
            // calls. FLAG_MUTABLE is needed from API 31 so Play services can add the transition
            // extras.
            PendingIntent pi = PendingIntent.getBroadcast(context, 1, intent,
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0)
                            | PendingIntent.FLAG_UPDATE_CURRENT);
            LocationServices.getGeofencingClient(context).addGeofences(request, pi)
                    .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new GeofenceAddCallback(this));
        } catch (SecurityException | IllegalArgumentException e) {
            // SecurityException comes from a missing location permission, and
            // IllegalArgumentException from the builders or the client. In both cases the error is
            // only logged, and activeGeofences may already hold the new list.
            Logger2.logException(TAG, e);
        }
    }
}
