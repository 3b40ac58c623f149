/*
 * Single-method callback that receives a boolean state on each notification.
 */
package app.ui.enter;

public interface VisibilityListener {
    void onStateChanged(boolean state);
}
