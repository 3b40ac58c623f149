package app.dravenor;

public class BetDetailsPresenterProvider extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        // Each call of a() builds a new DraveNorDetailsViewState. None is kept here.
        return new DraveNorDetailsViewState();
    }
}
