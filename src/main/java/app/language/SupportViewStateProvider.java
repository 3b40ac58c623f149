package app.language;

/**
 * Returns a new SupportViewState on every call, so no instance is shared.
 */
public class SupportViewStateProvider extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new SupportViewState();
    }
}
