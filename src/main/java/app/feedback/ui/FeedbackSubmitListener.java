/*
 * Handles the survey's submit tap. It turns the two answer buttons into a value, saves the rating
 * and answer, sends the feedback for the agent conversation, then shows the thank-you page.
 */
package app.feedback.ui;

import android.view.View;

import app.core.log.Logger2;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final FeedbackFragment feedbackFragment;

    public FeedbackSubmitListener(final FeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public final void onClick(final View view) {
        final FeedbackFragment feedbackFragment = this.feedbackFragment;
        // The answer code is 0 when negativeButton is selected, 1 when positiveButton is, and -1
        // when neither is; negativeButton is checked first.
        int yesNoValue = -1;
        if (feedbackFragment.negativeButton.isSelected()) {
            yesNoValue = 0;
        } else if (feedbackFragment.positiveButton.isSelected()) {
            yesNoValue = 1;
        }
        Logger2.info("FeedbackFragment", "Submit button presses. rate: " + feedbackFragment.selectedStarNumber + ", yesNoQuestionValue = " + yesNoValue);
        feedbackFragment.feedbackCallbacks.saveRating(feedbackFragment.selectedStarNumber, yesNoValue);
        feedbackFragment.feedbackCallbacks.submitFeedback(feedbackFragment.agentConversationId, feedbackFragment.selectedStarNumber);
        Logger2.debugWithThrowable("FeedbackFragment", "CSAT_FLOW: setSubmitListener", null);
        feedbackFragment.showThankYouPage();
    }
}
