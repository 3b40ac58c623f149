package app.auth.registration;

public class RegistrationViewStateProvider extends f.d.a.j_2 {
    /**
     * Returns a new IdentificationViewState on every call.
     */
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new IdentificationViewState();
    }
}
