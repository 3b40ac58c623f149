package app.ui.fragments;

/**
 * Lets BaseFragment.showLoading post the visibility change instead of applying it at once.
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
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.fragment.progressWheel.setVisibility(this.visible ? 0 : 8);
    }
}
