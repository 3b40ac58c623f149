package app.mvp.view.commands;

public class RafikiViewStateProvider extends f.d.a.j_2 {

    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new RafikiListViewState();
    }
}
