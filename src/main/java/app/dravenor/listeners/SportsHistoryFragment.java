/*
 * When the view is created, the empty state is built hidden and its reset label is computed from
 * the host, and fromDate and toDate are copied into the presenter. Pages load through
 * presenter.loadDraveNor with the current filter. applyFilter replaces the filter and reloads only
 * once a presenter is bound. The filter is saved as JSON in the instance state, and onAttach sends
 * the user home when no host is set.
 */
package app.dravenor.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.ui.base.NotAvailableHolder;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.bet_history.DraveNorAdapter;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import app.dravenor.BetDetailsView;
import app.dravenor.DraveNorPresenter;
import app.ui.sheet.CommonRedirectFragment;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Sports bet-history list driven by a DraveNorFilter. It reaches its parent only through the
 * static sportsHost.
 */
@SuppressLint("NonConstantResourceId")
public class SportsHistoryFragment extends CommonRedirectFragment implements BetDetailsView, DetailsHostListener {
   public static SportsHostListener sportsHost;
   public DraveNorPresenter presenter;
   public DraveNorAdapter adapter;
   public DraveNorFilter filter;
   public org.joda.time.DateTime fromDate, toDate;@Override
   public int layoutResId() {
      return R.layout.fragment_bh_sports;
   }

   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Hidden until a load shows it.
      notAvailableHolder.setVisible(false);
      notAvailableHolder.setContentWithAction(R.string.at_no_results_bet_history, R.string.at_try_other_parameters, R.drawable.ic_clock, resolveResetTitle());
      notAvailableHolder.retryCallback = new DraveNorRefreshCallback(this);
      DraveNorPresenter p = presenter;
      // The dates must be set before the view is created, because they are copied only here.
      p.fromDate = fromDate;p.toDate = toDate;
   }
   /**
    * Requires sportsHost to be set; unlike the other host calls, there is no null check here.
    */
   @Override
   public void showResetFilterButton(boolean visible) {
      ((DraveNorFragment) sportsHost).llResetFilterInc.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

    @Override
   public boolean[] selectedStates() {
      return new boolean[]{false, false, false, false, false};
   }
    @Override
   public BaseRViewAdapter getAdapter() {
      if (null == adapter) {
         adapter = new DraveNorAdapter();
         adapter.setContext(getContext());
         // Sets this fragment as the adapter's navigator.
         adapter.navigator = this;
      }
      return adapter;
   }
    @Override
   public int getDescRes() {
      return R.string.at_try_other_parameters;
   }
    @Override
   public int getIconRes() {
      return R.drawable.ic_clock;
   }
   @Override
   public int getTitleRes() {
      return R.string.at_no_results_bet_history;
   }
    @Override
   public void onRetry() {
      DraveNorAdapter a = adapter;
      // Skips the request while a page is still loading, so retries cannot overlap.
      if (!a.loading) {
         presenter.loadDraveNor(true, false, filter);
      }
   }
    @Override
   public void onRefresh() {
      // Reset first so the refresh starts from the first page with the same filter.
      resetPagination();
      presenter.loadDraveNor(false, true, filter);
   }
   /**
    * Each host read is null-checked, so a null host gives false for both flags and the reset_dates
    * label. For example, an active filter that is also available gives reset_dates_filters, and an
    * active filter alone gives reset_filters.
    */
   public final int resolveResetTitle() {
      SportsHostListener sh = sportsHost;
      boolean canFilter = false, hasDates = false;
      if (null != sh) {
         canFilter = ((DraveNorFragment)sh).hasActiveFilter();
      }
      sh = sportsHost;
      if (null != sh) {
         hasDates = ((DraveNorFragment)sh).isFilterAvailable();
      }
      sh = sportsHost;
      // Side effect: every time the label is resolved, the host's reset-filter control is hidden,
      // both from onViewCreated and from changeLinkText.
      if (null != sh) {
         ((DraveNorFragment)sh).setResetFilterVisible(false);
      }
      if (canFilter && hasDates) return R.string.reset_dates_filters;
      if (canFilter) return R.string.reset_filters;
      return R.string.reset_dates;
   }
   @Override
   public void onSaveInstanceState(Bundle bundle) {
      super.onSaveInstanceState(bundle);
      if (null != filter) {
         // Stored as Gson JSON under "rinstance"; nothing is written when filter is null.
         bundle.putString("rinstance", new com.google.gson.Gson().toJson(filter));
      }
      super.onSaveInstanceState(bundle);
   }
   public void applyFilter(boolean refresh, DraveNorFilter filt) {
      // The filter is kept even while presenter is null, so later retries and refreshes use it.
      filter = filt;
      if (null != presenter) {
         resetPagination();
         // The empty view is shown before the load starts.
         showEmpty();
         presenter.loadDraveNor(false, refresh, filt);
      }
   }
   @Override
   public void setCurrency(String currency) {
      DraveNorAdapter a = adapter;
      // Needs the adapter to exist already, since it is not built here; numbers are then formatted
      // with the UK locale.
      a.currency = currency;
      a.numberFormat = NumberFormat.getInstance(Locale.UK);
   }
   @Override
   public void onAttach(Context ctx) {
      super.onAttach(ctx);
      if (null == sportsHost) {
         // Only starts the home activity; the attach itself still goes ahead.
         startActivity(MainActivity.createHomeIntent(ctx));
      }
   }
   @Override
   public void disableCalendarButtons() {
      if (null != sportsHost) {
         ((DraveNorFragment)sportsHost).disableDateFields();
      }
   }
   @Override
   public void enableCalendarButtons() {
      if (null != sportsHost) {
         ((DraveNorFragment)sportsHost).enableDateFields();
      }
   }
   @Override
   public void onDestroy() {
      super.onDestroy();
      BaseRViewAdapter a = adapter;
      // Clearing and dropping the adapter lets getAdapter build a new one later.
      if (null != a) {
         a.clear();
         adapter = null;
      }
   }
   @Override
   public void changeLinkText() {
      NotAvailableHolder holder = notAvailableHolder;
      // Recomputing the label also hides the host's reset-filter control.
      holder.setClickableText(resolveResetTitle());
   }

   /** Empties the list and starts paging from the first page again. */
   public void resetList() {
      resetPagination();
      // Uses getAdapter so a released adapter is rebuilt before clearing.
      getAdapter().clear();
   }

   /** Shows the loading state while the first page loads. */
   public void showProgress() {
      setProgressVisible(true);
   }
}
