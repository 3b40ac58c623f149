/*
 * Shows a sport's countries and leagues, and then their games, in a recycler list, using
 * CountriesAdapter when sportState is empty and SingleCountriesAdapter otherwise. getAdapter
 * builds that adapter lazily and hooks its callbacks back to this fragment. onCreate registers a
 * broadcast receiver, joins the MainActivity listeners and starts the country load through
 * dataPresenter, and onDestroy undoes the registration. Results come back through the view
 * methods: showItems and addObject post each list to the recycler view. oddsFilterValue feeds
 * every loadCountries call shown, the empty-state texts and the filter badge, and the close icon
 * in the binding resets it.
 */
package com.evtario.sportpesa.ui.home.countries;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.home.SkeletonView;

import app.registration.util.DrawableUtils;
import app.home.countries.ui.CountriesUpdateTask;
import app.account.balance.BalancePresenter;
import app.account.balance.BalanceView;
import app.account.balance.BalanceViewHelper;
import app.jalvedor.odds.JalveDorPresenter;
import app.jalvedor.odds.JalveDorView;
import app.markets.ui.MatchListPresenter;
import app.markets.ui.UserView;
import app.markets.ui.UserViewUtils;
import app.main.ui.MainView;
import app.main.ui.MainViewHelper;
import app.sport.Sport2;
import app.ui.sheet.CommonRedirectFragment;
import app.home.list.SportsMatchesAdapter;
import app.home.countries.ui.CountriesSelectionListener;
import app.home.countries.ui.CountriesResetTask;
import app.home.countries.ui.CountriesMarker;
import app.home.countries.ui.CountriesDataReceiver;
import app.home.countries.ui.CountriesOddsCallback;
import app.home.countries.ui.CountriesMoreMarketsCallback;
import app.home.countries.ui.PageSelectListener;
import app.home.countries.ui.QuareVikCallback;
import app.home.countries.adapters.CountriesAdapter;
import app.home.countries.adapters.SingleCountriesAdapter;

