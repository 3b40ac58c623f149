/*
 * Models one live match for betting: its sport, competitors, start date, state, competition and
 * the odds selections picked in the chosen market. Most getters turn missing values into defaults,
 * such as empty strings, -1 for sport id, or values from NullSafe helpers. getState, getTime,
 * getLM, getCompetition and getQuareVik can still return null. compareTo sorts events by a fixed
 * ranking of status strings, then by date, order, competition id and id. LiveEvent$$Parcelable
 * copies events using the no-argument constructor and the setters for quareVik, chosenMarketTitle,
 * forceMarketStatus and state.
 */
package com.evtario.sportpesa.data.models.live;

import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Competition;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;

import app.registration.util.DateUtils2;
import app.registration.util.NullSafe;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

public class LiveEvent implements Comparable<LiveEvent> {

    private Long id;
    private Sport sport;

    /**
     * Stays null unless the five-argument constructor sets it. getTeam1 and getTeam2 cope with
     * null and with lists that are too short.
     */
    private List<Competitor> competitors = null;

    private String date;

    private String chosenMarketTitle;
    /**
     * Public and created empty, so setChosenOddsSelections adds without a null check. The set
     * keeps insertion order and ignores a selection equal to one already present.
     */
    public LinkedHashSet<LiveSelection> chosenOddsSelections
            = new LinkedHashSet<>();

    public String loadedBetCode;

    private Boolean available;

    private State state;

    private Competition competition;
    private Country country;
    private QuareVik quareVik;

    private String forceMarketStatus;

    private LiveMarket liveMarket;

    private String updateTime;

    private Boolean panic;

    private Boolean hasPellaDex;

    private Double externalId;

    private Long order;

    /**
     * LiveEvent$$Parcelable.read creates events through this constructor.
     */
    public LiveEvent() { }

    /**
     * Fields not passed here, such as state, order and competition, stay null and read as their
     * getters' defaults.
     */
    public LiveEvent(Long id, Sport sport, List<Competitor> competitors,
                     String chosenMarketTitle, String date) {
        super();
        this.id = id;
        this.sport = sport;
        this.competitors = competitors;
        this.chosenMarketTitle = chosenMarketTitle;
        this.date = date;
    }

    public void clearChosenOddsSelections() {
        if (chosenOddsSelections != null)
            chosenOddsSelections.clear();
    }

    public String getChosenMarketTitle() {
        return chosenMarketTitle;
    }

    public LinkedHashSet<LiveSelection> getChosenOddsSelections() {
        return chosenOddsSelections;
    }

    public Competition getCompetition() {
        return competition;
    }

    public Country getCountry() {
        return country;
    }

    public String getDate() {
        return NullSafe.orEmpty(date);
    }

    /**
     * Parses the same string getDate returns, with the ISO UTC format that compareTo also uses.
     */
    public java.util.Date getDateObject() {
        return DateUtils2.parseDate(getDate(), DateUtils2.jodaIsoUtcFormat);
    }

    public String getForceMarketStatus() {
        return forceMarketStatus == null ? "" : forceMarketStatus;
    }

    public Long getId() {
        return NullSafe.orZeroLong(id);
    }

    public LiveMarket getLM() {
        return liveMarket;
    }

    public Long getOrder() {
        return NullSafe.orZeroLong(order);
    }

    /**
     * Callers get -1 instead of an exception when no sport is set.
     */
    public long getSportId() {
        return sport != null ? sport.getId() : -1;
    }

    public String getSportName() {
        return sport != null ? sport.getName() : "";
    }

    public String getStartDate() {
        return NullSafe.orEmpty(
                DateUtils2.formatParsed(date, DateUtils2.jodaIsoUtcFormat));
    }

    public State getState() {
        return state;
    }

    public String getStatus() {
        return state != null ? state.getStatus() : "";
    }

    public String getTeam1() {
        return competitors == null || competitors.isEmpty()
                ? "" : competitors.get(0).getName();
    }

