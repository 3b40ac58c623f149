package app.auth.registration;

/**
 * Returns a new broadcaster on every call; no instance is shared.
 */
public class AccountStatusViewFactory extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new AccountStatusViewBroadcaster();
    }
}
