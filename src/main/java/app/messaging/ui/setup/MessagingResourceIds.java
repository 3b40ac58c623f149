/*
 * Integer ids for array resources. They are assigned in the static block, so they are not
 * compile-time constants.
 */
package app.messaging.ui.setup;

/**
 * Array resource ids.
 */
public abstract class MessagingResourceIds {
	public static final int lp_feedback_array;
	
	public static final int message_receive_text;
	
	static {
		lp_feedback_array = 2130903042;
		message_receive_text = 2130903043;
	}
}
