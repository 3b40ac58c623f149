package app.chat.agent.bubble;

import android.text.Html;
import android.view.View;

import app.core.log.Logger2;
import app.media.LinkMetadata;
import app.media.LinkPreviewCache;
import app.media.PreviewListener;

/**
 * Fills an agent's link bubble from the loaded link preview, or falls back to the plain text when
 * the preview is missing or too thin. A cancelled callback (the holder was recycled) does nothing.
 */
public class LinkPreviewCallback implements PreviewListener {
    private static final String TAG = "AmsAgentURLViewHolder";

    public final LinkPreviewViewHolder viewHolder;
    public String cachedUrl;
    public boolean cancelled;

    public LinkPreviewCallback(LinkPreviewViewHolder viewHolder, String cachedUrl) {
        this.viewHolder = viewHolder;
        this.cachedUrl = cachedUrl;
    }

    @Override
    public void onPreviewLoaded(LinkMetadata metadata, boolean failed) {
        if (cancelled) {
            return;
        }
        if (failed || metadata == null || metadata.resolvedUrl.equals("")) {
            Logger2.w(TAG, "No link preview; showing the text");
            LinkPreviewViewHolder.showTextFallback(viewHolder, cachedUrl);
            return;
        }
        // Same rule as the consumer's bubble: at least two of the four fields must be present.
        int totalFields = (!metadata.siteName.isEmpty() ? 1 : -1)
                + (!metadata.description.isEmpty() ? 1 : -1)
                + (!metadata.title.isEmpty() ? 1 : -1)
                + (!metadata.imageUrl.isEmpty() ? 1 : -1);
        if (totalFields < 0) {
            LinkPreviewViewHolder.showTextFallback(viewHolder, cachedUrl);
            return;
        }
        if (viewHolder.progressBar != null) {
            viewHolder.progressBar.setVisibility(View.GONE);
        }
        viewHolder.imageUrl = metadata.imageUrl;
        viewHolder.originalUrl = metadata.url;
        viewHolder.titleView.setText(Html.fromHtml(metadata.title));
        viewHolder.descriptionView.setText(Html.fromHtml(metadata.description));
        viewHolder.siteNameView.setText(Html.fromHtml(metadata.siteName));
        if (viewHolder.imageUrl.isEmpty()) {
            viewHolder.hideImage();
        } else {
            viewHolder.loadPreviewImage();
        }
        LinkPreviewCache.getInstance().addPreview(cachedUrl, metadata);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onClear() {
    }
}
