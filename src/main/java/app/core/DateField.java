/*
 * Names the conversation date fields: the start date and the end date.
 */
package app.core;

public enum DateField {
	startConversationDate,
	endConversationDate
}
