package app.esports.widget;

// Supplies the view state used by ESportsPresenter
public class ESportsMvpPresenter extends f.d.a.j_2 {
    /**
     * Returns a new ESportsViewImpl on every call, so two calls never share one.
     */
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new ESportsViewImpl();
    }
}
