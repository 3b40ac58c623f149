package app.account.balance;

public class BalancePresenterFactory extends f.d.a.j_2 {

    /**
     * Returns a new BalanceViewImpl on every call, so no instance is shared between callers.
     */
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new BalanceViewImpl();
    }

}
