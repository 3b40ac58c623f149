/*
 * Callback with one no-argument method, registered through CloseListenerHolder.setOnCloseListener.
 */
package app.ui.enter;

public interface CloseCallback {
    void onClose();
}
