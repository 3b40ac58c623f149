/*
 * Toolbar skip handler for the feedback screen. It logs the skip, asks the fragment's starHandler
 * to slide the fragment out, and saves a rating of -1, -1. It then runs CsatSkippedRunnable
 * against the conversation's lifecycle events. The RatingListener it is given must be a
 * FeedbackFragment.
 */
package f.h.b.a0.toolbar;

import android.view.View;

import app.messaging.ControllerHolder;
import app.core.log.Logger2;
import app.feedback.ui.FeedbackFragment;
import app.feedback.ui.RatingListener;

public final class FeedbackSkipClickListener implements View.OnClickListener {
    public final RatingListener fragment;

    public FeedbackSkipClickListener(final RatingListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FeedbackFragment feedbackFragment = (FeedbackFragment) fragment;
        Logger2 logger = Logger2.INSTANCE;
        app.util.misc.AppUtils.logWithThrowableJ("FeedbackFragment", "tag", "CSAT_FLOW: skipFeedBackScreen, sendEmptyMessage SLIDE_OUT_FRAGMENT",
                "message", "FeedbackFragment", "CSAT_FLOW: skipFeedBackScreen, sendEmptyMessage SLIDE_OUT_FRAGMENT",
                null);
        // 3: slide the feedback fragment out
        feedbackFragment.starHandler.sendEmptyMessage(3);
        feedbackFragment.feedbackCallbacks.saveRating(-1, -1);
        // The runnable runs directly on the click's thread instead of being posted.
        new app.messaging.CsatSkippedRunnable(ControllerHolder.getInstance().conversationController.lifecycleEvents).run();
    }
}
