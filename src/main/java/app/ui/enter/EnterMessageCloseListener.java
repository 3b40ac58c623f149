/*
 * Click handler for the link preview that ignores the clicked view and acts only through the
 * listener it holds, which also gives access to the enter-message view.
 */
package app.ui.enter;

import android.view.View;

import com.evdedex.infra.ui.view.uicomponents.LinkPreviewListener;

/**
 * Calls dropPreview() on the listener, then hides the outer view's preview container.
 */
public final class EnterMessageCloseListener implements View.OnClickListener {

    public final LinkPreviewListener listener;

    public EnterMessageCloseListener(LinkPreviewListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        LinkPreviewListener previewListener = this.listener;
        // The preview is dropped before the container is hidden, and previewContainer is read
        // without a null check.
        previewListener.dropPreview();
        previewListener.enterMessage.previewContainer.setVisibility(View.GONE);
    }
}
