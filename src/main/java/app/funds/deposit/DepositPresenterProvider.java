package app.funds.deposit;

import app.di.registry.f_2;
import app.di.registry.j_2;

public class DepositPresenterProvider
        extends j_2 {
    /**
     * Returns a new DepositViewState on every call; nothing is cached here.
     */
    @Override
    public f.d.a.l.a<? extends f_2> a() {
        return new DepositViewState();
    }
}
