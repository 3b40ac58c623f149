/*
 * Appends each list given to onListReady onto the TagStore; unlike LifecycleListener it keeps only
 * the store and ignores the other two constructor arguments.
 */
package app.push.request2;

import java.util.List;

public class ListListener<T> implements ListCallback<T> {

    public final TagStore<T> collector;

    public ListListener(TagStore<T> collector, ResultCallback<T> source, boolean refreshOnResume) {
        this.collector = collector;
    }

    @Override
    public void onListReady(List<T> list) {
        this.collector.append(list);
    }
}
