package app.account.alert;

public class ErrorPresenterFactory extends f.d.a.j_2 {

    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        // Returns a new ErrorPresenter on every call; nothing is cached.
        return new ErrorPresenter();
    }
}
