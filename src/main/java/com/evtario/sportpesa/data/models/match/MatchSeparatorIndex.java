package com.evtario.sportpesa.data.models.match;

/**
 * A competition separator row to insert into a match list, with the position it goes to.
 */
public class MatchSeparatorIndex {

    public final int index;
    public final Match separator;

    public MatchSeparatorIndex(int index, Match separator) {
        this.index = index;
        this.separator = separator;
    }
}
