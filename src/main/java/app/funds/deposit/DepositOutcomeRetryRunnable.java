/*
 * Applies a delayed Boolean result to the presenter's view, reached through the stored subscriber.
 * A true result clears the deposit inputs. False or null shows the min/max error with the deposit
 * error title and description strings.
 */
package app.funds.deposit;

import app.registration.util.NullSafe;

public final class DepositOutcomeRetryRunnable implements Runnable {
    public final DelayedRefreshSubscriber subscriber;
    public final Boolean result;

    public DepositOutcomeRetryRunnable(DelayedRefreshSubscriber delayedRefreshSubscriber, Boolean result) {
        this.subscriber = delayedRefreshSubscriber;
        this.result = result;
    }

    public final void run() {
        if (NullSafe.orFalse(this.result)) {
            this.subscriber.presenter.view.clearInputs();
        } else {
            this.subscriber.presenter.view.showMinMaxError(app.funds.StringResources.deposit_error, app.funds.StringResources.deposit_error_description);
        }
    }
}
