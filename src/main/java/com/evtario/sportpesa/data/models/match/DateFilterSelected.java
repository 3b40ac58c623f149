package com.evtario.sportpesa.data.models.match;

/**
 * A date picked in the upcoming filter. monthSelected counts from 1.
 */
public class DateFilterSelected {

    public final int yearSelected;
    public final int monthSelected;
    public final int dayOfMonthSelected;

    public DateFilterSelected(int yearSelected, int monthSelected, int dayOfMonthSelected) {
        this.yearSelected = yearSelected;
        this.monthSelected = monthSelected;
        this.dayOfMonthSelected = dayOfMonthSelected;
    }
}
