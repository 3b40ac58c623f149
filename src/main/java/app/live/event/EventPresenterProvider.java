package app.live.event;

public class EventPresenterProvider extends f.d.a.j_2 {
    /**
     * Returns a new LiveViewPresenter on every call.
     */
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new LiveViewPresenter();
    }
}
