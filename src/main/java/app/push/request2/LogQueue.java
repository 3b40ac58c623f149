/*
 * Holds items in a file-backed TagStore and flushes them when an activity pauses or is destroyed.
 * Each instance registers itself with ActivityTracker when it is built. Incoming lists are
 * appended to the store. On pause or destroy the store is handed to the upload callback, through
 * loadTags or loadImpressions depending on the flag.
 */
package app.push.request2;

import android.app.Activity;

import java.util.List;

import app.push3.ActivityListener;
import app.push3.ActivityTracker;

public class LogQueue<T> implements ListCallback<T>, ActivityListener {

    public final TagStore<T> store;

    public final ResultCallback<T> listener;

    /**
     * True selects loadTags and false selects loadImpressions. The flush happens on pause and
     * destroy, while onResumed does nothing.
     */
    public final boolean flushOnResume;

    public LogQueue(TagStore<T> store, ResultCallback<T> listener, boolean flushOnResume) {
        // Registration makes ActivityTracker keep a reference to this queue from construction on.
        ActivityTracker.getInstance().listeners.add(this);

        this.store = store;
        this.listener = listener;
        this.flushOnResume = flushOnResume;
    }

    @Override
    public void onCreated(Activity activity) {

    }

    @Override
    public void onResumed(Activity activity) {

    }

    @Override
    public void onListReady(List<T> list) {
        store.append(list);
    }

    @Override
    public void onPaused(Activity activity) {
        if (flushOnResume) {
            store.loadTags((ResultCallback) listener);
        } else {
            store.loadImpressions((ResultCallback) listener);
        }
    }

    @Override
    public void onDestroyed(Activity activity) {
        if (flushOnResume) {
            store.loadTags((ResultCallback) listener);
        } else {
            store.loadImpressions((ResultCallback) listener);
        }
    }
}