    /**
     * Needs at least two competitors. With a one-entry list, team 2 is an empty string while
     * getTeam1 still returns the first name.
     */
    public String getTeam2() {
        return competitors == null || competitors.size() <= 1
                ? "" : competitors.get(1).getName();
    }

    /**
     * Unlike the string getters, this returns null when there is no state, so unboxing the result
     * into a long can throw.
     */
    public Long getTime() {
        return state != null ? state.getTime() : null;
    }

    public QuareVik getQuareVik() {
        return quareVik;
    }

    public boolean isAvailable() {
        return NullSafe.orFalse(available);
    }

    public void setChosenMarketTitle(String chosenMarketTitle) {
        this.chosenMarketTitle = chosenMarketTitle;
    }

    /**
     * With clear true the set ends up holding just this selection; with false the selection is
     * appended. For example, adding A then B with false gives [A, B], and then adding C with true
     * gives [C].
     */
    public void setChosenOddsSelections(LiveSelection selection, boolean clear) {
        if (clear)
            chosenOddsSelections.clear();
        chosenOddsSelections.add(selection);
    }

    public void setForceMarketStatus(String forceMarketStatus) {
        this.forceMarketStatus = forceMarketStatus;
    }

    public void setLiveMarketWithAllSelections(LiveMarket liveMarket) {
        this.liveMarket = liveMarket;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setQuareVik(QuareVik quareVik) {
        this.quareVik = quareVik;
    }

    @Override
    public int compareTo(LiveEvent event) {
        int result = 0;
        try {
            String status = this.getStatus();
            String other = event.getStatus();

            // The chains rank statuses case-insensitively: STARTED and BREAK tied first, then
            // NOT_STARTED, SUSPENDED, FINISHED and CANCELLED. For example, "started" against
            // "NOT_STARTED" gives -1. Equal statuses and the STARTED/BREAK pair give 0 and fall
            // through to the tie-breakers below.
            if (status.equalsIgnoreCase(other)) result = 0;
            else if ((status.equalsIgnoreCase("STARTED")
                    && other.equalsIgnoreCase("BREAK"))) result = 0;
            else if ((status.equalsIgnoreCase("STARTED")
                    && other.equalsIgnoreCase("CANCELLED"))) result = -1;
            else if ((status.equalsIgnoreCase("STARTED")
                    && other.equalsIgnoreCase("FINISHED"))) result = -1;
            else if ((status.equalsIgnoreCase("STARTED")
                    && other.equalsIgnoreCase("SUSPENDED"))) result = -1;
            else if ((status.equalsIgnoreCase("STARTED")
                    && other.equalsIgnoreCase("NOT_STARTED"))) result = -1;

            else if ((status.equalsIgnoreCase("NOT_STARTED")
                    && other.equalsIgnoreCase("STARTED"))) result = 1;
            else if ((status.equalsIgnoreCase("NOT_STARTED")
                    && other.equalsIgnoreCase("BREAK"))) result = 1;
            else if ((status.equalsIgnoreCase("NOT_STARTED")
                    && other.equalsIgnoreCase("CANCELLED"))) result = -1;
            else if ((status.equalsIgnoreCase("NOT_STARTED")
                    && other.equalsIgnoreCase("FINISHED"))) result = -1;
            else if ((status.equalsIgnoreCase("NOT_STARTED")
                    && other.equalsIgnoreCase("SUSPENDED"))) result = -1;

            else if ((status.equalsIgnoreCase("BREAK")
                    && other.equalsIgnoreCase("STARTED"))) result = 0;
            else if ((status.equalsIgnoreCase("BREAK")
                    && other.equalsIgnoreCase("NOT_STARTED"))) result = -1;
            else if ((status.equalsIgnoreCase("BREAK")
                    && other.equalsIgnoreCase("CANCELLED"))) result = -1;
            else if ((status.equalsIgnoreCase("BREAK")
                    && other.equalsIgnoreCase("FINISHED"))) result = -1;
            else if ((status.equalsIgnoreCase("BREAK")
                    && other.equalsIgnoreCase("SUSPENDED"))) result = -1;

            else if ((status.equalsIgnoreCase("CANCELLED")
                    && other.equalsIgnoreCase("STARTED"))) result = 1;
            else if ((status.equalsIgnoreCase("CANCELLED")
                    && other.equalsIgnoreCase("NOT_STARTED"))) result = 1;
            else if ((status.equalsIgnoreCase("CANCELLED")
                    && other.equalsIgnoreCase("BREAK"))) result = 1;
            else if ((status.equalsIgnoreCase("CANCELLED")
                    && other.equalsIgnoreCase("FINISHED"))) result = 1;
            else if ((status.equalsIgnoreCase("CANCELLED")
                    && other.equalsIgnoreCase("SUSPENDED"))) result = 1;

            else if ((status.equalsIgnoreCase("FINISHED")
                    && other.equalsIgnoreCase("STARTED"))) result = 1;
            else if ((status.equalsIgnoreCase("FINISHED")
                    && other.equalsIgnoreCase("NOT_STARTED"))) result = 1;
            else if ((status.equalsIgnoreCase("FINISHED")
                    && other.equalsIgnoreCase("BREAK"))) result = 1;
            else if ((status.equalsIgnoreCase("FINISHED")
                    && other.equalsIgnoreCase("CANCELLED"))) result = -1;
            else if ((status.equalsIgnoreCase("FINISHED")
                    && other.equalsIgnoreCase("SUSPENDED"))) result = 1;

            else if ((status.equalsIgnoreCase("SUSPENDED")
                    && other.equalsIgnoreCase("STARTED"))) result = 1;
            else if ((status.equalsIgnoreCase("SUSPENDED")
                    && other.equalsIgnoreCase("NOT_STARTED"))) result = 1;
            else if ((status.equalsIgnoreCase("SUSPENDED")
                    && other.equalsIgnoreCase("BREAK"))) result = 1;
            else if ((status.equalsIgnoreCase("SUSPENDED")
                    && other.equalsIgnoreCase("CANCELLED"))) result = -1;
            else if ((status.equalsIgnoreCase("SUSPENDED")
                    && other.equalsIgnoreCase("FINISHED"))) result = -1;

            else {
                // Reached when either status is outside the six names, such as the empty status of
                // an event with no state. Events are then ordered by parsed start date, and a null
                // parse result on either side counts as a tie.
                Date date = DateUtils2
                        .parseDate(this.getDate(), DateUtils2.jodaIsoUtcFormat);
                Date otherDate = DateUtils2
                        .parseDate(event.getDate(),
                                DateUtils2.jodaIsoUtcFormat);

                if (date == null || otherDate == null) result = 0;
                else result = date.compareTo(otherDate);
            }

            // Events still tied are ordered by getOrder, which passes a missing order through
            // NullSafe.orZeroLong.
            if (result == 0) {
                result = getOrder().compareTo(event.getOrder());
            }

            // Dates are compared again for events still tied. For example, two STARTED events with
            // equal order get 0 from the status table and from order, and are then ordered by date
            // here.
            if (result == 0 && this.getStartDate() != null
                    && event.getStartDate() != null) {
                Date date = DateUtils2
                        .parseDate(this.getDate(), DateUtils2.jodaIsoUtcFormat);
                Date otherDate = DateUtils2
                        .parseDate(event.getDate(),
                                DateUtils2.jodaIsoUtcFormat);

                if (date == null || otherDate == null) result = 0;
                else result = date.compareTo(otherDate);
            }

            // Competition ids break the tie only when both events have a competition; otherwise
            // the tie passes on unchanged.
            if (result == 0 && competition != null
                    && event.competition != null)
                result = competition.getId().compareTo(
                        event.competition.getId());

            // The event id is the last tie-breaker, so events that match on everything else are
            // still ordered by id.
            if (result == 0) result = getId().compareTo(event.getId());
        } catch (Exception e) { }
        // An exception thrown in any step above is caught and discarded, and the result reached
        // before it is returned. An exception during the status checks therefore leaves 0.
        return result;
    }
}
