/*
 * Completion listener for a geofence-remove task. It only logs, under the LocationsResponseHandler
 * tag, the size of its list and whether removal succeeded.
 */
package app.push.request2;

import java.util.List;

import app.push3.Logger2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GeofenceRemoveCallback implements OnCompleteListener<Void> {


    public final List geofences;


    /**
     * The owner argument is accepted but not stored; only the list is kept, for its size.
     */
    public GeofenceRemoveCallback(LocationsResponseHandler owner, List geofences) {
        this.geofences = geofences;
    }

    @Override
    public void onComplete(Task<Void> task) {
        try {
            if (task.isSuccessful()) {
                Logger2.logDebug("LocationsResponseHandler", this.geofences.size() + " geofences removed");
            } else {
                Logger2.logDebug("LocationsResponseHandler", this.geofences.size() + " geofences not removed");
            }
        } catch (Exception e) {
            Logger2.logException("LocationsResponseHandler", e);
        }

    }
}
