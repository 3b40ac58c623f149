package app.recover.username;

/**
 * Each call to a() builds a new ForgotUsernameViewState, so no instance is shared.
 */
public class ForgotUsernameViewStateFactory extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new ForgotUsernameViewState();
    }
}
