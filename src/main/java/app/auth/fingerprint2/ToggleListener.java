/*
 * Single-method callback that reports a toggle outcome as a boolean success flag.
 */
package app.auth.fingerprint2;

public interface ToggleListener {
    void onToggle(boolean success);
}