import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class CountriesFragment
        extends CommonRedirectFragment
        implements UserView, JalveDorView, MainView, CountriesMarker, BalanceView {

    /**
     * Starts at -1 and is passed unchanged to loadSportCountries, loadCountries and
     * Sport2.iconFor.
     */
    public long selectedSportId = -1;
    /**
     * Passed to loadCountries; a non-zero value with a non-empty sportState makes
     * changeBackgroundColor paint the themed background.
     */
    public long marketId;
    public long selectedCountryId;

    @BindView(R.id.ll_reset_filter)
    public LinearLayout llOddsFilter;
    @BindView(R.id.tv_odds_filter_value)
    public TextView tvOddsFilter;

    public SkeletonView skeletonView;
    public SportsMatchesAdapter adapter;

    public MatchListPresenter dataPresenter;
    public JalveDorPresenter sportState;
    public BalancePresenter filterPresenter;

    /**
     * Holds the last value given to setUserAuthenticated.
     */
    public boolean marketsVisible;
    /**
     * 0.0 means no odds filter: getTitleRes, getDescRes and the close icon all test equals(0.0),
     * and the badge shows it to two decimals.
     */
    public Double oddsFilterValue = 0.0;
    /**
     * Handed to dataPresenter in onCreate before the first country load.
     */
    public List<Market> markets;

    /**
     * Built with the fragment so that onCreate registers and onDestroy unregisters the same
     * instance, under the action "marketsOrSportChanged".
     */
    public final BroadcastReceiver marketsChangedReceiver =
        new CountriesDataReceiver(this);

    @Override
    public int layoutResId() {
        return R.layout.fragment_recycler_view;
    }

    /**
     * Built once and cached; sportState must be set before the first call, because its emptiness
     * picks the adapter class and, through it, the matching dataCallback.
     */
    @Override
    public BaseRViewAdapter getAdapter() {
        if (adapter == null) {
            if (sportState.isEmpty()) {
                adapter = new CountriesAdapter();
            } else {
                adapter = new SingleCountriesAdapter();
            }

            // The adapter gets the context before its flags and callbacks are set.
            adapter.onAttach(getContext());
            adapter.showAllMatches = true;
            adapter.showOnlyLive = false;
            adapter.separatorHandler = new CountriesOddsCallback(this);
            adapter.sportsChangeListener = this;
            adapter.betClickListener = new CountriesMoreMarketsCallback(this);
            adapter.stakeHelper = new QuareVikCallback(this);

            if (adapter instanceof CountriesAdapter) {
                dataCallback = new PageSelectListener(this);
            } else {
                dataCallback = new CountriesSelectionListener(this);
            }
        }

        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh starts off; showItems turns it on only for a list without countries or
        // leagues.
        swipeRefreshLayout.setEnabled(false);
        // The skeleton uses the same sportState emptiness as the adapter choice, so both show the
        // same layout kind.
        skeletonView = new SkeletonView(
            view.findViewById(R.id.v_skeleton),
            sportState.isEmpty()
        );

        notAvailableHolder.retryCallback = new CountriesResetTask(this);
    }

    /**
     * Besides returning the title, restyles the empty-state holder. For example, oddsFilterValue
     * 1.5 with a non-empty sportState gives the themed background, an 80sdp top margin, a visible
     * click target and the odds-filtered title; 0.0 with a non-empty sportState gives 60sdp, a
     * hidden click target and no_games_available; an empty sportState always gives 60sdp, a
     * visible click target and no_games_available.
     */
    @Override
    public int getTitleRes() {
        if (notAvailableHolder != null) {
            if (sportState.isEmpty() ||
                    oddsFilterValue.equals(0.0)) {
                notAvailableHolder.setTopMargin(
                        getResources().getDimensionPixelSize(R.dimen._60sdp));
            } else {
                notAvailableHolder.rootView.setBackgroundColor(
                        DrawableUtils.resolveThemeColor(getContext(), R.attr.background));
                notAvailableHolder.setTopMargin(
                        getResources().getDimensionPixelSize(R.dimen._80sdp));
            }
            notAvailableHolder.setClickableVisible(
                    !oddsFilterValue.equals(0.0) || sportState.isEmpty());
        }
        return (!oddsFilterValue.equals(0.0) && !sportState.isEmpty()) ?
                R.string.label_no_games_odd_filtered : R.string.no_games_available;
    }

    @Override
    public int getDescRes() {
        // Uses the same condition as getTitleRes, so the title and description always match.
        return (!oddsFilterValue.equals(0.0) && !sportState.isEmpty()) ?
                R.string.label_no_games_odd_filtered_desc :
                R.string.select_another_sport_try_again;
    }

    @Override
    public int getIconRes() {
        return Sport2.iconFor(selectedSportId, false);
    }

    public void reloadMarkets() {
        // Replays the presenter's held countries through its view without starting a new load.
        dataPresenter.view.showItems(dataPresenter.countries);
    }

    @Override
    public void showItems(List<?> list) {
        // The adapter update is posted and runs on a later message-loop pass, while the scan below
        // runs at once, so the refresh switch is set before the list changes.
        recyclerView.post(new CountriesUpdateTask(this, list));
        // Pull-to-refresh stays off while countries or leagues are listed
        boolean countryExists = false;
        // An empty list finds no country, so pull-to-refresh is enabled; a single Country or
        // League anywhere disables it.
        for (Object o : list) {
            if (o instanceof Country || o instanceof League) {
                countryExists = true;
                break;
            }
        }
        swipeRefreshLayout.setEnabled(!countryExists);
    }

    /** A league's first page of games (loadMatches hands it here): shown as showItems shows a list. */
    @Override
    public void showMoreItems(List<?> list) {
        showItems(list);
    }

    @Override
    public void addObject(List<?> list) {
        // Unlike showItems, leaves the pull-to-refresh state unchanged.
        recyclerView.post(new CountriesUpdateTask(this, list));
    }

    @Override
    public void setMultiPreMatchMaxGames(int max) {
        // Uses adapter without a null check, so getAdapter must have run first; max fills the
        // placeholder of max_has_reached.
        adapter.title =
                getString(R.string.max_has_reached, max);
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> oddsIdsMap) {
        adapter.setChosenOdds(oddsIdsMap);
    }

    @Override public void configureJpPromo(boolean isJpActive) {
        UserViewUtils.setViewFlag(this, isJpActive);
    }

    @Override
    public void onRetry() {
        // Reloads only when the adapter is idle and pull-to-refresh is enabled, which showItems
        // allows only when the last list held no country or league.
        if (!adapter.loading && swipeRefreshLayout.isEnabled()) {
            dataPresenter.loadCountries(
                selectedSportId,
                true,
                false,
                marketId,
                oddsFilterValue
            );
        }
    }

    @Override public void setBalance(long wallet) {
        // Guarded because this can arrive before getAdapter has built the adapter.
        if (adapter != null)
            adapter.clearChosenOdds(wallet);
    }

    /**
     * These MainView and UserView callbacks each forward to MainViewHelper or UserViewUtils with
     * this fragment.
     */
    @Override public void hideProgress() {
        MainViewHelper.notifyStopped(this);
    }

    @Override public void openWebView(String url) {
        UserViewUtils.showMessage(this, url);
    }

    @Override public void goToLogin() {
        UserViewUtils.updateView(this);
    }

    @Override public void showProgress() {
        MainViewHelper.notifyPaused(this);
    }

    @Override public void onLoginSuccess() {
        MainViewHelper.notifyCleared(this);
    }

    @Override public void onRefresh() {
        if (adapter != null) {
            // Countries and leagues are not refreshed by pulling
            boolean countryExists = false;
            for (Object o : adapter.items) {
                if (o instanceof Country || o instanceof League) {
                    countryExists = true;
                    break;
                }
            }
            if (countryExists) {
                // The pull has already started the spinner, so it is stopped here before returning
                // without a reload.
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
        }

        dataPresenter.loadCountries(
            selectedSportId,
            false,
            true,
            marketId,
            oddsFilterValue
        );

        // The balance is fetched only when a reload was started.
        filterPresenter.fetchBalance();
    }

    @Override public void setCountriesList(List list) {
        UserViewUtils.setItems(this, list);
    }

    @Override public void showError() {
        MainViewHelper.notifyStarted(this);
    }

    @Override
    public void refreshView() {
        // loadOdds(1) is also called from onAttach and onResume.
        if (adapter != null && sportState != null) {
            sportState.loadOdds(1);
        }
    }

    @Override public void notifyRange(int min, int max) {
        MainViewHelper.notifyRange(this, min, max);
    }

    @Override public void setProgressVisible(boolean refreshing) {
        super.setProgressVisible(refreshing);
        // Each progress change recomputes the texts, and getTitleRes also reapplies the holder's
        // margin, background and click target.
        if (notAvailableHolder != null) {
            notAvailableHolder.setContent(getTitleRes(),
                getDescRes(), getIconRes());
        }
    }

    @Override
    public boolean[] selectedStates() {
        // A new five-element array on each call, with only the second entry false.
        return new boolean[] {true, false, true, true, true};
    }

    @Override public void setBalance2(String balance, String currency) {
        BalanceViewHelper.updateBalance(this, balance, currency);
    }

    @Override public void showTransactionIds(List<Long> ids) {
        if (adapter != null)
            adapter.updateFavorites(ids);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration pairs with the unregister in onDestroy; getActivity is used without a
        // check, so the fragment must be attached here.
        getActivity().registerReceiver(marketsChangedReceiver,
                           new IntentFilter("marketsOrSportChanged"));
        ((MainActivity) getActivity()).addListener(this);
        // markets is set before loadSportCountries so that the load sees it.
        dataPresenter.markets = markets;
        dataPresenter.loadSportCountries(selectedSportId, false, false);
        if (getParentFragment() != null) {
            HomeFragment homeFragment = (HomeFragment) getParentFragment();
            // The parent must be a HomeFragment; its sport is refreshed only when its default
            // markets are already set.
            if (homeFragment.defaultMarketsSet) {
                homeFragment.refreshSportId(homeFragment.sportId);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the fragment may already be detached, in which case neither the receiver
        // nor the listener is removed.
        if (getActivity() != null) {
            getActivity().unregisterReceiver(marketsChangedReceiver);
            ((MainActivity) getActivity()).listeners.remove(this);
        }
    }

    @Override public void showSkeletonView(boolean show) {
        // GONE, not INVISIBLE, so the hidden skeleton takes no space.
        skeletonView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // sportState may still be null at attach, whereas onResume calls loadOdds without a check,
        // so it must be set by then.
        if (sportState != null) {
            sportState.loadOdds(1);
        }
    }

    @Override public void setUserAuthenticated(boolean isAuthenticated) {
        this.marketsVisible = isAuthenticated;
    }

    @Override
    public void onResume() {
        super.onResume();
        sportState.loadOdds(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Presenter work stops with the view, since the result callbacks touch recyclerView and
        // swipeRefreshLayout.
        dataPresenter.disposeSubscriptions();
    }

    @Override
    public void changeBackgroundColor() {
        // The themed background is applied only for a non-empty sportState and a non-zero
        // marketId.
        if (!sportState.isEmpty() && marketId != 0) {
            getView().setBackgroundColor(
                    DrawableUtils.resolveThemeColor(getContext(), R.attr.background));
        }
    }

    public final void updateOddsFilterView(boolean show) {
        // Locale.ENGLISH keeps a dot separator, so 1.5 shows as "1.50".
        tvOddsFilter.setText(String.format(
                Locale.ENGLISH,
                "%.2f",
                oddsFilterValue));
        // The badge is visible only when asked and when the recycler shows one of the two country
        // adapters; INVISIBLE keeps its space.
        llOddsFilter.setVisibility((show && (
                recyclerView.getAdapter() instanceof CountriesAdapter
                        || recyclerView.getAdapter() instanceof SingleCountriesAdapter
        )) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override public void setOddsFilterToAdapter(List<Double> oddsFilter) {
        // Uses adapter without a null check, so getAdapter must have run first.
        adapter.oddsList = oddsFilter;
    }
}
