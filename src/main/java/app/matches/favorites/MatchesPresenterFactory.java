package app.matches.favorites;

/**
 * Supplies the view state for this screen.
 */
public class MatchesPresenterFactory extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new BettingViewState();
    }
}
