/*
 * Successful end of a preview load: ImageLoadTask posts it after storing a bitmap. On the UI
 * thread, run() shows whatever previewBitmap holds at that moment and makes the view visible.
 */
package app.ui.enter;

import android.view.View;
import android.widget.ImageView;

import com.evdedex.infra.ui.view.uicomponents.LinkPreviewListener;

public final class ImageShowTask implements Runnable {

    public final LinkPreviewListener listener;

    public final ImageView imageView;

    public ImageShowTask(LinkPreviewListener listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        LinkPreviewListener previewListener = this.listener;
        ImageView imageView = this.imageView;
        imageView.setImageBitmap(previewListener.enterMessage.previewBitmap);
        imageView.setVisibility(View.VISIBLE);
    }
}
