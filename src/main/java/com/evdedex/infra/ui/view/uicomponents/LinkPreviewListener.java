package com.evdedex.infra.ui.view.uicomponents;

import android.text.TextUtils;
import android.view.View;

import app.media.LinkMetadata;
import app.media.PreviewListener;
import app.ui.enter.ImageLoadTask;

/**
 * The link preview listener of a BaseEnterMessage: shows the title, description and image
 * of the page behind the first address typed, in the view's preview container.
 */
public class LinkPreviewListener implements PreviewListener {

    public final BaseEnterMessage enterMessage;

    public LinkPreviewListener(BaseEnterMessage enterMessage) {
        this.enterMessage = enterMessage;
    }

    @Override
    public void onPreviewLoaded(LinkMetadata linkMetadata, boolean removeVisibility) {
        // The text may have changed (or been sent) while the page loaded.
        if (removeVisibility || linkMetadata == null || TextUtils.isEmpty(enterMessage.trimmedText)) {
            enterMessage.previewContainer.setVisibility(View.GONE);
            return;
        }
        enterMessage.previewUrl = linkMetadata.url;
        enterMessage.previewTitle.setText(linkMetadata.title);
        enterMessage.previewDescription.setText(linkMetadata.description);
        enterMessage.previewContainer.setVisibility(View.VISIBLE);
        if (linkMetadata.imageUrl == null) {
            linkMetadata.imageUrl = "";
        }
        new Thread(new ImageLoadTask(this, linkMetadata, enterMessage.previewImage)).start();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onClear() {
        dropPreview();
        enterMessage.previewContainer.setVisibility(View.GONE);
    }

    /** Drops the preview shown (the user closed it, or the text went). */
    public void dropPreview() {
        enterMessage.previewUrl = "";
        enterMessage.previewBitmap = null;
    }
}
