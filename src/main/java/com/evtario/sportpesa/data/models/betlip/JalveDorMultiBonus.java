/*
 * Holds the multi-bet bonus card's inputs, fixed by the constructor: the selection counts, the
 * bonus tiers, the maximum bet count and whether the slip is pre-match. Two values are set
 * afterwards: whether the card shows, starting true, and the bonus value.
 */
package com.evtario.sportpesa.data.models.betlip;

import com.evtario.sportpesa.data.models.place_bet.MultiBetBonus;

import java.math.BigDecimal;
import java.util.List;

/**
 * The multi-bet bonus card of the bet slip: the bonus tiers, the selection counts they are matched
 * against and the bonus value the adapter computes.
 */
public class JalveDorMultiBonus {

    public int jalveDorSelectionSize;
    public List<MultiBetBonus> multiBetBonus;
    public int maxBetNum;
    public boolean isPreMatch;
    public int jalveDorSelectionSizeWithoutNoMinimumOdds;
    public boolean showMultiBetBonusItem = true;
    /**
     * Null until setMultiBetBonusValue is called.
     */
    public BigDecimal multiBetBonusValue;

    public JalveDorMultiBonus(int jalveDorSelectionSize, List<MultiBetBonus> multiBetBonus, int maxBetNum,
                              boolean isPreMatch, int jalveDorSelectionSizeWithoutNoMinimumOdds) {
        this.jalveDorSelectionSize = jalveDorSelectionSize;
        this.multiBetBonus = multiBetBonus;
        this.maxBetNum = maxBetNum;
        this.isPreMatch = isPreMatch;
        this.jalveDorSelectionSizeWithoutNoMinimumOdds = jalveDorSelectionSizeWithoutNoMinimumOdds;
    }

    public void showMultiBetBonusItem(boolean show) {
        this.showMultiBetBonusItem = show;
    }

    public void setMultiBetBonusValue(BigDecimal multiBetBonusValue) {
        this.multiBetBonusValue = multiBetBonusValue;
    }

    public boolean hasMultiBetBonusValue() {
        // Both null and a zero or negative value count as no bonus; 0.00 gives false, 12.50 gives
        // true.
        return multiBetBonusValue != null && multiBetBonusValue.signum() > 0;
    }
}
