/*
 * Holds a jackpot id, a bet amount type and a public list of per-country amounts, whose jackpot
 * type string yields a numeric title prefix.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020.summary;

import app.registration.util.NullSafe;

import java.util.List;

public class Jp2020BetAmounts {
    public static final String BET_AMOUNT_TYPE_EQUALITY = "Equally";
    private String jackpotId;
    private String betAmountType;
    public List<Jp2020Amount> amounts;

    public String getJackpotId() {
        return NullSafe.orEmpty(jackpotId);
    }

    public String getBetAmountType() {
        return NullSafe.orEmpty(betAmountType);
    }

    /**
     * Inner and not static, so it is tied to an enclosing Jp2020BetAmounts instance.
     */
    public class Jp2020Amount {
        private Double amount;
        private String countryCode;
        private String jackpotType;

        public double getAmount() {
            return NullSafe.orZeroDouble(amount);
        }

        public String getCountryCode() {
            return NullSafe.orEmpty(countryCode);
        }

        public String getJackpotType() {
            return NullSafe.orEmpty(jackpotType);
        }

        public String getJpTitle() {
            // Only a type containing a slash has a title: "13/x" gives "13", while a type without
            // a slash returns "".
            if (getJackpotType().contains("/")) {
                String splitType = getJackpotType().split("/")[0];
                return splitType;
            }

            return "";
        }

        public int getJpTitleInt() {
            String jpTitleStr = getJpTitle();
            // Integer.parseInt throws NumberFormatException if the prefix is not a decimal
            // integer; a blank prefix gives -1 instead.
            if (NullSafe.isNotBlank(jpTitleStr)) {
                return Integer.parseInt(jpTitleStr);
            }
            return -1;
        }
    }
}
