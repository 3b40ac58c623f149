package app.auth.registration;

/**
 * Returns a RegistrationViewDispatcher, not an IdentificationViewBroadcaster, and creates a new
 * one on every call.
 */
public class IdentificationViewFactory extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new RegistrationViewDispatcher();
    }
}
