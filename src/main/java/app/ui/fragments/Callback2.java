package app.ui.fragments;

/**
 * Callback run when the user asks to retry or reset, e.g. from the "not available" placeholder.
 */
public interface Callback2 {
    void run();
}
