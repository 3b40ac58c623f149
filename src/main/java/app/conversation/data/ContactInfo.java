/*
 * Holds one contact's mobile number and mail address, built either from two strings or from a JSON
 * object.
 */
package app.conversation.data;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactInfo {

	public String mobileNumber;
	public String mail;


	public ContactInfo(String mobileNumber, String mail) {

		this.mobileNumber = mobileNumber;
		this.mail = mail;
	}

	/**
	 * Both keys are read with getString, so a missing "mobileNum" or "mail" key throws
	 * JSONException.
	 */
	public ContactInfo(JSONObject data) throws JSONException {

		mobileNumber = data.getString("mobileNum");
		mail = data.getString("mail");
	}

}
