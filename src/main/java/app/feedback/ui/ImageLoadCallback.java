/*
 * When the full image has loaded, hides the progress bar and shows the image view, both found
 * under the fragment's root view; onError changes nothing, so the progress bar stays visible.
 */
package app.feedback.ui;

import android.view.View;

import com.squareup.picasso.Callback;
import app.messaging.ui.setup.ViewIds;

public class ImageLoadCallback implements Callback {
    public final View rootView;


    public ImageLoadCallback(FullImageFragment fullImageFragment, View view) {
        rootView = view;
    }

    @Override
    public void onSuccess() {
        rootView.findViewById(ViewIds.lpui_full_image_progress_bar).setVisibility(View.GONE);
        rootView.findViewById(ViewIds.lpui_full_image_view).setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception error) {

    }
}
