package ui.dialogs;

/**
 * Notified after the error dialog's button has dismissed it.
 */
public interface ErrorCallback {
    void onErrorDismissed();
}
