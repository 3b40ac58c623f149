/*
 * Takes a Boolean result and, after a delay, hands it together with this subscriber to a
 * ShowDepositResultRunnable. Completion and errors do nothing.
 */
package app.funds.deposit;

import android.os.Handler;

import rx.Subscriber;

public class DelayedResultSubscriber2 extends Subscriber<Boolean> {

    public final DepositPresenter presenter;

    public DelayedResultSubscriber2(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() { }
    @Override
    public void onError(Throwable e) { }

    @Override public void onNext(Boolean success) {
        // new Handler() binds to the Looper of the thread that calls onNext, so that thread must
        // have one. The delay of 500 is in milliseconds.
        new Handler().postDelayed(new ShowDepositResultRunnable(this, success), 500);
    }


}
