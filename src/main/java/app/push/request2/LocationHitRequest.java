/*
 * Reports entering a location by id and picks the channel on each call. When
 * PushPreferences.isDefaultGeoXmpp is true, a RequestBuilder message goes to FcmSender. Otherwise
 * PushApi.sendLocationHit sends it with a LocationHitHandler tagged locationHit.
 */
package app.push.request2;

import android.content.Context;
import android.location.Location;

import app.location.LocationService;
import app.push.request.RequestBuilder;
import app.push2.FcmSender;
import app.push3.Logger2;
import app.push3.PushPreferences;

public class LocationHitRequest extends RequestTask {
    public final String locationId;
    /**
     * Not final, because execute fills it in when the caller passed null.
     */
    public Location location;

    public LocationHitRequest(ConnectionManager caller, Context context, String locationId, Location location) {
        super(caller, context);
        this.locationId = locationId;
        this.location = location;

    }

    @Override
    public void execute() {
        Context context = this.contextRef.get();
        if (context == null) {
            return;
        }
        // A null location is replaced by LocationService's last known location before either path
        // runs, and that value is stored in the field.
        if (location == null) {
            location = LocationService.getInstance().getLastLocation();
        }
        try {
            if (PushPreferences.isDefaultGeoXmpp(context)) {
                new FcmSender().send(this.contextRef.get(), RequestBuilder.buildLocationHitRequest(context, locationId, location));
            } else {
                LocationHitHandler locationDeliveredReport = new LocationHitHandler(context, new PushResponseHandler(context, "ConnectionManager", "HitLocation failed: "), location, locationId, "locationHit");
                PushApi.sendLocationHit(context, locationDeliveredReport, locationId, location);
            }
        } catch (Exception e) {
            Logger2.logInfo("ConnectionManager", "Issue sending  location hit : " + e.toString());
        }
    }

}
