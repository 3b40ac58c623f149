/*
 * Runs a delayed search while the user types and turns a search response into one flat list for
 * the view. onQueryTextChange schedules searchSuggestions 500 ms ahead and replaces any pending
 * task. searchEvents merges the three result sections, each behind its own CommonDivider, and
 * inserts league header Match items into the pre-match part. It groups the sports it finds by
 * name, sends the sorted groups to the view, and stores the merged list in originalMatches.
 * filterMatchesBySport then filters a fresh copy of that list, so another group can be shown
 * without a new request.
 */
package com.evtario.sportpesa.mvp.home.global_search;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.CommonDivider;
import com.evtario.sportpesa.data.models.SearchEvent;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.global_search.GlobalSearchRepository;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.utils.SportIcons;

import d.b_2;
import d.h_2;
import d.i;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;

import javax.inject.Inject;

/**
 * Builds one result list from pre-match, fentalor and live results. Sports are grouped under
 * sortable keys, and the list is then filtered by the selected sport group.
 */
public class GlobalSearchPresenter extends BaseRecyclerMvpPresenter<GlobalSearchView> {

    /**
     * Injected by the application component in the constructor; it stays null until that call
     * runs.
     */
    @Inject
    GlobalSearchRepository globalSearchRepository;

    /**
     * Supplies the sports list that the constructor hands to the view.
     */
    @Inject
    Preferences pref;

    /**
     * Holds the pending delayed search; it is replaced by a new Timer on each non-empty query
     * change.
     */
    private Timer timer;
    /**
     * Assigned by both searchSuggestions and searchEvents, so the next query change checks
     * whichever request was started last.
     */
    private i suggestSubs;

    /**
     * The merged list from the last searchEvents response that had results; filterMatchesBySport
     * copies it and removes items only from the copy.
     */
    private List<Object> originalMatches;
    /**
     * Every SportIcons constant; a sport's position here becomes the numeric prefix of its
     * grouping key.
     */
    private List<SportIcons> sortedSports;

    public GlobalSearchPresenter() {
        // Must come before pref is read below, or pref is still null at that point.
        SportpesaApplication.getAppComponent().inject(this);
        originalMatches = new ArrayList<>();
        // EnumSet iterates in declaration order, so each index equals the constant's ordinal.
        sortedSports = new ArrayList<>(EnumSet.allOf(SportIcons.class));
        getViewState().setSportsByFilter(pref.getSportsList());
    }

