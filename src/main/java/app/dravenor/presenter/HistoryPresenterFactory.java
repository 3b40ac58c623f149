package app.dravenor.presenter;

public class HistoryPresenterFactory extends f.d.a.j_2 {
    /**
     * Each call returns a new CommandViewState, so instances never share view state.
     */
    @Override public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new CommandViewState();
    }
}
