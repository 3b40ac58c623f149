/*
 * Drives the search screen. loadSearchResults requests events for a term, BuildSearchResultsFunc
 * adds per-game markets, and SearchResultsSubscriber stores the merged prematch, fentalor and live
 * rows in searchItems before calling updateDisplayList. updateDisplayList filters a copy of
 * searchItems by the selected sport names, a date filter code and three section flags. It then
 * drops the dividers of empty sections, inserts a competition header wherever the competition
 * changes, and hands the list to the view. Because searchItems is never filtered in place, the
 * same results can be filtered again with other choices without a new request.
 * SearchSuggestionsTask also writes searchSubscription.
 */
package app.search.presenter;

import android.text.format.DateUtils;
import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.match.MatchSeparatorIndex;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import app.storage.cache.CacheStore;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.registration.util.DateUtils2;
import app.registration.util.NullSafe;
import app.sport.Sport2;
import app.ui.mvp.ResettablePresenter;

import globalSearch.GlobalSearchHolder;

import offer.OfferRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

import rx.Subscription;

public class SearchPresenter extends ResettablePresenter<SportsListView> {

    @Inject public GlobalSearchHolder searchService;
    @Inject public OfferRepository bettingService;
    @Inject public CacheStore preferences;

    /**
     * These four values are read once from preferences in the constructor, so later preference
     * changes do not reach them. hasFeatureFlag holds the login state at that moment, and
     * BuildSearchResultsFunc uses it to pick featuredMarkets for soccer.
     */
    public final boolean hasFeatureFlag;
    public final List<Markets> defaultMarkets;
    public final List<Markets> featuredMarkets;
    public final List<Markets> allMarkets;

    public List<Sport2> sportTypes;
    /**
     * The sports selected by default after the last search; updateDisplayList falls back to this
     * list when called with no sports.
     */
    public List<Sport> currentSports;
    /**
     * The unfiltered rows of the last search. SearchResultsSubscriber replaces them, and
     * updateDisplayList only reads them.
     */
    public List<Object> searchItems;

    /**
     * Holds whichever search or suggestion subscription started last.
     */
    public Subscription searchSubscription;
    public Timer refreshTimer;

    @SuppressWarnings("unchecked")
    public SearchPresenter() {
        // The injected fields are filled here from ClientLocator.instance, which this cast
        // requires to be a NetworkComponentImpl.
        NetworkComponentImpl comp = (NetworkComponentImpl) ClientLocator.instance;
        searchService = comp.globalSearchRepository.get();
        bettingService = comp.offerRepository.get();
        preferences = comp.locationHelper.get();

        hasFeatureFlag = preferences.isLoggedIn();
        defaultMarkets = preferences.getDefaultMarkets();
        featuredMarkets = preferences.getAvailableMarkets();
        allMarkets = preferences.getCachedMarkets();

        searchItems = new ArrayList<>();
        // EnumSet.allOf yields the Sport2 constants in declaration order, and each constant's
        // index becomes the sort prefix built by buildSportKey.
        sportTypes = new ArrayList(EnumSet.allOf(Sport2.class));

        view.setDefaultSports(preferences.getSportList());

        JalveDorRestrictions bsr = preferences.getJalveDorRestrictions();
        // Without restrictions, the view's multi-prematch limit is left unset.
        if (bsr != null) view.setMultiPreMatchMaxGames(bsr.getMaxBetNum());
    }

    // Sort key of a sport: its index among the known sport types, a separator and its name
    public static String buildSportKey(SearchPresenter presenter, String sportName) {
        // For example, a sport whose label is third in sportTypes gets the key "2", then the
        // separator, then its name. Soccer matches on the first pass whatever its label, so its
        // key always starts with 0. A name that matches no label gets an empty key, so all such
        // sports share one group.
        for (int i = 0; i < presenter.sportTypes.size(); i++) {
            if (presenter.sportTypes.get(i).label.equals(sportName) || sportName.equalsIgnoreCase("Soccer")) {
                return i + "\u2324" + sportName;
            }
        }
        return "";
    }

    public void loadSearchResults(String searchTerm,
                                  List<Sport> selectedSports,
                                  int dateFilter,
                                  boolean prematch,
                                  boolean live,
                                  boolean jenga) {

        // search for searchTerm
        searchSubscription = searchService.globalSearchApi.searchEvents(ApiVersionDetector.getApiVersion(), searchTerm)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())


