/*
 * Shows the extra betting markets of one event: a header with date, game id, team names and
 * favorite toggles sits above a tab strip whose pages are built from market titles. Event ids
 * arrive through newInstance arguments, are read in onCreate, and survive recreation through
 * onSaveInstanceState and onViewCreated. onStart requests the event only when both ids are
 * positive and adds that subscription to the presenter's list. The HomeView overrides receive the
 * event, market titles, favorites and login state and update the views, and most of them do
 * nothing until match is set. Favorite taps and the custom bet button act on that same match.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.data.params.auth.UpdateFavoritesParams;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.NotAvailableHolder;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.solsarix.bet_builder.PellaDexWidgetFragment;

import app.ui.fragments.FragmentPagerAdapter;
import app.registration.util.DateUtils2;
import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;
import app.config.AppConfig;
import app.push.request.RequestBuilder;
import app.jalvedor.market.BasicResponseSubscriber;
import app.jalvedor.market.HideWidgetProgressAction;
import app.jalvedor.market.HideWidgetSpinnerAction;
import app.jalvedor.market.HomeView;
import app.jalvedor.market.MatchesPresenter;
import app.jalvedor.market.MatchesSubscriber;
import app.jalvedor.market.ShowWidgetProgressAction;
import app.jalvedor.market.ShowWidgetSpinnerAction;
import app.sport.Sport2;
import app.ui.sheet.RedirectDialogFragment;
import app.ui.markets.MoreMarketsPageFragment;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("NonConstantResourceId")
public class MoreMarketsFragment extends RedirectDialogFragment implements HomeView {

    @BindView(R.id.tl_top)
    public TabLayout tlTop;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tv_date) public TextView tvDate;
    @BindView(R.id.tv_game_id)
    public TextView tvGameId;
    @BindView(R.id.tv_team1) public TextView tvTeam1;
    @BindView(R.id.tv_team2) public TextView tvTeam2;
    @BindView(R.id.img_fentalor_btn)
    public ImageView imgFentaLorBtn;

    @BindView(R.id.img_team1_favorite) public ImageView imgFavTeam1;
    @BindView(R.id.img_team2_favorite) public ImageView imgFavTeam2;
    @BindView(R.id.img_live_stream) public ImageView imgLiveStream;

    /**
     * Created anew in each onViewCreated with the child fragment manager; setMarketTitles clears
     * it and refills its fragments and titles lists in step, so entry i of one belongs to entry i
     * of the other.
     */
    public FragmentPagerAdapter marketsAdapter;
    public MatchesPresenter presenter;
    public ViewGroup notAvailableView;

    /**
     * Event currently shown; it stays null until setMatchEvent or the not-available fallback sets
     * it, and most handlers return early while it is null.
     */
    public Match match;

    public Drawable favDefaultIcon;
    public Drawable favActiveIcon;

    /**
     * Both ids must be above zero for onStart to send a request; they stay 0 when neither the
     * arguments nor the saved state carry them.
     */
    public long eventId;
    public long altEventId;
    /**
     * Match read from the "object" key of the arguments or the saved state; it becomes the header
     * content when the event is reported unavailable.
     */
    public Match initialMatch;

    /**
     * Stores the two ids under "id" and "aid"; onCreate reads them only when both keys are
     * present.
     */
    public static MoreMarketsFragment newInstance(long e_id, long a_id) {
        MoreMarketsFragment fragment = new MoreMarketsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", e_id);
        bundle.putLong("aid", a_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public int layoutResId() {
        return R.layout.fragment_more_markets;
    }

    /**
     * Acts only when the layout has the not-available view: it swaps the pager for that view and
     * redraws the header from initialMatch, and bindMatchDetails leaves the header untouched if
     * that is null.
     */
    @Override
    public void showEventIsNotAvailableAnymore() {
        if (notAvailableView != null) {
            notAvailableView.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);

            match = initialMatch;
            bindMatchDetails();
        }
    }

    /**
     * Writes the ids under the same keys the arguments use, so onViewCreated can restore them
     * after recreation.
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("id", eventId);
        outState.putLong("aid", altEventId);
        if (match != null) {
            outState.putParcelable("object", Parcels.wrap(initialMatch));
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("id") && bundle.containsKey("aid")) {
                eventId = bundle.getLong("id");
                altEventId = bundle.getLong("aid");
            }
            if (bundle.containsKey("object")) {
                initialMatch = Parcels.unwrap(bundle.getParcelable("object"));
            }
            // After clearing, later reads of getArguments find no ids, so after recreation the
            // values come back from the saved state in onViewCreated instead.
            bundle.clear();
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        if (getContext() == null) return;

        // Saved state overrides whatever onCreate read, because this runs later in the lifecycle.
        if (savedInstanceState != null
                && savedInstanceState.containsKey("id")
                && savedInstanceState.containsKey("aid")) {
            eventId = savedInstanceState.getLong("id");
            altEventId = savedInstanceState.getLong("aid");
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("object")) {
            initialMatch = Parcels.unwrap(savedInstanceState.getParcelable("object"));
        }

        marketsAdapter = new FragmentPagerAdapter(getChildFragmentManager());
        favDefaultIcon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_favorite_default);
        favActiveIcon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_favorite_active);
        // Both heart icons are tinted once here: the default one takes the theme's
        // date_divider_txt colour and the active one a fixed colour resource; setFavorites only
        // swaps which drawable is shown.
        DrawableUtils.applyTint(favDefaultIcon,
                DrawableUtils.resolveThemeColor(getContext(), R.attr.date_divider_txt));
        DrawableUtils.applyTint(favActiveIcon, ContextCompat.getColor(getContext(), R.color.favorite_matches));

        notAvailableView = v.findViewById(R.id.v_not_available);
        if (notAvailableView != null) {

            // The icon depends on eventId, so it uses the value just restored from saved state
            // when there is one.
            NotAvailableHolder holder = new NotAvailableHolder(notAvailableView);
            holder
                .setContent(R.string.this_event_is_not_available_for_betting,
                        0, Sport2.iconForId(eventId));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // No request is sent unless both ids are positive; for example, eventId 5 with altEventId
        // 0 sends nothing.
        if (eventId > 0) {
            if (altEventId > 0) {
                // The call runs on the io scheduler and delivers on the main thread; the spinner
                // actions wrap it from subscription until it terminates.
                Subscription subscription = presenter.matchesInteractor.offerApi
                        .getMatchEvent(ApiVersionDetector.getApiVersion(), eventId, altEventId, 1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowWidgetSpinnerAction(presenter))
                        .doAfterTerminate(new HideWidgetSpinnerAction(presenter))
                        .subscribe(new MatchesSubscriber(presenter, eventId));
                // Kept in the presenter's subscription list, alongside the presenter's other
                // requests.
                presenter.subscriptions.add(subscription);
            }
        }
    }

    /**
     * Shows the pager and hides the not-available view, which reverses
     * showEventIsNotAvailableAnymore.
     */
    @Override public void setMatchEvent(Match event) {
        this.match = event;
        bindMatchDetails();
        viewPager.setVisibility(View.VISIBLE);
        if (notAvailableView != null) notAvailableView.setVisibility(View.GONE);
    }

    @Override public void showMaxFavoritesMsg() {
        app.util.view.ViewUtils.showToast(getContext(), getResources().getString(R.string.max_limit_favorites));
    }

    @OnClick({ R.id.img_team1_favorite, R.id.img_team2_favorite })
    public void favoriteClick(View v) {
        if (match == null) return;
        // Both favorite icons share this handler; the clicked view's id picks the team, and only
        // that team's id goes into the request list.
        boolean isTeam1 = v.getId() == R.id.img_team1_favorite;
        String team1 = match.getTeam1();
        String team2 = match.getTeam2();
        long team1ID = match.getTeam1ID();
        long team2ID = match.getTeam2ID();
        ArrayList<Long> teamIds = new ArrayList<>();
        boolean isFavorite;
        if (isTeam1) {
            // Membership is checked by team name against the presenter's cached favorites, while
            // the request carries the numeric team id.
            isFavorite = RequestBuilder.containsTeam(presenter.favorites, team1);
            teamIds.add(team1ID);
        } else {
            isFavorite = RequestBuilder.containsTeam(presenter.favorites, team2);
            teamIds.add(team2ID);
        }
        // Adding a new favorite is refused once 10 are stored
        if (NullSafe.isNotEmpty(presenter.favorites) && presenter.favorites.size() >= 10 && !isFavorite) {
            // A tap on a team that is already a favorite still goes through at the limit: with 10
            // stored and the tapped team among them, isFavorite is true and the update is sent. A
            // null or empty list never blocks.
            presenter.view.showMaxFavoritesMsg();
        } else {
            // The id list comes from RequestBuilder.buildFavoriteIds, given the cached favorites,
            // the tapped id and whether that team was already a favorite; it is sent with the
            // session's username and token, and a progress indicator wraps the call.
            Subscription subscription = presenter.quareVikInteractor.updateFavorites(
                    ApiVersionDetector.getApiVersion(),
                    new UpdateFavoritesParams(presenter.userSession.getUsername(), presenter.userSession.getToken(),
                            RequestBuilder.buildFavoriteIds(presenter.favorites, teamIds, isFavorite)))
                    .doOnSubscribe(new ShowWidgetProgressAction(presenter))
                    .doAfterTerminate(new HideWidgetProgressAction(presenter))
                    .subscribe(new BasicResponseSubscriber(presenter));
            presenter.subscriptions.add(subscription);
        }
    }

    /**
     * Compares by team name, as favoriteClick does, and does nothing before match is set.
     */
    @Override public void setFavorites(List<Favorite> favorites) {
        if (match != null) {
            imgFavTeam1.setImageDrawable(RequestBuilder.containsTeam(favorites, match.getTeam1())
                    ? favActiveIcon : favDefaultIcon);
            imgFavTeam2.setImageDrawable(RequestBuilder.containsTeam(favorites, match.getTeam2())
                    ? favActiveIcon : favDefaultIcon);
        }
    }

    @Override public void setMarketTitles(List<String> marketTitles) {
        if (match == null) return;
        if (getContext() != null && getActivity() != null) {

            // Hide tabs if there is only one market
            tlTop.setVisibility(marketTitles.size() == 1 ? View.GONE : View.VISIBLE);

            // The adapter is refilled from scratch, so repeated calls don't stack duplicate tabs.
            marketsAdapter.clearFragments();
            for (String title : marketTitles) {
                // Each page gets the event id, the whole match and its own market title.
                Fragment fragment = new MoreMarketsPageFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("id", eventId);
                bundle.putParcelable("object", Parcels.wrap(match));
                bundle.putString("title", title);
                fragment.setArguments(bundle);
                // Tab labels come from string resources named "tab_" plus the title; for example,
                // title "x" looks up the string tab_x in the app package.
                String tabTitle = getString(getContext().getResources().getIdentifier(
                        "tab_" + title, "string", getActivity().getPackageName()));
                marketsAdapter.fragments.add(fragment);
                marketsAdapter.titles.add(tabTitle);
            }

            // When the match allows custom bets, one more tab is added after all market tabs,
            // keyed by the match's betGenius id and team names.
            if (match.customBetEnabled()) {
                long betGeniusId = match.getBetGeniusId();
                String team1 = match.getTeam1();
                String team2 = match.getTeam2();
                Fragment fragment = new ByFentaLorEventFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("id", betGeniusId);
                bundle.putString("team1", team1);
                bundle.putString("team2", team2);
                fragment.setArguments(bundle);
                String tabTitle = getString(R.string.label_fentalor);
                marketsAdapter.fragments.add(fragment);
                marketsAdapter.titles.add(tabTitle);
            }

            // Keeps two pages on each side of the current one alive, then attaches the adapter and
            // links the tabs to it.
            viewPager.setOffscreenPageLimit(2);
            viewPager.setAdapter(marketsAdapter);
            tlTop.setupWithViewPager(viewPager);
        }
    }

    /**
     * Leaves the header untouched while match is null.
     */
    public final void bindMatchDetails() {
        if (match == null) return;
        tvDate.setText(match.getStartDate());
        tvGameId.setText(getString(R.string.label_game_id, match.getSmsId()));
        // The game id is hidden whenever AppConfig.isIom() is true.
        if (AppConfig.isIom()) tvGameId.setVisibility(View.GONE);
        tvTeam1.setText(match.getTeam1());
        tvTeam2.setText(match.getTeam2());

        // The button shows only when custom bets are enabled and the device runs API 24 (Android
        // N) or newer.
        imgFentaLorBtn.setVisibility(!match.customBetEnabled()
                || !(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.img_fentalor_btn)
    public void fentaLorBtnClicked() {
        if (match == null) return;

        // The host must be a BaseNavActivity or the cast throws; the widget opens only if that
        // activity's navigator is set.
        HostActivity ha = contentListener;
        PellaDexWidgetFragment bb = PellaDexWidgetFragment.newInstance(
                match.getBetGeniusId(), match.getTeam1(), match.getTeam2());
        FragmentNavigator navigator = ((BaseNavActivity) ha).navigator;
        if (navigator != null) {
            navigator.navigate(bb);
        }
    }

    @Override public void showQuareVikIcon(boolean showIcon, long time) {
        if (showIcon) {
            // Minutes until the start are taken modulo 60 before the 15-minute test: 10 minutes
            // ahead gives 10 and shows the icon, 70 minutes ahead also gives 10, and 30 ahead
            // gives 30 and hides it.
            if ((time - DateUtils2.now().getTime()) / 60000L % 60L <= 15L) {
                imgLiveStream.setVisibility(View.VISIBLE);
                imgLiveStream.setColorFilter(
                        ContextCompat.getColor(getContext(), R.color.watch_and_bet_not_started));
            } else imgLiveStream.setVisibility(View.GONE);
        } else imgLiveStream.setVisibility(View.GONE);
    }

    @Override public View onCreateView(LayoutInflater inflater,
                                       ViewGroup container, Bundle savedInstanceState) {
        // The host activity must be a MainActivity for this cast, and onReset runs on every view
        // creation.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ((MainActivity) getActivity()).onReset();
        return v;
    }

    @Override public void setUserAuthenticated(boolean isAuth) {
        // Favorite toggles are shown only to logged-in users.
        imgFavTeam1.setVisibility(isAuth ? View.VISIBLE : View.GONE);
        imgFavTeam2.setVisibility(isAuth ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the same five flags every time, whatever the fragment's state.
     */
    @Override public boolean[] selectedStates() {
        return new boolean[] { false, true, true, true, true };
    }
}
