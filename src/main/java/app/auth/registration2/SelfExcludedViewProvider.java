package app.auth.registration2;

/**
 * Returns a new RegistrationErrorPresenter on every call to a().
 */
public class SelfExcludedViewProvider extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new RegistrationErrorPresenter();
    }
}
