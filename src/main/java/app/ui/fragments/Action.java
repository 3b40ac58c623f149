/*
 * Single no-argument callback; ActionDelegate runs it when a dialog is confirmed or cancelled.
 */
package app.ui.fragments;

public interface Action {
    void run();
}
