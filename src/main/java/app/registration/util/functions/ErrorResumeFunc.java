package app.registration.util.functions;

import m.h_2;
import m.s.f_2;
import m.t.a.l_2;

public final class ErrorResumeFunc implements f_2<Throwable, h_2<? extends Object>> {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public final static ErrorResumeFunc INSTANCE = new ErrorResumeFunc();

  // Turns the error into a stream that carries it.
  @Override public h_2<?> call(Throwable t) {
    return h_2.g(new l_2(t));
  }
}
