/*
 * A dialog record for the COBROWSE channel: the base constructor parses the common dialog fields,
 * then this class rejects any other channel and keeps the dialog's metaData object as a JSON
 * string, or null when absent.
 */
package app.conversation.data;

import org.json.JSONObject;

public class CobrowseDialogData extends DialogData {
   public final String metaData;

   public CobrowseDialogData(JSONObject dialogJson, String conversationId) {
      super(dialogJson, conversationId);
      if (!ChannelType.COBROWSE.equals(this.channelType)) {
         throw new IllegalArgumentException("Channel passed to CobrowseDialogData was not ChannelType.COBROWSE!");
      } else {
         JSONObject metaDataObj = dialogJson.optJSONObject("metaData");
         String metaDataString;
         if (metaDataObj != null) {
            metaDataString = metaDataObj.toString();
         } else {
            metaDataString = null;
         }

         this.metaData = metaDataString;
      }
   }
}
