/*
 * Generic callback that receives a list of results in one onResult call.
 */
package app.push.request2;

import java.util.List;

public abstract class ResultCallback<T> {
	abstract public void onResult(List<T> list);
}
