/*
 * Shows the markets of one event and keeps their selected state in step with the odds presenters.
 * onCreate registers with MainActivity, reads the event from its arguments, sets up
 * pellaDexPresenter and starts the first loadMarkets. getAdapter builds the list adapter lazily
 * and wires the footer button to open the widget and row taps to a FentalorDetailListener.
 * Selections go to marketOddsPresenter through showSelectedOdds. setAlreadySelectedOdds and
 * setBalance write the adapter's map, and loadOdds(5) is requested again on attach, resume, login
 * and refresh.
 */
package com.evtario.sportpesa.ui.solsarix.fentalor_details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.solsarix.bet_builder.PellaDexWidgetFragment;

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
import app.fentalor.details.FentalorDetailListener;
import app.ui.sheet.CommonRedirectFragment;

import org.parceler.Parcels;

import java.util.Map;

/**
 * Lists bet-builder markets for one event. The create button, in the header or the list footer,
 * opens PellaDexWidgetFragment.
 */
@SuppressLint("NonConstantResourceId")
public class FentalorDetailFragment
        extends CommonRedirectFragment implements FentalorDetailView, PellaDexView, JalveDorView, MainView {

    @BindView(R.id.img_jb_btn_create) public ImageView imgCreateBtn;
    @BindView(R.id.tv_jb_detail_teams) public TextView tvTeams;
    @BindView(R.id.tv_jb_detail_date) public TextView tvEventDate;
    @BindView(R.id.rl_btn_create_jb_no_market) public RelativeLayout rlCreateBtn;

    public FentalorDetailAdapter adapter;
    public long eventId;
    public String eventDate;
    public String team1;
    public String team2;

    public Bundle savedState2 = null;
    public JalveDorPresenter marketOddsPresenter;

    public PellaDexPresenter pellaDexPresenter;
    public FentalorDetailPresenter presenter;

    /**
     * The date is stored under "object"; onCreate reads the id, the date and the names with these
     * same keys. A null id fails on unboxing.
     */
    public static FentalorDetailFragment newInstance(Long id, String team1, String team2, String eventDate) {

        FentalorDetailFragment fragment = new FentalorDetailFragment();

        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putString("team1", team1);
        args.putString("team2", team2);
        args.putString("object", eventDate);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvTeams.setText(team1 + "\n" + team2);
        tvEventDate.setText(eventDate);

        // Both create buttons show only on API 24 and up; getDescRes and the adapter footer use
        // the same check.
        imgCreateBtn.setVisibility((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) ? View.VISIBLE : View.GONE);
        rlCreateBtn.setVisibility((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) ? View.VISIBLE : View.GONE);

    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, true, true, true, true};
    }

    @Override public void onRefresh() {
        presenter.loadMarkets(eventId, false, true);
    }

    @Override public void onRetry() {
        // Skips the retry while the adapter is already loading, so no second request starts on top
        // of one in progress.
        if (!adapter.loading)
            presenter.loadMarkets(eventId, true, false);
    }

    @Override
    public int getDescRes() {
        return (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) ? R.string.fentalorDetailNoMarket :
                R.string.fentalorDetailNoMarketNoFirst;
    }

    @Override
    public void updateListLoading(boolean refreshing) {
        super.updateListLoading(refreshing);
        // Pull-to-refresh is re-enabled after every loading change, whatever state the superclass
        // left it in.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setEnabled(true);
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_fentalor_detail;
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        // Built once and then reused. eventId is copied at creation, so this must run after
        // onCreate has read the arguments, or rows are compared against event 0.
        if (adapter == null) {
            adapter = new FentalorDetailAdapter();
            adapter.onAttach(getContext());
            // The footer's click binding calls onRefresh on this listener, which therefore opens
            // the widget rather than reloading.
            adapter.createClickListener = this::createFentalorBtnClicked;
            adapter.eventId = eventId;
            adapter.selectionListener = new FentalorDetailListener(this);
        }


        return adapter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Odds type 5 matches the value passed to selectOdds here and in PellaDexWidgetFragment.
        if (marketOddsPresenter != null)
            marketOddsPresenter.loadOdds(5);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).addListener(this);

        Bundle localBundle = getArguments();
        // Arguments must be present here; newInstance always sets them.
        eventId = localBundle.getLong("id");
        eventDate = getArguments().getString("object");

        team1 = getArguments().getString("team1");
        team2 = getArguments().getString("team2");
        pellaDexPresenter.setup(eventId, team1, team2);
        presenter.loadMarkets(eventId, false, false);
    }

    @OnClick @Optional
    public void createFentalorBtnClicked() {
        // The host must be a BaseNavActivity or the cast throws; with no navigator, the tap does
        // nothing.
        HostActivity host = contentListener;
        PellaDexWidgetFragment fragment = PellaDexWidgetFragment.newInstance(eventId, team1, team2);
        FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
        if (navigator != null) {
            navigator.navigate(fragment);
        }
    }

    /** The bet builder's page opens in PellaDexWidgetFragment, which configures itself. */
    @Override
    public void configureView(String pellaDexUrl, String customerName) {
    }

    @Override
    public void showSelectedOdds(Map<Long, Object> list, boolean selected, long key) {
        marketOddsPresenter.selectOdds(list, selected, key, 5, "from_solsarix");
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> list) {
        // Replaces the whole map; a null list leaves nothing selected. The adapter must already
        // exist, because it is not checked here.
        adapter.selectedMarkets.clear();

        if (list != null)
            adapter.selectedMarkets.putAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        marketOddsPresenter.loadOdds(5);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).onReset();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Bundle localBundle = new Bundle();
        // Always stores the same placeholder: a Parcels wrapper around null under "object".
        localBundle.putParcelable("object", Parcels.wrap(null));
        this.savedState2 = localBundle;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) getActivity()).listeners.remove(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outStateBundle) {
        Bundle targetBundle = this.savedState2;

        // If the view was never destroyed, an identical placeholder is built, so "kbundle" holds
        // the same content either way.
        if (targetBundle == null) {
            targetBundle = new Bundle();
            targetBundle.putParcelable("object", Parcels.wrap(null));
        }

        outStateBundle.putBundle("kbundle", targetBundle);
        super.onSaveInstanceState(outStateBundle);
    }

    @Override
    public void setBalance(long itemId) {
        if (adapter == null) return;
        // Keys are event ids, so this drops the selection stored under that id; with no adapter
        // there is nothing to update.
        adapter.selectedMarkets.remove(itemId);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoginSuccess() {
        if (adapter == null)
            return;

        if (marketOddsPresenter != null)
            marketOddsPresenter.loadOdds(5);
    }

    // The main screen's calls (MainView).

    @Override
    public void refreshView() {
        if (adapter != null && marketOddsPresenter != null)
            marketOddsPresenter.loadOdds(5);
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
