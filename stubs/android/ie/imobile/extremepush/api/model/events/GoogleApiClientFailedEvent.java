/*
 * Stand-in for the push SDK's event posted when the Google API client fails to connect
 * (ie.imobile.extremepush is not served); carries the failure.
 */
package ie.imobile.extremepush.api.model.events;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClientFailedEvent {
    public final ConnectionResult connectionResult;

    public GoogleApiClientFailedEvent(ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
    }
}
