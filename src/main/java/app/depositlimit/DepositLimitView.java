/*
 * Adds the deposit-limit screen calls to AppView; DepositLimitViewState records each one as a
 * command and forwards it to attached views.
 */
package app.depositlimit;

import app.ui.mvp.AppView;

public interface DepositLimitView
        extends AppView {

    void closeWithoutSavingDialog(boolean show);

    void setDepositLimitData(double limit, boolean hasSetLimit, boolean isTimeUp,
                             int hoursLeft, int minutesLeft);

    void depositLimitHasBeenUpdated();

    void showEnterAmountErr();

    void setCurrency(String currency);
}
