package app.auth.registration2;

public class RegistrationErrorPresenterFactory extends f.d.a.j_2 {

    /**
     * Builds a fresh ResetPasswordViewCommands on every call. Nothing is cached.
     */
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new ResetPasswordViewCommands();
    }
}
