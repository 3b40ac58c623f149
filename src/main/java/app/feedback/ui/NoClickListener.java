/*
 * Click handler that selects positiveButton, clears negativeButton and lets the fragment decide
 * whether submit can be enabled; the submit listener reads this selection as answer 1.
 */
package app.feedback.ui;

import android.view.View;

public final class NoClickListener implements View.OnClickListener
{
	public final FeedbackFragment feedbackFragment;
	
	public NoClickListener(final FeedbackFragment feedbackFragment) {
		this.feedbackFragment = feedbackFragment;
	}
	
	public final void onClick(final View view) {
		final FeedbackFragment source = this.feedbackFragment;
		source.negativeButton.setSelected(false);
		source.positiveButton.setSelected(true);
		source.enableSubmitIfAllowed();
	}
}
