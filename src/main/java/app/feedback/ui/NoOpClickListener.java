/*
 * Shared click handler that does nothing; it is set on the form's root view so that taps there are
 * consumed by that view.
 */
package app.feedback.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener
{
	public static final NoOpClickListener INSTANCE;
	
	static {
		INSTANCE = new NoOpClickListener();
	}
	
	public final void onClick(final View view) {
	}
}
