package app.push.request2;

import java.util.List;

/**
 * Has a single method, so it can be given as a lambda.
 */
public interface ListCallback<T> {
	public void onListReady(List<T> items);
}
