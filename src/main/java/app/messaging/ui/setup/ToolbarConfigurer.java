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
        activity.s_3.setVisibility(8);
        activity.t.setVisibility(0);
        activity.t.setAgentName(agentName);
        // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, so the toolbar is announced once it is
        // visible.
        activity.t.sendAccessibilityEvent(8);
        activity.setTitle(activity.a7());
        // The window title comes from a7(), while the toolbar's own title is cleared.
        activity.t.setTitle("");
        activity.t.setNavigationContentDescription(StringResources.lp_tool_bar_close_button_description);
        activity.t.setNavigationIcon(activity.getResources().getDrawable(DrawableResources.lpinfra_close_btn));
        activity.t.setNavigationOnClickListener(new BackClickListener(activity));
    }
    
    public ToolbarConfigurer(final ConversationActivity activity, final String agentName) {
        this.activity = activity;
        this.agentName = agentName;
    }
}
