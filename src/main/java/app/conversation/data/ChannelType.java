/*
 * Maps a channel-type string to an enum value, matching names case-insensitively; null, empty or
 * unrecognized input yields MESSAGING.
 */
package app.conversation.data;

import android.text.TextUtils;

public enum ChannelType {
   MESSAGING,
   COBROWSE;

   public static ChannelType parse(String channelType) {
      // MESSAGING is the fallback returned when no name matches.
      ChannelType result = MESSAGING;
      ChannelType[] values;
      int i;
      int size;
      ChannelType candidate;
      if (!TextUtils.isEmpty(channelType)) {
         values = values();
         i = 0;

         for(size = values.length; i < size; ++i) {
            candidate = values[i];
            if (candidate.name().equalsIgnoreCase(channelType)) {
               result = candidate;
            }
         }
      }

      return result;
   }
}
