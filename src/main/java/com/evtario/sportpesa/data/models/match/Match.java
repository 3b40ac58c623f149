/*
 * Models one match row: its markets, competitors, sport and competition, plus the odds selections
 * the user has chosen. The row can also stand as a divider between competitions or sports. The
 * no-arg constructor creates a real match with an empty selection set. The other constructors only
 * fill the divider fields, and isSeparatorItem tells the two apart by a positive dividerCompId.
 * Market lookups return null when there are no markets, and the shared emptyMarket when a market
 * is found empty or is not matched.
 */
package com.evtario.sportpesa.data.models.match;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;

import app.registration.util.DateUtils2;
import app.registration.util.NullSafe;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

public class Match {

    /**
     * Sentinel position that makes getMarket return null without touching the list.
     */
    public static final int EMPTY_POS = -2;

    private QuareVik quareVik;
    private Long id;
    private Long betgeniusId;
    private String chosenMarketTitle;
    private Date date;
    private Sport sport;
    private Competition competition;
    private Country country;
    private String errMsg;
    /**
     * The divider fields are marked transient, yet Match's parcel wrapper still writes
     * dividerCompMatchesCount through its getter and setter.
     */
    private transient Long dividerCompId;
    private transient String dividerCompName;
    private transient String dividerCompCountry;
    private transient boolean dividerToCountriesTab;
    private transient int dividerCompMatchesCount;
    private transient String dividerSportName;
    private transient boolean dividerToHightlightsTab;
    private Integer marketsCount;
    private List<Market> markets;
    private List<Competitor> competitors;
    private Integer smsId;
    private Integer hasCustomBet;
    private String warnMsg;
    private String jp2020Id;
    private Integer position;
    private Long dateTimestamp;

    private MatchState state;

    public boolean isT1Favorited, isT2Favorited;
    public String loadedBetCode;
    public Integer jackpotGamesCount;

    /**
     * One placeholder per Match that getMarket and getMarketById return instead of null when
     * markets exist but the result is empty or not found.
     */
    private final Market emptyMarket = new Market();

    public LinkedHashSet<Selection> chosenOddsSelections;
    public Market marketWithAllSelections;
    public boolean isGameAlreadyStarted;
    public Integer pos;

    /**
     * Only this constructor creates chosenOddsSelections. The divider constructors leave it null,
     * so the selection methods other than clearChosenOddsSelections fail on divider rows.
     */
    public Match() {
        this.chosenOddsSelections = new LinkedHashSet<>();
    }

    /**
     * Highlights divider: the id is fixed at 1L so isSeparatorItem returns true, and the name
     * field holds the sport name.
     */
    public Match(String dividerSportName) {
        this.dividerCompId = 1L;
        this.dividerCompName = dividerSportName;
        this.dividerToHightlightsTab = true;
    }

    /**
     * Competition divider that sets dividerToCountriesTab to true; it counts as a separator only
     * if compId is positive.
     */
    public Match(Long compId, String compName, String compCountry) {
        this.dividerCompId = compId;
        this.dividerCompName = compName;
        this.dividerCompCountry = compCountry;
        this.dividerToCountriesTab = true;
    }

    public Match(Long compId, String compName, String compCountry,
                 int compMatchesCount) {
        this.dividerCompId = compId;
        this.dividerCompName = compName;
        this.dividerCompCountry = compCountry;
        this.dividerCompMatchesCount = compMatchesCount;
        this.dividerToCountriesTab = false;
    }

    public Match(Long compId, String compName, String compCountry,
                 int compMatchesCount, String sportName) {
        this.dividerCompId = compId;
        this.dividerCompName = compName;
        this.dividerCompCountry = compCountry;
        this.dividerCompMatchesCount = compMatchesCount;
        this.dividerSportName = sportName;
        this.dividerToCountriesTab = false;
    }

    /**
     * The null guard lets this be called on divider rows, whose selection set is never created.
     */
    public void clearChosenOddsSelections() {
        if (chosenOddsSelections != null) {
            chosenOddsSelections.clear();
        }
    }

