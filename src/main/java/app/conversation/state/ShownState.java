/*
 * Pairs each display state with a fixed integer so that it can be stored as a number and read
 * back.
 */
package app.conversation.state;

public enum ShownState {

	NO_VALUE(-1),
	NOT_SHOWN(0),
	SHOWN(1),
	NO_NEED_TO_SHOW(2);

	public final int value;


	ShownState(int shownState) {

		this.value = shownState;
	}

	/**
	 * Linear search over the constants; any unmatched integer, such as 5, gives NO_VALUE, the same
	 * result as -1.
	 */
	public static ShownState fromValue(int shownState) {

		for (ShownState shown : ShownState.values()) {
			if (shown.value == shownState) {
				return shown;
			}
		}
		return NO_VALUE;
	}
}
