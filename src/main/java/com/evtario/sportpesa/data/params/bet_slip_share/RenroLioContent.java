package com.evtario.sportpesa.data.params.bet_slip_share;

import java.util.List;

/**
 * The content of a shared bet slip: its kind ("prematch", "live" or "jackpot"), who shared it, in
 * which language and country, when, and the bets; jackpot slips also carry the stake and the
 * jackpot's name.
 */
public class RenroLioContent {
    public String type;
    public String language;
    public String country;
    public String username;
    public Long userId;
    public List<RenroLioBetsParent> bets;
    public String amount;
    public String idType;
    public String time;

    public RenroLioContent(String type, String language, String country, String username, Long userId,
                           List<RenroLioBetsParent> bets, String time) {
        this(type, language, country, username, userId, bets, null, null, time);
    }

    public RenroLioContent(String type, String language, String country, String username, Long userId,
                           List<RenroLioBetsParent> bets, String amount, String idType, String time) {
        this.type = type;
        this.language = language;
        this.country = country;
        this.username = username;
        this.userId = userId;
        this.bets = bets;
        this.amount = amount;
        this.idType = idType;
        this.time = time;
    }
}
