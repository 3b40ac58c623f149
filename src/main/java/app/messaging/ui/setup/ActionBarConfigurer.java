package app.messaging.ui.setup;

import android.view.View;

import com.evdedex.infra.messaging_ui.ConversationActivity;

/**
 * Shows the titled toolbar, installs it as the action bar and wires its up button.
 */
public final class ActionBarConfigurer implements Runnable {
    public final ConversationActivity activity;
    public final String title;
    
    @Override
    public final void run() {
        final ConversationActivity activity = this.activity;
        final String title = this.title;
        activity.loadingBar.setVisibility(View.GONE);
        activity.formToolbar.setVisibility(View.VISIBLE);
        activity.formToolbar.setTitle(title);
        activity.setSupportActionBar(activity.formToolbar);
        // getSupportActionBar() can return null, and it is checked before both calls.
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        activity.formToolbar.setNavigationOnClickListener(new ActionBarBackListener(activity));
    }
    
    public ActionBarConfigurer(final ConversationActivity activity, final String title) {
        this.activity = activity;
        this.title = title;
    }
}
