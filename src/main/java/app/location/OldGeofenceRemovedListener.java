/*
 * Completion listener for the fence removal in GeofenceManager.replaceGeofence; it only logs the
 * outcome and keeps nothing from the owner passed in.
 */
package app.location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.push3.Logger2;

public class OldGeofenceRemovedListener implements OnCompleteListener<Void> {
    public OldGeofenceRemovedListener(GeofenceManager owner){}

    @Override
    public void onComplete(Task<Void> task) {
        try {
            if (task.isSuccessful()) {
                Logger2.logDebug("LocationsCheckGeofence", "Old locationsCheck geo removed");
            } else {
                Logger2.logDebug("LocationsCheckGeofence", "Old locationsCheck geo not removed");
            }
        } catch (Exception exception){
            // Errors while reading the task are logged instead of thrown.
            Logger2.logException("LocationsCheckGeofence", exception);
        }
    }
}
