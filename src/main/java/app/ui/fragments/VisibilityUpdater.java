package app.ui.fragments;

import android.view.View;

/**
 * Runnable that shows or hides a BaseFragment's progress wheel; showLoading posts it so the change
 * runs on the UI thread when called from another thread.
 */
public final class VisibilityUpdater implements Runnable {
    public final BaseFragment fragment;
    public final boolean visible;

    public VisibilityUpdater(BaseFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public final void run() {
        // GONE rather than INVISIBLE, so the hidden wheel frees its layout space.
        this.fragment.progressWheel.setVisibility(this.visible ? View.VISIBLE : View.GONE);
    }
}
