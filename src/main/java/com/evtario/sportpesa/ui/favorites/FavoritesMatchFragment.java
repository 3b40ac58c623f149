/*
 * Shows the matches of one favorite team under a toolbar that has a back arrow and carries the
 * team's name. newInstance stores the sport id, team id and name as arguments. onCreate reads them
 * and asks FavoritesMatchPresenter for the matches, and pull-to-refresh repeats that request with
 * the refresh flag set. The list uses a plain MatchesAdapter: its odds taps go to
 * MarketOddsPresenter with type 1, and its more-markets taps push MoreMarketsFragment.
 * MarketOddsView callbacks are forwarded to that adapter.
 */
package com.evtario.sportpesa.ui.favorites;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.mvp.favorites.FavoritesMatchPresenter;
import com.evtario.sportpesa.mvp.favorites.FavoritesMatchView;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.RequestListener;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ui.home.MatchesAdapter;
import com.evtario.sportpesa.ui.home.OddsSelectedListener;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import java.util.List;
import java.util.Map;

public class FavoritesMatchFragment extends BaseRViewFragment implements FavoritesMatchView, MarketOddsView, RequestListener {

    FavoritesMatchPresenter presenter;
    MarketOddsPresenter marketOddsPresenter;

    @BindView(R.id.tb_favorites) Toolbar tbFavorites;
    @BindView(R.id.tv_header_title) TextView tvHeaderTitle;
    @BindView(R.id.img_settings) ImageView imgSettings;

    private MatchesAdapter adapter;
    private long sportId, teamId;
    private String teamName;

    /**
     * These argument keys must match the ones read in onCreate, and team1Name becomes the toolbar
     * title.
     */
    public static FavoritesMatchFragment newInstance(long sportId, long teamId, String team1Name) {
        FavoritesMatchFragment favoritesMatchFragment = new FavoritesMatchFragment();

        Bundle args = new Bundle();
        args.putLong("id", sportId);
        args.putLong("team_id", teamId);
        args.putString("team1", team1Name);

        favoritesMatchFragment.setArguments(args);
        return favoritesMatchFragment;
    }

    @Override
    public int getNotAvailableTitle() {
        return R.string.favorites_no_favorites;
    }

    @Override
    public int getNotAvailableDesc() {
        return R.string.favorites_no_favorites_second;
    }

    @Override
    public int getNotAvailableImgResource() {
        return R.drawable.ic_favorite_default;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_favorites;
    }

    @Override
    public boolean[] viewsVisibilities() {
        // Five visibility flags handed to the base fragment; only the last is true.
        return new boolean[]{false, false, false, false, true};
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onPullToRefresh() {
        presenter.getMatches(sportId, teamId, true);
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        // Created once and reused. The MarketOddsView methods below use the adapter field
        // directly, so getAdapter must have run before they are called.
        if (adapter == null) {
            adapter = new MatchesAdapter();
            adapter.setOddsSelectedListener(new OddsSelectedListener() {
                @Override
                public boolean onOddsSelected(Map<Long, Object> data, boolean shouldRemove, long group) {
                    // Odds type 1 is the same value onResume passes when restoring selections.
                    return marketOddsPresenter.onOddsSelected(data, shouldRemove, group, 1);
                }

                @Override
                public void openMoreMarkets(long matchId) {
                    fragmentPushListener.pushFragment(MoreMarketsFragment.newInstance(sportId, matchId));
                }
            });
            adapter.setCtx(getContext());
        }
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).setRequestListener(this);

        // Without arguments the ids stay 0 and teamName stays null, and the matches are still
        // requested.
        if (getArguments() != null) {
            sportId = getArguments().getLong("id");
            teamId = getArguments().getLong("team_id");
            teamName = getArguments().getString("team1");
        }

        // Runs once per fragment instance rather than on each view recreation, and needs the
        // presenter to be bound already.
        presenter.getMatches(sportId, teamId, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The header and toolbar fields are read only after super.onCreateView, which must have
        // bound them.
        tvHeaderTitle.setText(teamName);
        imgSettings.setVisibility(View.GONE);
        tbFavorites.setNavigationIcon(R.drawable.ic_back_white);
        // The back arrow behaves like the system back button.
        tbFavorites.setNavigationOnClickListener(view1 -> getActivity().onBackPressed());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks again for the selected odds of type 1 every time the fragment resumes.
        marketOddsPresenter.setAlreadySelectedOdds(1);
    }

    @Override
    public void setMultiPreMatchMaxGames(int maxGames) {
        adapter.setMultiPreMatchMaxGames(getString(R.string.max_has_reached, maxGames));
    }

    @Override
    public void clearAllSelectedOdds() {
        adapter.clearAllOdds();
    }

    @Override
    public void removeSpecificOdds(long matchId) {
        adapter.removeSpecificOdds(matchId);
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> data) {
        adapter.setAlreadySelectedOdds(data);
    }

    /**
     * These interface callbacks do nothing on this screen.
     */
    @Override
    public void notifyPreMatchAdapter() {}

    @Override
    public void notifyJackpotAdapter(int matchId, int newSelections) {}

    @Override
    public void makeRequest(List<Market> selectedMarkets, List<Market> selectedJackpotMarkets, long type) {}

    @Override
    public void makeRequest(long moreMarketId) {}
}
