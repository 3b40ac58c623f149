/*
 * Receives a dialog outcome: whether it was positive, plus an action string and a tag.
 */
package app.ui.fragments;

public interface DialogResultListener {
    void onDialogResult(boolean positive, String action, String tag);
}
