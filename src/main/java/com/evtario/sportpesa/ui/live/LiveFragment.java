/*
 * Shows a horizontal strip of live sports and, below it, the live events of the chosen sport, and
 * passes presenter callbacks on to shared helpers. Sports arrive through setLiveSports after
 * loadSports. The list is posted to the strip, and selectSport either keeps the earlier choice or
 * takes the first sport. selectSport then points presenter at the new sport id, clears its events
 * and loads the first page into the events adapter, which is built lazily. The presenter fields
 * are assigned from outside, and several callbacks use them without null checks, so they must be
 * set before the lifecycle starts.
 */
package com.evtario.sportpesa.ui.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.utils.recycler_view.SmoothLinearLayoutManager;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.SportsHorizontalAdapter;

import app.account.balance.BalancePresenter;
import app.account.balance.BalanceView;
import app.account.balance.BalanceViewHelper;
import app.jalvedor.odds.JalveDorPresenter;
import app.jalvedor.odds.JalveDorView;
import app.live.events.LiveEventsPresenter;
import app.live.events.LiveSportsView;
import app.main.ui.MainView;
import app.main.ui.MainViewHelper;
import app.ui.sheet.CommonRedirectFragment;
import app.live.AdapterListUpdater;
import app.live.LiveEventsAdapter;
import app.live.LiveMarketsNavigatorImpl;
import app.live.LiveSportSelectionListener;
import app.sport.Sport2;

import io.socket.emitter.Emitter;

import java.util.List;
import java.util.Map;

public class LiveFragment extends CommonRedirectFragment
        implements LiveSportsView, JalveDorView, MainView, BalanceView {

    @BindView(R.id.rv_live_sports)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView rvLiveSports;

    public SportsHorizontalAdapter sportsAdapter;
    public LiveEventsAdapter marketsAdapter;

    public LiveEventsPresenter presenter;
    public JalveDorPresenter marketOddsPresenter;
    public BalancePresenter userBalancePresenter;
    /**
     * -1 means no sport has been chosen yet. On the first setLiveSports call with sports whose
     * first id is, say, 1, selectSport(1) runs, and later calls keep the stored id.
     */
    public long selectedSportId = -1L;

    @Override
    public int layoutResId() {
        return R.layout.fragment_live;
    }

    @Override
    public int getTitleRes() {
        return R.string.no_games_available;
    }

    @Override
    public int getDescRes() {
        return R.string.select_another_sport_try_again;
    }

    @Override
    public int getIconRes() {
        return Sport2.iconFor(selectedSportId, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.sportsAdapter = new SportsHorizontalAdapter();
        sportsAdapter.setContext(getContext());
        SmoothLinearLayoutManager manager =
                new SmoothLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        sportsAdapter.listener = new LiveSportSelectionListener(this);
        rvLiveSports.setLayoutManager(manager);
        rvLiveSports.setAdapter(sportsAdapter);

        presenter.loadSports();
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        if (marketsAdapter == null) {
            this.marketsAdapter = new LiveEventsAdapter();
            marketsAdapter.setContext(getContext());
            marketsAdapter.listener = new LiveMarketsNavigatorImpl(this);
        }
        return marketsAdapter;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[] {
                false, false, true, true, true
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The null check covers an attach before marketOddsPresenter is assigned. onResume and
        // refreshView make the same loadOdds(4) call.
        if (marketOddsPresenter != null)
            marketOddsPresenter.loadOdds(4);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a host activity, both the listener registration and the sports load are skipped.
        // Otherwise the host is cast to MainActivity, and onDestroy removes this fragment from
        // that listeners collection.
        if (getActivity() == null)
            return;

        ((MainActivity) getActivity()).addListener(this);
        presenter.loadSports();
    }

    @Override
    public void onRetry() {
        // A retry passes true,false as the two loadEvents flags and keeps pagination as it is.
        // onRefresh resets pagination first, passes false,true and also fetches the balance.
        presenter.loadEvents(selectedSportId, true, false);
    }

    @Override
    public void onRefresh() {
        resetPagination();
        presenter.loadEvents(selectedSportId, false, true);
        userBalancePresenter.fetchBalance();
    }

    @Override
    public void refreshView() {
        if (marketsAdapter != null && marketOddsPresenter != null)
            marketOddsPresenter.loadOdds(4);
    }

    public void selectSport(long sportId) {
        // The strip highlight is stored before the notify. iconMode set just after still applies,
        // because RecyclerView rebinds on a later layout pass rather than inside
        // notifyDataSetChanged.
        sportsAdapter.selectedSportId = sportId;
        sportsAdapter.notifyDataSetChanged();
        sportsAdapter.iconMode = 2;

        this.selectedSportId = sportId;
        if (notAvailableHolder != null)
            notAvailableHolder.setIcon(Sport2.iconFor(sportId, true));
        if (presenter != null) {
            // The presenter is unsubscribed, given the new sportId and subscribed again. Then its
            // paging and events are cleared, and the empty view shows until loadEvents fills the
            // list for sportId.
            presenter.unsubscribe();
            presenter.sportId = sportId;
            presenter.subscribe();
            presenter.reset();
            presenter.events.clear();
            presenter.view.showEmpty();
            presenter.loadEvents(sportId, false, true);
        }
    }

    @Override
    public void setLiveSports(List<Sport> sports) {
        if (sports.isEmpty()) { // This is a fallback
            // The single football entry gives sports.get(0) below an item to read. Adding to the
            // caller's list changes it, so that list must be mutable.
            String soccer = getString(R.string.sp_football);
            sports.add(new Sport(Sport2.SOCCER.altId, soccer));
        }
        rvLiveSports.post(new AdapterListUpdater(this, sports));
        selectSport(selectedSportId == -1 ? sports.get(0).getId() : selectedSportId);
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> events) {
        marketsAdapter.cache.clear();
        // The cache is replaced, not merged: null clears every marked odd, and a map of three
        // entries leaves exactly those three.
        if (events != null) {
            marketsAdapter.cache.putAll(events);
        }
        marketsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All three socket listeners are detached before unsubscribing, so none of them runs while
        // the connection closes. Clearing socket and connected afterwards marks the presenter as
        // having no open connection.
        Emitter socket = presenter.socket;
        if (socket != null) {
            socket.off("connect", presenter.connectListener);
            presenter.socket.off("disconnect", presenter.disconnectListener);
            presenter.socket.off("EVENT_UPDATE", presenter.eventUpdateListener);
            presenter.unsubscribe();
            // close the connection; the next load opens a new one
            presenter.socket.disconnect();
            presenter.socket = null;
            presenter.connected = false;
        }
        ((MainActivity) getActivity()).listeners.remove(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        marketOddsPresenter.loadOdds(4);
    }

    @Override
    public void showTransactionIds(List ids) {
        MainViewHelper.notifyItems(this, ids);
    }

    @Override
    public void hideProgress() {
        MainViewHelper.notifyStopped(this);
    }

    @Override
    public void showError() {
        MainViewHelper.notifyStarted(this);
    }

    @Override
    public void onLoginSuccess() {
        MainViewHelper.notifyCleared(this);
    }

    @Override
    public void notifyRange(int eventsSize, int oddsSize) {
        MainViewHelper.notifyRange(this, eventsSize, oddsSize);
    }

    @Override
    public void setBalance(long balance) {
        MainViewHelper.notifyBalance(this, balance);
    }

    @Override
    public void setBalance2(String balance, String currency) {
        BalanceViewHelper.updateBalance(this, balance, currency);
    }

    @Override
    public void showProgress() {
        MainViewHelper.notifyResumed(this);
    }
}
