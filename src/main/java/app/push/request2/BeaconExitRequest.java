/*
 * Reports that the device left a beacon region and picks the channel on each call. When
 * PushPreferences.isDefaultBeaconXmpp is true, the exit message from RequestBuilder goes to
 * FcmSender. Otherwise PushApi.sendBeaconExit sends it with a LocationHitHandler tagged
 * "iBeaconExit".
 */
package app.push.request2;

import android.content.Context;

import app.beacon.BeaconRecord;
import app.push.request.RequestBuilder;
import app.push2.FcmSender;
import app.push3.Logger2;
import app.push3.PushPreferences;

public class BeaconExitRequest extends RequestTask {
    public final BeaconRecord beacon;
    /**
     * Only the PushApi path uses timestamp; the FcmSender message is built from the context and
     * beacon alone.
     */
    public final long timestamp;

    public BeaconExitRequest(ConnectionManager caller, Context context, BeaconRecord beacon, long timestamp) {
        super(caller, context);
        this.beacon = beacon;
        this.timestamp = timestamp;

    }

    @Override
    public void execute() {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        try {
            if (PushPreferences.isDefaultBeaconXmpp(context)) {
                new FcmSender().send(contextRef.get(), RequestBuilder.buildBeaconExitRequest(context, beacon));
            } else {
                LocationHitHandler locationDeliveredReport = new LocationHitHandler(context, new PushResponseHandler(context, "ConnectionManager", "On beaconExit failure: "), beacon, "iBeaconExit");
                PushApi.sendBeaconExit(context, locationDeliveredReport, beacon, timestamp);
            }
        } catch (Exception e) {
            Logger2.logInfo("ConnectionManager", "Issue sending  beacon exit : " + e.toString());
        }
    }
}
