/*
 * Reads a TTR type and its numeric value from a JSON event. A missing type becomes "" and a
 * missing or non-integer value becomes -1.
 */
package app.conversation.data;

import org.json.JSONObject;

public class TtrInfo {

	public String ttrType;
	public int value;


	public TtrInfo(JSONObject event) {

		this.ttrType = event.optString("ttrType");
		this.value = event.optInt("value", -1);
	}
}
