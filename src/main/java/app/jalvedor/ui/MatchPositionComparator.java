/*
 * Orders matches by ascending position through the position value's own compareTo; the shared
 * INSTANCE holds no state.
 */
package app.jalvedor.ui;

import com.evtario.sportpesa.data.models.match.Match;

import java.util.Comparator;

public final class MatchPositionComparator implements Comparator<Match> {

    public static final MatchPositionComparator INSTANCE = new MatchPositionComparator();

    @Override
    public final int compare(Match a, Match b) {
        return a.getPosition().compareTo(b.getPosition());
    }
}
