package app.chat.agent.bubble;

import android.view.View;

import messaging.bubble.SimpleMessageViewHolder;

/**
 * The "unread messages" marker row; its text is what accessibility announces.
 */
public class UnreadBubble extends SimpleMessageViewHolder {

    public UnreadBubble(View itemView) {
        super(itemView);
    }

    public void updateContentDescription() {
        setAccessibilityLabel(messageText.getText().toString());
    }
}
