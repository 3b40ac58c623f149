/*
 * Toolbar back handler that closes the feedback screen; the RatingListener it is given must be a
 * FeedbackFragment, or the cast fails.
 */
package f.h.b.a0.toolbar;

import android.view.View;

import app.feedback.ui.FeedbackFragment;
import app.feedback.ui.RatingListener;

public final class BackClickListener implements View.OnClickListener {

    public final RatingListener fragment;

    public BackClickListener(RatingListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ((FeedbackFragment) fragment).closeFeedbackScreen();
    }
}
