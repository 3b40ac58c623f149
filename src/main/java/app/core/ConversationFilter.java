/*
 * Selects which conversations to include: open ones, closed ones, or all.
 */
package app.core;

public enum ConversationFilter {
	OPEN,
	CLOSE,
	ALL
}
