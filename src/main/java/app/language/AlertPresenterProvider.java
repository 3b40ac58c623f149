package app.language;

public class AlertPresenterProvider extends f.d.a.j_2 {

    /**
     * Each call builds a new TrustViewsPresenter, not an AlertPresenter.
     */
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new TrustViewsPresenter();
    }

}
