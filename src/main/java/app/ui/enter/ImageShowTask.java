package app.ui.enter;

import android.view.View;
import android.widget.ImageView;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage$a;

/**
 * Shows the bitmap stored on the outer view. It is read when the task runs, not when it is posted.
 * 0 is VISIBLE.
 */
public final class ImageShowTask implements Runnable {

    public final BaseEnterMessage$a listener;

    public final ImageView imageView;

    public ImageShowTask(BaseEnterMessage$a listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        BaseEnterMessage$a previewListener = this.listener;
        ImageView imageView = this.imageView;
        imageView.setImageBitmap(previewListener.this$0.y);
        imageView.setVisibility(View.VISIBLE);
    }
}
