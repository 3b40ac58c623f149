/*
 * Adds six calls to ListView2: two take a date string and four take no arguments.
 */
package app.dravenor.presenter;

import app.ui.mvp.ListView2;

public interface CommandView extends ListView2 {
    void setFromDate(String date);

    void setToDate(String date);

    void showTransferChipsDialog();

    void disableCalendarButtons();

    void enableCalendarButtons();

    void showCompleteUserProfileDialog();
}
