/*
 * Loads the link-preview image for a LinkMetadata off the UI thread and hands the outcome to the
 * image view. run() fetches imageUrl, first resized and then at full size, and stores the result
 * in the enter-message view's previewBitmap. It then posts one UI task: ImageClearTask for an
 * empty URL, ImageShowTask when a bitmap exists, ImageHideTask when both loads fail.
 */
package app.ui.enter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;
import com.evdedex.infra.ui.view.uicomponents.LinkPreviewListener;

import app.util.view.ViewUtils;
import app.core.log.Logger2;
import app.media.LinkMetadata;
import com.squareup.picasso.RequestCreator;

public final class ImageLoadTask implements Runnable {

    public final LinkPreviewListener listener;

    public final LinkMetadata metadata;

    public final ImageView imageView;

    public ImageLoadTask(LinkPreviewListener listener, LinkMetadata linkMetadata, ImageView imageView) {
        this.listener = listener;
        this.metadata = linkMetadata;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        Bitmap bitmap;
        LinkPreviewListener previewListener = this.listener;
        LinkMetadata linkMetadata = this.metadata;
        ImageView imageView = this.imageView;
        if (linkMetadata.imageUrl.isEmpty()) {
            Logger2 logger2 = Logger2.INSTANCE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BaseEnterMessage", "tag");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("image isEmpty()", "message");
            Logger2.logWithThrowable("BaseEnterMessage", "image isEmpty()", null);
            imageView.post(new ImageClearTask(imageView));
        } else {
            BaseEnterMessage baseEnterMessage = previewListener.enterMessage;
            Context context = baseEnterMessage.getContext();
            String imageUrl = linkMetadata.imageUrl;
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            if (TextUtils.isEmpty(imageUrl)) {
                bitmap = null;
            } else {
                try {
                    RequestCreator request = ViewUtils.getImageLoader(context).load(imageUrl);
                    // Each side is at least 250 px. An unmeasured 0x0 view asks for 250x250, while
                    // a 600x300 view keeps 600x300. centerInside then fits the image inside that
                    // box without changing its aspect ratio.
                    int max = Math.max(width, 250);
                    int max2 = Math.max(height, 250);
                    request.resize(max, max2);
                    request.centerInside();
                    // RequestCreator.get() blocks and refuses to run on the main thread, so run()
                    // must execute on a worker thread; view changes are posted back with
                    // imageView.post().
                    bitmap = request.get();
                } catch (Exception unused) {
                    // retry without resizing
                    try {
                        // Any exception from the resized request leads to exactly one retry at
                        // full size; a second failure leaves bitmap null and the hide path runs.
                        bitmap = ViewUtils.getImageLoader(context).load(imageUrl).get();
                    } catch (Exception unused2) {
                        bitmap = null;
                    }
                }
            }
            // ImageShowTask reads previewBitmap when it runs, not this local value, so a later
            // write to the field before then changes what gets shown.
            baseEnterMessage.previewBitmap = bitmap;
            if (previewListener.enterMessage.previewBitmap != null) {
                Logger2 logger22 = Logger2.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BaseEnterMessage", "tag");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("image mCurrentUrl != null", "message");
                Logger2.logWithThrowable("BaseEnterMessage", "image mCurrentUrl != null", null);
                imageView.post(new ImageShowTask(previewListener, imageView));
                return;
            }
            Logger2 logger23 = Logger2.INSTANCE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("BaseEnterMessage", "tag");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("Exception in loading image ", "message");
            Logger2.logWithThrowable("BaseEnterMessage", "Exception in loading image ", null);
            imageView.post(new ImageHideTask(imageView));
        }
    }
}
