package app.ui.fragments;

/**
 * Single no-argument callback that takes no input and returns nothing.
 */
public interface SimpleCallback {
    void run();
}
