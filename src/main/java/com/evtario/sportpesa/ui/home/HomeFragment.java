/*
 * Runs the home screen: a four-page pager (highlights, today, upcoming, countries or leagues) with
 * a tab strip and a horizontal sports list above it. onCreate fills the pager adapter with child
 * fragments and titles before any view exists. onViewCreated attaches that adapter to the bound
 * ViewPager and TabLayout and wires the sports list. The MarketsView callbacks then drive the
 * screen: setSportsList picks a sport and asks the presenter for its markets through
 * refreshSportId, and setDefaultMarkets broadcasts the markets and retitles the fourth tab.
 * sportId is the state these callbacks share, and 0 means no sport has been chosen yet.
 */
package com.evtario.sportpesa.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.utils.recycler_view.SmoothLinearLayoutManager;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.SportsHorizontalAdapter;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.ui.home.matches.MatchesFragment;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;

import app.preferences.AppPreferences;
import app.registration.util.NullSafe;
import app.ui.fragments.FragmentPagerAdapter;
import app.config.AppConfig;
import app.sport.Sport2;
import app.sports.markets.MarketsPresenter;
import app.sports.markets.MarketsView;
import app.main.ui.MainMarker;
import app.ui.sheet.RedirectDialogFragment;
import app.home.list.HomePageChangeListener;
import app.home.list.ScrollAfterUpdateRunnable;
import app.home.list.SportTabListener;
import app.home.list.UpdateSportsRunnable;
import helpers.theme.DebugLog;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

/**
 * onCreate casts the host to MainActivity and registers this fragment as its marker, so hosting it
 * in any other activity fails with a ClassCastException.
 */
@SuppressLint("NonConstantResourceId")
public class HomeFragment extends RedirectDialogFragment implements MainMarker, MarketsView {

