package app.auth.registration2;

/**
 * Supplies a new RegistrationViewDispatcher on every call to a().
 */
public class RegistrationViewProvider extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new RegistrationViewDispatcher();
    }
}
