package app.language;

/**
 * Returns a new HelpScreenViewState on each call, not a HelpViewState.
 */
public class HelpViewStateProvider extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new HelpScreenViewState();
    }
}
