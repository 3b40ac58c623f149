package app.registration.util.functions;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeThrow;

public final class ErrorResumeFunc implements Func1<Throwable, Observable<? extends Object>> {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public final static ErrorResumeFunc INSTANCE = new ErrorResumeFunc();

  // Turns the error into a stream that carries it.
  @Override public Observable<?> call(Throwable t) {
    return Observable.unsafeCreate(new OnSubscribeThrow(t));
  }
}
