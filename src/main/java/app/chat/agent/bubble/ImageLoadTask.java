package app.chat.agent.bubble;

import android.view.View;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

import app.messaging.ui.setup.DrawableResources;
import app.util.view.ViewUtils;

/**
 * Loads the preview image of an agent's link bubble (posted on the image view), the same way the
 * consumer's bubble does: at most 250x250, inside the view; shown on success, hidden on error.
 */
public final class ImageLoadTask implements Runnable {
    public final LinkPreviewViewHolder page;

    public ImageLoadTask(LinkPreviewViewHolder linkPreviewViewHolder) {
        page = linkPreviewViewHolder;
    }

    @Override
    public final void run() {
        page.imageUrl = ViewUtils.pickNonEmpty(page.originalUrl, page.imageUrl);
        if (page.imageUrl.isEmpty()) {
            return;
        }
        RequestCreator request = ViewUtils.getImageLoader(page.imageView.getContext()).load(page.imageUrl);
        request.placeholder(DrawableResources.lp_messaging_ui_icon_image_broken);
        request.resize(250, 250);
        request.centerInside();
        request.into(page.imageView, new Callback() {
            @Override
            public void onSuccess() {
                page.imageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {
                page.imageView.setVisibility(View.GONE);
            }
        });
    }
}
