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

}
