package app.messaging.ui.setup;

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
        // 8 hides s_3 (View.GONE) and 0 shows u_2 (View.VISIBLE).
        activity.s_3.setVisibility(8);
        activity.u_2.setVisibility(0);
        activity.u_2.setTitle(title);
        activity.setSupportActionBar(activity.u_2);
        // V6() can return null, and it is checked before both calls.
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        activity.u_2.setNavigationOnClickListener(new ActionBarBackListener(activity));
    }
    
    public ActionBarConfigurer(final ConversationActivity activity, final String title) {
        this.activity = activity;
        this.title = title;
    }
}
