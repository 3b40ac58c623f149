/*
 * Lists conversation states and maps statuses or names onto them. Any input that does not match
 * falls back to CLOSE.
 */
package app.conversation.state;

public enum ConversationState {

	CLOSE,
	LOCKED,
	OPEN,
	PENDING,
	QUEUED;

	/**
	 * A null status gives CLOSE; otherwise the status constant name is matched, so OPEN maps to
	 * OPEN.
	 */
	public static ConversationState fromStatus(ConversationStatus status) {
		if (status == null) {
			return CLOSE;
		}
		String statusName = status.name();
		return fromName(statusName);
	}

	/**
	 * Matching ignores case, so "queued" gives QUEUED, and null or unknown text gives CLOSE.
	 */
	public static ConversationState fromName(String name) {
		ConversationState result = CLOSE;
		if (name == null) {
			return result;
		}
		ConversationState[] values = ConversationState.values();
		for (ConversationState state : values) {
			if (state.name().equalsIgnoreCase(name)) {
				result = state;
			}
		}
		return result;
	}
}
