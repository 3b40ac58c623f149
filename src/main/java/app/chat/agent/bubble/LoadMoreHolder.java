package app.chat.agent.bubble;

import android.view.View;

import messaging.bubble.SimpleMessageViewHolder;

/**
 * The "load more" row at the top of the conversation: plain text.
 */
public class LoadMoreHolder extends SimpleMessageViewHolder {

    public LoadMoreHolder(View itemView) {
        super(itemView);
    }
}
