package app.auth.register;

public class RegisterPresenterFactory extends f.d.a.j_2 {
  /**
   * A new RegisterViewProxy is built on every call. None is cached.
   */
  @Override public f.d.a.l.a<? extends f.d.a.f_2> a() {
    return new RegisterViewProxy();
  }
}
