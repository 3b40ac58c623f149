/*
 * Lists the kinds of events that can be raised on a conversation.
 */
package app.conversation.state;

public enum ConversationEvent {

	ACCEPT,
	READ,
	VIEWED,
	ERROR,
	ABORTED,
	SUBMITTED,
	ACTION,

}
