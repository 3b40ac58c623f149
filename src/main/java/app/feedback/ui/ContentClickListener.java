/*
 * Click listener that closes its FeedbackFragment's feedback screen, whatever view was clicked.
 */
package app.feedback.ui;

import android.view.View;

public final class ContentClickListener implements View.OnClickListener {
    public final FeedbackFragment controller;

    @Override
    public final void onClick(View view) {
        this.controller.closeFeedbackScreen();
    }

    public ContentClickListener(FeedbackFragment controller) {
        super();
        this.controller = controller;
    }
}
