/*
 * Completion listener for a geofence-add task. It logs how many of the owner's geofences were
 * added or not added, and on success it retires the fallback locations stored in PushPreferences.
 */
package app.push.request2;

import app.push.PushConnector;
import app.push3.Logger2;
import app.push3.PushPreferences;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GeofenceAddCallback implements OnCompleteListener<Void> {


    public final LocationsResponseHandler owner;

    public GeofenceAddCallback(LocationsResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Task<Void> task) {
        try {
            if (task.isSuccessful()) {
                Logger2.logDebug("LocationsResponseHandler", this.owner.geofences.size() + " geofences added");
                // Example: with fallback F and no old locations, old becomes F and fallback is
                // cleared. With fallback F and old O already set, O is kept and fallback is still
                // cleared.
                if (PushPreferences.getFallbackLocations(PushConnector.appContext.get()) != null) {
                    if (PushPreferences.getOldLocations(PushConnector.appContext.get()) == null) {
                        PushPreferences.setOldLocationsValue(PushConnector.appContext.get(), PushPreferences.getFallbackLocations(PushConnector.appContext.get()));
                    }
                    PushPreferences.setFallbackLocations(null, PushConnector.appContext.get());
                }
            } else {
                Logger2.logDebug("LocationsResponseHandler", this.owner.geofences.size() + " geofences not added");
            }
        } catch (Exception e) {
            Logger2.logException("LocationsResponseHandler", e);
        }
    }
}
