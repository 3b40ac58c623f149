package app.markets.ui;

import android.os.Bundle;
import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.LeagueItemClose;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import app.analytics.AnalyticsTracker;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.registration.util.NullSafe;
import app.storage.cache.CacheStore;
import app.ui.mvp.BasePresenter;
import offer.OfferRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Loads the match lists of the home tabs: highlights and today (MatchesFragment), upcoming with
 * its filter (UpcomingFragment), and the countries, their leagues and a league's matches
 * (CountriesFragment). Matches come a page at a time; each page is completed with the odds of
 * the markets the list shows before it reaches the view.
 */
public class MatchListPresenter extends BasePresenter<UserView> {

    public static final int PAGE_SIZE = 20;
    public static final int LIST_HIGHLIGHTS = 1;
    public static final int LIST_TODAY = 2;

    public OfferRepository repository;
    public AnalyticsTracker analytics;
    public CacheStore sessionStore;

    /** Markets whose odds the list shows; set by the fragment from the home screen's choice. */
    public List<Market> markets;
    public List<Country> countries = new ArrayList<>();
    /** Title of the separator above today's matches. */
    public String countryCode;
    public boolean isLoading;
    public int pageIndex;
    public Subscription request;
    /** The most games of a pre-match multi bet last handed to the list; 0 until then. */
    public int maxGames;
    /** Set by the countries tab's league: its games are headed by "Country  ›  League", whose close shows the countries. */
    public boolean leagueDivider;
    /** The league's rows shown so far: the countries tab replaces its rows with each list it is handed. */
    private final List<Match> leagueRows = new ArrayList<>();

    public MatchListPresenter() {
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.instance;
        repository = component.offerRepository.get();
        analytics = component.cacheStore.get();
        sessionStore = component.locationHelper.get();
        view.setUserAuthenticated(sessionStore.isLoggedIn());
    }

    /**
     * Highlights (listType 1) or today's matches (listType 2) of a sport. loadMore asks for the
     * next page; refreshing reloads from the first page under the pull-to-refresh indicator.
     */
    public void loadHighlightsOrToday(int listType, long sportId, boolean silent, boolean loadMore,
                                      boolean refreshing, Double oddsFilter) {
        if (sportId == -1) return;
        Long from = null;
        Long to = null;
        String sort = "highlights";
        if (listType == LIST_TODAY) {
            Calendar end = Calendar.getInstance();
            from = end.getTimeInMillis();
            end.set(Calendar.HOUR_OF_DAY, 23);
            end.set(Calendar.MINUTE, 59);
            end.set(Calendar.SECOND, 59);
            to = end.getTimeInMillis();
            sort = "date";
        }
        loadMatches(sportId, silent, loadMore, refreshing, from, to, null, null, sort, oddsFilter);
    }

    /**
     * Upcoming matches of a sport, filtered by start dates, league, name and lowest odds.
     */
    public void loadUpcoming(long sportId, boolean loadMore, boolean refreshing, Long fromDate,
                             Long toDate, Long leagueId, String query, Double oddsFilter) {
        if (sportId == -1) return;
        loadMatches(sportId, false, loadMore, refreshing, fromDate, toDate, leagueId, query, "date",
                oddsFilter);
        if (!loadMore) loadFilterCountries(sportId);
    }

