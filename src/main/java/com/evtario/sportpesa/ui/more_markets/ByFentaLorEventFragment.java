/*
 * Shows the markets of one event in a recycler list and connects three presenters to it. onCreate
 * reads the event id and team names from the fragment arguments, sets up PellaDexPresenter, asks
 * FentalorDetailPresenter for markets, and has JalveDorPresenter load odds. Odds picked in the
 * adapter come back through showSelectedOdds and go to JalveDorPresenter, and the adapter's
 * selectedMarkets map is updated through setAlreadySelectedOdds and setBalance. The create buttons
 * open PellaDexWidgetFragment for the same event through the host's navigator. The fragment adds
 * itself to MainActivity's listeners in onCreate and removes itself in onDestroy.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.os.Bundle;

import butterknife.OnClick;
import butterknife.Optional;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.solsarix.bet_builder.PellaDexWidgetFragment;
import com.evtario.sportpesa.ui.solsarix.fentalor_details.FentalorDetailAdapter;

import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;
import app.pelladex.presenter.PellaDexPresenter;
import app.pelladex.presenter.PellaDexView;
import app.jalvedor.odds.JalveDorPresenter;
import app.jalvedor.odds.JalveDorView;
import app.mobile.core.presenter.solsarix.details.FentalorDetailPresenter;
import app.mobile.core.presenter.solsarix.details.FentalorDetailView;
import app.main.ui.MainView;
import java.util.List;
import app.main.ui.MainViewHelper;
import app.ui.markets.ByFentaLorEventCallback;
import app.ui.sheet.CommonRedirectFragment;

import java.util.Map;

/**
 * Lists SolsaRix for one event, passes odds selections to the bet slip presenter, and opens the
 * bet builder for the event.
 */
public class ByFentaLorEventFragment extends CommonRedirectFragment implements
        PellaDexView, FentalorDetailView, JalveDorView, MainView {

    /**
     * None of the presenters is created in this class, so they must be assigned before onCreate,
     * which calls marketOddsPresenter and, when arguments exist, the other two.
     */
    public PellaDexPresenter pellaDexPresenter;
    public JalveDorPresenter marketOddsPresenter;
    public FentalorDetailPresenter presenter;
    public FentalorDetailAdapter fentalorAdapter;
    /**
     * These three fields come from the argument keys "id", "team1" and "team2", and keep their
     * defaults (0 and null) until onCreate reads them.
     */
    public long eventId;
    public String team1;
    public String team2;

    @Override
    public int layoutResId() {
        return R.layout.fragment_more_market_fentalor;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_tab_solsarix;
    }

    @Override
    public int getTitleRes() {
        return R.string.fentalorDetailNoMarketT1;
    }

    @Override
    public int getDescRes() {
        return R.string.fentalorDetailNoMarket;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, true, true, true, true};
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        // The adapter is built once and then reused, so the eventId copied into it is whatever the
        // field holds at the first call.
        if (fentalorAdapter == null) {
            fentalorAdapter = new FentalorDetailAdapter();
            fentalorAdapter.setContext(getContext());
            fentalorAdapter.eventId = eventId;
            // The adapter's own create button goes to the same handler as the bound buttons, and
            // its selections reach this fragment through ByFentaLorEventCallback.
            fentalorAdapter.createClickListener = this::createFentalorBtnClicked;
            fentalorAdapter.selectionListener = new ByFentaLorEventCallback(this);
        }
        return fentalorAdapter;
    }

    @Optional
    @OnClick
    public void createFentalorBtnClicked() {
        // contentListener is cast to BaseNavActivity to reach its navigator, and the navigation is
        // skipped with no feedback when that navigator is null.
        HostActivity host = contentListener;
        PellaDexWidgetFragment fragment = PellaDexWidgetFragment.newInstance(eventId,
                team1, team2);
        FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
        if (navigator != null) {
            navigator.navigateTo(fragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no activity attached, the fragment registers nothing, loads nothing and does not
        // read its arguments.
        if (getActivity() == null) return;
        ((MainActivity) getActivity()).addListener(this);
        // The value 5 here is the same one passed in showSelectedOdds and refreshView.
        marketOddsPresenter.loadOdds(5);
        // get the event id and teams
        if (getArguments() != null) {
            // The arguments are read before setup and loadMarkets because both need the event id;
            // without arguments no markets are requested.
            eventId = getArguments().getLong("id");
            team1 = getArguments().getString("team1");
            team2 = getArguments().getString("team2");
            pellaDexPresenter.setup(eventId, team1, team2);
            // The flags are (false, false) here, (true, false) in onRetry and (false, true) in
            // onRefresh.
            presenter.loadMarkets(eventId, false, false);
        }
    }

    @Override
    public void onDestroy() {
        // This removes the fragment from the listener list it joined in onCreate, so MainActivity
        // stops calling it.
        super.onDestroy();
        ((MainActivity) getActivity()).listeners.remove(this);
    }

    /** The bet builder's page opens in PellaDexWidgetFragment, which configures itself. */
    @Override
    public void configureView(String pellaDexUrl, String customerName) {
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> odds) {
        // The whole selection map is replaced rather than merged, so markets missing from odds
        // lose their selection; a null map leaves it empty.
        fentalorAdapter.selectedMarkets.clear();
        if (odds != null) fentalorAdapter.selectedMarkets.putAll(odds);
        fentalorAdapter.notifyDataSetChanged();
    }

    @Override
    public void setBalance(long marketId) {
        // This removes one market's selection by id and does nothing if the adapter has not been
        // built yet.
        if (fentalorAdapter != null) {
            fentalorAdapter.selectedMarkets.remove(marketId);
            fentalorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSelectedOdds(Map<Long, Object> odds, boolean isSelected, long marketId) {
        // The selection is tagged with the source "from_solsarix" and uses the same 5 as loading.
        marketOddsPresenter.selectOdds(odds, isSelected, marketId, 5, "from_solsarix");
    }

    @Override
    public void onRetry() {
        // A retry requests markets again only while the adapter reports that not everything has
        // loaded.
        if (!fentalorAdapter.allLoaded)
            presenter.loadMarkets(eventId, true, false);
    }

    @Override
    public void onRefresh() {
        presenter.loadMarkets(eventId, false, true);
    }

    // The main screen's calls (MainView).

    @Override
    public void refreshView() {
        // Odds are reloaded only once the adapter exists, so a refresh that arrives before the
        // list is built is ignored.
        if (fentalorAdapter != null && marketOddsPresenter != null)
            marketOddsPresenter.loadOdds(5);
    }

    /**
     * Each remaining MainView call is passed to a MainViewHelper method together with this
     * fragment.
     */
    @Override
    public void onLoginSuccess() {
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
    public void showTransactionIds(List<Long> ids) {
        MainViewHelper.notifyItems(this, ids);
    }

    @Override
    public void notifyRange(int from, int to) {
        MainViewHelper.notifyRange(this, from, to);
    }
}
