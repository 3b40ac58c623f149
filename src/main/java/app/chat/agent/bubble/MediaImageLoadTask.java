package app.chat.agent.bubble;

import app.media.request.ImageRequest;
import app.messaging.ui.setup.DrawableResources;
import app.util.view.ViewUtils;

public final class MediaImageLoadTask implements Runnable {
    @Override
    public final void run() {
        page.resolvedImageUrl = ViewUtils.pickNonEmpty(page.originalUrl, page.resolvedImageUrl);
        // An empty URL loads nothing and leaves the image view as it was.
        if (!page.resolvedImageUrl.isEmpty()) {
            ImageRequest request = ViewUtils.getImageLoader(
                    page.imageView.getContext()
            ).loadUrl(page.resolvedImageUrl);
            request.setPlaceholder(DrawableResources.lp_messaging_ui_icon_image_broken);
            // Decodes at 250×250 and fits inside the view without cropping. ImageLoadListener sets
            // visibility from the result.
            request.requestData.resize(250, 250);
            request.fitCenter();
            request.into(page.imageView, new ImageLoadListener(page));
        }
    }

    public MediaImageLoadTask(ConsumerUrlViewHolder consumerUrlViewHolder) {
        page = consumerUrlViewHolder;
    }

    public final ConsumerUrlViewHolder page;
}
