/*
 * Shows the upcoming-matches list with a search bar, an odds filter bar and a date/league filter
 * dialog. Every load goes through matchListPresenter.loadUpcoming with the fragment's own fields:
 * sportId, date range, leagueId, search text and odds value. The filter dialog, the retry holder
 * and the adapter callbacks get listener objects built around this fragment, which call back into
 * it. jalveDorPresenter.isEmpty() picks the adapter type, the background and the empty-state
 * texts. Opening search moves the adapter items into savedItems, and the back button puts them
 * back, so those two clicks work as a pair.
 */
package com.evtario.sportpesa.ui.home.upcoming;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.MatchesAdapter;
import com.evtario.sportpesa.ui.home.SingleMatchesAdapter;
import com.evtario.sportpesa.ui.home.SkeletonView;

import app.account.balance.BalancePresenter;
import app.account.balance.BalanceView;
import app.account.balance.BalanceViewHelper;
import app.config.AppConfig;
import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.jalvedor.odds.JalveDorPresenter;
import app.jalvedor.odds.JalveDorView;
import app.markets.ui.MatchListPresenter;
import app.markets.ui.UserView;
import app.markets.ui.UserViewUtils;
import app.sport.Sport2;
import app.main.ui.MainView;
import app.main.ui.MainViewHelper;
import app.ui.sheet.CommonRedirectFragment;
import app.home.list.SportsMatchesAdapter;
import app.home.upcoming.listeners.ApplyListRunnable;
import app.home.upcoming.listeners.CountAndFilterListener;
import app.home.upcoming.listeners.DataBroadcastReceiver;
import app.home.upcoming.listeners.MainActivityNavigator;
import app.home.upcoming.listeners.MoreMarketsNavigator;
import app.home.upcoming.listeners.OddsFilterCallback;
import app.home.upcoming.listeners.RefreshCallback;
import app.home.upcoming.listeners.UpcomingCountListener;
import app.home.upcoming.listeners.UpcomingFilterUpdater;
import app.util.view.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The lint warning is suppressed because onViewClicked uses R.id values as switch cases.
 */
