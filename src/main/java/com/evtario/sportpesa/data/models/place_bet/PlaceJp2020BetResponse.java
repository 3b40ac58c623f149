/*
 * Holds the reply to a jackpot bet placement, returning money amounts as BigDecimal with zero for
 * null and text fields with empty for null.
 */
package com.evtario.sportpesa.data.models.place_bet;

import app.registration.util.NullSafe;

import java.math.BigDecimal;

public class PlaceJp2020BetResponse {

    /**
     * These amounts are BigDecimal fields, so the getters return them with no conversion from
     * double.
     */
    private BigDecimal balance, betStake, exciseTaxAmount;
    private String product, betType, betDetails, shortBetId;
    private Integer combinations;

    public PlaceJp2020BetResponse() {
    }

    public BigDecimal getBalance() {
        return NullSafe.orZeroDecimal(balance);
    }

    public BigDecimal getBetStake() {
        return NullSafe.orZeroDecimal(betStake);
    }

    public String getBetType() {
        return NullSafe.orEmpty(betType);
    }

    public BigDecimal getExciseTaxAmount() {
        return NullSafe.orZeroDecimal(exciseTaxAmount);
    }

    public String getShortBetId() {
        return NullSafe.orEmpty(shortBetId);
    }

}
