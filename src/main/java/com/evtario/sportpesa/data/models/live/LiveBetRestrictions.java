/*
 * Holds stake, payout and game-count limits for live bets as nullable wrappers and hands them out
 * as non-null values, each passed through a NullSafe helper first. Amounts become BigDecimal,
 * payouts stay double, the game cap becomes an int and the spinner flag a boolean. Multi-bet bonus
 * counts as enabled when multibetBonus passes NullSafe.isNotEmpty.
 */
package com.evtario.sportpesa.data.models.live;

import com.evtario.sportpesa.data.models.place_bet.MultiBetBonus;

import app.registration.util.NullSafe;

import java.math.BigDecimal;
import java.util.List;

public class LiveBetRestrictions {

    public List<MultiBetBonus> multibetBonus;

    private Double singleMin, singleMax;
    private Double multiMin, multiMax;

    private Double singleDef, multiDef;
    private Integer multiMaxGames;

    private Double singleMaxPayout, multiMaxPayout;

    private Boolean betSpinnerEnabled;

    public LiveBetRestrictions() { }

    public BigDecimal getMultiBetDefaultAmount() {
        // BigDecimal.valueOf goes through the double's decimal string, so 0.1 becomes 0.1 and 50.0
        // becomes 50.0, both with scale 1. Compare such amounts with compareTo, since equals also
        // checks scale.
        return BigDecimal.valueOf(NullSafe.orZeroDouble(multiDef));
    }

    public BigDecimal getMultiMax() {
        return BigDecimal.valueOf(NullSafe.orZeroDouble(multiMax));
    }

    public int getMultiMaxGames() {
        return NullSafe.orZeroInt(multiMaxGames);
    }

    public double getMultiMaxPayout() {
        return NullSafe.orZeroDouble(multiMaxPayout);
    }

    public BigDecimal getMultiMin() {
        return BigDecimal.valueOf(NullSafe.orZeroDouble(multiMin));
    }

    public BigDecimal getSingleBetDefaultAmount() {
        return BigDecimal.valueOf(NullSafe.orZeroDouble(singleDef));
    }

    public BigDecimal getSingleMax() {
        return BigDecimal.valueOf(NullSafe.orZeroDouble(singleMax));
    }

    public double getSingleMaxPayout() {
        return NullSafe.orZeroDouble(singleMaxPayout);
    }

    public BigDecimal getSingleMin() {
        return BigDecimal.valueOf(NullSafe.orZeroDouble(singleMin));
    }

    public boolean isBetSpinnerEnabled() {
        return NullSafe.orFalse(betSpinnerEnabled);
    }

    public boolean isMultiBetBonusEnabled() {
        return NullSafe.isNotEmpty(multibetBonus);
    }
}
