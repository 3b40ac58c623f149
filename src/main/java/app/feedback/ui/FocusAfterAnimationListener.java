/*
 * Once an animation ends, and only if built with requestFocus true, gives focus to the feedback
 * fragment's layout and then to its question text, skipping either view when it is null.
 */
package app.feedback.ui;

import android.view.animation.Animation;

public class FocusAfterAnimationListener implements Animation.AnimationListener {

    public final boolean requestFocus;
    public final FeedbackFragment fragment;

    @Override
    public void onAnimationStart(Animation anim) {
    }

    @Override
    public void onAnimationEnd(Animation anim) {
        // Both requests run in order, so the question text's request is the last one made.
        boolean focus = requestFocus;
        if (focus) {
            if (fragment.feedbackLayout != null) {
                fragment.feedbackLayout.requestFocus();
            }
            if (fragment.questionText != null) {
                fragment.questionText.requestFocus();
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation anim) {
    }

    public FocusAfterAnimationListener(FeedbackFragment fragment, boolean requestFocus) {
        super();
        this.fragment = fragment;
        this.requestFocus = requestFocus;
    }
}
