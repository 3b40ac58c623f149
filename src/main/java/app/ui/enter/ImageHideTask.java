/*
 * Runnable doing the same steps as ImageClearTask; ImageLoadTask posts it when neither image
 * request produces a bitmap.
 */
package app.ui.enter;

import android.view.View;
import android.widget.ImageView;

public final class ImageHideTask implements Runnable {

    public final ImageView imageView;

    public ImageHideTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        ImageView imageView = this.imageView;
        imageView.setVisibility(View.GONE);
        imageView.setImageDrawable(null);
    }
}
