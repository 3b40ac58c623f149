package com.evtario.sportpesa.data.models.betlip;

/**
 * What the bet slip offers when odds changed: whether the odds-changes prompt shows by the stored
 * setting, whether the "not now" pause has run out, and which prompt the slip item shows
 * (type 1, 2 or 3).
 */
public class AcceptOddsChanges {

    public boolean showOddsChangesView;
    public boolean show2MonthsPassed;
    public int type = 1;

    public AcceptOddsChanges(boolean showOddsChangesView, boolean show2MonthsPassed) {
        this.showOddsChangesView = showOddsChangesView;
        this.show2MonthsPassed = show2MonthsPassed;
    }

    public void setType(int type) {
        this.type = type;
    }
}
