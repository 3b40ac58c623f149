/*
 * Drives a match-list screen. On creation it reads the list type, registers for broadcasts about
 * market or sport changes, and asks MatchListPresenter for highlights or today's matches.
 * Presenter results come back through the view interface methods here. The list adapter is built
 * lazily, and its class depends on whether JalveDorPresenter reports empty. An odds filter value
 * of 0.0 means no filter, and that value chooses the empty-state texts and offsets. For Tanzania's
 * list type 1, a jackpot promo header is attached to the list and later detached when the
 * presenter hides it.
 */
package com.evtario.sportpesa.ui.home.matches;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.utils.recycler_view.RecyclerViewHeader;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.MatchesAdapter;
import com.evtario.sportpesa.ui.home.SingleMatchesAdapter;
import com.evtario.sportpesa.ui.home.SkeletonView;

import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.sport.Sport2;
import app.account.balance.BalancePresenter;
import app.account.balance.BalanceView;
import app.account.balance.BalanceViewHelper;
import app.jalvedor.odds.JalveDorPresenter;
import app.jalvedor.odds.JalveDorView;
import app.markets.ui.JackpotSummarySubscriber;
import app.markets.ui.MatchListPresenter;
import app.markets.ui.UserView;
import app.markets.ui.UserViewUtils;
import app.main.ui.MainView;
import app.main.ui.MainViewHelper;
import app.ui.sheet.CommonRedirectFragment;
import app.home.list.SportsMatchesAdapter;
import app.matches.callbacks.AdapterOddsListener;
import app.matches.callbacks.MarketsFilterListener;
import app.matches.callbacks.MatchesDataReceiver;
import app.matches.callbacks.MoreMarketsNavigator;
import app.matches.callbacks.OddsChangedListener;
import app.matches.callbacks.ResetOddsCallback;
import app.matches.callbacks.SetMatchesRunnable;
import app.matches.callbacks.QuareVikListener;
import app.registration.util.recycler.HeaderAttachListener;
import app.registration.util.recycler.HeaderScrollListener;

