package com.evtario.sportpesa.commonmodule.data.models;

import java.util.Date;

import l.a.a.b;

public class TransactionsFilter {
    private Date fromDateTime;
    private Date toDateTime;
    private int filterItemPos;

    public int getFilterItemPos() {
        return filterItemPos;
    }

    /**
     * Builds a new b from the stored Date on every call and returns null when no start bound is
     * set.
     */
    public b getFromDateTime() {
        if (fromDateTime == null) return null;
        return new b(fromDateTime);
    }

    public b getToDateTime() {
        if (toDateTime == null) return null;
        return new b(toDateTime);
    }

    public void setFilterItemPos(int filterItemPos) {
        this.filterItemPos = filterItemPos;
    }

    /**
     * Null clears the start bound. Otherwise only the Date taken from the argument is kept, not
     * the b itself.
     */
    public void setFromDateTime(b fromDateTime) {
        if (fromDateTime != null)
            this.fromDateTime = fromDateTime.c();
        else this.fromDateTime = null;
    }

    public void setToDateTime(b toDateTime) {
        if (toDateTime != null)
            this.toDateTime = toDateTime.c();
        else this.toDateTime = null;
    }
}
