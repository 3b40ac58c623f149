package app.messaging.ui.setup;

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
        // 8 is View.GONE and 0 is View.VISIBLE.
        activity.loadingBar.setVisibility(8);
        activity.agentToolbar.setVisibility(0);
        activity.agentToolbar.setAgentName(agentName);
        // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, so the toolbar is announced once it is
        // visible.
        activity.agentToolbar.sendAccessibilityEvent(8);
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
