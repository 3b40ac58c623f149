/*
 * Star tap handler: reads the star's number from its view tag and, if it differs from the current
 * selection, stores it, redraws the stars and rechecks submit.
 */
package app.feedback.ui;

import android.view.View;

public final class RatingClickListener implements View.OnClickListener
{
	public final View ratingView;
	public final FeedbackFragment feedbackFragment;
	
	public RatingClickListener(final FeedbackFragment feedbackFragment, final View ratingView) {
		this.feedbackFragment = feedbackFragment;
		this.ratingView = ratingView;
	}
	
	public final void onClick(final View view) {
		final FeedbackFragment source = this.feedbackFragment;
		// The tag must be an Integer. Tapping the star that is already selected, for example 3
		// when 3 is chosen, does nothing.
		final int intValue = (Integer) this.ratingView.getTag();
		if (intValue != source.selectedStarNumber) {
			source.selectedStarNumber = intValue;
			source.updateStarViews();
			source.enableSubmitIfAllowed();
		}
	}
}
