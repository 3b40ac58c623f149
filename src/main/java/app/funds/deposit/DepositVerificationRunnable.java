/*
 * Applies a delayed Boolean outcome to the presenter's view through the held subscriber. A true
 * result shows the retry option. False or null shows the min/max error with the deposit error
 * title and description.
 */
package app.funds.deposit;

import app.registration.util.NullSafe;

public final class DepositVerificationRunnable implements Runnable {
    public final DelayedRetrySubscriber subscriber;
    public final Boolean result;

    public DepositVerificationRunnable(DelayedRetrySubscriber delayedRetrySubscriber, Boolean result) {
        this.subscriber = delayedRetrySubscriber;
        this.result = result;
    }

    public final void run() {
        if (NullSafe.orFalse(this.result)) {
            this.subscriber.presenter.view.showRetry();
        } else {
            this.subscriber.presenter.view.showMinMaxError(app.funds.StringResources.deposit_error, app.funds.StringResources.deposit_error_description);
        }
    }
}
