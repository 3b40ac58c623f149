package app.ui.enter;

import android.widget.ImageView;

/**
 * Makes the image view GONE (8) and drops its drawable.
 */
public final class ImageHideTask implements Runnable {

    public final ImageView imageView;

    public ImageHideTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        ImageView imageView = this.imageView;
        imageView.setVisibility(8);
        imageView.setImageDrawable(null);
    }
}
