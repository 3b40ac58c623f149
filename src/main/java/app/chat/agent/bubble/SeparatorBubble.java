package app.chat.agent.bubble;

import android.view.View;

import app.messaging.ui.setup.ViewIds;
import messaging.bubble.SimpleMessageViewHolder;

/**
 * The "conversation resolved" row: its text and a separator line (either can be hidden).
 */
public class SeparatorBubble extends SimpleMessageViewHolder {
    public View separatorLine;

    public SeparatorBubble(View itemView) {
        super(itemView);
        separatorLine = itemView.findViewById(ViewIds.lpui_conversation_separator_line);
    }
}
