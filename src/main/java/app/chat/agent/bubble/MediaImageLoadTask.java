/*
 * Runnable that loads a link image into a ConsumerUrlViewHolder. It first stores in imageUrl
 * whichever of originalUrl and imageUrl ViewUtils.pickNonEmpty returns. If that is non-empty, it
 * loads it resized to 250 by 250 pixels, centered inside, and reports the outcome to an
 * ImageLoadListener.
 */
package app.chat.agent.bubble;

import com.squareup.picasso.RequestCreator;
import app.messaging.ui.setup.DrawableResources;
import app.util.view.ViewUtils;

public final class MediaImageLoadTask implements Runnable {
    @Override
    public final void run() {
        page.imageUrl = ViewUtils.pickNonEmpty(page.originalUrl, page.imageUrl);
        if (!page.imageUrl.isEmpty()) {
            RequestCreator request = ViewUtils.getImageLoader(
                    page.imageView.getContext()
            ).load(page.imageUrl);
            request.placeholder(DrawableResources.lp_messaging_ui_icon_image_broken);
            request.resize(250, 250);
            request.centerInside();
            request.into(page.imageView, new ImageLoadListener(page));
        }
    }

    public MediaImageLoadTask(ConsumerUrlViewHolder consumerUrlViewHolder) {
        page = consumerUrlViewHolder;
    }

    public final ConsumerUrlViewHolder page;
}
