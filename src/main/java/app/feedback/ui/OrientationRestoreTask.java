/*
 * Runs on the UI thread to give the activity back the orientation that PciFormFragment saved in
 * onStart, then tells the listener the form is closed; a saved value still at -1 sets the
 * unspecified orientation.
 */
package app.feedback.ui;

import app.core.log.Logger2;

public final class OrientationRestoreTask implements Runnable
{
	public final PciFormFragment feedbackFragment;
	
	public OrientationRestoreTask(final PciFormFragment feedbackFragment) {
		this.feedbackFragment = feedbackFragment;
	}
	
	public final void run() {
		final PciFormFragment source = this.feedbackFragment;
		Logger2.debug(PciFormFragment.TAG, "restoreOriginalOrientation: oldOrientation = " + source.originalOrientation);
		source.requireActivity().setRequestedOrientation(source.originalOrientation);
		source.listener.onFormClosed();
	}
}
