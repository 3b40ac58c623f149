/*
 * Stand-in for the push SDK's location receiver (ie.imobile.extremepush is not served): on API
 * 26+ location updates and checks arrive as broadcasts and are handled as GeoLocationService
 * handles them.
 */
package ie.imobile.extremepush.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GeoLocationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        GeoLocationService.handle(context, intent);
    }
}
