/*
 * Decides whether the app may use location, returning false whenever geo features are turned off
 * in PushPreferences. Below Android 6.0 it needs both coarse and fine permissions. From 6.0 it
 * checks both through ContextCompat. If that method is missing at run time, it falls back to a
 * live location request through the shared GoogleApiConnector client, treating success as granted
 * and any exception as denied.
 */
package app.push3;

import androidx.core.content.ContextCompat;
import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import ie.imobile.extremepush.location.GeoLocationService;

import app.push2.GoogleApiConnector;

public abstract class LocationPermissionChecker {

	public static String TAG = "j";
	public static PendingIntent locationPendingIntent;

	public static boolean hasLocationPermission(Context context) {

		// Both results are read before the geo setting is checked, though only the pre-6.0 branch
		// uses them.
		int vCoarseResult = context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION");
		int vFineResult = context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION");

		if (!PushPreferences.isGeoEnabled(context)) {
			Logger2.logDebug(TAG, "Location functionality not enabled in PushConnector");
			return false;
		}

		// Below API 23 permissions are granted at install time, so this plain check is enough
		// there.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

			boolean vLocationPermissionsGranted = vCoarseResult == PackageManager.PERMISSION_GRANTED && vFineResult == PackageManager.PERMISSION_GRANTED;

			if (vLocationPermissionsGranted) {
				Logger2.logDebug(TAG, "Android < 23: Location permissions configured correctly");
				return true;
			} else {
				Logger2.logDebug(TAG, "Android < 23: Location permissions not configured correctly");
				return false;
			}

		} else {

			try {

                /* Android 6.0 Marshmallow ** */
				// Runtime permission check

				boolean vLocationPermissionsGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

				if (vLocationPermissionsGranted) {
					Logger2.logDebug(TAG, "Android >= 23: Location permissions granted");
					return true;
				} else {
					Logger2.logDebug(TAG, "Android >= 23: Location permissions not granted");
					return false;
				}

			} catch (NoSuchMethodError nsme) {

				/* NoSuchMethodError is thrown when a device has api>=23, but the support-v4 compiled < 23 */

				try {

					// A no-power request with a 1 ms interval serves as a probe; if it is
					// accepted, updates stay registered to the pending intent kept in
					// locationPendingIntent.
					LocationRequest mLocationRequest = LocationRequest.create();
					mLocationRequest.setPriority(LocationRequest.PRIORITY_NO_POWER);
					mLocationRequest.setInterval(1);

					Intent intentGeo = new Intent(context, GeoLocationService.class);
					intentGeo.setAction("location_permission_check");
					locationPendingIntent = PendingIntent.getService(context, 0, intentGeo, PendingIntent.FLAG_UPDATE_CURRENT |
							PendingIntent.FLAG_IMMUTABLE );

					// Without an existing, connected client the probe can't run, so false is
					// returned even if permission is in fact granted.
					GoogleApiConnector vInst = GoogleApiConnector.isCreated() ? GoogleApiConnector.getInstance() : null;

				    // If the permissions were really denied, it will throw an exception here
					if (vInst != null && vInst.client.isConnected()) {
						LocationServices.FusedLocationApi.requestLocationUpdates(vInst.client, mLocationRequest, locationPendingIntent);
						Logger2.logDebug(TAG, "Android >= 23: Support-v4 < 23 but location permissions granted");
						return true;
					} else {
						Logger2.logDebug(TAG, "Android >= 23: Support-v4 < 23, GoogleApiClient not connected");
						return false;
					}


				} catch (Exception ex) {
					//for some reason, if user has denied explicitly, this is always returned
					Logger2.logDebug(TAG, "Android >= 23: Support-v4 < 23 and location permissions manually revoked by user");
					// Any exception from building or sending the probe is read as a revoked
					// permission.
					return false;
				}

			}


		}
	}

}
