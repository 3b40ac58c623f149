/*
 * Lists the completion states a CSAT survey can be in.
 */
package app.conversation.state;

public enum CsatStatus {

	FILLED,
	PARTIALLY_FILLED,
	SKIPPED,
	EMPTY
}
