/*
 * Holds one jackpot's values as parsed from JSON and restored from a Parcel, with every field
 * boxed so a missing value stays null. Most getters pass a field through NullSafe helpers and
 * return primitives. For the predict limits and the active flag, a boolean argument picks the mega
 * or regular field. The mega active state is split over two fields because JackpotDeserializer
 * stores it according to its JSON type.
 */
package com.evtario.sportpesa.commonmodule.data.models.jackpot;

import app.registration.util.NullSafe;

public class JackpotSummary {

    // Constants
    public int getJpJackpotSize() {
        return 13;
    }

    public int getJpMegaSize() {
        return 17;
    }

    private Long id;
    private Integer betAmount,
            amount,
            mega_amount,
            maxDoublePredict,
            maxTriplePredict,
            mega_id,
            mega_betAmount,
            mega_maxDoublePredict,
            mega_maxTriplePredict,
            is_active;

    // Hold the "is_mega_active" value, which arrives either as a boolean or as a number
    private Boolean isMegaActiveBool;
    private Integer isMegaActiveInt;
    private String promo_start, promo_end;
    private Boolean promo_enabled;

    public int getAmount() {
        return NullSafe.orZeroInt(amount);
    }

    public int getBetAmount() {
        return NullSafe.orZeroInt(betAmount);
    }

    public long getId() {
        return NullSafe.orZeroLong(id);
    }

    public int getMaxDoublePredict(boolean isMega) {
        return NullSafe.orZeroInt(isMega?mega_maxDoublePredict:maxDoublePredict);
    }

    public int getMaxTriplePredict(boolean isMega) {
        return NullSafe.orZeroInt(isMega?mega_maxTriplePredict:maxTriplePredict);
    }

    public int getMegaAmount() {
        return NullSafe.orZeroInt(mega_amount);
    }

    public int getMegaBetAmount() {
        return NullSafe.orZeroInt(mega_betAmount);
    }

    public int getMegaId() {
        return NullSafe.orZeroInt(mega_id);
    }

    /**
     * Mega activity prefers the Boolean form. The Integer form counts as active only when it
     * equals 1, so 0 or 2 give false, and with neither set the result is false.
     */
    public boolean isActive(boolean isMega) {
        if (isMega) {
            if (isMegaActiveBool != null)
                return NullSafe.orFalse(isMegaActiveBool);

            if (isMegaActiveInt != null)
                return NullSafe.orZeroInt(isMegaActiveInt) == 1;

            return false;
        } else {
            return NullSafe.orZeroInt(is_active) == 1;
        }
    }

    public boolean isPromoEnabled() {
        return NullSafe.orFalse(promo_enabled);
    }

    public void setMegaActiveBool(Boolean megaActiveBool) {
        this.isMegaActiveBool = megaActiveBool;
    }

    public void setMegaActiveInt(Integer megaActiveInt) {
        this.isMegaActiveInt = megaActiveInt;
    }
}