    /**
     * The countries of a sport, with their leagues, that the upcoming list's filter offers.
     */
    public void loadFilterCountries(long sportId) {
        subscriptions.add(repository.offerApi.getNavigationTree(ApiVersionDetector.getApiVersion())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Sport>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onNext(List<Sport> sports) {
                        List<Country> found = new ArrayList<>();
                        for (Sport sport : sports) {
                            if (sport.getId() == sportId && sport.getCountries() != null) {
                                found.addAll(sport.getCountries());
                            }
                        }
                        view.setCountriesList(found);
                    }
                }));
    }

    /**
     * The matches of the chosen league (leagueId) of the countries tab.
     */
    public void loadCountries(long sportId, boolean loadMore, boolean refreshing, long leagueId,
                              Double oddsFilter) {
        if (sportId == -1 || leagueId == 0) return;
        leagueDivider = true;
        loadMatches(sportId, false, loadMore, refreshing, null, null, leagueId, null, "date",
                oddsFilter);
    }

    /**
     * The countries of a sport, from the navigation tree.
     */
    public void loadSportCountries(long sportId, boolean silent, boolean refreshing) {
        if (sportId == -1) return;
        disposeSubscriptions();
        if (!silent && !refreshing) view.showSkeletonView(true);
        request = repository.offerApi.getNavigationTree(ApiVersionDetector.getApiVersion())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Sport>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showSkeletonView(false);
                        view.showLoading(false);
                        handleError(e);
                    }

                    @Override
                    public void onNext(List<Sport> sports) {
                        view.showSkeletonView(false);
                        view.showLoading(false);
                        countries = new ArrayList<>();
                        for (Sport sport : sports) {
                            if (sport.getId() == sportId && sport.getCountries() != null) {
                                countries.addAll(sport.getCountries());
                            }
                        }
                        view.setCountriesList(countries);
                        view.setProgressVisible(countries.isEmpty());
                        view.showItems(countries);
                    }
                });
        subscriptions.add(request);
    }

    /**
     * Opens a row of the countries tab: a country shows its leagues, headed by a row that closes
     * them; a league (the rows under a country) shows its games.
     */
    public void fetchLeagues(long sportId, boolean silent, boolean refreshing, long countryId,
                             Double oddsFilter) {
        int index = indexOfCountry(countryId);
        if (index == -1) {
            loadCountries(sportId, false, refreshing, countryId, oddsFilter);
            return;
        }
        Country country = countries.get(index);
        List<Object> rows = new ArrayList<>();
        List<League> leagues = country.getLeagues();
        if (NullSafe.isNotEmpty(leagues)) {
            rows.add(new LeagueItemClose(country.getName()));
            rows.addAll(leagues);
        }
        view.showLeagues(rows);
    }

    public int indexOfCountry(long countryId) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getId() == countryId) return i;
        }
        return -1;
    }

    /**
     * Opens the jackpot share page: type 2 shares the message on Twitter, type 1 on Facebook.
     */
    public void shareJackpot(int type, String message) {
        analytics.logEvent(type == 2 ? "Jackpot_share_twitter" : "Jackpot_share_facebook");
        String link = type == 2
                ? "https://twitter.com/intent/tweet?text=" + android.net.Uri.encode(message)
                : "https://www.facebook.com/sharer/sharer.php";
        view.openWebView(link);
    }

    public void logEventWithValue(String event, String key, Double value) {
        Bundle params = new Bundle();
        params.putDouble(key, value);
        analytics.logEventWithParams(event, params);
    }

    public final void loadMatches(long sportId, boolean silent, boolean loadMore,
                                  boolean refreshing, Long from, Long to, Long leagueId,
                                  String query, String sort, Double oddsFilter) {
        if (loadMore && isLoading) return;
        disposeSubscriptions();
        isLoading = false;
        if (!loadMore) pageIndex = 0;
        isLoading = true;
        final boolean firstPage = !loadMore;
        if (firstPage && !silent && !refreshing) view.showSkeletonView(true);
        if (loadMore) view.updateListLoading(true);
        Double minOdds = oddsFilter == null || oddsFilter == 0D ? null : oddsFilter;
        final String version = ApiVersionDetector.getApiVersion();
        // The offset counts from 1, as Upcoming's and Countries' requests give it.
        request = repository.searchMatches(version, sportId, pageIndex + 1, PAGE_SIZE, from, to,
                leagueId, query, sort, minOdds)
                .flatMap(matches -> withOdds(version, sportId, matches), Pair::new)
                .subscribe(new Subscriber<Pair<List<Match>, Map<Integer, List<Market>>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        view.showSkeletonView(false);
                        view.updateListLoading(false);
                        view.showLoading(false);
                        handleError(e);
                    }

                    @Override
                    public void onNext(Pair<List<Match>, Map<Integer, List<Market>>> pair) {
                        isLoading = false;
                        view.showSkeletonView(false);
                        view.updateListLoading(false);
                        view.showLoading(false);
                        List<Match> matches = pair.first == null
                                ? new ArrayList<>() : pair.first;
                        for (Match match : matches) {
                            List<Market> odds = pair.second == null
                                    ? null : pair.second.get((int) match.getId());
                            if (odds != null) match.setMarkets(odds);
                        }
                        pageIndex += PAGE_SIZE;
                        showMaxGames();
                        if (firstPage && leagueDivider && !matches.isEmpty()) {
                            Match first = matches.get(0);
                            matches.add(0, new Match(first.getCompetitionId(), first.getCompetitionName(), first.getCountryName()));
                        }
                        if (leagueDivider) {
                            if (firstPage) leagueRows.clear();
                            leagueRows.addAll(matches);
                        }
                        if (firstPage) {
                            view.setProgressVisible(matches.isEmpty());
                            view.showMoreItems(matches);
                        } else if (!matches.isEmpty()) {
                            view.showItems(leagueDivider ? new ArrayList<>(leagueRows) : matches);
                        }
                    }
                });
        subscriptions.add(request);
    }

    /**
     * Hands the list the most games of a pre-match multi bet, from the bet restrictions that main
     * loads and keeps as it starts, so a pick past it is refused with that number.
     */
    public void showMaxGames() {
        JalveDorRestrictions restrictions = sessionStore.getJalveDorRestrictions();
        if (restrictions != null && restrictions.getMaxBetNum() != maxGames) {
            maxGames = restrictions.getMaxBetNum();
            view.setMultiPreMatchMaxGames(maxGames);
        }
    }

    /**
     * Asks for the odds of the shown markets for every match of the page; a page without matches
     * needs no request.
     */
    public final Observable<Map<Integer, List<Market>>> withOdds(String version, long sportId,
                                                                 List<Match> matches) {
        if (!NullSafe.isNotEmpty(matches) || !NullSafe.isNotEmpty(markets)) {
            return Observable.just(Collections.<Integer, List<Market>>emptyMap());
        }
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < markets.size(); i++) {
            Market market = markets.get(i);
            ids.append(market.getId());
            if (market.getSpecValue() != 0) ids.append('-').append(market.getSpecValue());
            if (i < markets.size() - 1) ids.append(',');
        }
        return repository.fetchMarketsForEachGame(version, String.valueOf(sportId),
                ids.toString(), null, null, null);
    }
}