    // Called when the search query changes; suggestions are requested after a short delay.
    public void onQueryTextChange(final String query) {
        // An empty query returns at once and leaves any already scheduled task in place.
        if (query.isEmpty()) {
            return;
        }
        // Cancel the previously scheduled request.
        if (timer != null) {
            if (suggestSubs != null && suggestSubs.b()) {
                suggestSubs.d_();
            }
            timer.cancel();
        }
        // A cancelled java.util.Timer cannot schedule new tasks, so a fresh Timer is created each
        // time.
        timer = new Timer();
        // For "ars" followed by "arse" within 500 ms, the first task is cancelled and only "arse"
        // is searched; run executes on the Timer's own thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                searchSuggestions(query);
            }
        }, 500);
    }

    /**
     * The two lambdas switch the loading indicator on and off around the request; suggestions
     * reach the view together with the query that produced them.
     */
    private void searchSuggestions(final String query) {
        b_2 rSingle = globalSearchRepository.searchSuggestions(query)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        suggestSubs = b_2.a(new h_2() {
            @Override
            public void a(Object o) {
                // A null response is dropped silently, while errors go to the inherited
                // handleResponseError.
                List response = (List) o;
                if (response != null)
                    getViewState().setSuggestions(response, query);
            }

            @Override
            public void a(Throwable throwable) {
                handleResponseError(throwable);
            }

            @Override
            public void a() {
            }
        }, rSingle);
    }

    /**
     * Unlike onQueryTextChange, this runs at once and does not touch the timer.
     */
    public void searchEvents(final String query) {
        b_2 rSingle = globalSearchRepository.searchEvents(query)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        suggestSubs = b_2.a(new h_2() {
            @Override
            public void a(Object o) {
                SearchEvent response = (SearchEvent) o;
                if (response != null) {
                    List<Object> matches = new ArrayList<>();
                    List<Sport> sports = new ArrayList<>();
                    // If all three sections are null or empty, the view is cleared and told
                    // nothing was found; originalMatches keeps its previous contents.
                    if ((response.getPrematch() == null || response.getPrematch().isEmpty()) &&
                            (response.getLive() == null || response.getLive().isEmpty()) &&
                            (response.getJenga() == null || response.getJenga().isEmpty())) {
                        getViewState().clearSportsList();
                        getViewState().showNotFoundView(true);
                        return;
                    } else getViewState().showNotFoundView(false);

                    // Pre match search tasks.
                    if (response.getPrematch() != null && !response.getPrematch().isEmpty()) {
                        for (Map.Entry<String, SearchEvent.PreMatch> set : response.getPrematch()
                                .entrySet()) {
                            SearchEvent.PreMatch mVal = set.getValue();
                            // An entry is used only when it and its sport are non-null and its
                            // events pass isListOk; any other entry adds neither a sport nor
                            // events.
                            if (mVal != null && PrimitiveTypeUtils.isListOk(mVal.events) &&
                                    mVal.sport != null) {
                                sports.add(mVal.sport);
                                matches.addAll(mVal.events);
                            }
                        }
                        // Runs before the divider is inserted at index 0, and only on pre-match
                        // items, so fentalor and live items never get league headers.
                        calculateLeagueMatches(matches);
                        if (!matches.isEmpty()) {
                            // Added only when at least one match was collected; type 1 marks
                            // pre-match, and filterMatchesBySport removes the divider when no
                            // Match survives.
                            matches.add(0, new CommonDivider(R.string.label_sports_search, 1));
                        }
                    }

                    // Jenga bet search tasks.
                    if (response.getJenga() != null && !response.getJenga().isEmpty()) {
                        List<Object> fentalorList = new ArrayList<>();
                        for (Map.Entry<String, SearchEvent.FentalorMatch> set : response.getJenga()
                                .entrySet()) {
                            SearchEvent.FentalorMatch mVal = set.getValue();
                            if (mVal != null && PrimitiveTypeUtils.isListOk(mVal.events) &&
                                    mVal.sport != null) {
                                // A fentalor sport is added only if no sport with that name is
                                // already present. Live sports are always added, so names can
                                // repeat and are grouped below.
                                boolean isFound = false;
                                for (Sport s : sports) {
                                    // Names are compared exactly, so two spellings of the same
                                    // sport count as different sports.
                                    if (mVal.sport.getName().equals(s.getName())) {
                                        isFound = true;
                                        break;
                                    }
                                }
                                if (!isFound) sports.add(mVal.sport);
                                fentalorList.addAll(mVal.events);
                            }
                        }
                        if (!fentalorList.isEmpty()) {
                            // Type 2 marks the fentalor block, which is appended after the
                            // pre-match block.
                            fentalorList.add(0, new CommonDivider(R.string.label_gjengabet, 2));
                            matches.addAll(fentalorList);
                        }
                    }

                    // Live matches search tasks.
                    if (response.getLive() != null && !response.getLive().isEmpty()) {
                        List<Object> liveList = new ArrayList<>();
                        for (Map.Entry<String, SearchEvent.LiveMatch> set : response.getLive()
                                .entrySet()) {
                            SearchEvent.LiveMatch mVal = set.getValue();
                            if (mVal != null && PrimitiveTypeUtils.isListOk(mVal.events) &&
                                    mVal.sport != null) {
                                // Flags the sport as live before it goes into the grouping map.
                                mVal.sport.setLiveSport(true);
                                sports.add(mVal.sport);
                                liveList.addAll(mVal.events);
                            }
                        }
                        if (!liveList.isEmpty()) {
                            // Type 3 marks the live block, which is always appended last.
                            liveList.add(0, new CommonDivider(R.string.label_live_games, 3));
                            matches.addAll(liveList);
                        }
                    }

                    // Insertion order here is not kept, because the keys are re-sorted below.
                    LinkedHashMap<String, List<Sport>> map = new LinkedHashMap<>();
                    for (Sport sport : sports) {
                        // check duplicate of map keys
                        if (map.containsKey(transformedName(sport.getName()))) {
                            List<Sport> existendSports = map.get(transformedName(sport.getName()));
                            existendSports.add(sport);
                            map.put(transformedName(sport.getName()), existendSports);
                        } else {
                            List<Sport> sportList = new ArrayList<>();
                            sportList.add(sport);
                            map.put(transformedName(sport.getName()), sportList);
                        }
                    }

                    // Map sorted by key.
                    Map<String, List<Sport>> sortedMap = new LinkedHashMap<>();
                    // Keys compare as strings, so for indexes 2 and 10 the key that starts with 10
                    // comes first.
                    TreeSet<String> sortedKeySet = new TreeSet<>(map.keySet());
                    for (String key : sortedKeySet) {
                        sortedMap.put(key, map.get(key));
                    }

                    List<Sport> listOfRecyclerViewItems = new ArrayList<>();
                    String selectedSport = "";
                    // The first sorted group becomes the initial filter; if no entry passed the
                    // checks, the map is empty, the filter list stays empty and selectedSport
                    // keeps its initial value.
                    if (sortedMap.size() > 0) {
                        listOfRecyclerViewItems = sortedMap.entrySet().iterator().next().getValue();
                        selectedSport = listOfRecyclerViewItems.get(0).getName();
                    }

                    getViewState().setSports(sortedMap, selectedSport);

                    // Get list of all matches without any filter at this moment.
                    originalMatches.clear();
                    originalMatches.addAll(matches);
                    // Applies the first group straight away, so the view shows only that group's
                    // items until another group is chosen.
                    filterMatchesBySport(listOfRecyclerViewItems);
                }
            }

            @Override
            public void a(Throwable throwable) {
                handleResponseError(throwable);
            }

            @Override
            public void a() {
            }
        }, rSingle);
    }

    /**
     * Inserts a header Match before each run of consecutive matches that share a competition id;
     * the header carries that competition's names and the run length. Inserting a header before
     * the current element pushes that element to i + 1, where it is visited again with the same id
     * and counted by the else branch. For ids [1, 2, 1] the result has three headers, because only
     * consecutive matches are grouped.
     */
    private void calculateLeagueMatches(List<Object> matches) {
        // catOdd is the previous competition id and catPos the index where the current run began;
        // totalMatches starts at 1 because the first match is counted without a second visit.
        int catOdd = -1, catId = 0, catPos = -1, totalMatches = 1;
        String categoryName = "", sportName = "", countryName = "";
        boolean isLastDivAsHeader = false;
        for (int i = 0; i < matches.size(); i++) {
            Object obj = matches.get(i);
            if (obj instanceof Match) {
                Match match = (Match) obj;
                if (catOdd != match.getCompetitionId() ||
                        (i == matches.size() - 1 && !isLastDivAsHeader)) {
                    if (i == matches.size() - 1 && catOdd == match.getCompetitionId()) {
                        totalMatches += 1;
                        isLastDivAsHeader = true;
                    }
                    if (catPos != -1) {
                        // Adding 1 allows for the header inserted for the previous run, which
                        // moved this run one place right; the first run starts at 0 with nothing
                        // before it. For ids [1, 1, 2] the result is [H1(2), m, m, H2(1), m].
                        if (catPos != 0) catPos += 1;
                        Match m = new Match(catId, categoryName, countryName, totalMatches, sportName);
                        matches.add(catPos, m);
                        // Reset match counter.
                        totalMatches = 0;
                    } else if (i == matches.size() - 1) {
                        matches.add(i, new Match(match.getCompetitionId(), match.getCompetitionName(),
                                match.getCountryName(), totalMatches, match.getSportName()));
                        // Stops the revisited last element from producing a second header.
                        isLastDivAsHeader = true;
                    }
                    catId = match.getCompetitionId();
                    sportName = match.getSportName();
                    categoryName = match.getCompetitionName();
                    countryName = match.getCountryName();
                    catPos = i;
                } else {
                    catId = match.getCompetitionId();
                    sportName = match.getSportName();
                    categoryName = match.getCompetitionName();
                    countryName = match.getCountryName();
                    totalMatches += 1;
                }
                catOdd = match.getCompetitionId();
            }
        }
    }

    /**
     * Keeps only the items of the given sports in a copy of originalMatches, drops section
     * dividers left with no items, and sends the result to the view. An empty selection removes
     * nothing, so every item stays.
     */
    public void filterMatchesBySport(List<Sport> selectedSports) {
        List<Object> mList = new ArrayList<>(originalMatches);
        List<String> selecteSportNames = new ArrayList<>();
        for (Sport sport : selectedSports) {
            selecteSportNames.add(sport.getName());
        }

        int prematchCount = 0, fentalorCount = 0, liveCount = 0;
        for (String name : selecteSportNames) {
            // Walks backwards so that a removal does not shift elements still to be checked.
            for (int j = mList.size() - 1; j >= 0; j--) {
                Object obj = mList.get(j);
                if (obj instanceof Match) {
                    Match match = (Match) obj;
                    // Because && binds tighter than ||, a plain match is tested by getSportName
                    // and a separator item by dividerSportName.
                    if (!selecteSportNames.contains(match.getSportName()) && !match.isSeparatorItem() ||
                            !selecteSportNames.contains(match.dividerSportName()) && match.isSeparatorItem()) {
                        mList.remove(j);
                    }
                } else if (obj instanceof FentalorResponse) {
                    FentalorResponse fentalorResponse = (FentalorResponse) obj;
                    if (!selecteSportNames.contains(fentalorResponse.getSportName()))
                        mList.remove(j);
                } else if (obj instanceof LiveEvent) {
                    LiveEvent event = (LiveEvent) obj;
                    if (!selecteSportNames.contains(event.getSportName())) {
                        mList.remove(j);
                    }
                }
            }
        }
        // Check if a particular category has matches or not.
        for (int k = 0; k < mList.size(); k++) {
            // Header Match items count toward prematchCount too, but they survive only when their
            // sport is selected.
            Object obj = mList.get(k);
            if (obj instanceof Match) prematchCount++;
            else if (obj instanceof FentalorResponse) fentalorCount++;
            else if (obj instanceof LiveEvent) liveCount++;
        }

        // Remove a particular category header if they have no matches in it.
        for (int l = mList.size() - 1; l >= 0; l--) {
            Object obj = mList.get(l);
            if (obj instanceof CommonDivider) {
                CommonDivider divider = (CommonDivider) obj;
                if (divider.getMatchType() == 1 && prematchCount == 0
                        || divider.getMatchType() == 2 && fentalorCount == 0
                        || divider.getMatchType() == 3 && liveCount == 0) {
                    mList.remove(l);
                }
            }
        }
        getViewState().setObject(mList);
    }

    /**
     * Returns the sport's index in sortedSports, a fixed separator character and the name, so a
     * sport at index 3 gives "3", the separator, then its name. A name with no matching entry
     * returns newName unchanged.
     */
    private String transformedName(String nameString) {
        String newName = "";
        for (int i = 0; i < sortedSports.size(); i++) {
            if (sortedSports.get(i).getSportName().equals(nameString)) {
                newName = i + "\u2324" + nameString;
                break;
            }
        }
        return newName;
    }
}
