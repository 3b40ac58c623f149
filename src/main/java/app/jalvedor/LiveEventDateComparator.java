/*
 * Raw Comparator that orders LiveEvent objects by ascending getDateObject(); other argument types
 * throw ClassCastException, and a null first date throws NullPointerException.
 */
package app.jalvedor;

import com.evtario.sportpesa.data.models.live.LiveEvent;

import java.util.Comparator;

public final class LiveEventDateComparator implements Comparator {
  public static final LiveEventDateComparator INSTANCE = new LiveEventDateComparator();

  @Override
  public final int compare(Object o1, Object o2) {
    return ((LiveEvent) o1).getDateObject().compareTo(((LiveEvent) o2).getDateObject());
  }
}
