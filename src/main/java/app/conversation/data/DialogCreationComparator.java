/*
 * Singleton ordering DialogData by ascending creationTs via Long.compare; any non-DialogData
 * argument throws ClassCastException.
 */
package app.conversation.data;

import java.util.Comparator;

public final class DialogCreationComparator implements Comparator {
   public static final DialogCreationComparator ORDER_BY_CREATION = new DialogCreationComparator();

   @Override
   public final int compare(Object first, Object second) {
      return Long.compare(((DialogData)first).creationTs, ((DialogData)second).creationTs);
   }
}
