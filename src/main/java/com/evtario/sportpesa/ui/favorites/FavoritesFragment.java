/*
 * Lists the user's favorite matches. getAdapter creates the adapter lazily, and its type depends
 * on whether JalveDorPresenter is empty at that moment. The BettingView methods then feed the
 * adapter markets, chosen odds, favorite ids and limits. Favorites and odds reload on each resume,
 * the toolbar back arrow is wired in onCreateView and the settings icon in
 * FavoritesFragment_ViewBinding. The fragment registers with MainActivity in onActivityCreated and
 * unregisters in onDestroyView.
 */
package com.evtario.sportpesa.ui.favorites;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import app.jalvedor.odds.JalveDorPresenter;
import app.jalvedor.odds.JalveDorView;
import app.matches.favorites.BettingView;
import app.matches.favorites.MatchesPresenter;
import app.main.ui.MainView;
import app.main.ui.MainViewHelper;
import app.ui.sheet.CommonRedirectFragment;
import app.favorites.view2.FavoritesActionsListener;
import app.favorites.view2.FavoritesBackListener;
import app.favorites.view2.FavoritesMarketsListener;
import app.favorites.view2.FavoritesNavigationListener;
import app.favorites.adapter.FavoriteMatchesAdapter;
import app.favorites.adapter.SingleFavoritesAdapter;
import app.home.list.SportsMatchesAdapter;

import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class FavoritesFragment extends CommonRedirectFragment
        implements BettingView, MainView, JalveDorView {

    public MatchesPresenter presenter;
    public JalveDorPresenter marketOddsPresenter;

    @BindView(R.id.tb_favorites)
    public Toolbar tbFavorites;

    public SportsMatchesAdapter adapter;

    @Override
    public int layoutResId() {
        return R.layout.fragment_favorites;
    }

    @Override
    public int getTitleRes() {
        return R.string.favorites_no_favorites;
    }

    @Override
    public int getDescRes() {
        return R.string.favorites_no_favorites_second;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_favorite_default;
    }

    @Override
    public void setDefaultMarketsAndAuthenticated(boolean allowArgs, List<Markets> markets, Markets extraMarkets, List<Market> preSelectedMarkets) {
        // Unlike FavoriteMatchesFragment, the extra markets are passed whatever the sport, the
        // full market list is stored, and the filter flag is always set. The adapter must already
        // exist.
        adapter.soccerMode = allowArgs;
        List<Market> dynamicMarkets = extraMarkets != null
                ? extraMarkets.getMarkets() : null;
        adapter.sportMarkets = markets;
        adapter.isFilterActive = true;
        adapter.extraMarkets = dynamicMarkets;
    }

    @Override
    public void setBalance(long balance) {
        if (adapter != null) {
            adapter.clearChosenOdds(balance);
        }
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{
                false, false, false, false, true,
        };
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        if (adapter == null) {
            // Chosen once: FavoriteMatchesAdapter while the odds presenter is empty, otherwise
            // SingleFavoritesAdapter. marketOddsPresenter must be assigned before the first call.
            if (marketOddsPresenter.isEmpty()) {
                adapter = new FavoriteMatchesAdapter();
            } else
                adapter = new SingleFavoritesAdapter();

            adapter.separatorHandler = new FavoritesMarketsListener(this);
            // This screen's adapter also gets an odds provider, which the team-matches screen does
            // not set.
            adapter.oddsProvider = new FavoritesNavigationListener(this);
            adapter.betClickListener = new FavoritesActionsListener(this);
            adapter.setContext(getContext());
        }
        return adapter;
    }

    @Override
    public void setMultiPreMatchMaxGames(int max_pre_match_multi_items) {
        adapter.maxGamesMessage = getString(R.string.max_has_reached, max_pre_match_multi_items);
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> map) {
        // Unlike setBalance, there is no null check, so calling this before getAdapter throws a
        // NullPointerException.
        adapter.setChosenOdds(map);
    }

    @Override
    public void onRefresh() {
        // onRefresh passes true, whereas each resume passes false.
        presenter.loadFavoriteMatches(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).addListener(this);
        // Logs an access event through the presenter's settings store each time this runs.
        presenter.settingsStore.logEvent("Access_to_favorites");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((MainActivity) getActivity()).listeners.remove(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // tbFavorites is used right after super.onCreateView, so the views must be bound by then
        // or this throws.
        tbFavorites.setNavigationOnClickListener(new FavoritesBackListener(this));
        return v;
    }

    @Override
    public void refreshView() {
        if (adapter != null && marketOddsPresenter != null)
            marketOddsPresenter.loadOdds(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the favorites and the odds are reloaded on every resume.
        presenter.loadFavoriteMatches(false);
        marketOddsPresenter.loadOdds(1);
    }

    @Override
    public void notifyRange(int from, int to) {
        MainViewHelper.notifyRange(this, from, to);
    }

    @Override
    public void setFavoritesCount(int count) {
        // Requires the adapter to exist, since there is no null check.
        adapter.columnCount = count;
    }

    @Override
    public void showTransactionIds(List<Long> ids) {
        if (adapter != null) {
            adapter.updateFavorites(ids);
        }
    }

    @Override
    public void onRetry() {

    }

    // The main screen's calls (MainView).

    @Override
    public void onLoginSuccess() {
        // onLoginSuccess forwards to notifyCleared, and the next three calls likewise go to
        // MainViewHelper methods with different names.
        MainViewHelper.notifyCleared(this);
    }

    @Override
    public void showError() {
        MainViewHelper.notifyStarted(this);
    }

    @Override
    public void showProgress() {
        MainViewHelper.notifyResumed(this);
    }

    @Override
    public void hideProgress() {
        MainViewHelper.notifyStopped(this);
    }
}
