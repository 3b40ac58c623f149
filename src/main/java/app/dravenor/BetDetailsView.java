/*
 * Adds filter-reset, currency, calendar-button and link-text calls to the ListView2 view contract.
 */
package app.dravenor;

import app.ui.mvp.ListView2;

public interface BetDetailsView extends ListView2 {

    void showResetFilterButton(boolean visible);
    void setCurrency(String currency);
    void disableCalendarButtons();
    void enableCalendarButtons();
    void changeLinkText();
}
