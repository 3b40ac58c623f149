/*
 * Shows today's matches for one sport in a paged, refreshable MatchesAdapter, and delegates odds
 * selection to a MarketOddsPresenter. onCreate registers the fragment as MainActivity's request
 * listener and starts a first fetch. makeRequest later supplies markets and the sport id,
 * reconfigures the adapter and fetches from the start. Scrolling down asks for more pages unless
 * one is already loading. Presenter callbacks show or hide the skeleton loader, store auth state
 * and update the adapter's selected odds.
 */
package com.evtario.sportpesa.ui.home.today;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.mvp.home.today.TodayPresenter;
import com.evtario.sportpesa.mvp.home.today.TodayView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.RequestListener;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ui.home.MatchesAdapter;
import com.evtario.sportpesa.ui.home.OddsSelectedListener;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import java.util.List;
import java.util.Map;

public class TodayFragment extends BaseRViewFragment
        implements MarketOddsView, TodayView, RequestListener {
    /**
     * Filled from outside through package-private access; it must be set before onCreate, which
     * calls it.
     */
    TodayPresenter          presenter;
    MarketOddsPresenter     marketOddsPresenter;
    @BindView(R.id.v_skeleton)  ViewGroup               vSkeleton;

    /**
     * Holds -1 until the first makeRequest stores the id it receives, so the fetch started in
     * onCreate sends -1.
     */
    private long sportId = -1L;
    /**
     * Cached by setIsUserAuthenticated and passed to the adapter only on the next makeRequest.
     */
    private boolean authenticated;

    /**
     * Created only in getAdapter; later callbacks use it without a null check, so getAdapter must
     * have run first.
     */
    private MatchesAdapter adapter;

    public static TodayFragment newInstance() {
        return new TodayFragment();
    }

    //region Base Overrides
    @Override public int getLayoutResourceId() {
        return R.layout.fragment_recycler_view;
    }

    @Override public boolean[] viewsVisibilities() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override public int getNotAvailableDesc() {
        return R.string.select_another_sport_try_again;
    }

    @Override public int getNotAvailableImgResource() {
        return R.drawable.ic_sport_soccer;
    }

    @Override public int getNotAvailableTitle() {
        return R.string.no_games_available;
    }

    /**
     * Builds the adapter once. It sets the same tab flags that makeRequest applies again, and
     * forwards market choices and odds taps to marketOddsPresenter.
     */
    @Override
    public BaseRViewAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MatchesAdapter();
            adapter.setCtx(getContext());
            adapter.setTabs(true, false);
            adapter.setCallback(params -> marketOddsPresenter.setCustomMarkets(params));
            adapter.setOddsSelectedListener(new OddsSelectedListener() {
                @Override
                public boolean onOddsSelected(Map<Long, Object> params, boolean isActive, long gameId) {
                    return marketOddsPresenter.onOddsSelected(params, isActive, gameId, 1);
                }

                @Override
                public void openMoreMarkets(long gameId) {
                    // sportId is read when the tap happens, so it reflects the latest makeRequest.
                    fragmentPushListener.pushFragment(
                            MoreMarketsFragment.newInstance(sportId, gameId));
                }
            });
        }

        return adapter;
    }

    @Override public void onPullToRefresh() {
        // Only this path passes true as the last flag; load-more passes true as the middle flag
        // instead.
        presenter.getTodayMatches(sportId, false, true);
    }

    @Override public void onLoadMore() {
        // The guard stops a second page request from being started while one is still loading.
        if (adapter.isLoading()) return;
        presenter.getTodayMatches(sportId, true, false);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).setRequestListener(this);
        presenter.getTodayMatches(sportId, false, false);
    }

    @Override
    public void makeRequest(List<Market> markets, List<Market> highlightsMarkets, long sportId) {
        // The sport id is stored first, so the fetch below and later more-markets taps use it.
        // Markets reach both the adapter and the presenter before the fetch starts with both flags
        // false.
        this.sportId = sportId;
        adapter.setIsUserAuthenticated(authenticated);
        adapter.setMarkets(markets, highlightsMarkets, sportId);
        adapter.setTabs(true, false);
        presenter.setMarketsList(markets);
        presenter.getTodayMatches(sportId, false, false);
    }

    @Override public void makeRequest(long sportId) {
        // do nothing
    }

    @Override public void showLoadingIndicator(boolean shouldShow) {
        super.showLoadingIndicator(shouldShow);
        vSkeleton.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }
    //endregion

    //region Backend overrides
    @Override public void setIsUserAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    @Override public void setMultiPreMatchMaxGames(int max) {
        adapter.setMultiPreMatchMaxGames(getString(R.string.max_has_reached, max));
    }

    @Override public void setAlreadySelectedOdds(Map<Long, Object> alreadySelectedOdds) {
        adapter.setAlreadySelectedOdds(alreadySelectedOdds);
    }

    @Override public void clearAllSelectedOdds() {
        adapter.clearAllOdds();
    }

    @Override public void removeSpecificOdds(long oddId) {
        adapter.removeSpecificOdds(oddId);
    }

    @Override public void notifyPreMatchAdapter() {
        // Does the same as clearAllSelectedOdds.
        adapter.clearAllOdds();
    }

    @Override
    public void notifyJackpotAdapter(int homeScore, int awayScore) {
        // do nothing
    }

    @Override public void onResume() {
        super.onResume();
        // Reloads the selected odds on every resume, so the adapter's selections are refreshed
        // whenever this screen returns.
        marketOddsPresenter.setAlreadySelectedOdds(1);
    }
    //endregion
}
