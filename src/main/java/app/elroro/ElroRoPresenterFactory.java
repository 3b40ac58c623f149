package app.elroro;

public class ElroRoPresenterFactory extends f.d.a.j_2 {

    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        // Each call builds a new view state, so no instance is shared.
        return new ElroRoViewState();
    }
}
