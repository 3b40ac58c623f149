package app.messaging.store;

/**
 * Status of a form
 */
public enum FormStatus {
	/**
	 * The Form constructor starts every form at READY.
	 */
	READY,
	VIEWED,
	SUBMITTED,
	ERROR,
	ABORTED,
	EXPIRED,
    COMPLETED
}
