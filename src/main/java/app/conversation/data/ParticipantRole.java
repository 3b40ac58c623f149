package app.conversation.data;

/**
 * Only the first Participant constructor sets this. The JSON one fills roleName instead.
 */
public enum ParticipantRole {

	CONSUMER,
	AGENT,
	CONTROLLER
}
