package com.evtario.sportpesa.data.params.place_bet;

import java.util.List;

/**
 * Body of a live bet: the stake, whether changed odds are accepted, the bets, and for IOM the
 * user's currency. Exposes no getters; every field is set once in the constructor.
 */
public class PlaceLiveBetRequest {
    private String amount;
    private Boolean acceptOdds;
    private List bet;
    private String currency;
    private Boolean bet_spinner;

    public PlaceLiveBetRequest(String amount, Boolean acceptOdds, List bet, String currency, Boolean bet_spinner) {
        this.amount = amount;
        this.acceptOdds = acceptOdds;
        this.bet = bet;
        this.currency = currency;
        this.bet_spinner = bet_spinner;
    }

    public PlaceLiveBetRequest(String amount, Boolean acceptOdds, List bet) {
        this(amount, acceptOdds, bet, null, null);
    }
}
