package app.transactions.presenter;

/**
 * Returns a new TransactionsViewImpl on every call, never a shared one.
 */
public class TransactionsPresenterFactory extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new TransactionsViewImpl();
    }
}
