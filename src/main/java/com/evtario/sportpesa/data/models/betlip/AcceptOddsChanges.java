package com.evtario.sportpesa.data.models.betlip;

/**
 * What the bet slip offers when odds changed: whether changes are accepted by the stored setting,
 * and whether the "not now" pause has run out.
 */
public class AcceptOddsChanges {

    public boolean acceptOddsChanges;
    public boolean notNowExpired;

    public AcceptOddsChanges(boolean acceptOddsChanges, boolean notNowExpired) {
        this.acceptOddsChanges = acceptOddsChanges;
        this.notNowExpired = notNowExpired;
    }
}
