/*
 * Marks the holder as long-pressed before handing off to its onLongPress, so the touch listener
 * can swallow the release that follows. The return value is whatever onLongPress reports.
 */
package app.chat.agent.bubble;

import android.view.View;

public final class AgentBubbleLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        page.longPressed = true;
        return page.onLongPress();
    }

    public AgentBubbleLongClickListener(AgentBubbleViewHolder agentBubbleViewHolder) {
        page = agentBubbleViewHolder;
    }

    public final AgentBubbleViewHolder page;
}
