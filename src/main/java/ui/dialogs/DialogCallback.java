/*
 * Callback for confirm dialogs; each listener class decides which of its three methods to call.
 */
package ui.dialogs;

public interface DialogCallback {

    void onCancel();

    void onConfirm();

    void onAction();
}
