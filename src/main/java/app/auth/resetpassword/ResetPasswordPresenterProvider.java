package app.auth.resetpassword;

/**
 * Every call to a() returns a new ResetPasswordViewProxy.
 */
public class ResetPasswordPresenterProvider extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new ResetPasswordViewProxy();
    }
}
