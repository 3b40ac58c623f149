/*
 * Click handler that selects negativeButton, clears positiveButton and lets the fragment recheck
 * whether submit can be enabled; the submit listener reads this selection as answer 0.
 */
package app.feedback.ui;

import android.view.View;

public final class YesClickListener implements View.OnClickListener
{
	public final FeedbackFragment feedbackFragment;
	
	public YesClickListener(final FeedbackFragment feedbackFragment) {
		this.feedbackFragment = feedbackFragment;
	}
	
	public final void onClick(final View view) {
		final FeedbackFragment source = this.feedbackFragment;
		source.positiveButton.setSelected(false);
		source.negativeButton.setSelected(true);
		source.enableSubmitIfAllowed();
	}
}
