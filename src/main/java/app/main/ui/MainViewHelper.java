/*
 * Static notify helpers that take a MainView. Every method body is empty, so each call returns
 * without touching the view. Being abstract, the class cannot be instantiated itself.
 */
package app.main.ui;

import java.util.List;

public abstract class MainViewHelper {

	public static void notifyBalance(MainView v, long balance) {
	}

	public static void notifyItems(final MainView v, List items) {
	}


	public static void notifyResumed(MainView v) {
	}


	public static void notifyStopped(MainView v) {
	}

	public static void notifyPaused(MainView v) {
	}

	public static void notifyStarted(MainView v) {
	}

	public static void notifyCleared(MainView v) {
	}

	public static void notifyRange(MainView v, int fromItem, int count) {
	}
}
