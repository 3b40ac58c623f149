/*
 * Completion listener for the geofence registration in GeofenceManager.addGeofence; it only logs
 * whether the add succeeded, and keeps nothing from the owner passed in.
 */
package app.location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.push3.Logger2;

public class NewGeofenceAddedListener implements OnCompleteListener<Void> {
    public NewGeofenceAddedListener(GeofenceManager owner){}

    @Override
    public void onComplete(Task<Void> task) {
        try {
            if (task.isSuccessful()) {
                Logger2.logDebug("LocationsCheckGeofence", "New LocationsCheck geo added");
            } else {
                Logger2.logDebug("LocationsCheckGeofence", "New LocationsCheck geo not added");
            }
        } catch (Exception exception){
            // Errors while reading the task are logged instead of thrown.
            Logger2.logException("LocationsCheckGeofence", exception);
        }
    }
}
