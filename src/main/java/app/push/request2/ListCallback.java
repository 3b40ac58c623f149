package app.push.request2;

import java.util.List;

/**
 * Has a single method, so it can be given as a lambda.
 */
public interface ListCallback<T> {
	public void onListReady(List<T> items);

	/** Queues items again (a failed upload hands its items back this way). */
	default void add(List<T> items) {
		onListReady(items);
	}
}
