package app.auth.register;

/**
 * a() builds a new RegistrationPresenter on every call.
 */
public class RegisterViewStateFactory extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new RegistrationPresenter();
    }
}
