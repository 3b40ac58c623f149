/*
 * Asks the activity's presenter to run loadPellaDexRestrictions with the flag true;
 * MainPresenterBinder must have bound presenter before this runs.
 */
package app.main.ui;

import com.evtario.sportpesa.ui.MainActivity;

public final class PresenterRefresher implements Runnable {
	public final MainActivity activity;

	public PresenterRefresher(MainActivity activity) {this.activity = activity;}

	@Override public final void run() {
		activity.presenter.loadPellaDexRestrictions(true);
	}
}
