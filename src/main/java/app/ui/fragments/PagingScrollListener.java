package app.ui.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;

import app.registration.util.recycler.EndlessScrollListener;

/**
 * Endless-scroll listener tied to a list fragment: scroll deltas go to the fragment's data
 * callback when one is set, and reaching the end loads more by calling the fragment's onRetry.
 */
public class PagingScrollListener extends EndlessScrollListener {

    public final CommonBaseRViewFragment fragment;

    public PagingScrollListener(CommonBaseRViewFragment fragment, LinearLayoutManager manager) {
        super(manager);
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int dx, int dy) {
        // When no callback is set, scroll events are ignored.
        if (fragment.dataCallback != null)
            fragment.dataCallback.onScrolled(dx, dy);
    }

    @Override
    public void onLoadMore() {
        // Loading the next page reuses the fragment's retry path.
        fragment.onRetry();
    }
}
