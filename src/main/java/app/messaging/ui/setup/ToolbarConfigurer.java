package app.messaging.ui.setup;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.evdedex.infra.messaging_ui.ConversationActivity;

/**
 * Shows the agent toolbar and wires its close button.
 */
public final class ToolbarConfigurer implements Runnable {
    public final ConversationActivity activity;
    public final String agentName;
    
    @Override
    public final void run() {
        final ConversationActivity activity = this.activity;
        final String agentName = this.agentName;
        activity.loadingBar.setVisibility(View.GONE);
        activity.agentToolbar.setVisibility(View.VISIBLE);
        activity.agentToolbar.setAgentName(agentName);
        // The toolbar is announced once it is visible.
        activity.agentToolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        activity.setTitle(activity.getConversationTitle());
        // The window title comes from getConversationTitle(), while the toolbar's own title is cleared.
        activity.agentToolbar.setTitle("");
        activity.agentToolbar.setNavigationContentDescription(StringResources.lp_tool_bar_close_button_description);
        activity.agentToolbar.setNavigationIcon(activity.getResources().getDrawable(DrawableResources.lpinfra_close_btn));
        activity.agentToolbar.setNavigationOnClickListener(new BackClickListener(activity));
    }
    
    public ToolbarConfigurer(final ConversationActivity activity, final String agentName) {
        this.activity = activity;
        this.agentName = agentName;
    }
}
