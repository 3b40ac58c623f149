/*
 * Accepts a CloseCallback; AttachmentMenuToggle registers AttachIconUpdater through it.
 */
package app.ui.enter;

public interface CloseListenerHolder {
    void setOnCloseListener(CloseCallback closeCallback);
}
