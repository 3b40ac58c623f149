/*
 * Describes a jackpot bet through public fields: jackpot and client user ids as strings, an
 * operator id, BigDecimal stake and amount, and a list of EventPick entries. The constructor sets
 * only source itself, from AppConfig. All fields stay public and mutable after construction.
 */
package com.evtario.sportpesa.data.params.place_bet.jp2020;

import app.config.AppConfig;

import java.math.BigDecimal;
import java.util.List;

public class PlaceJp2020BetParams {
    public String jackpotId;
    public String clientUserId;
    public Integer source;
    public Integer operatorId;
    public BigDecimal stake;
    public BigDecimal amount;
    public List<EventPick> eventsPicks;

    public PlaceJp2020BetParams(String jackpotId, String clientUserId, Integer operatorId,
                                BigDecimal stake, BigDecimal amount, List<EventPick> eventsPicks) {
        this.jackpotId = jackpotId;
        this.clientUserId = clientUserId;
        // source id: 24 for casino builds, 22 otherwise
        this.source = AppConfig.isCasino() ? 24 : 22;
        this.operatorId = operatorId;
        this.stake = stake;
        this.amount = amount;
        this.eventsPicks = eventsPicks;
    }
}
