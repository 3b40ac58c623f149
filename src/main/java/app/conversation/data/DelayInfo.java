/*
 * Reads a delay object whose type and tillWhen are both required; only tillWhen is kept.
 */
package app.conversation.data;

import org.json.JSONException;
import org.json.JSONObject;

public class DelayInfo {
   public long tillWhen;

   public DelayInfo(JSONObject json) throws JSONException {
      json.getString("type");
      this.tillWhen = json.getLong("tillWhen");
   }
}
