/*
 * Base activity that shows a vertical list with pull-to-refresh, loading on scroll to the end, and
 * an empty-state panel. onCreate sets up the list around the adapter from getAdapter() and fills
 * the empty panel from the three resource getters. Scroll-to-end and pull gestures call back into
 * onLoadMore and onPullToRefresh. The BaseRecyclerMvpView methods then push data, the loading row
 * and the empty panel through getAdapter(), so updates reach the screen only if it returns the
 * instance attached here.
 */
package com.evtario.sportpesa.ui.base;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;
import com.evtario.sportpesa.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ui.home.NotAvailableHolder;
import com.evtario.sportpesa.utils.recycler_view.EndlessScrollListener;
import com.evtario.sportpesa.utils.recycler_view.SwipeRefreshUtils;

import java.util.List;

public abstract class BaseRViewActivity extends BaseActivity implements
        BaseRecyclerMvpView {

    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.v_not_available)
    ViewGroup vNotAvailable;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    protected NotAvailableHolder notAvailableHolder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the holder is built; the adapter attached here is the one later setObject
        // and addObject calls fill.
        configureRecyclerView();

        notAvailableHolder = new NotAvailableHolder(vNotAvailable);
        notAvailableHolder.bindHolder(getNotAvailableTitle(),
                getNotAvailableDesc(), getNotAvailableImgResource());
    }

    @Override
    public void onDestroy() {
        // Detaching the adapter and the refresh listener before super.onDestroy stops the list and
        // swipe layout from keeping references back to this activity and its adapter.
        recyclerView.c();
        recyclerView.setAdapter(null);
        swipeRefreshLayout.setOnRefreshListener(null);
        notAvailableHolder = null;
        super.onDestroy();
    }

    private void configureRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Declares that adapter content changes never change the list's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(getAdapter());

        // The EndlessScrollListener is built on the same layout manager the list uses, and each
        // onRequestMoreItems is forwarded to the subclass's onLoadMore.
        recyclerView.a(new EndlessScrollListener(manager) {
            @Override public final void onRequestMoreItems() {
                BaseRViewActivity.this.onLoadMore();
            }
        });

        SwipeRefreshUtils.setColorSchemeColors(this, swipeRefreshLayout);
        // A pull gesture goes straight to the abstract onPullToRefresh.
        swipeRefreshLayout.setOnRefreshListener(this :: onPullToRefresh);
    }

    @Override public void showRefreshingIndicator(boolean show) {
        swipeRefreshLayout.setRefreshing(show);
    }

    /**
     * Posted through the list so the adapter change runs on the UI thread, whichever thread the
     * caller is on.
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

    /**
     * Clears the adapter directly on the calling thread rather than through post like the methods
     * above.
     */
    @Override public void clearAllData() {
        getAdapter().clearItems();
    }

    /**
     * Showing the empty panel also empties the adapter; hiding it leaves the list data as it is.
     */
    @Override public void showNotFoundView(boolean show) {
        vNotAvailable.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show)
            getAdapter().clearItems();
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
