package app.chat.agent.bubble;

import android.view.View;

import messaging.bubble.SimpleMessageViewHolder;

/**
 * A system notification in the conversation: plain text.
 */
public class SystemBubbleHolder extends SimpleMessageViewHolder {

    public SystemBubbleHolder(View itemView) {
        super(itemView);
    }
}
