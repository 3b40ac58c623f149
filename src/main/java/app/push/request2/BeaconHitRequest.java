/*
 * Reports that the device entered a beacon region and picks the channel on each call. When
 * PushPreferences.isDefaultBeaconXmpp is true, RequestBuilder's hit message goes to FcmSender.
 * Otherwise PushApi.sendBeaconHit sends it with a LocationHitHandler tagged "iBeaconHit".
 */
package app.push.request2;

import android.content.Context;

import app.beacon.BeaconRecord;
import app.push.request.RequestBuilder;
import app.push2.FcmSender;
import app.push3.Logger2;
import app.push3.PushPreferences;

public class BeaconHitRequest extends RequestTask {
    public final BeaconRecord beaconRecord;
    /**
     * Only the PushApi path receives this timestamp; the FcmSender message is built from the
     * context and record alone.
     */
    public final long timestamp;

    public BeaconHitRequest(ConnectionManager caller, Context context, BeaconRecord beaconRecord, long timestamp) {
        super(caller, context);
        this.beaconRecord = beaconRecord;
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
                new FcmSender().send(this.contextRef.get(), RequestBuilder.buildBeaconHitRequest(context, beaconRecord));
            } else {
                LocationHitHandler locationDeliveredReport = new LocationHitHandler(context, new PushResponseHandler(context, "ConnectionManager", "On beaconHit failure: "), beaconRecord, "iBeaconHit");
                PushApi.sendBeaconHit(context, locationDeliveredReport, beaconRecord, timestamp);
            }
        } catch (Exception e) {
            Logger2.logInfo("ConnectionManager", "Issue sending  beacon hit : " + e.toString());
        }
    }
}
