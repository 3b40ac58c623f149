/*
 * Shows the markets of one match in a list and ties it to two presenters. onCreate reads the match
 * from its arguments, registers with MainActivity and asks MarketLoader for markets; refresh and
 * retry repeat that load with other flags. getAdapter builds the MoreMarketsAdapter lazily and
 * gives it a MoreMarketsHolder and a MarketOddsCallback, through which odds taps reach
 * JalveDorPresenter. setAlreadySelectedOdds rewrites the adapter's expandedMatches map and the
 * match's chosen selections, and onDestroy removes the fragment from MainActivity's listeners.
 */
package app.ui.markets;

import android.os.Bundle;
import android.view.View;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.HelpDialogFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsAdapter;

import app.jalvedor.odds.JalveDorPresenter;
import app.jalvedor.odds.JalveDorView;
import app.jalvedor.market.MarketLoader;
import app.jalvedor.market.MatchesView;
import app.main.ui.MainView;
import app.main.ui.MainViewHelper;
import app.ui.sheet.CommonRedirectFragment;

import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class MoreMarketsPageFragment extends CommonRedirectFragment
        implements MatchesView, JalveDorView, MainView {
    public MoreMarketsAdapter adapter;
    /**
     * Assigned by MoreMarketsInjector, not by this class.
     */
    public MarketLoader presenter;
    /**
     * Also assigned by MoreMarketsInjector; MarketOddsCallback reads it through the fragment
     * field.
     */
    public JalveDorPresenter marketOddsPresenter;

    public String title;
    /**
     * Taken from the "id" argument and passed to loadMarkets next to match.getId(); the two values
     * are kept separately.
     */
    public long matchId;
    public Match match;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns early when getActivity() returns null, so no listener is added and no markets load.
        if (getActivity() == null) return;
        ((MainActivity) getActivity()).addListener(this);

        // Reads the keys "id", "object" and "title" from the arguments; when they are null nothing loads.
        Bundle b = getArguments();
        if (b != null) {
            matchId = b.getLong("id");
            match = Parcels.unwrap(b.getParcelable("object"));
            title = b.getString("title");
            // presenter must already be injected when onCreate runs, or this line throws
            // NullPointerException.
            presenter.match = match;
            presenter.loadMarkets(false, false, match.getId(), title, matchId);
        }
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        // Built on first call and reused, so it keeps the match that was set when it was created.
        if (adapter == null){
            adapter = new MoreMarketsAdapter();
            adapter.match = match;
            adapter.onAttach(getContext());
            // The holder and the callback both point back at this fragment; the callback forwards
            // selection changes to marketOddsPresenter.
            adapter.presenter = new MoreMarketsHolder(this);
            adapter.oddsFormatter = new MarketOddsCallback(this);
        }
        return adapter;
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    public int getTitleRes() {
        return R.string.no_markets_available;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public int getDescRes() {
        return 0;
    }

    @Override
    public void onRefresh() {
        // onRefresh passes true as the first flag and onRetry true as the second; both reuse the
        // match, title and matchId stored by onCreate, so they need the arguments to have been
        // present.
        presenter.loadMarkets(true, false, match.getId(), title, matchId);
    }

    @Override
    public void onRetry() {
        // Reads the adapter field directly, so getAdapter must have run before a retry; a retry
        // during loading is dropped.
        if (adapter.loading) return;
        presenter.loadMarkets(false, true, match.getId(), title, matchId);
    }

    @Override
    public void showError() {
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notAvailableHolder.setVisible(false);
    }

    @Override
    public void openHelpDialog(String title) {
        HelpDialogFragment helpDialog = new HelpDialogFragment();
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putBoolean("any_bool", false);
        helpDialog.setArguments(b);
        helpDialog.setCancelable(false);
        helpDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void showTransactionIds(List list) {
        MainViewHelper.notifyItems(this, list);
    }

    @Override
    public void setBalance(long balance) {
        if (adapter != null) {
            adapter.expandedMatches.remove(Long.valueOf(balance));
            adapter.match.clearChosenOddsSelections();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> odds) {
        if (adapter != null) {
            // Rebuilds the selection state from the given map: clears it and the match's chosen
            // odds, then copies in odds when not null, so a null map leaves nothing selected.
            adapter.expandedMatches.clear();
            adapter.match.clearChosenOddsSelections();
            if (odds != null) {
                adapter.expandedMatches.putAll(odds);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshView() {
        // getAdapter builds the adapter when missing, so this check creates it as a side effect;
        // odds reload only once marketOddsPresenter is bound.
        if (getAdapter() != null && marketOddsPresenter != null)
            marketOddsPresenter.loadOdds(1);
    }

    @Override
    public void onLoginSuccess() {
        MainViewHelper.notifyCleared(this);
    }

    @Override
    public void notifyRange(int start, int item) {
        MainViewHelper.notifyRange(this, start, item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike refreshView there is no null check, so marketOddsPresenter must be bound before
        // resume.
        marketOddsPresenter.loadOdds(1);
    }

    @Override
    public void onDestroy() {
        // Calls super first, then removes the listener added in onCreate; getActivity() must still
        // be non-null here because the cast is unchecked.
        super.onDestroy();
        ((MainActivity) getActivity()).listeners.remove(this);
    }

    @Override
    public void setMultiPreMatchMaxGames(int multiPreMatchMaxGames) {
        // Stores the text SelectionListener shows in a snackbar when updateSelections returns
        // true; the adapter must already exist.
        adapter.loadingTitle = getString(R.string.max_has_reached, multiPreMatchMaxGames);
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[] { false, true, true, true, true };
    }
}
