/*
 * Callback with one argument-free method, onConfirm, for a confirm action.
 */
package app.auth.rega;

public interface ClickCallback {
    void onConfirm();
}
