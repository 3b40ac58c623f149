/*
 * Loader callback that shows the holder's image view once loading succeeds and removes it from
 * layout when loading fails.
 */
package app.chat.agent.bubble;

import android.view.View;

import com.squareup.picasso.Callback;

public class ImageLoadListener implements Callback {
    public final ConsumerUrlViewHolder page;

    public ImageLoadListener(ConsumerUrlViewHolder page) {
        this.page = page;
    }
    @Override
    public void onSuccess() {
        page.imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
        page.imageView.setVisibility(View.GONE);

    }
}
