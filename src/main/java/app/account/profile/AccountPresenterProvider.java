package app.account.profile;

public class AccountPresenterProvider extends f.d.a.j_2 {

    /**
     * Builds a new ProfileErrorPresenter on every call and never returns a shared one.
     */
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        return new ProfileErrorPresenter();
    }
}
