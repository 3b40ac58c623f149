/*
 * Pairs a long odd identifier with its coefficient string. A null coefficient reads as empty.
 */
package com.evtario.sportpesa.data.models.place_bet;

import app.registration.util.NullSafe;

//returned generally on changed bets
public class SimpleBet {
    private Long odd;
    private String coef;

    public SimpleBet(long odd, String coef) {
        // The long is auto-boxed here, so an object built by this constructor always has a
        // non-null odd.
        this.odd = odd;
        this.coef = coef;
    }

    public String getCoef() {
        return NullSafe.orEmpty(coef);
    }

    public long getOdd() {
        return NullSafe.orZeroLong(odd);
    }
}
