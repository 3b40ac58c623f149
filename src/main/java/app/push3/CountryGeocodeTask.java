/*
 * Works out a country code off the main thread and saves it when it changes. doInBackground starts
 * from the SIM country and, when a location is given and a Geocoder is present, replaces it with
 * the country of the first address found for those coordinates. onPostExecute compares the result
 * with the value read through PushPreferences.getCurrentDeviceLatitude. If they differ, it stores
 * the new value and passes the callback's service to ConnectionManager.addRequest.
 */
package app.push3;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import ie.imobile.extremepush.location.GeoLocationService;

import app.push.request2.ConnectionManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class CountryGeocodeTask extends AsyncTask<Location, Void, String> {

    public final Context context;
    public final LocationCallback listener;

    public CountryGeocodeTask(Context vContext, LocationCallback vListener) {
        super();
        this.context = vContext;
        this.listener = vListener;
    }

    @Override
    protected String doInBackground(Location... location) {

        Context vContext = context;
        TelephonyManager vTelManager = (TelephonyManager) vContext.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM country is kept when there is no location, no geocoder or no address, or when
        // the lookup throws IOException.
        String vCountry = vTelManager.getSimCountryIso();

        if (location[0] != null && Geocoder.isPresent()) {
            Geocoder geocoder = new Geocoder(vContext, Locale.US);
            try {
                List<Address> addresses = geocoder.getFromLocation(location[0].getLatitude(), location[0].getLongitude(), 1);
                if (addresses != null && addresses.size() != 0) {
                    Address address = addresses.get(0);
                    vCountry = address.getCountryCode();
                }

                Logger2.logDebug("GeocodeUtils", "Country geocode from location: " + vCountry);

            } catch (IOException e) {
                Logger2.logException("GeocodeUtils", e);
            }


        }

        return vCountry;

    }

    @Override
    protected void onPostExecute(String vCountry) {
        super.onPostExecute(vCountry);

        // The callback given to the constructor must be a
        // GeoLocationService.CountryLocationCallback, or this cast throws.
        GeoLocationService.CountryLocationCallback castListener = (GeoLocationService.CountryLocationCallback) listener;

        boolean coordsHaveChanged = !TextUtils.equals(vCountry, PushPreferences.getCurrentDeviceLatitude(castListener.service));
        if (coordsHaveChanged) {

            PushPreferences.setCurrentDeviceLatitude(vCountry, castListener.service);
            ConnectionManager.getInstance().addRequest(castListener.service);
        }
    }


}
