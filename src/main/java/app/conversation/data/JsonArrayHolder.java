/*
 * Mutable wrapper around a single JSONArray reference, replaceable after construction.
 */
package app.conversation.data;

import org.json.JSONArray;

public class JsonArrayHolder {
   public JSONArray array;

   public JsonArrayHolder(JSONArray array) {
      this.array = array;
   }
}
