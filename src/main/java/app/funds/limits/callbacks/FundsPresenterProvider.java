package app.funds.limits.callbacks;

/**
 * Every call returns a new FundsViewProxy; nothing is cached.
 */
public class FundsPresenterProvider extends f.d.a.j_2 {

    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new FundsViewProxy();
    }

}
