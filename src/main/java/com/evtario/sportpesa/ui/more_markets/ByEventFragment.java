/*
 * Shows the markets of one match for one section in a recycler list, using the sport id, match and
 * section type from its arguments. onCreate reads those arguments and asks the presenter for the
 * first load. Pull-to-refresh and load-more send the same request again with different flags. The
 * adapter is built on first use in getAdapter. It sends help-icon taps to presenter.getHelpText
 * and odds taps to marketOddsPresenter, and the view callbacks below change that same adapter. The
 * fragment registers itself with MainActivity as its request listener, so the activity's
 * makeRequest calls can replace sportId.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.mvp.more_markets.ByEventPresenter;
import com.evtario.sportpesa.mvp.more_markets.ByEventView;
import com.evtario.sportpesa.ui.HelpDialogFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.RequestListener;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ui.home.OddsSelectedListener;

import java.util.List;
import java.util.Map;

import org.parceler.e_2;

public class ByEventFragment extends BaseRViewFragment implements MarketOddsView, ByEventView, RequestListener {

    private long sportId;
    private Match match;
    private String sectionType;
    private MoreMarketsAdapter adapter;

    @BindView(R.id.v_skeleton)
    ViewGroup vSkeleton;

    ByEventPresenter presenter;

    MarketOddsPresenter marketOddsPresenter;

    /**
     * The keys "id", "object" and "title" are read back in onCreate. Renaming one here but not
     * there leaves that field at its default.
     */
    public static ByEventFragment newInstance(long sportId, Match match,
                                              String sectionType) {
        ByEventFragment fragment = new ByEventFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", sportId);
        bundle.putParcelable("object", e_2.a(match));
        bundle.putString("title", sectionType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{
                false,
                true,
                true,
                true,
                true
        };
    }

    /**
     * Refresh and load-more ask for the same match, section and sport. Only the first two flags
     * differ: true,false for refresh and false,true for load-more. The first load in onCreate
     * passes false,false.
     */
    @Override
    public void onLoadMore() {
        presenter.getMarketsBySection(false, true, match.getId(), sectionType, sportId);
    }

    @Override
    public void onPullToRefresh() {
        presenter.getMarketsBySection(true, false, match.getId(), sectionType, sportId);
    }

    /**
     * The adapter is created once and cached, so later calls return the same instance with the
     * same listeners. setMatch gets the match held at this moment, so a call made before onCreate
     * would hand it null.
     */
    @Override
    public BaseRViewAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MoreMarketsAdapter();
            adapter.setMatch(match);
            adapter.setCtx(getContext());
            // The market id from a help-icon tap is sent with the sportId current at tap time,
            // which makeRequest may have changed since the adapter was built.
            adapter.setCallback(marketId -> presenter.getHelpText(sportId, marketId));
            adapter.setOddsSelectedListener(new OddsSelectedListener() {
                @Override
                public void openMoreMarkets(long matchId) {
                }

                @Override
                public boolean onOddsSelected(Map<Long, Object> oddsMap, boolean isMulti,
                                              long eventId) {
                    // Uses the same literal 1 that onResume passes to setAlreadySelectedOdds.
                    return marketOddsPresenter.onOddsSelected(
                            oddsMap, isMulti, eventId, 1);
                }
            });
        }
        return adapter;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).setRequestListener(this);
        Bundle args = getArguments();
        // With no arguments no request is made, and sportId, match and sectionType keep their
        // default values.
        if (args != null) {
            sportId = args.getLong("id");
            match = (Match) e_2.a(args.getParcelable("object"));
            sectionType = args.getString("title");
            // The presenter gets the match before the first request, which sets neither the
            // refresh flag nor the load-more flag.
            presenter.setMatch(match);
            presenter.getMarketsBySection(false, false, match.getId(), sectionType, sportId);
        }
    }

    @Override
    public int getNotAvailableDesc() {
        return R.string.select_another_sport_try_again;
    }

    @Override
    public int getNotAvailableImgResource() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public int getNotAvailableTitle() {
        return R.string.no_markets_available;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the odds presenter is asked again each time
        // the screen comes back.
        marketOddsPresenter.setAlreadySelectedOdds(1);
    }

    @Override
    public void makeRequest(List<Market> multiMarkets, List<Market> specialMarkets,
                            long sportId) {
        // Only the sport id is taken from the activity's request. The market lists are ignored and
        // no reload starts, so the new id is first used by the next refresh, load-more or help
        // request.
        this.sportId = sportId;
    }

    @Override
    public void makeRequest(long sportId) {
    }

    @Override
    public void clearAllSelectedOdds() {
        // adapter is only assigned in getAdapter, so this callback and the other odds callbacks
        // rely on the list having been built.
        adapter.clearAllOdds();
    }

    @Override
    public void removeSpecificOdds(long marketId) {
        adapter.removeSpecificOdds(marketId);
    }

    @Override
    public void notifyPreMatchAdapter() {
        //do nothing
    }

    @Override
    public void notifyJackpotAdapter(int count, int coupons) {
        //do nothing
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        super.showLoadingIndicator(show);
        // The skeleton placeholder is shown and hidden with the same flag as the base loading
        // indicator.
        vSkeleton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgressBarIndicator(boolean show) {
        // Does not call super. Only the inherited pbIndicator is toggled.
        pbIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openHelpDialog(String text) {
        HelpDialogFragment dialog = HelpDialogFragment.newInstance(text, false);
        // Not cancelable, so a back press or a tap outside does not dismiss the dialog.
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> oddsMap) {
        adapter.setAlreadySelectedOdds(oddsMap);
    }
}