import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class MatchesFragment extends CommonRedirectFragment implements UserView,
        JalveDorView, MainView, BalanceView {

    /**
     * List type taken from the "type" argument. Value 1 selects the highlights texts and, for
     * Tanzania, the jackpot layout and promo header.
     */
    public int listType;
    public List<Market> markets;
    public MatchListPresenter presenter;
    public SportsMatchesAdapter adapter;
    public BalancePresenter matchesView;
    public JalveDorPresenter marketLoader;
    /**
     * Stays -1 until a sport is set. It is passed to every load and chooses the empty-state icon.
     */
    public long sportId = -1L;
    /**
     * 0.0 means no odds filter. It is compared with Double.equals and passed to every load, so it
     * must stay non-null.
     */
    public Double oddsFilter = 0.0;

    public SkeletonView skeleton;
    @BindView(R.id.rv_header)
    public RecyclerViewHeader rvHeader;
    @BindView(R.id.ll_reset_filter)
    public LinearLayout llOddsFilter;
    @BindView(R.id.tv_odds_filter_value)
    public TextView tvOddsFilter;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it receives broadcasts for the
     * fragment's whole lifetime, not only while the fragment is visible.
     */
    public final BroadcastReceiver marketsChangedReceiver = new MatchesDataReceiver(this);
    /**
     * Last value given to configureJpPromo. getTitleRes uses it to push the empty-state content
     * further down when the header is visible.
     */
    public boolean headerVisible;
    public boolean userAuthenticated;

    @Override
    public void addObject(List<?> arg) {
        // Posts to the list's message queue, so the matches are applied later on the main thread
        // rather than inside the caller.
        recyclerView.post(new SetMatchesRunnable(this, arg));
    }

    @Override
    public void setBalance(final long balance) {
        if (getAdapter() != null) {
            getAdapter().clearChosenOdds(balance);
        }
    }

    @Override
    public int layoutResId() {
        // The free-jackpot layout is used only for Tanzania with list type 1; every other case
        // gets the plain list layout.
        return !AppConfig.isTanzania() || listType != 1
                ? R.layout.fragment_recycler_view : R.layout.fragment_free_jp;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> args) {
        getAdapter().setChosenOdds(args);
    }

    @Override
    public void onLoginSuccess() {
        MainViewHelper.notifyCleared(this);
    }

    @Override
    public void onRefresh() {
        // Differs from the first load in onCreate (all three booleans false) and from onRetry
        // (second boolean set) by setting the third boolean. It also refreshes the balance.
        presenter.loadHighlightsOrToday(listType, sportId, false,
                false, true, oddsFilter);
        matchesView.fetchBalance();
    }

    @Override
    public SportsMatchesAdapter getAdapter() {
        // The adapter is built on the first call and reused afterwards. Its class depends on
        // whether marketLoader is empty at that moment, and dataCallback gets the matching
        // listener type. A later change in marketLoader therefore never swaps the adapter.
        if (adapter == null) {
            if (marketLoader.isEmpty()) {
                adapter = new MatchesAdapter();
            } else {
                adapter = new SingleMatchesAdapter();
            }
            adapter.onAttach(getContext());
            adapter.showAllMatches = false;
            adapter.showOnlyLive = true;
            adapter.separatorHandler = new MarketsFilterListener(this);
            adapter.betClickListener = new MoreMarketsNavigator(this);
            adapter.stakeHelper = new QuareVikListener(this);
            if (adapter instanceof MatchesAdapter) {
                dataCallback = new AdapterOddsListener(this);
            } else {
                dataCallback = new OddsChangedListener(this);
            }
        }

        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only Tanzania sets up the header, and rvHeader is null for layouts without a header
        // view.
        if (AppConfig.isTanzania() && rvHeader != null) {
            // Attaches the header to the list: decoration, scroll and child attach listeners
            if (recyclerView.getLayoutManager() == null) {
                throw new IllegalStateException("Be sure to attach RecyclerViewHeader after setting your RecyclerView's LayoutManager.");
            }
            rvHeader.recyclerViewDelegate = new RecyclerViewHeader.RecyclerViewDelegate(recyclerView);
            RecyclerViewHeader.LayoutManagerDelegate managerDelegate =
                    new RecyclerViewHeader.LayoutManagerDelegate(recyclerView.getLayoutManager());
            rvHeader.layoutManagerDelegate = managerDelegate;
            LinearLayoutManager linearManager = managerDelegate.linearManager;
            boolean vertical;
            if (linearManager != null) {
                // Orientation 1 is LinearLayoutManager.VERTICAL. When neither delegate holds a
                // linear manager, the header is treated as not vertical.
                vertical = linearManager.getOrientation() == 1;
            } else {
                LinearLayoutManager fallbackManager = managerDelegate.fallbackManager;
                vertical = fallbackManager != null && fallbackManager.getOrientation() == 1;
            }
            rvHeader.isVertical = vertical;
            rvHeader.isAttached = true;

            RecyclerViewHeader.RecyclerViewDelegate delegate = rvHeader.recyclerViewDelegate;
            RecyclerViewHeader.HeaderDecoration decoration = rvHeader.new HeaderDecoration();
            // Each of the three hook-ups first removes any earlier decoration or listener, so
            // attaching again never stacks duplicates.
            if (delegate.decoration != null) {
                delegate.recyclerView.removeItemDecoration(delegate.decoration);
                delegate.decoration = null;
            }
            delegate.decoration = decoration;
            // Index 0 puts the header decoration before any other decorations on the list.
            delegate.recyclerView.addItemDecoration(decoration, 0);

            HeaderScrollListener scrollListener = new HeaderScrollListener(rvHeader);
            if (delegate.onScrollListener != null) {
                delegate.recyclerView.removeOnScrollListener(delegate.onScrollListener);
                delegate.onScrollListener = null;
            }
            delegate.onScrollListener = scrollListener;
            delegate.recyclerView.addOnScrollListener(scrollListener);

            HeaderAttachListener attachListener = new HeaderAttachListener(rvHeader, recyclerView);
            if (delegate.onChildAttachListener != null) {
                delegate.recyclerView.removeOnChildAttachStateChangeListener(delegate.onChildAttachListener);
                delegate.onChildAttachListener = null;
            }
            delegate.onChildAttachListener = attachListener;
            delegate.recyclerView.addOnChildAttachStateChangeListener(attachListener);
            // The header starts hidden until configureJpPromo(true) shows it.
            rvHeader.setVisibility(View.GONE);
        }
        // The skeleton gets the same empty flag that chooses the adapter class.
        skeleton = new SkeletonView(view.findViewById(R.id.v_skeleton), marketLoader.isEmpty());
        notAvailableHolder.retryCallback = new ResetOddsCallback(this);
    }

    @Override
    public void setUserAuthenticated(boolean hasLoaded) {
        this.userAuthenticated = hasLoaded;
    }

    @OnClick({R.id.ll_twitter, R.id.ll_fb})
    @Optional
    public void onShareFreeJpClick(View v) {
        // Twitter passes 2 with the localized share message, Facebook passes 1 with an empty
        // message, and other ids are ignored. @Optional lets binding succeed when these views are
        // absent.
        switch (v.getId()) {
            case R.id.ll_twitter:
                presenter.shareJackpot(
                        2,
                        getString(R.string.message_twitter_jp)
                );
                break;
            case R.id.ll_fb:
                presenter.shareJackpot(1, "");
                break;
            default:
                break;
        }
    }

    @Override
    public void showSkeletonView(boolean show) {
        skeleton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRetry() {
        // Once the adapter reports everything loaded, a retry sends no request.
        if (!getAdapter().allLoaded) {
            presenter.loadHighlightsOrToday(listType, sportId, false, true,
                    false, oddsFilter);
        }
    }

    public final void updateOddsFilterView(boolean show) {
        // Locale.ENGLISH keeps a dot as the decimal separator, so 1.5 shows as "1.50" on every
        // device. INVISIBLE keeps the bar's space when it is hidden.
        tvOddsFilter.setText(String.format(Locale.ENGLISH, "%.2f", oddsFilter));
        llOddsFilter.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setOddsFilterToAdapter(List<Double> value) {
        // Writes the field directly, so getAdapter must already have built the adapter when the
        // presenter calls this.
        adapter.oddsList = value;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Guarded because marketLoader may not be set yet when the fragment attaches. onResume
        // asks for the same load again without a check.
        if (marketLoader != null) {
            marketLoader.loadOdds(1);
        }
    }

    @Override
    public void setCountriesList(List countriesList) {
        UserViewUtils.setItems(this, countriesList);
    }

    @Override
    public void setProgressVisible(boolean show) {
        super.setProgressVisible(show);

        if (notAvailableHolder != null) {
            // Java evaluates arguments left to right, so getTitleRes runs first. It also sets the
            // holder's top offset and filter flag before the texts and icon are applied.
            notAvailableHolder.setContent(getTitleRes(), getDescRes(), getIconRes());
        }
    }

    @Override
    public void refreshView() {
        // getAdapter builds the adapter when needed, so it is never null here. The reload
        // therefore depends only on marketLoader being set.
        if (getAdapter() != null) {
            if (marketLoader != null) {
                marketLoader.loadOdds(1);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy. The action string must match the one the sender
        // broadcasts.
        getActivity().registerReceiver(
                marketsChangedReceiver,
                new IntentFilter("marketsOrSportChanged")
        );
        Bundle args = getArguments();

        // Without a "type" argument, listType keeps its current value.
        if (args != null && args.containsKey("type")) {
            listType = args.getInt("type");
        }

        ((MainActivity) getActivity()).addListener(this);
        presenter.countryCode = getString(R.string.tab_today);

        if (AppConfig.isTanzania() && listType == 1) {
            // Tanzania's list type 1 fetches the jackpot summary from the v4 or v2 API, chosen by
            // config. In every other case the presenter's view is told at once to hide the promo.
            presenter.repository.fetchJackpotSummary(AppConfig.useV4Api() ? "v4" : "v2")
                    .subscribe(new JackpotSummarySubscriber(presenter));
        } else {
            presenter.view.configureJpPromo(false);
        }

        // Markets set on the fragment before creation replace the presenter's list. A null or
        // empty list leaves the presenter's list as it is.
        if (NullSafe.isNotEmpty(markets)) {
            presenter.markets = markets;
        }
        presenter.loadHighlightsOrToday(listType, sportId, false,
                false, false, oddsFilter);
    }

    @Override
    public void changeBackgroundColor() {
        // The theme background is applied only when marketLoader is not empty, the same condition
        // that selects SingleMatchesAdapter.
        if (!marketLoader.isEmpty()) {
            parentLayout.setBackgroundColor(DrawableUtils.resolveThemeColor(getContext(), R.attr.background));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposes the presenter's subscriptions on each stop. onResume reloads only the odds, not
        // the match list.
        presenter.disposeSubscriptions();
    }

    @Override
    public void showProgress() {
        MainViewHelper.notifyPaused(this);
    }

    @Override
    public void notifyRange(int first, int second) {
        MainViewHelper.notifyRange(this, first, second);
    }

    @Override
    public void setMultiPreMatchMaxGames(int countItem) {
        getAdapter().title = getString(R.string.max_has_reached, countItem);
    }

    @Override
    public void showError() {
        MainViewHelper.notifyStarted(this);
    }

    @Override
    public int getIconRes() {
        return Sport2.iconFor(sportId, false);
    }

    @Override
    public void showTransactionIds(List<Long> idList) {
        if (getAdapter() != null) {
            getAdapter().updateFavorites(idList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        marketLoader.loadOdds(1);
    }

    @Override
    public int getDescRes() {
        // The filtered wording appears only when oddsFilter is non-zero and marketLoader is not
        // empty. For example, list type 1 with filter 1.50 and a non-empty loader gives
        // label_no_games_odd_filtered_desc.
        if (listType == 1) {
            if (oddsFilter.equals(0.0) || marketLoader.isEmpty()) {
                return R.string.no_games_available_highlights_descr;
            } else {
                return R.string.label_no_games_odd_filtered_desc;
            }
        } else {
            if (oddsFilter.equals(0.0) || marketLoader.isEmpty()) {
                return R.string.select_another_sport_try_again;
            } else {
                return R.string.label_no_games_odd_filtered_desc;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When getActivity is null, neither the receiver nor the activity listener is removed.
        if (getActivity() != null) {
            getActivity().unregisterReceiver(marketsChangedReceiver);
            ((MainActivity) getActivity()).listeners.remove(this);
        }
    }

    @Override
    public void hideProgress() {
        MainViewHelper.notifyStopped(this);
    }

    @Override
    public void openWebView(String url) {
        // Opens the URL in whichever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void goToLogin() {
        ((MainActivity) getActivity()).showGenericError("");
    }

    @Override
    public void configureJpPromo(boolean headerVisible) {
        // Stored before the null check so that getTitleRes sees the latest value even when the
        // layout has no header.
        this.headerVisible = headerVisible;

        if (rvHeader == null) {
            return;
        }

        if (!headerVisible) {
            // Only an attached header has delegates to tear down. Afterwards both delegates are
            // null, so only onViewCreated can attach the header again.
            if (rvHeader.isAttached) {
                // Detaches the header from the list and drops its listeners
                rvHeader.isAttached = false;
                rvHeader.interceptingTouch = false;
                RecyclerViewHeader.RecyclerViewDelegate delegate = rvHeader.recyclerViewDelegate;
                if (delegate.decoration != null) {
                    delegate.recyclerView.removeItemDecoration(delegate.decoration);
                    delegate.decoration = null;
                }
                if (delegate.onScrollListener != null) {
                    delegate.recyclerView.removeOnScrollListener(delegate.onScrollListener);
                    delegate.onScrollListener = null;
                }
                if (delegate.onChildAttachListener != null) {
                    delegate.recyclerView.removeOnChildAttachStateChangeListener(delegate.onChildAttachListener);
                    delegate.onChildAttachListener = null;
                }
                rvHeader.recyclerViewDelegate = null;
                rvHeader.layoutManagerDelegate = null;
            }
            rvHeader.setVisibility(View.GONE);
        } else {
            int resId = getTitleRes();
            // Showing the header does not reattach it; the header relies on the hook-ups made in
            // onViewCreated.
            rvHeader.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getTitleRes() {
        Double noFilter = 0.0;
        // Besides choosing the title, this adjusts the empty-state holder. Without an active
        // filter, or with an empty loader, the top offset is _60sdp, or _120sdp under the Tanzania
        // promo header. Otherwise the background is themed and the offsets are _80sdp and _150sdp.
        if (notAvailableHolder != null) {
            if (marketLoader.isEmpty() || noFilter.equals(oddsFilter)) {
                if (AppConfig.isTanzania() && listType == 1 && headerVisible) {
                    notAvailableHolder.setTopOffset(getResources().getDimensionPixelSize(R.dimen._120sdp));
                } else {
                    notAvailableHolder.setTopOffset(getResources().getDimensionPixelSize(R.dimen._60sdp));
                }
            } else {
                notAvailableHolder.rootView.setBackgroundColor(
                        DrawableUtils.resolveThemeColor(getContext(), R.attr.background)
                );
                if (AppConfig.isTanzania() && listType == 1 && headerVisible) {
                    notAvailableHolder.setTopOffset(getResources().getDimensionPixelSize(R.dimen._150sdp));
                } else {
                    notAvailableHolder.setTopOffset(getResources().getDimensionPixelSize(R.dimen._80sdp));
                }
            }
            // The holder is marked filtered whenever oddsFilter is non-zero, even when an empty
            // loader chose the unfiltered offsets above.
            notAvailableHolder.setFilterActive(!noFilter.equals(oddsFilter));
        }

        // Same rule as getDescRes: the filtered title needs both a non-zero filter and a non-empty
        // marketLoader.
        if (listType == 1) {
            if (noFilter.equals(oddsFilter) || marketLoader.isEmpty()) {
                return R.string.no_games_available_highlights;
            } else {
                return R.string.label_no_games_odd_filtered;
            }
        } else {
            if (noFilter.equals(oddsFilter) || marketLoader.isEmpty()) {
                return R.string.no_games_available;
            } else {
                return R.string.label_no_games_odd_filtered;
            }
        }
    }

    @Override
    public void setBalance2(String balance, String currency) {
        BalanceViewHelper.updateBalance(this, balance, currency);
    }
}
