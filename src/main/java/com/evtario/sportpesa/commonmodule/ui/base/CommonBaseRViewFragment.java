/*
 * Base fragment for a paged, pull-to-refresh list with an optional empty-state view. onViewCreated
 * sets up the RecyclerView with the subclass adapter and a PagingScrollListener, and fills the
 * empty view from the subclass title, description and icon resources. The ListView2 callbacks post
 * list updates to the RecyclerView, toggle the empty view (showing it also clears the adapter) and
 * drive the refresh indicator. onPause saves the layout manager state and onResume schedules its
 * restoration, while onDestroyView detaches listeners and the adapter.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;

import com.evtario.sportpesa.ke.R;

import app.util.view.ViewUtils;

import app.common.constants.ViewIds;
import app.registration.util.recycler.EndlessScrollListener;
import app.ui.fragments.AdapterListUpdater;
import app.ui.fragments.BaseFragment;
import app.ui.fragments.FooterToggler;
import app.ui.fragments.ListSetter;
import app.ui.fragments.PagingScrollListener;
import app.ui.fragments.RecyclerStateRestorer;
import app.ui.fragments.ScrollCallback;
import app.ui.mvp.ListView2;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public abstract class CommonBaseRViewFragment extends BaseFragment implements ListView2 {

	/**
	 * Needed by onViewCreated, onPause and every callback that posts list updates.
	 */
	@BindView(R.id.recycler_view)
	public RecyclerView recyclerView;
	/**
	 * Null when the layout has no pull-to-refresh; onViewCreated and onDestroyView check for that.
	 */
	@Nullable @BindView(R.id.swipe_refresh_layout)
	public SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * Null when the layout lacks the not-available view; setEmptyVisible and onDestroyView check
	 * for that.
	 */
	public ViewGroup emptyViewContainer;
	public NotAvailableHolder notAvailableHolder;
	public ScrollCallback dataCallback;
	/**
	 * The same PagingScrollListener that is added to the RecyclerView, so resetPagination changes
	 * the live listener's counters.
	 */
	public EndlessScrollListener paginationState;

	public Bundle savedState;
	public Parcelable layoutManagerState;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		emptyViewContainer = view.findViewById(ViewIds.v_not_available);

		if (emptyViewContainer != null) {
			// Content is set once here from the subclass resources; a 0 title or description hides
			// that text.
			notAvailableHolder = new NotAvailableHolder(emptyViewContainer);
			notAvailableHolder.setContent(getTitleRes(), getDescRes(), getIconRes());
		}

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(true);
		recyclerView.setItemViewCacheSize(20);
		// getAdapter is called again for clearing and updates, so a subclass should return this
		// same instance, or clear() acts on an adapter that is not attached.
		recyclerView.setAdapter(getAdapter());
		recyclerView.setDrawingCacheEnabled(true);
		recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

		PagingScrollListener scrollListener = new PagingScrollListener(this, layoutManager);
		paginationState = scrollListener;
		recyclerView.addOnScrollListener(scrollListener);

		if (swipeRefreshLayout != null) {
			ViewUtils.setRefreshColors(getContext(), swipeRefreshLayout);
			swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
		}
	}

	@Override
	public void setProgressVisible(boolean visible) {
		// View visibility must change on the main thread, so calls from other threads go through
		// runOnUiThread; this toggles the empty view rather than a spinner.
		if (!ViewUtils.isMainThread()) {
			getActivity().runOnUiThread(() -> setEmptyVisible(visible));
		} else setEmptyVisible(visible);
	}

	@Override
	public void showItems(List<?> items) {
		// Posting defers the update to the main-thread queue, after any layout pass already in
		// progress.
		recyclerView.post(new ListSetter(this, items));
	}

	@Override
	public void showMoreItems(List<?> items) {
		recyclerView.post(new AdapterListUpdater(this, items));
	}

	@Override
	public void showEmpty() {
		// Clears the list without showing the empty view, unlike setEmptyVisible(true).
		getAdapter().clear();
	}

	/**
	 * Must run after onViewCreated, since paginationState is set there.
	 */
	public void resetPagination() {
		paginationState.pageCount = 0;
		paginationState.previousTotal = 0;
		paginationState.loading = true;
	}

	public final void setEmptyVisible(boolean visible) {
		if (emptyViewContainer != null) {
			emptyViewContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
		if (visible) {
			getAdapter().clear();
		}
	}

	@Override
	public void updateListSkeleton(boolean show) {
		recyclerView.post(new FooterToggler(this, show));
	}

	@Override
	public void updateListLoading(boolean loading) {
		swipeRefreshLayout.setRefreshing(loading);
	}

	@Override
	public void onDestroyView() {
		if (recyclerView != null) {
			// Detaching the adapter and listeners lets the destroyed view drop its references to
			// the adapter and this fragment, which can outlive its view.
			recyclerView.clearOnScrollListeners();
			recyclerView.setAdapter(null);
		}
		if (swipeRefreshLayout != null) {
			swipeRefreshLayout.setOnRefreshListener(null);
		}
		if (emptyViewContainer != null) {
			emptyViewContainer = null;
		}
		if (notAvailableHolder != null) {
			notAvailableHolder = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		super.onPause();
		savedState = new Bundle();
		// A new bundle is made on every pause, so only the latest scroll position is kept.
		layoutManagerState = recyclerView.getLayoutManager().onSaveInstanceState();
		savedState.putParcelable("recycler_view_state", layoutManagerState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// savedState is null until the first pause, so the first resume schedules nothing; every
		// resume after that does.
		if (savedState != null) {
			final int duration = 10;
			// Handler() binds to the current thread's Looper, so the restorer runs on this thread
			// 10 ms later rather than at once.
			new Handler().postDelayed(new RecyclerStateRestorer(this), duration);
		}
	}

	public abstract BaseRViewAdapter getAdapter();

	public abstract void onRefresh();

	public abstract void onRetry();

	public abstract int getTitleRes();

	public abstract int getDescRes();

	public abstract int getIconRes();
}
