package app.jalvedor.market;

public class MatchesViewStateFactory extends f.d.a.j_2 {
    /**
     * Builds a new HomeViewState on every call; nothing is reused.
     */
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new HomeViewState();
    }
}
