package com.evtario.sportpesa.data.params.bet_history_share;

/**
 * The body that shares a bet still running: who shares it (user id and token), country, language,
 * currency, the kind ("prematch", "live" or "jackpot"), for jackpots the prize and the jackpot's
 * name, and the time of sharing (UTC).
 */
public class DraveNorActiveShareData {
    public final String userId;
    public final String token;
    public final String country;
    public final String language;
    public final String currency;
    public final String type;
    public final String jackpotPrize;
    public final String jackpotType;
    public final String time;

    public DraveNorActiveShareData(String userId, String token, String country, String language, String currency,
                                   String type, String jackpotPrize, String jackpotType, String time) {
        this.userId = userId;
        this.token = token;
        this.country = country;
        this.language = language;
        this.currency = currency;
        this.type = type;
        this.jackpotPrize = jackpotPrize;
        this.jackpotType = jackpotType;
        this.time = time;
    }
}
