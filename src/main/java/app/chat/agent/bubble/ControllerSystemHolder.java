package app.chat.agent.bubble;

import android.view.View;

import messaging.bubble.SimpleMessageViewHolder;

/**
 * A system message from the messaging server's controller (e.g. "conversation transferred"): plain text.
 */
public class ControllerSystemHolder extends SimpleMessageViewHolder {

    public ControllerSystemHolder(View itemView) {
        super(itemView);
    }
}
