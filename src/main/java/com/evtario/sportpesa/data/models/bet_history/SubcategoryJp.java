/*
 * Holds a jackpot amount and a combination count. getAmount truncates the BigDecimal to a whole
 * Long with longValue, so 250.75 becomes 250.
 */
package com.evtario.sportpesa.data.models.bet_history;

import static app.registration.util.NullSafe.orZeroLong;

import java.math.BigDecimal;

public class SubcategoryJp {

    public BigDecimal amount;
    public Long numberOfCombinations;

    public Long getAmount() {
        return orZeroLong(amount.longValue());
    }

    public Long getNumberOfCombinations() {
        return orZeroLong(numberOfCombinations);
    }
}
