/*
 * Orders dialogs oldest first by start timestamp. For example, 100 against 250 gives -150, which
 * signum turns into -1.
 */
package app.messaging.store;

import java.util.Comparator;

public final class MessageAgeComparator implements Comparator {
  public static final MessageAgeComparator INSTANCE = new MessageAgeComparator();
  @Override
  public final int compare(Object x, Object y) {
    DialogInfo m1 = (DialogInfo) x;
    DialogInfo m2 = (DialogInfo) y;
    return Long.signum(m1.startTimestamp - m2.startTimestamp);
  }
}
