/*
 * Holds the sections, time period, bet status and date-range choices of a filter. Dates are stored
 * as java.util.Date but exposed as Joda DateTime. Each date getter builds a new DateTime from the
 * stored Date, and each date setter keeps only the Date. equals and hashCode both go through the
 * same getters, so filters with equal lists, period text and instants compare equal and hash
 * alike.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import app.registration.util.NullSafe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class DraveNorFilter {
    private List<String> sectionsFilter;
    private String timePeriodFilter;
    private List<String> betStatusFilter;
    private Date fromDateTime;
    private Date toDateTime;

    public DraveNorFilter() {
        this.sectionsFilter = new ArrayList<>();
        this.timePeriodFilter = "";
        this.betStatusFilter = new ArrayList<>();
    }

    /**
     * Empty list arguments are replaced by new lists, and only the first time period is kept.
     * Non-empty lists are stored by reference, so later changes to them show through here.
     */
    public DraveNorFilter(List<String> sections, List<String> timePeriods, List<String> betStatuses) {
        this.sectionsFilter = NullSafe.isNotEmpty(sections) ? sections : new ArrayList<>();
        this.timePeriodFilter = NullSafe.isNotEmpty(timePeriods) ? NullSafe.orEmpty(timePeriods.get(0)) : "";
        this.betStatusFilter = NullSafe.isNotEmpty(betStatuses) ? betStatuses : new ArrayList<>();
    }

    /**
     * Lists and time period stay null in this form. getTimePeriodFilter passes that null to
     * NullSafe.orEmpty, while the list getters return it as is.
     */
    public DraveNorFilter(Date fromDateTime, Date toDateTime) {
        this.fromDateTime = fromDateTime;
        this.toDateTime = toDateTime;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getSectionsFilter(), getTimePeriodFilter(), getBetStatusFilter(), getFromDateTime(), getToDateTime());
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof DraveNorFilter &&
                !(!Objects.equals(getSectionsFilter(), ((DraveNorFilter) obj).getSectionsFilter()) ||
                        !Objects.equals(getTimePeriodFilter(), ((DraveNorFilter) obj).getTimePeriodFilter()) ||
                        !Objects.equals(getBetStatusFilter(), ((DraveNorFilter) obj).getBetStatusFilter()) ||
                        !Objects.equals(getFromDateTime(), ((DraveNorFilter) obj).getFromDateTime()) ||
                        !Objects.equals(getToDateTime(), ((DraveNorFilter) obj).getToDateTime()));
    }

    /**
     * Returns the stored list itself, so a caller who mutates it changes this filter and its hash.
     */
    public List<String> getSectionsFilter() {
        return sectionsFilter;
    }

    public void setSectionsFilter(List<String> sectionsFilter) {
        this.sectionsFilter = sectionsFilter;
    }

    public String getTimePeriodFilter() {
        return NullSafe.orEmpty(timePeriodFilter);
    }

    public void setTimePeriodFilter(String timePeriodFilter) {
        this.timePeriodFilter = timePeriodFilter;
    }

    public List<String> getBetStatusFilter() {
        return betStatusFilter;
    }

    public void setBetStatusFilter(List<String> betStatusFilter) {
        this.betStatusFilter = betStatusFilter;
    }

    /**
     * Returns null when no date is set; otherwise builds a new DateTime from the stored Date on
     * every call.
     */
    public DateTime getFromDateTime() {
        if (fromDateTime == null) {
            return null;
        }
        return new DateTime(fromDateTime);
    }

    public void setFromDateTime(DateTime fromDateTime) {
        if (fromDateTime != null) {
            this.fromDateTime = fromDateTime.toDate();
        } else {
            this.fromDateTime = null;
        }
    }

    public DateTime getToDateTime() {
        if (toDateTime == null) {
            return null;
        }
        return new DateTime(toDateTime);
    }

    public void setToDateTime(DateTime toDateTime) {
        if (toDateTime != null) {
            this.toDateTime = toDateTime.toDate();
        } else {
            this.toDateTime = null;
        }
    }
}