@SuppressLint("NonConstantResourceId")
public class UpcomingFragment extends CommonRedirectFragment
  implements UserView, JalveDorView, MainView, BalanceView {

  /**
   * None of the three presenters has an initializer, so they must be assigned before onCreate,
   * which already calls matchListPresenter.
   */
  public MatchListPresenter matchListPresenter;
  public JalveDorPresenter jalveDorPresenter;
  public SportsMatchesAdapter adapter;
  @BindView(R.id.img_back) public ImageView imgBack;
  @BindView(R.id.et_search) public SettingsEditText etSearch;
  @BindView(R.id.ll_search_container) public LinearLayout llSearchContainer;
  @BindView(R.id.ll_reset_filter) public LinearLayout llOddsFilter;
  @BindView(R.id.tv_odds_filter_value) public TextView tvOddsFilter;
  @BindString(R.string.err_input_empty) public String strInputEmpty;

  public Long leagueId;
  public Long fromDateMillis;
  public Long toDateMillis;
  /**
   * Stays -1 until set from outside; it is passed unchanged to every load, to the filter dialog
   * and to Sport2.iconFor.
   */
  public long sportId = -1;
  /**
   * Created in onCreate; holds the list items while search results are shown.
   */
  public List<Object> savedItems;
  public List<Country> countries;
  public FilterDialogFragment filterDialog;
  public String searchQuery = null;
  /**
   * 0.0 means no odds filter. isFilterApplied and refreshFilterView compare it with equals, so it
   * must stay a non-null Double.
   */
  public Double oddsFilter = 0D;
  public SkeletonView skeletonView;
  /**
   * Built once with the fragment, so onCreate registers and onDestroy unregisters the same
   * receiver instance.
   */
  public final BroadcastReceiver dataReceiver = new DataBroadcastReceiver(this);
  public BalancePresenter balancePresenter;
  public List<Market> markets;
  public boolean userAuthenticated;

  @Override
  public int layoutResId() {
    return R.layout.fragment_upcoming;
  }

  /**
   * && binds tighter than ||, so the null check guards the unboxing of leagueId. Example: no
   * dates, leagueId 0 and odds 0.0 give false. searchQuery is not counted.
   */
  public final boolean isFilterApplied() {
    return fromDateMillis != null
        || toDateMillis != null
        || leagueId != null && leagueId > 0
        || !oddsFilter.equals(0.0);
  }

  /**
   * Undoes the search-open state: clears the text and query and re-enables swipe refresh, which
   * opening search disabled. Focus moves to parentLayout before the keyboard is hidden.
   */
  public void hideSearch() {
    if (etSearch != null) etSearch.setText(""); // reset search text
    searchQuery = null;

    if (llSearchContainer != null) {
      if (swipeRefreshLayout != null) swipeRefreshLayout.setEnabled(true);
      llSearchContainer.setVisibility(View.GONE);
    }

    if (parentLayout != null) parentLayout.requestFocus();
    ViewUtils.hideKeyboard(parentLayout);
  }

  @Override
  public void showSkeletonView(boolean show) {
    // skeletonView is only assigned in onViewCreated, so this must not run before it.
    skeletonView.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @SuppressLint("InflateParams")
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without an activity it returns early and leaves skeletonView, filterDialog and the retry
    // callback unset.
    if (getActivity() == null) return;

    // The value of isEmpty() is read once here, at view creation.
    skeletonView = new SkeletonView(view.findViewById(R.id.v_skeleton), jalveDorPresenter.isEmpty());
    if (AppConfig.isIom()) etSearch.setHint(R.string.search_et_hint_without_game_id);
    // resetFilters later replaces this dialog with a new instance wired the same way.
    filterDialog = new FilterDialogFragment();
    filterDialog.setCancelable(true);
    filterDialog.presenter = new UpcomingFilterUpdater(this);
    notAvailableHolder.retryCallback = new RefreshCallback(this);

    imgBack.setColorFilter(
        ContextCompat.getColor(getContext(), R.color.search_back), PorterDuff.Mode.SRC_IN);
  }

  @OnClick
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_search:
        // savedItems is cleared first so that repeated opens do not stack copies. The adapter is
        // then emptied for the results, and swipe refresh stays off while searching.
        savedItems.clear();
        savedItems.addAll(adapter.items);
        adapter.clear();
        llSearchContainer.setVisibility(View.VISIBLE);
        if (swipeRefreshLayout != null) swipeRefreshLayout.setEnabled(false);
        break;

      case R.id.ll_filter_games:
        // countries and sportId are pushed on every click so the dialog sees the latest
        // setCountriesList data. The isAdded guard stops a second show of an already added dialog,
        // which the fragment manager would reject.
        filterDialog.countries = countries;
        filterDialog.sportId = sportId;
        if (filterDialog.isAdded()) return;
        filterDialog.show(getActivity().getSupportFragmentManager(), "");
        break;

      case R.id.tv_search_action:
        if (parentLayout != null) parentLayout.requestFocus();
        ViewUtils.hideKeyboard(parentLayout);

        // searchQuery keeps the typed text even when it is blank.
        searchQuery = etSearch.getTxt();
        if (NullSafe.isNotBlank(searchQuery)) {
          // Date, league and odds filters are cleared, so the search runs with null bounds, a null
          // league and odds 0.0.
          resetFilters(false);
          matchListPresenter.analytics.logEvent("Upcoming_search");
          // Across this file, the two flags are false,false on first load and search, true,false
          // on retry and false,true on refresh and on clearing the odds filter.
          matchListPresenter.loadUpcoming(
              sportId, false, false, fromDateMillis, toDateMillis, leagueId, searchQuery, oddsFilter);
        } else {

          ViewUtils.showError(getContext(), strInputEmpty);
        }
        break;

      case R.id.img_close_filter:
        oddsFilter = 0.0;
        adapter.setOddsValue(oddsFilter, jalveDorPresenter.isEmpty());
        // Only reloads from the presenter when jalveDorPresenter.isEmpty() is false; otherwise only
        // the adapter gets the cleared value.
        if (!jalveDorPresenter.isEmpty()) {
          matchListPresenter.loadUpcoming(sportId, false, true, fromDateMillis, toDateMillis,
              leagueId, searchQuery, oddsFilter);
        }
        // The bar turns INVISIBLE and still shows the reset value "0.00".
        updateOddsFilterView(false);
        break;

      case R.id.img_back:
        // Back closes search, drops filters and restores the saved list. savedItems is cleared so
        // the next search-open starts fresh. setProgressVisible(false) also refreshes the
        // empty-state texts.
        hideSearch();
        resetFilters(false);
        adapter.clear();
        adapter.restoreItems(savedItems);
        savedItems.clear();
        setProgressVisible(false);
        break;
    }
  }

  public final void updateOddsFilterView(boolean visible) {
    // The views are null before binding and after unbind, so the call does nothing then.
    if (tvOddsFilter == null || llOddsFilter == null) {
      return;
    }

    // Locale.ENGLISH keeps '.' as the decimal mark, with two places: 1.5 shows as "1.50".
    tvOddsFilter.setText(String.format(Locale.ENGLISH, "%.2f", oddsFilter));
    // INVISIBLE rather than GONE keeps the bar's layout space when it is hidden.
    llOddsFilter.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The receiver listens on the activity for the "marketsOrSportChanged" action until onDestroy.
    getActivity().registerReceiver(dataReceiver, new IntentFilter("marketsOrSportChanged"));
    savedItems = new ArrayList<>();

    ((MainActivity) getActivity()).addListener(this);
    // Markets are handed over only when the list is non-empty; otherwise the presenter keeps its
    // own.
    if (NullSafe.isNotEmpty(markets)) {
      matchListPresenter.markets = markets;
    }
    // onCreate runs before onViewCreated, so this first load, with no filters, a null query and
    // odds 0.0, starts before the views exist.
    matchListPresenter.loadUpcoming(sportId, false, false, fromDateMillis, toDateMillis, leagueId,
        searchQuery, oddsFilter);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // jalveDorPresenter has no initializer, so it can still be null at attach.
    if (jalveDorPresenter != null) {
      jalveDorPresenter.loadOdds(1);
    }
  }

  @Override
  public void changeBackgroundColor() {
    if (!jalveDorPresenter.isEmpty()) {
      parentLayout.setBackgroundColor(
          DrawableUtils.resolveThemeColor(getContext(), R.attr.background)
      );
    }
  }

  @Override
  public int getTitleRes() {
    if (notAvailableHolder != null) {
      notAvailableHolder.setClickableVisible(isFilterApplied());
      // Only in the non-empty case with a filter does the holder get the theme background and the
      // larger 100sdp top margin; every other case gets 80sdp.
      if (!jalveDorPresenter.isEmpty()
          && isFilterApplied()) {
        notAvailableHolder.rootView.setBackgroundColor(
            DrawableUtils.resolveThemeColor(getContext(), R.attr.background)
        );
        notAvailableHolder.setTopMargin(getResources().getDimensionPixelSize(R.dimen._100sdp));
      } else {
        notAvailableHolder.setTopMargin(getResources().getDimensionPixelSize(R.dimen._80sdp));
      }
    }

    // Besides choosing the title, the method sets up the holder as a side effect;
    // setProgressVisible relies on this.
    return isFilterApplied() || jalveDorPresenter.isEmpty()
        ? R.string.label_no_games_filtered
        : R.string.label_no_games;
  }

  @Override
  public int getIconRes() {
    return Sport2.iconFor(sportId, false);
  }

  @Override
  public int getDescRes() {
    // Unlike getTitleRes, the filtered description needs both a filter and a non-empty
    // jalveDorPresenter.
    if (isFilterApplied() && !jalveDorPresenter.isEmpty()) {
      return R.string.label_no_games_filtered_second;
    } else {
      return R.string.label_no_games_second;
    }
  }

  @Override
  public BaseRViewAdapter getAdapter() {
    // Built once, on first call. Later changes in isEmpty() do not swap the adapter type, and
    // dataCallback follows the type that was chosen.
    if (adapter == null) {
      if (jalveDorPresenter.isEmpty()) {
        adapter = new MatchesAdapter();
      } else {
        adapter = new SingleMatchesAdapter();
      }
      adapter.onAttach(getContext());
      adapter.separatorHandler = new OddsFilterCallback(this);
      adapter.betClickListener = new MoreMarketsNavigator(this);
      adapter.stakeHelper = new MainActivityNavigator(this);

      if (adapter instanceof MatchesAdapter) {
        dataCallback = new CountAndFilterListener(this);
      } else {
        dataCallback = new UpcomingCountListener(this);
      }
    }
    return adapter;
  }

  @Override
  public boolean[] selectedStates() {
    return new boolean[] { true, false, true, true, true };
  }

  // ===========================================================================
  // PRESENTER CALL BACKS =======================================================
  // ===========================================================================

  @Override
  public void refreshView() {
    // Both checks are needed: neither field has an initializer.
    if (adapter != null && jalveDorPresenter != null) {
      jalveDorPresenter.loadOdds(1);
    }
  }

  // ===========================================================================
  // VIEW CALL BACKS ============================================================
  // ===========================================================================

  @Override
  public void setBalance(long freeBet) {
    if (adapter != null) adapter.clearChosenOdds(freeBet);
  }

  @Override
  public void showTransactionIds(List<Long> txns) {
    if (adapter != null) adapter.updateFavorites(txns);
  }

  @Override
  public void setAlreadySelectedOdds(Map<Long, Object> betsMap) {
    // No null check here, so getAdapter must already have run.
    adapter.setChosenOdds(betsMap);
  }

  @Override
  public void setOddsFilterToAdapter(List<Double> oddsList) {
    adapter.oddsList = oddsList;
  }

  @Override
  public void addObject(List<?> list) {
    // The list is applied through a runnable posted to recyclerView, so it runs later on the main
    // thread's queue rather than inline.
    recyclerView.post(new ApplyListRunnable(this, list));
  }

  @Override
  public void setCountriesList(List<Country> data) {
    countries = data;
  }

  @Override
  public void onRetry() {
    // Nothing loads once the adapter reports allLoaded.
    if (!adapter.allLoaded)
      matchListPresenter.loadUpcoming(
          sportId, true, false, fromDateMillis, toDateMillis, leagueId, searchQuery, oddsFilter);
  }

  @Override
  public void onRefresh() {
    // The search text is read again so an edited query applies, while the current filters are
    // kept; the balance is also fetched.
    searchQuery = etSearch.getTxt();
    matchListPresenter.loadUpcoming(
        sportId, false, true, fromDateMillis, toDateMillis, leagueId, searchQuery, oddsFilter);
    balancePresenter.fetchBalance();
  }

  @Override
  public void setProgressVisible(boolean visible) {
    super.setProgressVisible(visible);
    if (swipeRefreshLayout != null) swipeRefreshLayout.setEnabled(true);

    if (notAvailableHolder != null) {
      // getTitleRes also adjusts the holder's margin and background before the content is set.
      notAvailableHolder.setContent(getTitleRes(), getDescRes(), getIconRes());
      notAvailableHolder.setTitleText(etSearch.getText().toString());
    }
  }

  @Override
  public void setMultiPreMatchMaxGames(int maxGamesReached) {
    adapter.title = getString(R.string.max_has_reached, maxGamesReached);
  }

  @Override
  public void setBalance2(String balance, String currency) {
    BalanceViewHelper.updateBalance(this, balance, currency);
  }

  @Override
  public void showError() {
    // These view callbacks each forward to one MainViewHelper call with this fragment.
    MainViewHelper.notifyStarted(this);
  }

  @Override
  public void showProgress() {
    MainViewHelper.notifyPaused(this);
  }

  @Override
  public void hideProgress() {
    MainViewHelper.notifyStopped(this);
  }

  @Override
  public void onLoginSuccess() {
    MainViewHelper.notifyCleared(this);
  }

  @Override
  public void notifyRange(int from, int to) {
    MainViewHelper.notifyRange(this, from, to);
  }

  // ===========================================================================
  // Fragment Life Cycle ========================================================
  // ===========================================================================

  @Override
  public void onResume() {
    super.onResume();

    // Odds page 1 is reloaded on every resume, as well as on attach and in refreshView.
    jalveDorPresenter.loadOdds(1);
  }

  @Override
  public void onPause() {
    super.onPause();
    // An open filter dialog is closed whenever the fragment pauses; the chosen filters stay in the
    // fields.
    if (filterDialog != null && filterDialog.isVisible())
      filterDialog.dismiss();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (getActivity() != null) {
      getActivity().unregisterReceiver(dataReceiver);
      ((MainActivity) getActivity()).listeners.remove(this);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Presenter subscriptions end with the view, while the receiver and the activity listener last
    // until onDestroy.
    matchListPresenter.disposeSubscriptions();
  }

  // ===========================================================================
  // Utils methods ==============================================================
  // ===========================================================================

  public void resetFilters(boolean initFilter) {
    leagueId = null;
    fromDateMillis = null;
    toDateMillis = null;

    // With initFilter true the odds value survives; only the date and league filters are dropped.
    if (!initFilter) oddsFilter = 0.0;
    filterDialog = new FilterDialogFragment();
    filterDialog.setCancelable(true);
    filterDialog.presenter = new UpcomingFilterUpdater(this);

    // The adapter may not exist yet if getAdapter has not run.
    if (adapter != null) adapter.setOddsValue(oddsFilter, jalveDorPresenter.isEmpty());
    updateOddsFilterView(false);
  }

  @Override
  public void setUserAuthenticated(boolean authenticated) {
    userAuthenticated = authenticated;
  }

  @Override
  public void goToLogin() {
    UserViewUtils.resetView(this);
  }

  @Override
  public void configureJpPromo(boolean visible) {
    UserViewUtils.setViewFlag(this, visible);
  }

  @Override
  public void openWebView(String jpDetails) {
    UserViewUtils.showMessage(this, jpDetails);
  }

  /** Empties the list before a reload. */
  public void clearMatches() {
    if (adapter != null) adapter.clear();
  }

  public void setSwipeRefreshing(boolean refreshing) {
    if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(refreshing);
  }

  /** The odds filter bar shows while an odds filter is set and the list has scrolled. */
  public void setFilterActive(boolean active) {
    updateOddsFilterView(active);
  }

  /** Shows the odds filter bar as the current filters give it. */
  public void refreshFilterView() {
    // The bar shows only for a non-zero odds value: 1.5 shows "1.50", and 0.0 hides it.
    updateOddsFilterView(!oddsFilter.equals(0.0));
  }

  /** Whether a date or league filter is in force; the filter dialog clears it. */
  public boolean filterEnabled;

  public void setFilterEnabled(boolean enabled) {
    filterEnabled = enabled;
  }
}
