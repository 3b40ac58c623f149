/*
 * Base fragment that sets up a vertical list, loading on scroll to the end, optional
 * pull-to-refresh and an empty-state panel, and routes presenter updates into the adapter from
 * getAdapter(). Setup runs in onViewCreated and teardown in onDestroyView, so the list is set up
 * again each time the fragment's view is recreated. The swipe layout may be absent from the
 * layout, so setup and teardown check it for null. resetEndlessState lets subclasses restart the
 * endless listener's state.
 */
package com.evtario.sportpesa.ui.base;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;
import com.evtario.sportpesa.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ui.home.NotAvailableHolder;
import com.evtario.sportpesa.utils.Validate;
import com.evtario.sportpesa.utils.recycler_view.EndlessScrollListener;
import com.evtario.sportpesa.utils.recycler_view.SwipeRefreshUtils;

import java.util.List;

public abstract class BaseRViewFragment extends BaseFragment implements
        BaseRecyclerMvpView {

    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.v_not_available)
    protected ViewGroup vNotAvailable;

    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;

    /**
     * Kept in a field so resetEndlessState reaches the same listener that was handed to the list.
     */
    private EndlessScrollListener endlessListener;

    protected NotAvailableHolder notAvailableHolder;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureRecyclerView();

        notAvailableHolder = new NotAvailableHolder(vNotAvailable);
        notAvailableHolder.bindHolder(getNotAvailableTitle(),
                getNotAvailableDesc(), getNotAvailableImgResource());
    }

    @Override
    public void onDestroyView() {
        // recyclerView is checked for null, and swipeRefreshLayout can be null whenever the layout
        // has no swipe_refresh_layout, since its binding is optional.
        if (recyclerView != null) {
            recyclerView.c();
            recyclerView.setAdapter(null);
        }

        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setOnRefreshListener(null);
        super.onDestroyView();
    }

    private void configureRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);

        // Keeps up to 20 scrolled-off item views ready to reuse without rebinding.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setAdapter(getAdapter());
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        ((ar) recyclerView.getItemAnimator()).m = false;


        // Each onRequestMoreItems from this listener is forwarded to the subclass's onLoadMore.
        endlessListener = new EndlessScrollListener(manager) {
            @Override public final void onRequestMoreItems() {
                BaseRViewFragment.this.onLoadMore();
            }
        };

        recyclerView.a(endlessListener);

        // Skipped when the layout has no swipe_refresh_layout.
        if (swipeRefreshLayout != null) {
            SwipeRefreshUtils.setColorSchemeColors(getContext(), swipeRefreshLayout);
            swipeRefreshLayout.setOnRefreshListener(this :: onPullToRefresh);
        }
    }

    /**
     * Only valid after onViewCreated, because endlessListener is null until configureRecyclerView
     * has run.
     */
    protected void resetEndlessState() {
        endlessListener.resetState();
    }

    /**
     * Changes view visibility, so it has to run on the UI thread; showNotFoundView arranges that.
     */
    private void showNFViewUiThread(boolean show) {
        vNotAvailable.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show)
            getAdapter().clearItems();
    }

    /**
     * Runs on the caller's thread without posting.
     */
    @Override public void showRefreshingIndicator(boolean show) {
        swipeRefreshLayout.setRefreshing(show);
    }

    /**
     * Posted through the list so the adapter change runs on the UI thread.
     */
    @Override public void showLoadingItemIndicator(boolean show) {
        recyclerView.post(() -> getAdapter().setLoading(show));
    }

    @Override public void setObject(List<?> objectList) {
        recyclerView.post(() -> getAdapter().setList(objectList));
    }

    @Override public void addObject(List<?> objectList) {
        recyclerView.post(() -> getAdapter().addList(objectList));
    }

    @Override public void clearAllData() {
        getAdapter().clearItems();
    }

    @Override public void showNotFoundView(boolean show) {
        // On the UI thread the change is applied at once; otherwise it is handed to the hosting
        // activity's UI thread.
        if (Validate.isUiThread()) {
            showNFViewUiThread(show);
            return;
        }

        getActivity().runOnUiThread(() -> showNFViewUiThread(show));
    }

    protected abstract @StringRes int getNotAvailableTitle();

    protected abstract @StringRes int getNotAvailableDesc();

    protected abstract @DrawableRes int getNotAvailableImgResource();

    /**
     * Called each time the endless listener asks for more items.
     */
    protected abstract void onLoadMore();

    protected abstract void onPullToRefresh();

    protected abstract BaseRViewAdapter getAdapter();

}
