package com.evtario.sportpesa.commonmodule.data.models;

import java.util.Date;

import org.joda.time.DateTime;

public class TransactionsFilter {
    private Date fromDateTime;
    private Date toDateTime;
    private int filterItemPos;

    public int getFilterItemPos() {
        return filterItemPos;
    }

    /**
     * Builds a new DateTime from the stored Date on every call and returns null when no start bound is
     * set.
     */
    public DateTime getFromDateTime() {
        if (fromDateTime == null) return null;
        return new DateTime(fromDateTime);
    }

    public DateTime getToDateTime() {
        if (toDateTime == null) return null;
        return new DateTime(toDateTime);
    }

    public void setFilterItemPos(int filterItemPos) {
        this.filterItemPos = filterItemPos;
    }

    /**
     * Null clears the start bound. Otherwise only the Date taken from the argument is kept, not
     * the DateTime itself.
     */
    public void setFromDateTime(DateTime fromDateTime) {
        if (fromDateTime != null)
            this.fromDateTime = fromDateTime.toDate();
        else this.fromDateTime = null;
    }

    public void setToDateTime(DateTime toDateTime) {
        if (toDateTime != null)
            this.toDateTime = toDateTime.toDate();
        else this.toDateTime = null;
    }
}
