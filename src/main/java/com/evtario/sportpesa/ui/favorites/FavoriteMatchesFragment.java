/*
 * Lists the matches for one team and reuses the favorites layout. onActivityCreated registers with
 * MainActivity, reads the id, team id and team name from the arguments, titles the toolbar and
 * asks MatchesPresenter to load. The BettingView methods then configure the adapter that
 * getAdapter creates lazily. JalveDorPresenter reloads odds on each resume and on refreshView,
 * MainView calls are forwarded to MainViewHelper, and the MainActivity registration is undone in
 * onDestroyView.
 */
package com.evtario.sportpesa.ui.favorites;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.MatchesAdapter;
import com.evtario.sportpesa.ui.home.SingleMatchesAdapter;

import app.jalvedor.odds.JalveDorPresenter;
import app.jalvedor.odds.JalveDorView;
import app.matches.favorites.BettingView;
import app.matches.favorites.MatchesPresenter;
import app.main.ui.MainView;
import app.main.ui.MainViewHelper;
import app.ui.sheet.CommonRedirectFragment;
import app.favorites.view2.FavoriteMatchesActionsListener;
import app.favorites.view2.FavoriteMatchesBackListener;
import app.favorites.view2.FavoriteMatchesMarketsListener;
import app.home.list.SportsMatchesAdapter;
import app.sport.Sport2;

import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class FavoriteMatchesFragment extends CommonRedirectFragment
        implements BettingView, MainView, JalveDorView {

    public MatchesPresenter presenter;
    public JalveDorPresenter marketOddsPresenter;

    @BindView(R.id.tb_favorites)
    public Toolbar tbFavorites;
    @BindView(R.id.tv_header_title)
    public TextView tvHeaderTitle;
    @BindView(R.id.img_settings)
    public ImageView imgSettings;

    public long matchId, teamId;
    public String teamName;

    public SportsMatchesAdapter adapter;

    @Override
    public int layoutResId() {
        return R.layout.fragment_favorites;
    }

    @Override
    public int getTitleRes() {
        return R.string.no_games_available;
    }

    @Override
    public int getDescRes() {
        return R.string.not_currently_available_games;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_favorite_default;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike FavoritesFragment, this screen hides the settings icon of the shared layout.
        imgSettings.setVisibility(View.GONE);
        tbFavorites.setNavigationIcon(R.drawable.ic_back_white);
        tbFavorites.setNavigationOnClickListener(new FavoriteMatchesBackListener(this));
    }

    @Override
    public void setDefaultMarketsAndAuthenticated(boolean allowArgs, List<Markets> markets, Markets extraMarkets, List<Market> preSelectedMarkets) {
        adapter.soccerMode = allowArgs;
        // Extra markets are passed only when matchId equals the soccer sport id. For example, with
        // extraMarkets present and a non-soccer matchId, the adapter gets null. The adapter must
        // already exist, since there is no null check here.
        List<Market> dynamicMarkets =
                extraMarkets != null
                        && matchId == Sport2.SOCCER.id ? extraMarkets.getMarkets() : null;
        adapter.setMarkets(preSelectedMarkets, dynamicMarkets, matchId);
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
            // The adapter type is fixed on the first call: MatchesAdapter while the odds presenter
            // is empty, otherwise SingleMatchesAdapter. Later changes in the presenter do not
            // switch it, and marketOddsPresenter must be assigned before that first call.
            if (marketOddsPresenter.isEmpty()) {
                adapter = new MatchesAdapter();
            } else
                adapter = new SingleMatchesAdapter();

            adapter.separatorHandler = new FavoriteMatchesMarketsListener(this);
            adapter.betClickListener = new FavoriteMatchesActionsListener(this);
            adapter.setContext(getContext());
        }
        return adapter;
    }

    @Override
    public void setMultiPreMatchMaxGames(int max_pre_match_multi_items) {
        // For a limit of 10, the message is max_has_reached formatted with 10. The adapter must
        // already exist.
        adapter.maxGamesMessage = getString(R.string.max_has_reached, max_pre_match_multi_items);
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> map) {
        if (adapter != null) {
            adapter.setChosenOdds(map);
        }
    }

    @Override
    public void onRefresh() {
        // Reloads with the same team and id as the first load, with both flags true as there.
        presenter.loadTeamMatches(teamId, matchId, true, true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).addListener(this);
        final Bundle args = getArguments();
        // Without arguments the ids stay 0 and teamName stays null, so the header is blank and the
        // load runs with zero ids.
        if (args != null) {
            matchId = args.getLong("id");
            teamId = args.getLong("team_id");
            teamName = args.getString("team1");
        }
        tvHeaderTitle.setText(teamName);
        presenter.loadTeamMatches(teamId, matchId, true, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((MainActivity) getActivity()).listeners.remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Odds are reloaded each time the fragment returns to the foreground.
        marketOddsPresenter.loadOdds(1);
    }

    @Override
    public void setFavoritesCount(int count) {
        // Unlike setBalance and showTransactionIds, there is no null check, so the adapter must
        // already exist.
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
    public void refreshView() {
        // Skipped until getAdapter has run, so a refresh before the list exists loads nothing.
        if (adapter != null && marketOddsPresenter != null)
            marketOddsPresenter.loadOdds(1);
    }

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

    @Override
    public void notifyRange(int from, int to) {
        MainViewHelper.notifyRange(this, from, to);
    }
}
