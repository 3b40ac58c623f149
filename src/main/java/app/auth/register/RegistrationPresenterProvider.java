package app.auth.register;

public class RegistrationPresenterProvider extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        // Each call builds a new RegisterViewMulticaster; nothing is cached here.
        return new RegisterViewMulticaster();
    }
}
