/*
 * Holds one bet-history record made of a list of BGHistoryBet lines plus bet-level id, creation
 * text, game id, odds, payout, stake, short id, status and winner count. Fields and getters are
 * interleaved. The numeric and string getters apply fallbacks, while getBets, getCreated and
 * getWinnerGames return fields as stored.
 */
package com.evtario.sportpesa.data.models.bet_history;

import static app.registration.util.NullSafe.orEmpty;
import static app.registration.util.NullSafe.orZeroDouble;
import static app.registration.util.NullSafe.orZeroLong;

public class BGHistoryResponse {

    private Long betId;
    /**
     * Starts as null and getBets hands it back unchanged, so callers must handle a missing list.
     */
    private java.util.List<BGHistoryBet> bets = null;
    private String created;
    private Long gameId;
    private Double odds;

    public Long getBetId() {
        return orZeroLong(betId);
    }
    private Double payout;
    private String shortBetId;
    private Double stake;

    public String getStatus() {
        return orEmpty(status);
    }

    private String status;
    private Integer winnerGames;

    public java.util.List<BGHistoryBet> getBets() {
        return bets;
    }

    public String getCreated() {
        return created;
    }

    public Long getGameId() {
        return orZeroLong(gameId);
    }

    public double getOdds() {
        return orZeroDouble(odds);
    }

    public double getPayout() {
        return orZeroDouble(payout);
    }

    public String getShortBetId() {
        return orEmpty(shortBetId);
    }

    public double getStake() {
        return orZeroDouble(stake);
    }

    public Integer getWinnerGames() {
        return winnerGames;
    }
}
