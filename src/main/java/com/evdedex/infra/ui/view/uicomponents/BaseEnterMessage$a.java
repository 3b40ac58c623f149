package com.evdedex.infra.ui.view.uicomponents;

import android.text.TextUtils;
import android.view.View;

import app.media.LinkMetadata;
import app.media.PreviewListener;
import app.ui.enter.ImageLoadTask;

/**
 * The link preview listener of a BaseEnterMessage (this$0): shows the title, description and image
 * of the page behind the first address typed, in the view's preview container (q).
 */
public class BaseEnterMessage$a implements PreviewListener {

    public final BaseEnterMessage this$0;

    public BaseEnterMessage$a(BaseEnterMessage enterMessage) {
        this.this$0 = enterMessage;
    }

    @Override
    public void onPreviewLoaded(LinkMetadata linkMetadata, boolean removeVisibility) {
        // The text may have changed (or been sent) while the page loaded.
        if (removeVisibility || linkMetadata == null || TextUtils.isEmpty(this$0.x_2)) {
            this$0.q.setVisibility(View.GONE);
            return;
        }
        this$0.v = linkMetadata.url;
        this$0.previewTitle.setText(linkMetadata.title);
        this$0.previewDescription.setText(linkMetadata.description);
        this$0.q.setVisibility(View.VISIBLE);
        if (linkMetadata.imageUrl == null) {
            linkMetadata.imageUrl = "";
        }
        new Thread(new ImageLoadTask(this, linkMetadata, this$0.previewImage)).start();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onClear() {
        b();
        this$0.q.setVisibility(View.GONE);
    }

    /** Drops the preview shown (the user closed it, or the text went). */
    public void b() {
        this$0.v = "";
        this$0.y = null;
    }
}
