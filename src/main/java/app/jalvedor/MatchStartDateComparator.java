/*
 * Raw Comparator that orders Match objects by ascending getStartDateField(); other argument types
 * throw ClassCastException, and a null first date throws NullPointerException.
 */
package app.jalvedor;

import com.evtario.sportpesa.data.models.match.Match;

import java.util.Comparator;

final public class MatchStartDateComparator implements Comparator {
  public static final MatchStartDateComparator INSTANCE = new MatchStartDateComparator();

  @Override
  public final int compare(Object o1, Object o2) {
    return ((Match) o1).getStartDateField().compareTo(((Match) o2).getStartDateField());
  }
}
