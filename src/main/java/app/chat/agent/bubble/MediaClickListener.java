/*
 * Forwards a tap to the ConsumerUrlViewHolder's onLinkClick and ignores which view was tapped.
 */
package app.chat.agent.bubble;

import android.view.View;

public final class MediaClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        page.onLinkClick();
    }

    public MediaClickListener(ConsumerUrlViewHolder consumerUrlViewHolder) {
        page = consumerUrlViewHolder;
    }

    public final ConsumerUrlViewHolder page;
}
