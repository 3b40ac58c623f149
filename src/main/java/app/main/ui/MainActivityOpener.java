/*
 * Opens the main activity with the token-expired intent; unlike AccountStatusNavigator, it leaves
 * the intent's action unset.
 */
package app.main.ui;

import com.evtario.sportpesa.ui.MainActivity;

import app.ui.fragments.Action;

public final class MainActivityOpener implements Action {
	public final MainActivity activity;

	public MainActivityOpener(MainActivity activity) {this.activity = activity;}

	@Override public final void run() {
		activity.startActivity(MainActivity.createTokenExpiredIntent(activity));
	}
}
