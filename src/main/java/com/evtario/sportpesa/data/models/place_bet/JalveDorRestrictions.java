/*
 * Holds betting limits, default stakes, and tax and bonus percentages as nullable boxed fields.
 * The getters swap null for zero or false, and they return most amounts as BigDecimal so that
 * callers can do decimal arithmetic on them.
 */
package com.evtario.sportpesa.data.models.place_bet;

import app.registration.util.NullSafe;

import java.math.BigDecimal;
import java.util.List;

public class JalveDorRestrictions {

    /**
     * This list may be null; isMultiBetBonusEnabled treats null and empty the same way.
     */
    public List<MultiBetBonus> multibetBonus;

    /**
     * Some field names differ from their getters: maxBet and minBet back the Single getters,
     * defSbAmount and defMbAmount back the default-amount getters, and posWinMax backs
     * getPosWinMaxSingle.
     */
    private Double defMbAmount, defSbAmount, maxBet, maxBetMulti, minBet, minBetMulti, posWinMax, posWinMaxMulti, exciseTaxPercentage, payoutTaxPercentage, netWinTaxPercentage, bonusPercentagePrematch;
    private Integer maxBetNum;
    private Boolean bet_spinner_enabled;

    public JalveDorRestrictions() {
    }

    public BigDecimal getBonusPercentagePrematch() {
        // BigDecimal.valueOf(double) uses the double's shortest string form, so 12.5 becomes
        // exactly 12.5 with no binary expansion digits. A null field gives 0.0.
        return BigDecimal.valueOf(NullSafe.orZeroDouble(bonusPercentagePrematch));
    }

    public BigDecimal getExciseTaxPercentage() {
        return BigDecimal.valueOf(NullSafe.orZeroDouble(exciseTaxPercentage));
    }

    public BigDecimal getMaxBetMulti() {
        return BigDecimal.valueOf(NullSafe.orZeroDouble(maxBetMulti));
    }

    public int getMaxBetNum() {
        return NullSafe.orZeroInt(maxBetNum);
    }

    public BigDecimal getMaxBetSingle() {
        return BigDecimal.valueOf(NullSafe.orZeroDouble(maxBet));
    }

    public BigDecimal getMinBetMulti() {
        return BigDecimal.valueOf(NullSafe.orZeroDouble(minBetMulti));
    }

    public BigDecimal getMinBetSingle() {
        return BigDecimal.valueOf(NullSafe.orZeroDouble(minBet));
    }

    public BigDecimal getMultiBetDefaultAmount() {
        return BigDecimal.valueOf(NullSafe.orZeroDouble(defMbAmount));
    }

    public BigDecimal getNetWinTaxPercentage() {
        return BigDecimal.valueOf(NullSafe.orZeroDouble(netWinTaxPercentage));
    }

    public BigDecimal getPayoutTaxPercentage() {
        return BigDecimal.valueOf(NullSafe.orZeroDouble(payoutTaxPercentage));
    }

    public BigDecimal getPosWinMaxMulti() {
        return BigDecimal.valueOf(NullSafe.orZeroDouble(posWinMaxMulti));
    }

    public BigDecimal getPosWinMaxSingle() {
        return BigDecimal.valueOf(NullSafe.orZeroDouble(posWinMax));
    }

    public BigDecimal getSingleBetDefaultAmount() {
        return BigDecimal.valueOf(NullSafe.orZeroDouble(defSbAmount));
    }

    public boolean isBetSpinnerEnabled() {
        return NullSafe.orFalse(bet_spinner_enabled);
    }

    public boolean isMultiBetBonusEnabled() {
        // Returns true only when the bonus list exists and has at least one entry.
        return NullSafe.isNotEmpty(multibetBonus);
    }

}
