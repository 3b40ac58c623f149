/*
 * Reads the CSAT block of conversation details into a rate, a resolution confirmation and a
 * status, then decides from those whether a survey counts as shown. The constructor always ends by
 * setting shownState to SHOWN or NOT_SHOWN.
 */
package app.conversation.state;

import android.text.TextUtils;

import org.json.JSONObject;

public class CsatInfo {

	/**
	 * -1 marks "no rate"; the block below keeps it when "csatRate" is absent or JSON null.
	 */
	public int csatRate = -1;
	public String resolutionConfirmation;
	public CsatStatus csatStatus;
	public ShownState shownState = ShownState.NO_VALUE;


	public CsatInfo(JSONObject details) {

		final JSONObject csatObject = details.optJSONObject("csat");
		// optJSONObject already returns null for a missing key, a JSON null or a non-object, so
		// without a csat object every field keeps its default and csatStatus stays null.
		if (csatObject != null && !details.isNull("csat")) {
			csatRate = (!csatObject.isNull("csatRate")) ? csatObject.optInt("csatRate", -1) : -1;
			// The isNull guards turn both absent and JSON-null values into Java null rather than
			// text.
			resolutionConfirmation = (!csatObject.isNull("csatResolutionConfirmation")) ? csatObject.optString("csatResolutionConfirmation", null) : null;

			String csatStatusString = (!csatObject.isNull("status")) ? csatObject.optString("status", null) : null;
			// valueOf needs an exact constant name. Any other non-empty text maps to
			// EMPTY.
			try {
				csatStatus = TextUtils.isEmpty(csatStatusString) ? CsatStatus.EMPTY : CsatStatus.valueOf(csatStatusString);
			} catch (IllegalArgumentException e) {
				csatStatus = CsatStatus.EMPTY;
			}
		}
		// Any positive rate, a SKIPPED status or any confirmation counts as shown. Example: rate 0
		// with status FILLED and no confirmation gives NOT_SHOWN, while rate 4 gives SHOWN.
		if (csatRate > 0 || csatStatus == CsatStatus.SKIPPED || resolutionConfirmation != null) {
			shownState = ShownState.SHOWN;
		} else {
			shownState = ShownState.NOT_SHOWN;
		}
	}

}
