/*
 * Writes the stored currency, a space and the given balance string onto the main screen's balance
 * button; for example, currency ABC and balance 250 give "ABC 250".
 */
package app.main.ui;

import com.evtario.sportpesa.ui.MainActivity;

public final class BalanceTextUpdater implements Runnable {
    public final MainActivity activity;
    public final String balance;

	public BalanceTextUpdater(MainActivity activity, String balance) {
		this.activity = activity;
		this.balance = balance;
	}

	@Override public final void run() {
		activity.tvBtnBalance.setText(activity.preferences.getCurrency() + " " + balance);
	}
}
