/*
 * FeedbackCallback whose every method does nothing; fragments fall back to it when their parent
 * does not implement FeedbackCallback, so their calls need no null checks. The default
 * slideOutFeedbackFragment also does nothing here, because it only calls onFormAborted.
 */
package app.feedback.ui;

public class NoOpFeedbackListener implements FeedbackCallback {

    @Override
    public void submitFeedback(String agentId, int rateValue) {
    }

    @Override
    public void onFormResult(boolean success, String response) {
    }

    @Override
    public void onVisibilityChanged(boolean isShown) {
    }

    @Override
    public void onFormClosed() {
    }

    @Override
    public void onFormLoaded(boolean success, String title) {
    }

    @Override
    public void onFormAborted() {
    }

    @Override
    public void saveRating(int rateValue, int feedbackOption) {
    }
}
