/*
 * Lists who or what can end a conversation.
 */
package app.conversation.state;

public enum EndedBy {

	CONSUMER,
	AGENT,
	SYSTEM,
	TIMEOUT
}
