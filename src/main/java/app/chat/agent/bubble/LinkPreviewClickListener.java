/*
 * Forwards a tap on the preview container to the holder's handleBubbleClick, which either starts
 * selection or opens the link.
 */
package app.chat.agent.bubble;

import android.view.View;

public final class LinkPreviewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        page.handleBubbleClick();
    }

    public LinkPreviewClickListener(LinkPreviewViewHolder linkPreviewViewHolder) {
        page = linkPreviewViewHolder;
    }

    public final LinkPreviewViewHolder page;
}
