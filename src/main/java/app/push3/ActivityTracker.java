/*
 * Keeps one shared record of created activities and notifies listeners when the first one is
 * created. trackActivity calls onResumed on each non-null listener only while the created list is
 * still empty, then appends the activity.
 */
package app.push3;

import android.app.Activity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public class ActivityTracker {

    public static ActivityTracker instance = null;

    public List<Activity> startedActivities = new ArrayList<>();
    public List<Activity> createdActivities = new ArrayList<>();
    public List<ActivityListener> listeners = new ArrayList<>();

    public static ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }

        return instance;
    }

    public void trackActivity(Activity activity) {

        if (createdActivities.isEmpty()) {


            try {
                if (listeners != null) {
                    // Loops over a copy so listeners added or removed during a callback don't
                    // upset the iteration.
                    ArrayList<ActivityListener> clonedList = new ArrayList<>(this.listeners);
                    for (ActivityListener listener : clonedList) {
                        if (listener != null) {
                            listener.onResumed(activity);
                        }
                    }

                }
            } catch (ConcurrentModificationException vException) {
            }


        }

        createdActivities.add(activity);
    }
}
