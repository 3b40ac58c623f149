/*
 * Models one bet-builder outcome with an id, name, outcome label and odds text. setOdds replaces
 * the odds, and setOldOdd stores a second odds value beside it. Getters return a long or strings
 * taken through fallbacks rather than raw nullable fields.
 */
package com.evtario.sportpesa.data.models.bet_builder;

import static app.registration.util.NullSafe.orEmpty;
import static app.registration.util.NullSafe.orZeroLong;

/**
 * One selectable outcome inside a PellaDexMarket. The constructor fills id, name, outcome and
 * odds; oldOdd is set only through setOldOdd.
 */
public class PellaDexSelection {
    private Long id;
    private String name;
    private Object metaoutcome;
    private String outcome;
    private String status;
    private String resultStatus;
    private Integer pos;
    private String odds;
    private String oldOdd;

    public PellaDexSelection(Long id, String name, String outcome, String odds) {
        this.id = id;
        this.name = name;
        this.outcome = outcome;
        this.odds = odds;
    }

    public long getId() {
        return orZeroLong(id);
    }


    public String getName() {
        return orEmpty(name);
    }

    public String getOutcome() {
        // Does the null check inline instead of calling orEmpty, so a null outcome yields the
        // empty string.
        return outcome == null ? "" : outcome;
    }

    public String getOdds() {
        return orEmpty(odds);
    }

    public String getOldOdd() {
        return orEmpty(oldOdd);
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public void setOldOdd(String oldOdd) {
        this.oldOdd = oldOdd;
    }

}
