/*
 * Sends the user to one of two screens when run: a blocked-account screen with a
 * verification-failure title and the given message, or a fresh main screen built from the
 * token-expired intent.
 */
package app.main.ui;

import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import app.ui.fragments.Action;

public final class AccountStatusNavigator implements Action {
	public final MainActivity activity;
	public final boolean blocked;
	public final String message;
	public final String action;

	public AccountStatusNavigator(MainActivity activity, boolean blocked, String message,
						   String action) {
		this.activity = activity;
		this.blocked = blocked;
		this.message = message;
		this.action = action;
	}

	@Override public final void run() {
		// When blocked is false, message is ignored and action becomes the intent's action; when
		// blocked is true, action is unused.
		activity.startActivity(blocked ? BlockedAccountActivity.newIntent(activity,
		                                                                  activity.getString(
				                                                                  R.string.id_verification_failed),
		                                                                  message)
				                       : MainActivity.createTokenExpiredIntent(activity).setAction(
						                       action));
	}
}
