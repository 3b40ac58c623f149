/*
 * Describes one game inside a bet: event, sport, market, selection and odd ids, odds text, pick,
 * result text, sequence and start time, plus a nested BetMatchState holding a status string. Most
 * getters apply NullSafe fallbacks. getGameStart, getNumber and getState return the stored value
 * and can be null. getTeam1Team2 splits a game name into two space-free team strings.
 */
package com.evtario.sportpesa.data.models.bet_history;

import android.util.Pair;

import static app.registration.util.DateUtils2.formatDateOrEmpty;
import static app.registration.util.NullSafe.isNotBlank;
import static app.registration.util.NullSafe.orEmpty;
import static app.registration.util.NullSafe.orZeroInt;
import static app.registration.util.NullSafe.orZeroLong;

import java.math.BigDecimal;
import java.util.Date;

public class DraveNorGame {

    private Long event_id;
    private Long sport_id;
    private Long game_id;
    private String game_name;
    private Long market_id;
    private String selection_id;
    private String odd;
    private Long odd_id;
    /**
     * Public, so it can be read or replaced directly as well as through getGameStart and
     * getDateStr.
     */
    public Date game_start;
    private String result;
    private Long fixture;
    private String market_type;
    private String pick;
    private BetMatchState state;
    private BigDecimal game_start_utc;
    private Integer number;
    private String result_txt;
    private Integer selection_stat;
    private Integer sequence;

    public final static String RESULT_TXT_WINNER = "winner";
    public final static String RESULT_TXT_LOSER = "loser";
    public final static String RESULT_TXT_OTHERS = "others";

    public String getDateStr() {
        return orEmpty(formatDateOrEmpty(this.game_start));
    }

    public long getEventId() {
        return orZeroLong(event_id);
    }

    public long getSportId() {
        return orZeroLong(sport_id);
    }

    public Long getFixture() {
        return orZeroLong(fixture);
    }

    public long getGameId() {
        return orZeroLong(game_id);
    }

    public String getGameName() {
        return orEmpty(game_name);
    }

    public Date getGameStart() {
        return game_start;
    }

    public Long getMarketId() {
        return orZeroLong(market_id);
    }

    public String getSelectionId() {
        return orEmpty(selection_id);
    }

    public String getOdd() {
        return orEmpty(odd);
    }

    public long getOddId() {
        return orZeroLong(odd_id);
    }

    public Integer getNumber() {
        return number;
    }

    public String getPick() {
        return orEmpty(pick);
    }

    public String getResultTxt() {
        return orEmpty(result_txt);
    }

    public String getMarketType() {
        return orEmpty(market_type);
    }

    public String getResult() {
        return orEmpty(result);
    }

    public BetMatchState getState() {
        return state;
    }

    /**
     * Checks for null itself before calling longValue, so a missing game_start_utc gives 0.
     * longValue truncates, e.g. 12.7 becomes 12.
     */
    public long getTimestamp() {return game_start_utc != null ? orZeroLong(game_start_utc.longValue()) : 0;}

    public boolean isSelectionStat() {
        // Only the value 1 counts as true; null, 0 and every other number give false.
        return orZeroInt(selection_stat) == 1;
    }

    public Integer getSequence() {
        return orZeroInt(sequence);
    }

    /**
     * Reads the name from the game argument, not from this instance.
     */
    public Pair<String, String> getTeam1Team2(DraveNorGame game) {
        String team1 = "";
        String team2 = "";

        if (isNotBlank(game.getGameName())) {
            String[] array = game.getGameName().split("–");
            if (array.length < 2) array = game.getGameName().split("–");
            // With no separator the whole name becomes team1 and team2 stays empty. "Home – Away"
            // splits into "Home " and " Away", and any parts past the second are dropped.
            team1 = array.length > 0 ? array[0] : "";
            team2 = array.length > 1 ? array[1] : "";
        }

        // replace removes every space, not only the ends, so "Home Team " becomes "HomeTeam". A
        // blank name returns two empty strings.
        team1 = team1.replace(" ", "");
        team2 = team2.replace(" ", "");
        return new Pair<>(team1, team2);
    }

    /**
     * Mutable holder for a match status string. Unlike the outer getters, getStatus returns null
     * while no status is set.
     */
    public static class BetMatchState {
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