            // show progress
            .doOnSubscribe(new ShowProgressOnStartAction(this))

            // hide progress
            .doOnTerminate(new HideProgressAction(this))

            // fetch the markets of the found events and pair them with the results
            .flatMap(new BuildSearchResultsFunc(this), Pair::new)

            // update ui subscriber
            .subscribe(new SearchResultsSubscriber(this, selectedSports, dateFilter, prematch, live, jenga));
    }

    public void updateDisplayList(List<Sport> sports, int dateFilter, boolean prematch,
                                  boolean live, boolean jenga, boolean updateSports) {

        // Filters a copy, so searchItems keeps every row for later calls with other filters.
        List<Object> uiList = new ArrayList<>(searchItems);

        // An empty or null selection falls back to currentSports; if that is null too, the method
        // returns without touching the view.
        if (!NullSafe.isNotEmpty(sports)) {
            sports = currentSports;
        }

        if (sports == null) return;

        // prepare the sorted list with selected sports
        List<String> sportNames = new ArrayList<>();
        for (int i = 0; i < sports.size(); i++) {
            Sport sport = sports.get(i);
            String sportName = sport.getName();
            sportNames.add(sportName);
        }

        // Walks backwards, so each remove(j) shifts only rows already visited. Rows that are not a
        // Match, FentalorResponse or LiveEvent, such as the dividers, pass through this loop
        // untouched. With no sport names, no row is filtered here.
        if (!sportNames.isEmpty()) {
            for (int j = uiList.size() - 1; j >= 0; j--) {
                Object tempObj = uiList.get(j);

                // filter games
                if (tempObj instanceof Match) {
                    Match tempEvent = (Match) tempObj;

                    // The date check comes first for each row type, and a null date counts as in
                    // range.
                    if (!isInDateRange(dateFilter, tempEvent.getStartDateField())) {
                        uiList.remove(j);
                        continue;
                    }

                    // A plain match stays only if its sport is selected, and a separator row stays
                    // only if its dividerSportName is selected. Either one is then dropped when
                    // prematch is off.
                    if (sportNames.contains(tempEvent.getSportName())
                            || tempEvent.isSeparatorItem()) {

                        if (sportNames.contains(tempEvent.dividerSportName())
                                || !tempEvent.isSeparatorItem()) {

                            // filter by prematch flag
                            if (!prematch) {
                                uiList.remove(j);
                            }
                        } else {
                            uiList.remove(j);
                        }
                    } else {
                        uiList.remove(j);
                    }

                } else if (tempObj instanceof FentalorResponse) {
                    FentalorResponse jEvent = (FentalorResponse) tempObj;

                    if (!isInDateRange(dateFilter, jEvent.getDate())) {
                        uiList.remove(j);
                        continue;
                    }

                    if (sportNames.contains(jEvent.getSportName())) {
                        // filter by fentalor flag
                        if (!jenga)
                            uiList.remove(j);
                    } else {
                        uiList.remove(j);
                    }

                } else if (tempObj instanceof LiveEvent) {
                    LiveEvent lEvent = (LiveEvent) tempObj;

                    // Live dates arrive as strings and are parsed with DateUtils2.jodaIsoUtcFormat
                    // before the date check.
                    if (!isInDateRange(dateFilter, DateUtils2.parseDate(lEvent.getDate(), DateUtils2.jodaIsoUtcFormat))) {
                        uiList.remove(j);
                        continue;
                    }

                    if (sportNames.contains(lEvent.getSportName())) {
                        // filter by live flag
                        if (!live)
                            uiList.remove(j);
                    } else {
                        uiList.remove(j);
                    }
                }
            }
        }

        // Separator matches are not counted, so a section left with only headers counts as empty.
        int matchCount = 0, jengaCount = 0, liveCount = 0;
        for (int i = 0; i < uiList.size(); i++) {
            Object o = uiList.get(i);
            if (o instanceof Match && !((Match) o).isSeparatorItem()) {
                matchCount++;
            } else if (o instanceof FentalorResponse) {
                jengaCount++;
            } else if (o instanceof LiveEvent) {
                liveCount++;
            }
        }

        // remove dividers if needed
        for (int i = uiList.size() - 1; i >= 0; i--) {
            Object obj = uiList.get(i);

            if (obj instanceof CommonDivider) {
                CommonDivider divider = (CommonDivider) obj;

                // Types 1, 2 and 3 are the prematch, fentalor and live dividers set by
                // SearchResultsSubscriber.
                if ((divider.getMatchType() == 1
                        && matchCount == 0)
                        ||
                        (divider.getMatchType() == 2
                                && jengaCount == 0)
                        ||
                        (divider.getMatchType() == 3
                                && liveCount == 0)) {

                    uiList.remove(i);
                }
            } else if (obj instanceof Match && ((Match) obj).isSeparatorItem()) {
                if (matchCount == 0) uiList.remove(i);
            }
        }

        // Passes true only when no games are left after filtering
        boolean progressIsHidden = (matchCount != 0)
                || (jengaCount != 0)
                || (liveCount != 0);

        view.setProgressVisible(!progressIsHidden);

        // The view gets a single group that is keyed and selected by the first sport's name, so
        // sports needs at least one entry here.
        if (updateSports) {
            LinkedHashMap<String, List<Sport>> sMap = new LinkedHashMap<>();
            sMap.put(sports.get(0).getName(), sports);
            view.setSports(sMap, sports.get(0).getName());
        }

        // Builds competition headers. A new header starts each time a Match's competition id
        // differs from the previous Match's, even when non-match rows lie between them, and each
        // later match of that competition raises its count. Each header records its insert index,
        // which is taken before any insertion.
        List<MatchSeparatorIndex> separatorIndices = new ArrayList<>();
        long compId = -1;
        int compSepIdx = -1;
        int compMatchCount = 0;

        for (int k = 0; k < uiList.size(); k++) {
            if (uiList.get(k) instanceof Match) {
                Match m = (Match) uiList.get(k);

                if (compId != m.getCompetitionId()) {
                    compId = m.getCompetitionId();
                    compSepIdx = k;
                    compMatchCount = 1;

                    separatorIndices.add(new MatchSeparatorIndex(k,
                            new Match(compId,
                                    m.getCompetitionName(),
                                    m.getCountryName(),
                                    1, m.getSportName())));
                } else {
                    compMatchCount += 1;
                    // Finds the header that started at compSepIdx to update its count; the set
                    // call stores the same object back.
                    for (int l = 0; l < separatorIndices.size(); l++) {
                        MatchSeparatorIndex matchIndex = separatorIndices.get(l);

                        if (matchIndex.index == compSepIdx) {
                            matchIndex.separator.setDividerCompMatchesCount(compMatchCount);
                            separatorIndices.set(l, matchIndex);
                            break;
                        }
                    }
                }
            }
        }

        // Adding h makes up for the h headers already inserted before this one. For example, rows
        // [divider, A1, A2, B1] give headers at index 1 (count 2) and index 3 (count 1), and the
        // result is [divider, headerA, A1, A2, headerB, B1].
        for (int h = 0; h < separatorIndices.size(); h++) {
            uiList.add(separatorIndices.get(h).index + h, separatorIndices.get(h).separator);
        }

        view.showMoreItems(uiList);
    }

    /**
     * Any code other than 0 to 3 rejects every dated row, while a null date passes every code.
     */
    public final boolean isInDateRange(int dateFilter, Date matchDate) {
        if (dateFilter == 0) { // all
            return true;
        }

        if (matchDate == null) {
            return true;
        }

        if (dateFilter == 1) { // today
            return DateUtils.isToday(matchDate.getTime());
        }

        if (dateFilter == 2) { // tomorrow
            SimpleDateFormat dateFormat = DateUtils2.dateFormat;
            // Shifting the match back one day turns the tomorrow test into a today test; for
            // example, a match tomorrow at 18:00 becomes today at 18:00.
            return DateUtils.isToday(matchDate.getTime() - DateUtils.DAY_IN_MILLIS);
        }

        if (dateFilter == 3) { // next 7 days
            Calendar current = Calendar.getInstance();
            Calendar future = Calendar.getInstance();
            future.add(Calendar.DAY_OF_MONTH, 7);

            // Both bounds are exclusive and measured from now, so a match that started earlier
            // today is not in range.
            return matchDate.after(current.getTime())
                    && matchDate.before(future.getTime());
        }

        return false;
    }


}
