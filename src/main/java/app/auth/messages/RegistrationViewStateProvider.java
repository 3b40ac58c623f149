package app.auth.messages;

public class RegistrationViewStateProvider extends f.d.a.j_2 {
    /**
     * Every call returns a new instance, so no proxy is shared between callers.
     */
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new RegistrationViewProxy();
    }
}
