package app.auth.registration;

public class RegistrationViewStateFactory extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        // Creates a new proxy on every call; nothing is cached.
        return new RegistrationViewProxy();
    }
}
