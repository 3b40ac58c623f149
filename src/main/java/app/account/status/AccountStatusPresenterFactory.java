package app.account.status;

/**
 * Returns a fresh AccountStatusViewState on every call, so no state is shared between the objects
 * it returns.
 */
public class AccountStatusPresenterFactory extends f.d.a.j_2 {
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new AccountStatusViewState();
    }
}
