/*
 * Posts a single location as JSON to the server's locationsCheck path, with nothing queued or
 * retried here. With no context or no location it returns without sending, and errors from
 * building the body or the client are only logged.
 */
package app.push.request2;

import android.content.Context;
import android.location.Location;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

import app.push.request.RequestBuilder;
import app.push3.Logger2;
import app.util.misc.AppUtils;

/**
 * Sends one location to the locationsCheck endpoint. The reply goes to a LocationHitHandler with
 * action "locationCheck", which forwards it to a LocationsResponseHandler.
 */
public class LocationCheckTask extends RequestTask {

    public final Location location;

    public LocationCheckTask(ConnectionManager manager, Context context, Location location) {
        super(manager, context);
        this.location = location;
    }

    @Override
    public void execute() {
        Context context = contextRef.get();
        if (context == null || location == null) return;
        LocationsResponseHandler handler = new LocationsResponseHandler(context);
        // This constructor sets action and location but no locationId, so on a -14 failure
        // LocationHitHandler takes no resend branch for locationCheck and only forwards the
        // failure.
        LocationHitHandler resultHandler = new LocationHitHandler(context, handler, "locationCheck", location);

        Location usableLocation = location;
        String url = AppUtils.appendContextAndString(context,
                new StringBuilder(), "/push/api/locationsCheck");
        try {
            PushApi.prepare(context);
            PushApi.client.post(
                    null,
                    url,
                    RequestBuilder.buildLocationCheckEntity(context,
                            usableLocation),
                    "application/json", resultHandler);
            Logger2.logDebug(
                    PushApi.TAG,
                    "Sent request to: " + url + " with location: "
                            + usableLocation.getLatitude() + ","
                            + usableLocation.getLongitude());
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            Logger2.logDebug(PushApi.TAG, e.toString());
        }
    }

}
