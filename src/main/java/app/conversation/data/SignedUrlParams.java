/*
 * Holds the temp_url_sig and temp_url_expires values of a signed URL, read either from the URL's
 * query string or from a JSON object.
 */
package app.conversation.data;

import android.net.Uri;

import org.json.JSONObject;

public class SignedUrlParams {

	public String tempUrlSig, tempUrlExpires;


	public SignedUrlParams(Uri signedUrl) {

		// getQueryParameter returns null for an absent parameter, while the JSON constructor gives
		// "" instead.
		tempUrlSig = signedUrl.getQueryParameter("temp_url_sig");
		tempUrlExpires = signedUrl.getQueryParameter("temp_url_expires");
	}

	public SignedUrlParams(JSONObject info) {

		tempUrlSig = info.optString("temp_url_sig");
		tempUrlExpires = info.optString("temp_url_expires");
	}

}
