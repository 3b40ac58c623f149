/*
 * Starts location handling for the running platform version. From Android 8 it sets up geofencing
 * through GeofenceManager. Older versions start the background location service directly.
 */
package app.location;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.push3.Logger2;

import ie.imobile.extremepush.location.GeoLocationService;

public abstract class LocationServiceStarter {
    public static String TAG = "c";

    public static void startLocationService(Context context) {
        Intent locationServiceIntent = new Intent(context, GeoLocationService.class);
        locationServiceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                GeofenceManager.getInstance().startLocation(context);
            } else {
                context.startService(locationServiceIntent);
            }
        } catch (SecurityException exception) {
            // A SecurityException from either path is logged and ignored.
            Logger2.logDebug(TAG, "Problem starting service");
        }
    }
}
