/*
 * Turns one paired search response into presenter state and view updates. Rows are first gathered
 * in a local list (prematch, then fentalor, then live) and only then copied into
 * presenter.searchItems. The sports found along the way are grouped by buildSportKey, sorted by
 * key and passed to the view, and updateDisplayList draws the visible rows. The filter settings
 * are fixed when loadSearchResults creates the subscriber. Errors go to presenter.handleError, and
 * completion does nothing.
 */
package app.search.presenter;

import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.data.models.SearchEvent;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;

import app.registration.util.NullSafe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import rx.Subscriber;

/**
 * Receives the (SearchEvent, markets by match id) pair from loadSearchResults. It rebuilds
 * presenter.searchItems as prematch, fentalor and live sections, each headed by a divider of type
 * 1, 2 or 3 that updateDisplayList uses to drop empty sections. An empty selected-sports list
 * makes the first sorted sport group the selection.
 */
public class SearchResultsSubscriber extends Subscriber {
    public final SearchPresenter presenter;
    /**
     * The caller's selected sports. When this is null or empty, the first sorted group is used
     * instead and also becomes presenter.currentSports.
     */
    public final List sports;
    public final int dateFilter;
    public final boolean showPrematch;
    public final boolean showLive;
    public final boolean showFentalor;

    public SearchResultsSubscriber(SearchPresenter presenter, List sports, int dateFilter, boolean showPrematch, boolean showLive, boolean showFentalor) {
        this.presenter = presenter;
        this.sports = sports;
        this.dateFilter = dateFilter;
        this.showPrematch = showPrematch;
        this.showLive = showLive;
        this.showFentalor = showFentalor;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object obj) {
        // pair.first is the SearchEvent and pair.second is the value emitted by the observable
        // from BuildSearchResultsFunc; a null response changes nothing.
        Pair pair = (Pair) obj;
        SearchEvent o = (SearchEvent) pair.first;
        if (o != null) {
            List searchItems = new ArrayList();
            List sportsFound = new ArrayList();

            if ((o.getPrematch() != null && (!o.getPrematch().isEmpty())) ||
                    (o.getLive() != null && (!o.getLive().isEmpty())) ||
                    (o.getJenga() != null && (!o.getJenga().isEmpty()))) {
                // At least one section has entries, so progress is turned off before the lists are
                // built.
                presenter.view.setProgressVisible(false);

                if (o.getPrematch() != null && (!o.getPrematch().isEmpty())) {
                    List events;
                    Sport sport;

                    for (Map.Entry entry : o.getPrematch().entrySet()) {
                        SearchEvent.PreMatch pm = (SearchEvent.PreMatch) entry.getValue();

                        // Entries with a null value, no events or no sport are skipped, and the
                        // same rule holds for the fentalor and live maps.
                        if (pm != null && NullSafe.isNotEmpty(pm.events) && pm.sport != null) {
                            events = pm.events;
                            sport = pm.sport;
                            sportsFound.add(sport);
                            searchItems.addAll(events);

                            // attach the fetched markets to their matches by match id
                            Map marketsByMatchId = (Map) pair.second;
                            // Markets are attached only in the multiple layout, which is the same
                            // condition under which BuildSearchResultsFunc requested them. Each
                            // match scans every map entry and takes the list whose Integer key
                            // equals its id; a match with no such key keeps its current markets.
                            if (presenter.preferences.isMultipleLayoutSelected()) {
                                for (Object event : events) {
                                    Match match = (Match) event;
                                    for (Map.Entry marketsEntry : (Set<Map.Entry>) marketsByMatchId.entrySet()) {
                                        if (match.getId() == ((Integer) marketsEntry.getKey()).intValue()) {
                                            match.setMarkets((List) marketsEntry.getValue());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // At this point searchItems holds only prematch rows, so index 0 puts the type
                    // 1 divider at the top of that section.
                    if (!searchItems.isEmpty())
                        searchItems.add(0, new CommonDivider(R.string.label_sports_search, 1));
                }

                if (o.getJenga() != null && (!o.getJenga().isEmpty())) {
                    List jEvents = new ArrayList();
                    List events = null;
                    Sport sport;

                    for (Map.Entry entry : o.getJenga().entrySet()) {
                        SearchEvent.FentalorMatch jEvent = (SearchEvent.FentalorMatch) entry.getValue();

                        if (jEvent != null && NullSafe.isNotEmpty(jEvent.events) && jEvent.sport != null) {
                            events = jEvent.events;
                            sport = jEvent.sport;

                            // Fentalor sports are de-duplicated by name against earlier ones. Live
                            // sports below are added without this check, so a name can repeat
                            // inside a group.
                            boolean found = false;
                            for (Iterator iterator = sportsFound.iterator(); iterator.hasNext(); ) {
                                Sport sportFound = (Sport) iterator.next();
                                // Names are compared exactly, so a prematch Soccer followed by a
                                // fentalor Soccer adds no second Sport.
                                if (sport.getName().equals(sportFound.getName())) {
                                    found = true;
                                    break;
                                }
                            }

                            if (!found) sportsFound.add(sport);
                            jEvents.addAll(events);
                        }
                    }

                    // The divider goes before the fentalor rows, and the section is appended after
                    // the prematch one.
                    if (!jEvents.isEmpty()) {
                        jEvents.add(0, new CommonDivider(R.string.label_gjengabet, 2));
                        searchItems.addAll(jEvents);
                    }
                }

                if (o.getLive() != null && (!o.getLive().isEmpty())) {
                    List lEvents = new ArrayList();
                    List events;
                    Sport sport;

                    for (Map.Entry entry : o.getLive().entrySet()) {
                        SearchEvent.LiveMatch lMatch = (SearchEvent.LiveMatch) entry.getValue();

                        if (lMatch != null && NullSafe.isNotEmpty(lMatch.events) && lMatch.sport != null) {
                            events = lMatch.events;
                            sport = lMatch.sport;
                            // Marks the Sport object itself as live, so it stays marked when shown
                            // in the sport groups.
                            sport.setLiveSport(true);

                            sportsFound.add(lMatch.sport);
                            lEvents.addAll(events);
                        }
                    }

                    if (!lEvents.isEmpty()) {
                        lEvents.add(0, new CommonDivider(R.string.label_live_games, 3));
                        searchItems.addAll(lEvents);
                    }
                }

                // group the found sports by their sort key
                Map<String, List<Sport>> sportsMap = new LinkedHashMap<>();
                // Sports with the same key share one list in the order they were found; for
                // example, a prematch and a live sport both named Soccer end up in one group of
                // two.
                for (int i = 0; i < sportsFound.size(); i++) {
                    if (sportsMap.containsKey(SearchPresenter.buildSportKey(presenter, ((Sport)sportsFound.get(i)).getName()))) {
                        List<Sport> sports = sportsMap.get(SearchPresenter.buildSportKey(presenter, ((Sport)sportsFound.get(i)).getName()));
                        sports.add((Sport) sportsFound.get(i));
                        sportsMap.put(SearchPresenter.buildSportKey(presenter, ((Sport)sportsFound.get(i)).getName()), sports);
                    }
                    else {
                        List<Sport> sports = new ArrayList<>();
                        sports.add((Sport) sportsFound.get(i));
                        sportsMap.put(SearchPresenter.buildSportKey(presenter, ((Sport)sportsFound.get(i)).getName()), sports);
                    }
                }

                Map<String, List<Sport>> sortedMap = new LinkedHashMap<>();
                // TreeSet orders the keys as strings, and the LinkedHashMap keeps that order for
                // the view.
                TreeSet<String> treeSet = new TreeSet<>(sportsMap.keySet());
                Iterator<String> iterator = treeSet.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    sortedMap.put(key, sportsMap.get(key));
                }

                // the first sport group is selected by default
                List<Sport> firstList = null;
                String selectedSportName = "";
                // With no valid sports, firstList stays null and the selected name stays empty.
                if (sortedMap.size() > 0) {
                    for (Map.Entry<String, List<Sport>> entry : sortedMap.entrySet()) {
                        firstList = entry.getValue();
                        break;
                    }
                    selectedSportName = firstList.get(0).getName();
                }

                // The contents are replaced in place, so presenter.searchItems keeps the same list
                // object.
                presenter.searchItems.clear();
                presenter.searchItems.addAll(searchItems);

                // A caller's selection keeps its first sport as the selected one. Otherwise the
                // first group becomes both the selection and presenter.currentSports; if firstList
                // is null, currentSports becomes null and updateDisplayList returns at once.
                if (NullSafe.isNotEmpty(sports)) {
                    presenter.view.setSports(sortedMap, ((Sport)sports.get(0)).getName());
                    presenter.updateDisplayList(sports, dateFilter, showPrematch, showLive, showFentalor, false);
                } else {
                    presenter.view.setSports(sortedMap, selectedSportName);
                    presenter.currentSports = firstList;
                    presenter.updateDisplayList(firstList, dateFilter, showPrematch, showLive, showFentalor, false);
                }
            } else {
                // No section has entries, so the sports list is cleared and
                // setProgressVisible(true) is called, as updateDisplayList does when no games
                // remain.
                presenter.view.clearSportsList();
                presenter.view.setProgressVisible(true);
            }
        }
    }
}
