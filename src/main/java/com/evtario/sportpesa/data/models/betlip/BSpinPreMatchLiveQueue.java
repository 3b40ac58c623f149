/*
 * Holds one placed bet's data for a bet spinner turn; every field is public and set once by the
 * constructor except initialSpinning, which starts true and is the only one with a setter.
 * JalveDorType keeps these entries in its betSpinnerQueueList, adding the first through its
 * spinner constructor.
 */
package com.evtario.sportpesa.data.models.betlip;

import java.math.BigDecimal;

/**
 * One placed pre-match or live bet waiting for its bet spinner turn: the multiplier the server
 * gave, the stake, the odds and the possible win of the bet.
 */
public class BSpinPreMatchLiveQueue {

    public int multiplier;
    /**
     * The stake and total odds are BigDecimal values, while possibleWin is kept as a String, not a
     * number.
     */
    public BigDecimal betMoneySum;
    public BigDecimal totalOdds;
    public String possibleWin;
    public int titleRes;
    public boolean multiBet;
    public String shortBetId;
    /**
     * The same kind of slip type int that the JalveDorType item carries.
     */
    public int jalveDorType;
    /**
     * Starts true for every new entry; only setInitialSpinning changes it.
     */
    public boolean initialSpinning = true;

    public BSpinPreMatchLiveQueue(int multiplier, BigDecimal betMoneySum, BigDecimal totalOdds, String possibleWin,
                                  int titleRes, boolean multiBet, String shortBetId, int jalveDorType) {
        this.multiplier = multiplier;
        this.betMoneySum = betMoneySum;
        this.totalOdds = totalOdds;
        this.possibleWin = possibleWin;
        this.titleRes = titleRes;
        this.multiBet = multiBet;
        this.shortBetId = shortBetId;
        this.jalveDorType = jalveDorType;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public BigDecimal getBetMoneySum() {
        return betMoneySum;
    }

    public BigDecimal getTotalOdds() {
        return totalOdds;
    }

    public String getPossibleWin() {
        return possibleWin;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public boolean isMultiBet() {
        return multiBet;
    }

    public String getShortBetId() {
        return shortBetId;
    }

    public int getJalveDorType() {
        return jalveDorType;
    }

    public boolean isInitialSpinning() {
        return initialSpinning;
    }

    public void setInitialSpinning(boolean initialSpinning) {
        this.initialSpinning = initialSpinning;
    }
}
