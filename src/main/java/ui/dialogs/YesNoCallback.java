package ui.dialogs;

/**
 * Receives which button of the yes/no dialog was pressed.
 */
public interface YesNoCallback {

    void onYesClicked();
    void onNoClicked();
}
