/*
 * Runs a Boolean result, held until this runnable is executed, against the view of the
 * subscriber's presenter. A true result clears the inputs. Any other value shows the min/max error
 * using the deposit error title and description resources.
 */
package app.funds.deposit;

import app.registration.util.NullSafe;

public final class DepositOutcomeRunnable implements Runnable {
    public final DelayedBooleanSubscriber subscriber;
    public final Boolean result;

    public DepositOutcomeRunnable(DelayedBooleanSubscriber delayedBooleanSubscriber, Boolean result) {
        this.subscriber = delayedBooleanSubscriber;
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
