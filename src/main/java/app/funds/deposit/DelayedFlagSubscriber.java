/*
 * Posts each Boolean result, or false after a stream error, to a DepositStatusRunnable 500 ms
 * later through a Handler built on the calling thread, which must have a Looper.
 */
package app.funds.deposit;

import android.os.Handler;

public class DelayedFlagSubscriber extends rx.Subscriber {
    public final DepositPresenter presenter;

    public DelayedFlagSubscriber(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() { }

    /**
     * Errors are reported as an unsuccessful result, posted the same way as onNext.
     */
    @Override
    public void onError(Throwable e) {
        new Handler().postDelayed(new DepositStatusRunnable(this, false), 500);
    }

    @Override
    public void onNext(Object o) {
        // An item that is not a Boolean throws ClassCastException here, so nothing is posted for
        // it.
        Boolean canCash = (Boolean) o;
        new Handler().postDelayed(new DepositStatusRunnable(this, canCash), 500);
    }
}
