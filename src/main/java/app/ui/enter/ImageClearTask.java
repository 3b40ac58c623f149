/*
 * Runnable posted to an image view's queue that hides the view and releases its drawable;
 * ImageLoadTask posts it when the image URL is empty.
 */
package app.ui.enter;

import android.view.View;
import android.widget.ImageView;

public final class ImageClearTask implements Runnable {

    public final ImageView imageView;

    public ImageClearTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        ImageView imageView = this.imageView;
        imageView.setVisibility(View.GONE);
        imageView.setImageDrawable(null);
    }
}
