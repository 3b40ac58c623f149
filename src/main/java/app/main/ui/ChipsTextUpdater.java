/*
 * Copies the chips string unchanged onto the main screen's chips button; because run changes a
 * view, it belongs on the UI thread.
 */
package app.main.ui;

import com.evtario.sportpesa.ui.MainActivity;

/**
 * Sets the chips button text.
 */
public final class ChipsTextUpdater implements Runnable {
	public final MainActivity activity;
	public final String chips;

	public ChipsTextUpdater(MainActivity activity, String chips) {
		this.activity = activity;
		this.chips = chips;
	}

	@Override public final void run() {
		activity.tvBtnChips.setText(chips);
	}
}
