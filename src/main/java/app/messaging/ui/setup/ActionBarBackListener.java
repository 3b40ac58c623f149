package app.messaging.ui.setup;

import android.view.View;

import com.evdedex.infra.messaging_ui.ConversationActivity;

/**
 * Navigates back when the action bar's up button is clicked.
 */
public final class ActionBarBackListener implements View.OnClickListener {
    public final ConversationActivity activity;
    
    @Override
    public final void onClick(final View view) {
        // The clicked view is ignored. Every click goes through the activity's normal back
        // handling.
        this.activity.onBackPressed();
    }
    
    public ActionBarBackListener(final ConversationActivity activity) {
        this.activity = activity;
    }
}
