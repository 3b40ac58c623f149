/*
 * Handles replies to location and beacon reports, and passes successes to the wrapped handler
 * through the inherited onSuccess. Its failure path replaces the parent's. Code 901 switches the
 * shared ConnectionManager off and clears the stored server device id. Code -14 rebuilds the
 * original request from the stored action and fields, resends it through FCM, and then forwards
 * the failure. Any other code, including -1, stops here without reaching the delegate.
 */
package app.push.request2;

import android.content.Context;
import android.location.Location;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

import app.beacon.BeaconRecord;
import app.push.request.RequestBuilder;
import app.push2.FcmSender;
import app.push3.PushPreferences;

public class LocationHitHandler extends RetryResponseHandler {
    public Location location;
    public String locationId;
    public BeaconRecord beacon;
    public String action;

    /**
     * Fills locationId and location, which the locationHit and locationExit resend branches read.
     */
    public LocationHitHandler(Context context,
                              TextHttpResponseHandler handler, Location location, String locationId,
                              String action) {
        super(context, handler);
        this.location = location;
        this.locationId = locationId;
        this.action = action;
    }

    /**
     * Fills beacon, which the iBeaconHit and iBeaconExit resend branches read; location and
     * locationId stay null.
     */
    public LocationHitHandler(Context context,
                              TextHttpResponseHandler handler, BeaconRecord beacon, String action) {
        super(context, handler);
        this.beacon = beacon;
        this.action = action;
    }

    /**
     * Leaves locationId and beacon null, so it suits only an action whose resend branch reads
     * neither.
     */
    public LocationHitHandler(Context context,
                              TextHttpResponseHandler handler, String action, Location location) {
        super(context, handler);
        this.action = action;
        this.location = location;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                          Throwable throwable) {
        int code = PushParser.parseCode(responseString);
        // 901: server asks to stop communication
        if (code == 901) {
            ConnectionManager manager = ConnectionManager.getInstance();
            manager.active = false;
            manager.processPendingRequests();
            Context localContext = contextRef.get();
            if (localContext != null) {
                PushPreferences.setServerDeviceId(localContext, "");
            }
        }

        // -14: response could not be parsed, resend the request through FCM
        if (code == -14 ){
            FcmSender fcmSender = new FcmSender();
            Context context = contextRef.get();
            // With the context gone, the method returns before the delegate hears of the failure.
            if (context == null) return;
            try {
                // action is matched case-sensitively. An unknown action, or locationCheck, sends
                // nothing but still reaches the delegate call below.
                if (action.equals("locationHit")) {
                    fcmSender.send(contextRef.get(), RequestBuilder.buildLocationHitRequest(context, locationId, location));
                } else if (action.equals("locationExit")) {
                    fcmSender.send(contextRef.get(), RequestBuilder.buildLocationExitRequest(context, locationId, location));
                } else if (action.equals("iBeaconHit")) {
                    fcmSender.send(contextRef.get(), RequestBuilder.buildBeaconHitRequest(context, beacon));
                } else if (action.equals("iBeaconExit")) {
                    fcmSender.send(contextRef.get(), RequestBuilder.buildBeaconExitRequest(context, beacon));
                } else if (action.equals("locationCheck")) {}

            } catch (UnsupportedEncodingException | JSONException e) {
                e.printStackTrace();
            }

            delegate.onFailure(statusCode, headers, responseString, throwable);

        }

    }
}
