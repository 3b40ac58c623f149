package app.depositlimit;

public class DepositLimitMvpPresenter extends f.d.a.j_2 {

    /**
     * Returns a new DepositLimitViewState on every call, so no state is shared between calls.
     */
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new DepositLimitViewState();
    }

}
