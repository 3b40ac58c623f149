package app.chat.agent.bubble;

import android.view.View;

/**
 * Long press on an agent's link preview: handled like a long press on the bubble.
 */
public final class LongPressListener implements View.OnLongClickListener {
    public final LinkPreviewViewHolder page;

    public LongPressListener(LinkPreviewViewHolder linkPreviewViewHolder) {
        page = linkPreviewViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        page.longPressed = true;
        return page.onLongPress();
    }
}
