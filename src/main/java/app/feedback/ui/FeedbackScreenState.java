/*
 * Which feedback screen applies; CsatNavigationCallback sets CSAT on new feedback fragments.
 */
package app.feedback.ui;

public enum FeedbackScreenState {
    CSAT,
    THANK_YOU;

    private FeedbackScreenState() {
    }
}
