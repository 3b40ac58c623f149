/*
 * Shows a deposit outcome on the view reached through a DelayedResultSubscriber's presenter. When
 * NullSafe.orFalse(success) is true it shows the empty state. Otherwise it shows the deposit error
 * with its title and description strings.
 */
package app.funds.deposit;

import app.funds.StringResources;
import app.registration.util.NullSafe;

public final class DepositCompleteRunnable implements Runnable {

    public final Boolean success;
    public final DelayedResultSubscriber presenter;

    public DepositCompleteRunnable(DelayedResultSubscriber presenter,
            Boolean success) {
        this.presenter = presenter;
        this.success = success;
    }

    @Override public final void run() {
        DelayedResultSubscriber presenter = this.presenter;
        Boolean success = this.success;

        if(NullSafe.orFalse(success)) {
            presenter.presenter.view.showEmptyState();
        } else {
            presenter.presenter.view.showMinMaxError(StringResources.deposit_error, StringResources.deposit_error_description);
        }
    }
}
