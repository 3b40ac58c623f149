/*
 * Closes the given FeedbackFragment's feedback screen on any click; the clicked view is ignored.
 */
package app.feedback.ui;

import android.view.View;

public final class ControllerClickListener implements View.OnClickListener {
    public final FeedbackFragment controller;

    @Override
    public final void onClick(View view) {
        this.controller.closeFeedbackScreen();
    }

    public ControllerClickListener(FeedbackFragment controller) {
        super();
        this.controller = controller;
    }
}
