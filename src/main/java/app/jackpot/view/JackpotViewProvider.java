package app.jackpot.view;

public class JackpotViewProvider extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        // Each call returns a new JackpotViewStateImpl instance.
        return new JackpotViewStateImpl();
    }
}
