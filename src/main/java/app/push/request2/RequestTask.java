/*
 * Base for request tasks; it holds the context weakly, and subclasses send their request in
 * execute.
 */
package app.push.request2;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class RequestTask {
	
	public final WeakReference<Context> contextRef;
	
	public RequestTask(ConnectionManager manager, Context context) {
		contextRef = new WeakReference<Context>(context);
	}
	public abstract void execute();
}
