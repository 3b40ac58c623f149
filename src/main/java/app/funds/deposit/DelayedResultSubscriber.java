/*
 * Delays the outcome by 500 ms: each Boolean from the stream, or false after an error, reaches a
 * DepositCompleteRunnable through a Handler built on the calling thread's Looper.
 */
package app.funds.deposit;

import android.os.Handler;

public class DelayedResultSubscriber extends rx.Subscriber {
    public final DepositPresenter presenter;

    public DelayedResultSubscriber(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() { }

    /**
     * Errors are reported as an unsuccessful result, posted the same way as onNext.
     */
    @Override
    public void onError(Throwable e) {
        new Handler().postDelayed(new DepositCompleteRunnable(this, false), 500);
    }

    @Override
    public void onNext(Object o) {
        // Casting an item that is not a Boolean throws before any runnable is posted.
        Boolean success = (Boolean) o;
        new Handler().postDelayed(new DepositCompleteRunnable(this, success), 500);
    }
}
