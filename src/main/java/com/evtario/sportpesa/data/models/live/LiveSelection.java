/*
 * Holds one selection of a live market with its odds, and compares previous against current odds
 * to tell whether they rose or fell. Odds are kept as strings and are parsed only in isOddsUp and
 * isOddsDown.
 */
package com.evtario.sportpesa.data.models.live;

import app.registration.util.NullSafe;

public class LiveSelection {

    private Long id;
    private String name;
    private String outcome;
    private String status;
    private String odds;
    private String prevOdds;
    private String oldOdds;
    private String marketStatus;
    private Long pos;
    private Object metaoutcome;
    /**
     * A primitive, so it starts at 0 rather than null.
     */
    private int sequence;

    public LiveSelection() {
    }

    public LiveSelection(Long id, String name, String outcome, String odds) {
        this.id = id;
        this.name = name;
        this.outcome = outcome;
        this.odds = odds;
    }

    public String getCurrOdds() {
        return NullSafe.orEmpty(odds);
    }

    public long getId() {
        return NullSafe.orZeroLong(id);
    }

    public String getMarketStatus() {
        return NullSafe.orEmpty(marketStatus);
    }

    public String getOldOdds() {
        return NullSafe.orEmpty(oldOdds);
    }

    public String getOutcome() {
        return outcome == null ? "" : outcome;
    }

    public String getPrevOdds() {
        return NullSafe.orEmpty(prevOdds);
    }

    public int getSequence() {
        return sequence;
    }

    public String getStatus() {
        return NullSafe.orEmpty(status);
    }

    /**
     * Parses both odds as doubles, so prevOdds "2.10" and currOdds "1.95" give true. Text that is
     * not a number throws NumberFormatException, which is not caught here.
     */
    public boolean isOddsDown() {
        return Double.parseDouble(getPrevOdds()) > Double.parseDouble(getCurrOdds());
    }

    /**
     * Equal odds, such as "1.50" and "1.50", make both this and isOddsDown false.
     */
    public boolean isOddsUp() {
        return Double.parseDouble(getPrevOdds()) < Double.parseDouble(getCurrOdds());
    }

    public void setCurrOdds(String odds) {
        this.odds = odds;
    }

    public void setMarketStatus(String selectionStatus) {
        this.marketStatus = selectionStatus;
    }

    public void setOldOdd(String oldOdds) {
        this.oldOdds = oldOdds;
    }

    public void setPrevOdds(String prevOdds) {
        this.prevOdds = prevOdds;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
