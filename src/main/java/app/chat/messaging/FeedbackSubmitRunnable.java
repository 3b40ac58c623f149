package app.chat.messaging;

import android.content.Intent;

import app.core.Infra;
import app.messaging.ConnectionListener;
import app.util.misc.AppUtils;

/**
 * Tells the host app, with a local broadcast, that the user submitted the satisfaction survey
 * (its comment and rating); the pair of CsatSkippedRunnable and CsatDismissedRunnable.
 */
public final class FeedbackSubmitRunnable implements Runnable {
    public final ConnectionListener events;
    public final String comment;
    public final int rating;

    public FeedbackSubmitRunnable(ConnectionListener events, String comment, int rating) {
        this.events = events;
        this.comment = comment;
        this.rating = rating;
    }

    @Override
    public final void run() {
        Intent intent = new Intent("LP_ON_CSAT_SUBMITTED_INTENT_ACTION");
        intent.putExtra("LP_CSAT_COMMENT_INTENT_EXTRA", comment);
        intent.putExtra("LP_CSAT_RATING_INTENT_EXTRA", rating);
        AppUtils.sendLocalBroadcast(Infra.instance.context, intent);
    }
}
