/*
 * Forwards a long press to the ConsumerUrlViewHolder's handleLongPress; its result decides whether
 * the press is consumed.
 */
package app.chat.agent.bubble;

import android.view.View;

public final class MediaLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return page.handleLongPress();
    }

    public MediaLongClickListener(ConsumerUrlViewHolder consumerUrlViewHolder) {
        page = consumerUrlViewHolder;
    }

    public final ConsumerUrlViewHolder page;
}
