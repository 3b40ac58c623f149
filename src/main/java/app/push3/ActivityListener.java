package app.push3;

import android.app.Activity;

/**
 * Callbacks for activity lifecycle steps, each given the activity concerned.
 */
public interface ActivityListener {

	void onCreated(Activity activity);

	void onResumed(Activity activity);

	void onPaused(Activity activity);

	void onDestroyed(Activity activity);


	/** The first activity of the app started: the app came to the foreground. */
	default void onAppForeground(Activity activity) {
		onPaused(activity);
	}

	/** The last started activity stopped: the app went to the background. */
	default void onAppBackground(Activity activity) {
		onDestroyed(activity);
	}

	/** The last created activity was destroyed: the app stopped. */
	default void onAppDestroyed(Activity activity) {
		onCreated(activity);
	}
}
