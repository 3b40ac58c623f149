/*
 * Shared dialog button handler that only dismisses the dialog; it backs the leave dialog's
 * negative button and leaves the form open.
 */
package app.feedback.ui;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnClickListener
{
	public static final NoOpDismissListener INSTANCE;
	
	static {
		INSTANCE = new NoOpDismissListener();
	}
	
	public final void onClick(final DialogInterface dialogInterface, final int n) {
		dialogInterface.dismiss();
	}
}
