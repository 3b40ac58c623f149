package app.account.profile;

/**
 * Each call to a() builds a new AvatarViewProxy; no instance is shared between calls.
 */
public class ProfilePresenterFactory extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new AvatarViewProxy();
    }
}
