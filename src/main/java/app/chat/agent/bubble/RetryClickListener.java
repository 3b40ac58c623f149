package app.chat.agent.bubble;

import android.view.View;

/**
 * A tap on the text of an agent's link bubble opens the link (or selects, in selection mode).
 */
public final class RetryClickListener implements View.OnClickListener {
    public final LinkPreviewViewHolder page;

    public RetryClickListener(LinkPreviewViewHolder linkPreviewViewHolder) {
        page = linkPreviewViewHolder;
    }

    @Override
    public final void onClick(View view) {
        page.handleBubbleClick();
    }
}
