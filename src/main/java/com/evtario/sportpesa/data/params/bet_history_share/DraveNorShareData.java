package com.evtario.sportpesa.data.params.bet_history_share;

import java.util.List;

/**
 * A settled bet shared from the history as an image: language, result ("WON" or "NOT WON"),
 * possible win, country, kind ("prematch", "live", "jackpot", ...), currency, the bet id and its
 * games; jackpot bets also carry the prize and the jackpot's name.
 */
public class DraveNorShareData {
    public final String language;
    public final String result;
    public final String possibleWin;
    public final String country;
    public final String type;
    public final String currency;
    public final Long betId;
    public final List<DraveNorShareBet> bets;
    public final String jackpotPrize;
    public final String jackpotType;

    public DraveNorShareData(String language, String result, String possibleWin, String country, String type,
                             String currency, Long betId, List<DraveNorShareBet> bets) {
        this(language, result, possibleWin, country, type, currency, betId, bets, null, null);
    }

    public DraveNorShareData(String language, String result, String possibleWin, String country, String type,
                             String currency, Long betId, List<DraveNorShareBet> bets, String jackpotPrize,
                             String jackpotType) {
        this.language = language;
        this.result = result;
        this.possibleWin = possibleWin;
        this.country = country;
        this.type = type;
        this.currency = currency;
        this.betId = betId;
        this.bets = bets;
        this.jackpotPrize = jackpotPrize;
        this.jackpotType = jackpotType;
    }
}
