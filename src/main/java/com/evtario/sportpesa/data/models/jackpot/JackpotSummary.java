/*
 * Holds a regular and a mega jackpot's amounts, stakes, prediction limits, ids and active flags.
 * Gson fills them by matching JSON keys to field names, and JackpotDeserializer sets the two mega
 * flags through their setters. Getters unwrap the boxed values through PrimitiveTypeUtils, and
 * methods that take isMega pick the mega_ field or the regular one. Its Parcelable wrapper carries
 * only the two size ints.
 */
package com.evtario.sportpesa.data.models.jackpot;

import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

/**
 * Summary of the regular and mega prisatia. The boxed fields stay null when the payload omits them
 * and are read through PrimitiveTypeUtils.
 */
public class JackpotSummary implements Cloneable {

    /**
     * These public primitives start at 0 and are set through their setters when a parcel is read.
     */
    public int jpMegaSize;
    public int jpJackpotSize;

    private Integer mega_amount;
    private Integer maxDoublePredict;
    private Integer maxTriplePredict;
    private Integer betAmount;
    private Integer mega_betAmount;
    private Integer amount;
    private Integer is_active;
    private Integer id;
    private Integer mega_maxDoublePredict;
    private Integer mega_maxTriplePredict;
    private Integer mega_id;
    /**
     * Both hold the is_mega_active value, whose JSON key matches no field here. The deserializer
     * sets one of them, depending on whether the value arrived as a boolean or as a number.
     */
    private Integer isMegaActiveInt;
    private Boolean isMegaActiveBool;

    public int getAmount() {
        return PrimitiveTypeUtils.getOkInt(amount);
    }

    public int getMegaAmount() {
        return PrimitiveTypeUtils.getOkInt(mega_amount);
    }

    public int getBetAmount() {
        return PrimitiveTypeUtils.getOkInt(betAmount);
    }

    public int getMegaBetAmount() {
        return PrimitiveTypeUtils.getOkInt(mega_betAmount);
    }

    public boolean isActive(boolean isMega) {
        if (isMega) {

            // The boolean form wins when present. Otherwise only an int of exactly 1 counts, so 2,
            // or no value at all, gives false.
            if (isMegaActiveBool != null) {
                return PrimitiveTypeUtils.getOkBoolean(isMegaActiveBool);
            }

            return isMegaActiveInt != null && PrimitiveTypeUtils.getOkInt(isMegaActiveInt) == 1;
        }
        return PrimitiveTypeUtils.getOkInt(is_active) == 1;
    }

    public void setMegaActiveInt(Integer isMegaActive) {
        isMegaActiveInt = isMegaActive;
    }

    public void setMegaActiveBool(Boolean isMegaActive) {
        isMegaActiveBool = isMegaActive;
    }

    public int getMaxDoublePredict(boolean isMega) {
        return PrimitiveTypeUtils.getOkInt(isMega ? mega_maxDoublePredict : maxDoublePredict);
    }

    public int getMaxTriplePredict(boolean isMega) {
        return PrimitiveTypeUtils.getOkInt(isMega ? mega_maxTriplePredict : maxTriplePredict);
    }

    public int getId() {
        return PrimitiveTypeUtils.getOkInt(id);
    }

    public int getMegaId() {
        return PrimitiveTypeUtils.getOkInt(mega_id);
    }

    public int getJpMegaSize() {
        return jpMegaSize;
    }

    public void setJpMegaSize(int jpMegaSize) {
        this.jpMegaSize = jpMegaSize;
    }

    public int getJpJackpotSize() {
        return jpJackpotSize;
    }

    public void setJpJackpotSize(int jpJackpotSize) {
        this.jpJackpotSize = jpJackpotSize;
    }
}
