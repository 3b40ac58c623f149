/*
 * Click listener that calls the activity's onBackPressed. ToolbarConfigurer uses it for the agent
 * toolbar's close button.
 */
package app.messaging.ui.setup;

import android.view.View;

import com.evdedex.infra.messaging_ui.ConversationActivity;

public final class BackClickListener implements View.OnClickListener {
    public final ConversationActivity activity;
    
    @Override
    public final void onClick(final View view) {
        this.activity.onBackPressed();
    }
    
    public BackClickListener(final ConversationActivity activity) {
        this.activity = activity;
    }
}
