package app.feedback.ui;

/**
 * Callbacks a parent fragment implements for the survey, full-image and secure-form screens.
 */
public interface FeedbackCallback {
    void submitFeedback(String agentId, int rateValue);

    void onFormResult(boolean success, String response);

    void onVisibilityChanged(boolean isShown);

    void onFormClosed();

    void onFormLoaded(boolean success, String title);

    void onFormAborted();

    /**
     * FeedbackSubmitListener passes -1, 0 or 1 as feedbackOption.
     */
    void saveRating(int rateValue, int feedbackOption);

    /**
     * Slides the survey out: the same as onFormAborted (the parent pops the survey off its stack).
     */
    default void slideOutFeedbackFragment() {
        onFormAborted();
    }
}
