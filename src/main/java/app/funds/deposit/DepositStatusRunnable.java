/*
 * Reports a result on the view reached through a DelayedFlagSubscriber's presenter. When
 * NullSafe.orFalse(success) is true it shows the withdrawal success screen. Otherwise it shows the
 * deposit error title and description, so a deposit-error message is used here too.
 */
package app.funds.deposit;

import app.funds.StringResources;
import app.registration.util.NullSafe;

public final class DepositStatusRunnable implements Runnable {

    public final Boolean success;
    public final DelayedFlagSubscriber presenter;

    public DepositStatusRunnable(DelayedFlagSubscriber presenter,
        Boolean success) {
        this.presenter = presenter;
        this.success = success;
    }

    @Override public final void run() {
        DelayedFlagSubscriber presenter = this.presenter;
        Boolean success = this.success;

        if(NullSafe.orFalse(success)) {
            presenter.presenter.view.showWithdrawSuccess();
        } else {
            presenter.presenter.view.showMinMaxError(StringResources.deposit_error, StringResources.deposit_error_description);
        }
    }
}
