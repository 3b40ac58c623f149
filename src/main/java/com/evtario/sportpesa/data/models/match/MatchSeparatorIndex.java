package com.evtario.sportpesa.data.models.match;

/**
 * A competition separator row to insert into a match list, with the position it goes to.
 */
public class MatchSeparatorIndex {

    public final int index;
    public final Match m;

    public MatchSeparatorIndex(int index, Match m) {
        this.index = index;
        this.m = m;
    }
}
