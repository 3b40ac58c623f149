package app.funds.deposit;

public class WithdrawPresenterProvider extends f.d.a.j_2 {

    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        // Each call builds a new AccountViewState, and none is reused between calls.
        return new AccountViewState();
    }
}
