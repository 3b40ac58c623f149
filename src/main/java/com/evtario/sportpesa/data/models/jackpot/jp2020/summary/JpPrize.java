/*
 * Holds a jackpot type and a prize amount, deriving a numeric title from the text before the first
 * slash of the type.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020.summary;

import app.registration.util.NullSafe;

public class JpPrize {
    private String jackpotType;
    private Double prize;

    public String getJackpotType() {
        return NullSafe.orEmpty(jackpotType);
    }

    public String getJpTitle() {
        // Unlike Jp2020Amount, a type without a slash is returned whole, e.g. "13" gives title
        // "13".
        return getJackpotType().split("/")[0];
    }

    public int getJpTitleInt() {
        String jpTitleStr = getJpTitle();
        if (NullSafe.isNotBlank(jpTitleStr)) {
            return Integer.parseInt(jpTitleStr);
        }
        return -1;
    }

    public double getPrize() {
        return NullSafe.orZeroDouble(prize);
    }
}
