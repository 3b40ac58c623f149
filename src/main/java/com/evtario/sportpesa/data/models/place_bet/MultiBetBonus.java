/*
 * Holds one multi-bet bonus tier, a selection count paired with a bonus percentage, and orders
 * tiers by selection count.
 */
package com.evtario.sportpesa.data.models.place_bet;

import app.registration.util.NullSafe;

public class MultiBetBonus implements Comparable<MultiBetBonus> {

    private Integer bonusPercentage, selection;

    public MultiBetBonus() {}

    public int getBonusPercentage() {
        return NullSafe.orZeroInt(bonusPercentage);
    }

    public int getSelection() {
        return NullSafe.orZeroInt(selection);
    }

    @Override
    public int compareTo(MultiBetBonus other) {
        // Compares the boxed fields directly rather than through the getters. A null selection on
        // either side therefore throws NullPointerException instead of counting as zero. The order
        // is ascending, so 3 sorts before 5.
        return this.selection.compareTo(other.selection);
    }

}
