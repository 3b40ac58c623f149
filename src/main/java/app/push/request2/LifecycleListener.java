/*
 * Connects list loading to the activity lifecycle. Lists handed to onListReady are appended to the
 * TagStore, and on each pause or destroy event the listener asks the store to load again from the
 * stored ResultCallback.
 */
package app.push.request2;

import android.app.Activity;

import java.util.List;

import app.push3.ActivityListener;
import app.push3.ActivityTracker;

public class LifecycleListener<T> implements ListCallback<T>, ActivityListener {

    public final TagStore<T> collector;

    public final ResultCallback<T> source;

    public final boolean refreshOnResume;

    public LifecycleListener(TagStore<T> collector, ResultCallback<T> source, boolean refreshOnResume) {
        // Construction alone registers the instance with the shared ActivityTracker; this class
        // has no step that removes it.
        ActivityTracker.getInstance().listeners.add(this);

        this.collector = collector;
        this.source = source;

        this.refreshOnResume = refreshOnResume;
    }

    @Override
    public void onListReady(List<T> list) {
        this.collector.append(list);
    }

    @Override
    public void onCreated(Activity activity) {
    }

    @Override
    public void onResumed(Activity activity) {
    }

    @Override
    public void onPaused(Activity activity) {
        // The flag picks what to reload: true calls loadTags and false calls loadImpressions, both
        // with source.
        if (this.refreshOnResume) {
            this.collector.loadTags(source);
        } else {
            this.collector.loadImpressions(source);
        }
    }

    @Override
    public void onDestroyed(Activity activity) {
        // Destroy repeats the same choice as pause.
        if (this.refreshOnResume) {
            this.collector.loadTags(source);
        } else {
            this.collector.loadImpressions(source);
        }
    }
}
