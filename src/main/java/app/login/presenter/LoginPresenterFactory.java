package app.login.presenter;

public class LoginPresenterFactory extends f.d.a.j_2 {
  @Override
  public f.d.a.l.a<? extends f.d.a.f_2> a() {
    // Each call builds a new LoginViewProxy, so no instance is shared between calls.
    return new LoginViewProxy();
  }
}
