/*
 * Stand-in for the push SDK's inbox badge event (ie.imobile.extremepush is not served): names the
 * activity whose badge view is to show the stored count.
 */
package ie.imobile.extremepush.api.model;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class InboxBadge {
    public final WeakReference<Activity> mActivityHolder;

    public InboxBadge(WeakReference<Activity> activityHolder) {
        this.mActivityHolder = activityHolder;
    }
}
