/*
 * Waits 500 ms, then hands the emitted Boolean to DepositVerificationRunnable. An error is passed
 * on as false.
 */
package app.funds.deposit;

import android.os.Handler;

public class DelayedRetrySubscriber extends rx.Subscriber {

  public final DepositPresenter presenter;

  public DelayedRetrySubscriber(DepositPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(Object o) {
    Boolean result = (Boolean) o;
    // new Handler() binds to the calling thread's Looper, so a thread without one cannot run this.
    new Handler().postDelayed(new DepositVerificationRunnable(this, result), 500);
  }

  @Override public void onCompleted() {
  }

  @Override public void onError(Throwable e) {
    new Handler().postDelayed(new DepositVerificationRunnable(this, false), 500);
  }
}