    /**
     * Only a stored value of exactly 1 enables custom bets; for example, 2 or null gives false.
     */
    public boolean customBetEnabled() {
        return NullSafe.orZeroInt(hasCustomBet) == 1;
    }

    public String dividerSportName() {
        return NullSafe.orEmpty(dividerSportName);
    }

    /**
     * Returns the first market in the list, whatever its type, or null when the list is null or
     * empty.
     */
    public Market get3WayMarket() {
        return NullSafe.isNotEmpty(markets) ? markets.get(0) : null;
    }

    public long getBetGeniusId() {
        return NullSafe.orZeroLong(betgeniusId);
    }

    public String getChosenMarketTitle() {
        return chosenMarketTitle;
    }

    public LinkedHashSet<Selection> getChosenOddsSelections() {
        return chosenOddsSelections;
    }

    public Competition getCompetition() {
        return competition;
    }

    /**
     * Returns -1L when there is no competition, unlike getSportId, which falls back to 0L.
     */
    public Long getCompetitionId() {
        if (competition != null) return competition.getId();
        return -1L;
    }

    public String getCompetitionName() {
        return competition != null ? competition.getName() : "";
    }

    public List<Competitor> getCompetitors() {
        return competitors;
    }

    public Country getCountry() {
        return country;
    }

    public String getCountryName() {
        return country != null ? country.getName() : "";
    }

    public String getDividerCompCountry() {
        return dividerCompCountry;
    }

    public int getDividerCompMatchesCount() {
        return dividerCompMatchesCount;
    }

    public String getDividerCompName() {
        return dividerCompName;
    }

    public String getErrorMsg() {
        return NullSafe.orEmpty(errMsg);
    }

    public long getId() {
        return NullSafe.orZeroLong(id);
    }

    public String getJp2020Id() {
        return jp2020Id;
    }

    /**
     * Returns null for EMPTY_POS, for no markets, or for pos at or beyond the size, emptyMarket
     * for a market with no selections, and the market otherwise. For example, with 3 markets pos 3
     * gives null. A negative pos other than -2 reaches markets.get and throws
     * IndexOutOfBoundsException.
     */
    public Market getMarket(int pos) {
        if (pos == EMPTY_POS) return null;

        if (NullSafe.isNotEmpty(markets)) {
            if (pos < markets.size()) {
                return markets.get(pos).getSelectionsSize() > 0
                        ? markets.get(pos)
                        : emptyMarket;
            } else return null;
        } else return null;
    }

    /**
     * Finds the market with the same ID as the given one. When obeyMarketID is
     * true, the spec values have to be equal as well.
     *
     * @param match the market to look for
     * @param obeyMarketID tells if the spec values are compared too
     *
     * @return the market, if found else {@link #emptyMarket} instance;
     *         null when there are no markets
     */
    public Market getMarketById(Market match, boolean obeyMarketID) {
        // The match argument is dereferenced only when markets is non-empty, so a null argument
        // fails only in that case.
        if (NullSafe.isNotEmpty(markets)) {
            for (Market m : markets) {
                if (obeyMarketID) {
                    if (m.getId() == match.getId() &&
                            m.getSpecValue() == match.getSpecValue()) return m;
                } else if (m.getId() == match.getId()) return m;
            }
            // Reached after the loop finds nothing, so callers get emptyMarket rather than null
            // whenever the list exists.
            return emptyMarket;
        } else return null;
    }

    public List<Market> getMarkets() {
        return markets;
    }

    public int getMarketsCount() {
        return NullSafe.orZeroInt(marketsCount);
    }

    public int getPos() {
        return NullSafe.orZeroInt(pos);
    }

    public Integer getPosition() {
        return position;
    }

    public int getSmsId() {
        return NullSafe.orZeroInt(smsId);
    }

    public Sport getSport() {
        return sport;
    }

    public long getSportId() {
        return sport != null ? sport.getId() : 0L;
    }

    public String getSportName() {
        return sport != null ? sport.getName() : "";
    }

    public String getStartDate() {
        return NullSafe.orEmpty(DateUtils2.
                formatDateOrEmpty(date));
    }