    @BindView(R.id.tl_top)
    public TabLayout tlTop;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.rv_prematch_sports)
    public RecyclerView rvSports;

    /**
     * setSportsList and refreshSportId both dereference this without a null check, so the owner
     * must set it before the sports list arrives.
     */
    public MarketsPresenter sportsPresenter;

    /**
     * Guards the one-time delayed scroll in setSportsList; it is set through setSportsScrolled or
     * right after that scroll is scheduled.
     */
    public boolean sportsListScrolled;

    public FragmentPagerAdapter pagerAdapter;
    public SportsHorizontalAdapter sportsAdapter;

    /**
     * Page to open when nonzero. It is applied when the view is created and again after every
     * setDefaultMarkets call, which otherwise returns to page 0.
     */
    public int initialTab = 0;
    /**
     * Sport currently shown. With 0, setSportsList falls back to the first sport in the list it
     * receives.
     */
    public long sportId = 0;

    /**
     * Allows setDefaultMarkets to broadcast again for the same sport. It holds true only if the
     * fourth page had no view at the last broadcast.
     */
    public boolean defaultMarketsSet;

    @Override
    public int layoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MainActivity) getActivity()).marker = this;

        // The child fragment manager makes the pages children of this fragment rather than of the
        // activity.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager());
        DebugLog.log("kjansdjadjabsda homeFragment onCreate sportId: " + this.sportId);

        // The first two pages are both MatchesFragment instances. Only the "type" argument tells
        // them apart: 1 for the highlights tab and 2 for the today tab.
        Fragment highlightsFragment = new MatchesFragment();
        Bundle highlightsArgs = new Bundle();
        highlightsArgs.putInt("type", 1);
        highlightsFragment.setArguments(highlightsArgs);
        String highlightsTitle = getString(R.string.tab_highlights);
        // Fragments and titles are appended in pairs, so index i of each list describes the same
        // page; setDefaultMarkets relies on index 3 being the countries page.
        pagerAdapter.fragments.add(highlightsFragment);
        pagerAdapter.titles.add(highlightsTitle);

        Fragment todayFragment = new MatchesFragment();
        Bundle todayArgs = new Bundle();
        todayArgs.putInt("type", 2);
        todayFragment.setArguments(todayArgs);
        String todayTitle = getString(R.string.tab_today);
        pagerAdapter.fragments.add(todayFragment);
        pagerAdapter.titles.add(todayTitle);

        UpcomingFragment upcomingFragment = new UpcomingFragment();
        String upcomingTitle = getString(R.string.tab_upcoming);
        pagerAdapter.fragments.add(upcomingFragment);
        pagerAdapter.titles.add(upcomingTitle);

        CountriesFragment countriesFragment = new CountriesFragment();
        // The title reads leagues when AppConfig.isIom() is true and countries otherwise;
        // setDefaultMarkets may retitle this tab later.
        String countriesTitle = AppConfig.isIom() ?
                getString(R.string.tab_leagues) : getString(R.string.tab_countries);
        pagerAdapter.fragments.add(countriesFragment);
        pagerAdapter.titles.add(countriesTitle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DebugLog.log("kjansdjadjabsda homeFragment onViewCreated sportId: " + this.sportId);

        // With four pages, a limit of 3 keeps every page alive whichever one is current, so page
        // views survive tab switches.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
        // The adapter is in place before setupWithViewPager, so the tabs are built from the four
        // titles straight away.
        viewPager.setAdapter(pagerAdapter);
        tlTop.setupWithViewPager(viewPager);

        // Page 0 is the ViewPager default, so only other pages need an explicit jump.
        if (initialTab != 0) {
            viewPager.setCurrentItem(initialTab);
        }

        // The sports adapter gets its context, click listener and layout manager before it is
        // attached to the RecyclerView.
        sportsAdapter = new SportsHorizontalAdapter();
        sportsAdapter.setContext(getContext());

        RecyclerView.LayoutManager llm = new SmoothLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        sportsAdapter.listener = new SportTabListener(this);

        rvSports.setLayoutManager(llm);
        rvSports.setAdapter(sportsAdapter);
    }

    @Override
    public void onDestroy() {
        // The pager adapter is asked to clear its fragments before the fragment itself is torn
        // down.
        if (pagerAdapter != null)
            pagerAdapter.clearFragments();
        super.onDestroy();
    }

    @Override
    public void setSportsScrolled(boolean flag) {
        sportsListScrolled = flag;
    }

    @Override
    public void setSportsList(List<Sport> sportList) {

        DebugLog.log("kjansdjadjabsda homeFragment setSportsList sport:" + sportId + " list:" + sportList.size());

        // An empty list leaves the selection, the adapter and the presenter untouched.
        if (sportList.isEmpty()) {
            return;
        }

        // Example: with sportId 0 and a first sport whose id is 5, sport 5 is selected. With
        // sportId 2 the stored choice wins even when sport 2 is not first in the list.
        long sId = sportId == 0 ? sportList.get(0).getId() : sportId;

        sportsAdapter.setSelectedSportId(sId);
        sportsAdapter.iconMode = 1;
        // Posting defers the list update to a later turn of the main message loop, after any
        // pending layout.
        rvSports.post(new UpdateSportsRunnable(this, sportList));

        if (!sportsListScrolled) {
            // The scroll runs 1.5 s later, after the posted update. The flag is written under
            // "s_scrolled" in the presenter's session store, and also kept in memory, so the
            // scroll happens once.
            rvSports.postDelayed(new ScrollAfterUpdateRunnable(this, sportList), 1500);

            // Remember that the sports list has already been scrolled once
            AppPreferences sessionStore = sportsPresenter.sessionStore;
            // Edits lock on the store's shared prefs object, so this write does not interleave
            // with others that lock on it.
            synchronized (sessionStore.prefs) {
                sessionStore.prefs.edit()
                        .putBoolean("s_scrolled", true)
                        .apply();
            }
            sportsListScrolled = true;
        }

        // Runs for every non-empty list, whether or not the scroll was already done.
        refreshSportId(sId);
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{false, false, true, true, true};
    }

    @Override
    public void setDefaultMarkets(Markets markets, Markets cMarkets, long sId) {

        DebugLog.log("kjansdjadjabsda homeFragment setDefaultMarkets sport:" + sId);

        // The comparison must happen before sportId is overwritten, because it decides whether to
        // broadcast.
        boolean sameSport = sportId == sId;
        sportId = sId;

        if (viewPager != null) {
            // A broadcast goes out when the sport changed, or when it is the same sport and
            // defaultMarketsSet is true. A repeat call for the same sport is skipped once the
            // fourth page has a view.
            if (pagerAdapter != null &&
                    NullSafe.isNotEmpty(pagerAdapter.fragments) && getActivity() != null
                    && (!sameSport || defaultMarketsSet)) {

                // getItem(3) is the countries page. If its view does not exist yet, the flag
                // becomes true and the next call for the same sport broadcasts again.
                defaultMarketsSet = pagerAdapter.getItem(3).getView() == null;

                List customMarkets = null;
                // Custom markets are sent only for soccer. For other sports, "content" carries
                // Gson's JSON for null.
                if (cMarkets != null && sId == Sport2.SOCCER.id) {
                    customMarkets = cMarkets.getMarkets();
                }

                Intent i = new Intent();
                Bundle b = new Bundle();
                Gson g = new Gson();
                // Markets are serialized to JSON with Gson and sent as a plain broadcast with
                // action marketsOrSportChanged, with the sport id under "id".
                b.putString("object", g.toJson(markets.getMarkets()));
                b.putString("content", g.toJson(customMarkets));
                b.putLong("id", sId);
                i.putExtras(b);

                DebugLog.log("kjansdjadjabsda homeFragment setDefaultMarkets intent:" + i);

                i.setAction("marketsOrSportChanged");
                getActivity().sendBroadcast(i);
            }

            // Every call moves the pager to initialTab, which is page 0 by default, so the page
            // the user was on is lost.
            if (initialTab != 0) {
                viewPager.setCurrentItem(initialTab);
            } else {
                viewPager.setCurrentItem(0);
            }
        }

        if (tlTop != null && pagerAdapter != null) {
            TabLayout.Tab tab = tlTop.getTabAt(3);
            // Sports listed in Sport2.popularIds() get a tournaments title on the fourth tab. For
            // other sports the adapter title is set to countries, while the tab text shows leagues
            // when AppConfig.isIom() is true and countries otherwise.
            if (Arrays.asList(Sport2.popularIds()).contains(sId)) {
                pagerAdapter.titles.set(3, getString(R.string.tab_tournaments));
                tab.setText(getString(R.string.tab_tournaments));
            } else {
                pagerAdapter.titles.set(3, getString(R.string.tab_countries));
                tab.setText(getString(AppConfig.isIom() ? R.string.tab_leagues : R.string.tab_countries));
            }
        }

    }

    /**
     * Asks the presenter to load the markets for sId; setSportsList calls this with the sport it
     * selected.
     */
    public void refreshSportId(long sId) {
        DebugLog.log("kjansdjadjabsda homeFragment refreshSportId sportId: " + sId);

        sportsPresenter.showMarketsForSport(sId);
    }

}
