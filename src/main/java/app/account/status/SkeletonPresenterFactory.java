package app.account.status;

/**
 * Returns a new ViewCommandProxy on every call.
 */
public class SkeletonPresenterFactory extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new ViewCommandProxy();
    }
}
