package app.jackpot.jp2020.presenter;

public class JackpotSummaryPresenterFactory extends f.d.a.j_2 {

    /**
     * Every call builds a new JackpotSummaryPresenter, so no instance is shared between callers.
     */
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new JackpotSummaryPresenter();
    }

}
