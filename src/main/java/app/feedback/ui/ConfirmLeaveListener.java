/*
 * Handles the confirm button of the leave dialog built by PciFormFragment.showLeaveDialog: it
 * dismisses the dialog, marks the form as viewed if the page never reported a state, then restores
 * orientation and closes the form.
 */
package app.feedback.ui;

import android.content.DialogInterface;

public final class ConfirmLeaveListener implements DialogInterface.OnClickListener
{
	public final PciFormFragment formFragment;
	
	public ConfirmLeaveListener(final PciFormFragment formFragment) {
		this.formFragment = formFragment;
	}
	
	public final void onClick(final DialogInterface dialogInterface, final int n) {
		final PciFormFragment source = this.formFragment;
		dialogInterface.dismiss();
        if (source.state == null) {
            source.markAsViewed();
        }
		source.restoreOrientationLater();
	}
}
