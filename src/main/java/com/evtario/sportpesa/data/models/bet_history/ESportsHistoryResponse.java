/*
 * Holds one e-sports bet-history record: bet ids, picked numbers and drawn results as nested
 * integer lists, draw and game details, chosen outcome, stake, odds, possible win, tax breakdown,
 * market and transaction ids. Id and string getters return values through NullSafe fallbacks.
 * getNumbers, getResults and getOdds return fields as stored and can give null. Its fields and
 * getters match LNHistoryResponse one for one.
 */
package com.evtario.sportpesa.data.models.bet_history;

import static app.registration.util.NullSafe.orEmpty;
import static app.registration.util.NullSafe.orZeroDouble;
import static app.registration.util.NullSafe.orZeroLong;

import java.util.List;

public class ESportsHistoryResponse {

    private Long betId;
    private String shortBetId;
    /**
     * Explicitly null, like results. The getter hands back the outer list of integer groups
     * unchanged.
     */
    private List<List<Integer>> numbers = null;
    private String drawDate;
    private Long drawId;
    private List<List<Integer>> results;
    private String status;
    private Long outcomeId;
    private String outcomeName;
    private Long gameId;
    private String gameName;
    /**
     * stake and every tax amount are text, while odds and possibleWin are Double.
     */
    private String stake;
    private Double odds;
    private Double possibleWin;
    private String excise_tax;
    /**
     * Held as a String here, whereas DraveNor holds its excise percentage as a Double.
     */
    private String excise_tax_percentage;
    private String tax;
    private String win_after_tax;
    private String marketId;
    private String marketName;
    private String transactionId;

    public Long getBetId() {
        return orZeroLong(betId);
    }

    public String getShortBetId() {
        return orEmpty(shortBetId);
    }

    public List<List<Integer>> getNumbers() {
        return numbers;
    }

    public String getDrawDate() {
        return orEmpty(drawDate);
    }

    public Long getDrawId() {
        return orZeroLong(drawId);
    }

    public List<List<Integer>> getResults() {
        return results;
    }

    public String getStatus() {
        return orEmpty(status);
    }

    public Long getOutcomeId() {
        return orZeroLong(outcomeId);
    }

    public String getOutcomeName() {
        return orEmpty(outcomeName);
    }

    public Long getGameId() {
        return orZeroLong(gameId);
    }

    public String getGameName() {
        return orEmpty(gameName);
    }

    public String getStake() {
        return orEmpty(stake);
    }

    /**
     * No fallback here, unlike getPossibleWin, so a missing odds value reaches the caller as null,
     * and unboxing it to double would throw NullPointerException.
     */
    public Double getOdds() {
        return odds;
    }

    public Double getPossibleWin() {
        return orZeroDouble(possibleWin);
    }

    public String getExciseTax() {
        return orEmpty(excise_tax);
    }

    public String getExciseTaxPercentage() {return orEmpty(excise_tax_percentage);}

    public String getTax() {
        return orEmpty(tax);
    }

    public String getWinAfterTax() {
        return orEmpty(win_after_tax);
    }

    public String getMarketId() {
        return orEmpty(marketId);
    }

    public String getMarketName() {return orEmpty(marketName);}

    public String getTransactionId() {return orEmpty(transactionId);}
}
