/*
 * Read-only record of one bet line inside a BGHistoryResponse: its bet name, draw date and id,
 * game id and name, number, odds, result pick, result text and status. The class has no setters or
 * constructor arguments. Every getter routes its field through a NullSafe fallback. All return int
 * or String except getOdds, which keeps the boxed Double type.
 */
package com.evtario.sportpesa.data.models.bet_history;

import app.registration.util.NullSafe;

public class BGHistoryBet {

    private String betName;
    private String drawDate;
    private String drawId;
    private Integer gameId;
    private String gameName;
    private Integer number;
    private Double odds;
    private String resultPick;
    private String resultTxt;
    private String status;

    public String getBetName() {
        return NullSafe.orEmpty(betName);
    }

    public String getDrawDate() {
        return NullSafe.orEmpty(drawDate);
    }

    public String getDrawId() {
        return NullSafe.orEmpty(drawId);
    }

    public int getGameId() {
        return NullSafe.orZeroInt(gameId);
    }

    public String getGameName() {
        return NullSafe.orEmpty(gameName);
    }

    public int getNumber() {
        return NullSafe.orZeroInt(number);
    }

    public Double getOdds() {
        return NullSafe.orZeroDouble(odds);
    }

    public String getResultPick() {
        return NullSafe.orEmpty(resultPick);
    }

    public String getResultTxt() {
        return NullSafe.orEmpty(resultTxt);
    }

    public String getStatus() {
        return NullSafe.orEmpty(status);
    }
}
