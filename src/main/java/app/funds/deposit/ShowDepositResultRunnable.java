/*
 * Applies a delayed Boolean result to the deposit button. The presenter view's button is enabled
 * when NullSafe.orFalse(result) is true, and disabled otherwise.
 */
package app.funds.deposit;

import app.registration.util.NullSafe;

public final class ShowDepositResultRunnable implements Runnable {
    public final DelayedResultSubscriber2 subscriber;
    public final Boolean result;

    public ShowDepositResultRunnable(DelayedResultSubscriber2 delayedResultSubscriber2, Boolean result) {
        this.subscriber = delayedResultSubscriber2;
        this.result = result;
    }

    public final void run() {
        this.subscriber.presenter.view.setButtonEnabled(NullSafe.orFalse(this.result));
    }
}
