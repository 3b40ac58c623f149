/*
 * Extends conversation details with ttr, delay and manualEttr values. Each parse also tracks
 * whether the server supports multiple dialogs, taking a non-null stage as that support. When it
 * differs from the cached flag, the flag is updated in memory and persisted to shared preferences.
 */
package app.conversation.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.Infra;
import app.core.log.LogCategory;
import app.core.log.Logger2;
import app.util.view.ViewUtils;
import messaging.error.MessagingException;

public class MultiDialogConversationDetails extends ConversationDetails {
   public long manualEttr;
   public TtrInfo ttr;
   public DelayInfo delay;

   public MultiDialogConversationDetails(JSONObject conversationObj, String expectedId) throws JSONException, MessagingException {
      super(conversationObj, expectedId);
      conversationObj.optLong("metaDataLastUpdateTs", -1L);
      // stage is set only when the JSON has a stage key; see ConversationDetails.
      boolean y = this.stage != null;
      LogCategory category = LogCategory.DIALOGS;
      boolean supporting = ViewUtils.isMultiDialogSupported();
      if (supporting != y) {
         if (y) {
            Logger2 logger = Logger2.instance;
            Logger2.info("AmsDialogs", category, "Communicating with UMS that has multi-dialog support!");
         } else {
            Logger2 logger = Logger2.instance;
            Logger2.info("AmsDialogs", category, "Communicating with UMS that HAS NO multi-dialog support!");
         }

         ViewUtils.multiDialogSupported = y;
         // Requires Infra.instance.context to be initialized; apply() writes asynchronously.
         Context context = Infra.instance.context;
         SharedPreferences sp = context.getSharedPreferences("LP_COMPATIBILITY", Context.MODE_PRIVATE);
         SharedPreferences.Editor editor = sp.edit();
         editor.putBoolean("IS_SUPPORTING_DIALOGS", y).apply();
      }

      JSONObject ttrInfoJson = null;
      this.ttr = null;
      ttrInfoJson = conversationObj.optJSONObject("ttr");
      if (ttrInfoJson != null) {
         this.ttr = new TtrInfo(ttrInfoJson);
      }

      this.delay = null;
      ttrInfoJson = conversationObj.optJSONObject("delay");
      // A delay object missing type or tillWhen throws JSONException from DelayInfo.
      if (ttrInfoJson != null) {
         this.delay = new DelayInfo(ttrInfoJson);
      }
      // -1 when absent.
      manualEttr = conversationObj.optLong("manualETTR", -1L);
   }

   @Override
   public String toString() {
      // Lists the dialogs via DialogData.toString.
      return Arrays.toString(this.dialogs);
   }
}
