/*
 * Sets the held view both clickable and enabled each time it runs; running it again changes
 * nothing further.
 */
package app.main.ui;

import android.view.View;

public final class ViewEnabler implements Runnable {
    public final View view;

    public ViewEnabler(View view) {this.view = view;}

    @Override public final void run() {
		view.setClickable(true);
		view.setEnabled(true);
	}
}
