package app.chat.agent.bubble;

import android.view.View;
import android.widget.ImageView;

import app.messaging.ui.setup.ViewIds;

/**
 * The agent-is-typing row: the agent's avatar and an animated indicator in place of the text.
 */
public class TypingBubble extends AgentBubbleViewHolder {
    public View messageBubble;
    public ImageView typingIndicator;

    public TypingBubble(View itemView) {
        super(itemView);
        messageBubble = messageText;
        typingIndicator = itemView.findViewById(ViewIds.lpui_agent_is_typing_animated_indicator);
    }

    @Override
    public void bindContent() {
    }
}
