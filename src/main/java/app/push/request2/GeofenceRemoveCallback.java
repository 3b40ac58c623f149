package app.push.request2;

import java.util.List;

import app.push3.Logger2;
import f.g.a.b.p.c_2;
import f.g.a.b.p.g_2;

/**
 * Logs how many geofences the removal covered, with the message chosen by task.j(). Exceptions are
 * logged, not rethrown.
 */
public class GeofenceRemoveCallback implements c_2<Void> {


    public final List geofences;


    public GeofenceRemoveCallback(LocationsResponseHandler owner, List geofences) {
        this.geofences = geofences;
    }

    @Override
    public void a(g_2<Void> task) {
        try {
            if (task.j()) {
                Logger2.logDebug("LocationsResponseHandler", this.geofences.size() + " geofences removed");
            } else {
                Logger2.logDebug("LocationsResponseHandler", this.geofences.size() + " geofences not removed");
            }
        } catch (Exception e) {
            Logger2.logException("LocationsResponseHandler", e);
        }

    }
}