    public Date getStartDateField() {
        return date;
    }

    public String getStateResult() {
        return state != null ? state.getResult() : "";
    }

    /**
     * Team 1 and team 2 are the first and second competitors. With one competitor, getTeam2 gives
     * an empty string, and getTeam2ID gives 0.
     */
    public String getTeam1() {
        return NullSafe.isNotEmpty(competitors) ?
                competitors.get(0).getName() : "";
    }

    public long getTeam1ID() {
        if (competitors != null && !competitors.isEmpty()) {
            return NullSafe.orZeroLong(competitors.get(0).getId());
        }
        return 0L;
    }

    public String getTeam2() {
        return NullSafe.isNotEmpty(competitors)
                && competitors.size() > 1 ?
                competitors.get(1).getName() : "";
    }

    public long getTeam2ID() {
        if (competitors != null && competitors.size() > 1) {
            return NullSafe.orZeroLong(competitors.get(1).getId());
        }
        return 0L;
    }

    public String getWarningMsg() {
        return NullSafe.orEmpty(warnMsg);
    }

    public QuareVik getQuareVik() {
        return quareVik;
    }

    public boolean isDividerToCountriesTab() {
        return dividerToCountriesTab;
    }

    public boolean isDividerToHighlightsTab() {
        return dividerToHightlightsTab;
    }

    /**
     * The local zero is never read; the result depends only on dividerCompId being non-null and
     * above 0, which holds for the highlights divider (1L) but not for a plain match.
     */
    public boolean isSeparatorItem() {
        BigDecimal zero = NullSafe.ZERO_DECIMAL;
        return dividerCompId != null &&
                dividerCompId > 0L;
    }

    /**
     * Removes the first chosen {@link Selection} whose ID equals
     * the ID of the given one.
     *
     * @param object the selection to compare with
     */
    public void removeSpecificSelection(Selection object) {
        Selection result = null;

        // The match is only recorded inside the loop and removed afterwards, because removing from
        // a LinkedHashSet while iterating over it throws ConcurrentModificationException.
        for (Selection sel : chosenOddsSelections) {
            if (object.getId() == sel.getId()) {
                result = sel;
                break;
            }
        }

        if (result != null) {
            chosenOddsSelections.remove(result);
        }
    }

    public void setChosenMarketTitle(String chosenMarketTitle) {
        this.chosenMarketTitle = chosenMarketTitle;
    }

    /**
     * With clearSelections true the set ends up holding just this selection. Otherwise the
     * selection is appended in insertion order, and an equal element already present is not added
     * again.
     */
    public void setChosenOddsSelections(Selection selection,
                                        boolean clearSelections) {
        if (clearSelections) this.chosenOddsSelections.clear();
        chosenOddsSelections.add(selection);
    }

    public void setCompetitors(List<Competitor> competitors) {
        this.competitors = competitors;
    }

    public void setDividerCompMatchesCount(int dividerCompMatchesCount) {
        this.dividerCompMatchesCount = dividerCompMatchesCount;
    }

    public void setErrorMsg(String errorMsg) {
        this.errMsg = errorMsg;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJp2020Id(String jp2020Id) {
        this.jp2020Id = jp2020Id;
    }

    public void setMarketWithAllSelections(Market market) {
        this.marketWithAllSelections = market;
    }

    public void setMarkets(List<Market> markets) {
        this.markets = markets;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setSmsId(Integer smsId) {
        this.smsId = smsId;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public void setStartDateField(Date startDate) {
        this.date = startDate;
    }

    public void setWarningMsg(String warningMsg) {
        this.warnMsg = warningMsg;
    }

    public void setQuareVik(QuareVik quareVik) {
        this.quareVik = quareVik;
    }

    /**
     * Both flags check the raw message field, not the getter's fallback, so only a message that
     * NullSafe.isNotBlank accepts shows.
     */
    public boolean showError() {
        return NullSafe.isNotBlank(errMsg);
    }

    public boolean showWarning() {
        return NullSafe.isNotBlank(warnMsg);
    }
}
