package app.jackpot.view;

public class JackpotAltViewProvider extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        // Returns a MainViewState rather than a JackpotViewStateImpl.
        return new MainViewState();
    }
}
