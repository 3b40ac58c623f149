/*
 * Models one conversation participant. It is built either directly from name and role, or from a
 * server JSON object in which required keys throw when absent. Placeholder text values are
 * normalized to empty strings. Fields that neither constructor sets keep their Java defaults.
 */
package app.conversation.data;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Participant {

	public String userId;
	public String firstName;
	public String lastName;
	public String roleName;
	public ParticipantRole role;
	public String avatarUrl;
	public String backgroundImageUri;
	public String description;
	public long startTime;
	public long endTime;
	public String userName;
	public ContactInfo privateData;


	public Participant(String firstName, String lastName, ParticipantRole role) {

		this.firstName = firstName;
		this.lastName = lastName;
		this.role = role;
		// A non-null empty ContactInfo lets callers read privateData from a participant built this
		// way without a null check.
		this.privateData = new ContactInfo("", "");
	}

	/**
	 * Null names are concatenated as the text "null"; for example, "Ann" and "Lee" give "Ann Lee".
	 */
	public String getFullName() {

		return firstName + ' ' + lastName;
	}

	public void setAvatarUrl(String avatarUrl) {

		// A JSON null read through getString arrives as the text "null", so that text and the
		// empty string are both stored as "".
		if (TextUtils.isEmpty(avatarUrl) || avatarUrl.equalsIgnoreCase("null")) {
			this.avatarUrl = "";
		} else {
			this.avatarUrl = avatarUrl;
		}
	}

	public Participant(JSONObject data) throws JSONException {

		// Every getString below throws JSONException on a missing key, so an incomplete object
		// aborts construction at the first absent field.
		userId = data.getString("userId");
		if (TextUtils.isEmpty(userId)) {
			throw new JSONException("no originator id");
		}

		firstName = data.getString("firstName");
		lastName = data.getString("lastName");
		setAvatarUrl(data.getString("avatarUrl"));
		roleName = data.getString("role");
		// Normalized the same way as the avatar URL: empty or "null" text becomes "".
		String backgroundImageUri = data.getString("backgndImgUri");
		if (TextUtils.isEmpty(backgroundImageUri) || backgroundImageUri.equalsIgnoreCase("null")) {
			this.backgroundImageUri = "";
		} else {
			this.backgroundImageUri = backgroundImageUri;
		}
		description = data.getString("description");

		// When "privateData" is absent or JSON null, the field stays null here, unlike in the
		// name-and-role constructor.
		if (!data.isNull("privateData")) {
			privateData = new ContactInfo(data.getJSONObject("privateData"));
		}
	}

}
