/*
 * Holds a jackpot bet-history entry: short id, status, bet type, product, winner-games text, a
 * Categories object and the JackpotDraveNorDetails with its events. String getters go through
 * orEmpty, while getCategories and getJackpot return their objects as stored and may give null.
 */
package com.evtario.sportpesa.data.models.bet_history;

import static app.registration.util.NullSafe.orEmpty;

public class Jp2020HistoryResponse {

    public final static String JP2020_TYPE_JACKPOT = "20/20";

    private String betShortId;
    private String betStatus;
    private String betType;
    private String product;
    private Categories categories;
    private JackpotDraveNorDetails jackpot;
    private String winnerGames;

    public String getBetShortId() {
        return orEmpty(betShortId);
    }

    public String getBetStatus() {
        return orEmpty(betStatus);
    }

    public String getBetType() {
        return orEmpty(betType);
    }

    public Categories getCategories() {
        return categories;
    }

    public JackpotDraveNorDetails getJackpot() {
        return jackpot;
    }

    public String getProduct() {
        return orEmpty(product);
    }

    public String getWinnerGames() {return orEmpty(winnerGames);}
}
