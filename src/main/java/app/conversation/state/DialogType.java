/*
 * Lists dialog types and parses them from text, defaulting to MAIN.
 */
package app.conversation.state;

import android.text.TextUtils;

import app.core.log.Logger2;

public enum DialogType {

	MAIN,
	POST_SURVEY,
	AGENT,
	OTHER;

	/**
	 * Empty or null text gives MAIN without logging. An exact constant name is parsed directly.
	 */
	public static DialogType fromString(final String dialogType) {
		DialogType result = MAIN;
		if (TextUtils.isEmpty(dialogType)) {
			return result;
		}
		try {
			// Text that is not an exact name, such as "post_survey", logs an error and is then
			// matched ignoring case. Text that still matches nothing leaves MAIN.
			result = DialogType.valueOf(dialogType);
		} catch (Exception e) {
			Logger2.error("DialogType", "Failed to parse DialogType from string: " + dialogType, e);
			// fall back to a case-insensitive match
			DialogType[] values = DialogType.values();
			for (DialogType type : values) {
				if (type.name().equalsIgnoreCase(dialogType)) {
					result = type;
				}
			}
		}
		return result;
	}

}
