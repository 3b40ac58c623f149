/*
 * Bundles an ordinary bet placement: user, token, a string amount, the SimpleBet selections, an
 * operator id, and the acceptOdds and bet_spinner flags. source_id is not a constructor argument,
 * so callers cannot choose it; it is taken from AppConfig when the object is built. There are no
 * getters, so the values can only be reached through the fields themselves.
 */
package com.evtario.sportpesa.data.params.place_bet;

import com.evtario.sportpesa.data.models.place_bet.SimpleBet;

import app.config.AppConfig;

import java.util.List;

public class PlaceOrdinaryBetParams {
    private String usr;
    private String token;
    private String amount;
    private List<SimpleBet> bet;
    private Boolean bet_spinner;
    private int operator_id;
    private int source_id;
    private Boolean acceptOdds;

    public PlaceOrdinaryBetParams(String usr, String token, String amount, List<SimpleBet> bet,
                                  int operator_id, Boolean acceptOdds, Boolean bet_spinner) {
        this.usr = usr;
        this.token = token;
        this.amount = amount;
        this.bet = bet;
        this.operator_id = operator_id;
        this.acceptOdds = acceptOdds;

        // source id: 24 for casino builds, 22 otherwise
        this.source_id = AppConfig.isCasino() ? 24 : 22;

        this.bet_spinner = bet_spinner;
    }
}
