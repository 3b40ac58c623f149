/*
 * Stand-in for the push SDK's location service (ie.imobile.extremepush is not served). Location
 * updates ("location_update") resolve the device's country through the app's CountryGeocodeTask;
 * location checks ("location_check") send the location to the push server through the app's
 * ConnectionManager. GeoLocationBroadcastReceiver hands the same intents here on API 26+.
 */
package ie.imobile.extremepush.location;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import com.google.android.gms.location.LocationResult;

import app.push.request2.ConnectionManager;
import app.push3.CountryGeocodeTask;
import app.push3.LocationCallback;

public class GeoLocationService extends Service {

    /** Receives the country found for a location; service is the context it is stored with. */
    public static class CountryLocationCallback implements LocationCallback {
        public final Context service;

        public CountryLocationCallback(Context service) {
            this.service = service;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handle(this, intent);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void handle(Context context, Intent intent) {
        if (intent == null || !LocationResult.hasResult(intent)) {
            return;
        }
        Location location = LocationResult.extractResult(intent).getLastLocation();
        if (location == null) {
            return;
        }
        if ("location_check".equals(intent.getAction())) {
            ConnectionManager.getInstance().sendLocation(context, location);
        } else {
            new CountryGeocodeTask(context, new CountryLocationCallback(context)).execute(location);
        }
    }
}
