package app.auth.registration;

public class RegistrationViewFactory extends f.d.a.j_2 {

    @Override
    public f.d.a.l.a< ? extends f.d.a.f_2 > a() {
        // Returns a new RegistrationViewProxy2 on every call, never a shared one.
        return new RegistrationViewProxy2();
    }
}
