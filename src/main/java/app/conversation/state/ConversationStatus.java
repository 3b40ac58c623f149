package app.conversation.state;

/**
 * Names must stay equal to ConversationState's, because fromStatus maps between them by name.
 */
public enum ConversationStatus {

	CLOSE,
	LOCKED,
	OPEN,
	PENDING,
	QUEUED

}
