/*
 * Bundles a jackpot bet: user and token, the jackpot id, a bet string, an operator id, and the
 * mega and quickpick flags. The source field comes from AppConfig, not from the caller.
 */
package com.evtario.sportpesa.data.params.place_bet.jackpot;

import app.config.AppConfig;

public class PlaceJackpotBetParams {

    private Boolean mega;
    private Boolean quickpick;
    private String usr;
    private String token;
    private Long jackpot_id;
    private String bet_string;
    private Integer operator_id;
    private int source;

    public PlaceJackpotBetParams(String usr,
                                 String token,
                                 Long jackpot_id,
                                 Boolean mega,
                                 String bet_string,
                                 Integer mb_operator_id,
                                 Boolean quickpick) {
        this.usr = usr;
        this.token = token;
        this.jackpot_id = jackpot_id;
        this.mega = mega;
        this.quickpick = quickpick;
        this.bet_string = bet_string;
        // The mb_operator_id argument is stored under the name operator_id. Because it is an
        // Integer, a null passes through unchanged.
        this.operator_id = mb_operator_id;

        // source id: 24 for casino builds, 22 otherwise
        this.source = AppConfig.isCasino() ? 24 : 22;
    }
}
