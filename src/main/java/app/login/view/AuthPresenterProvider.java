package app.login.view;

import app.di.registry.f_2;
import app.di.registry.j_2;
import f.d.a.l.a;

public class AuthPresenterProvider extends j_2 {

    /**
     * Each call builds a fresh AuthViewPresenter; nothing is cached or shared.
     */
    @Override
    public a<? extends f_2> a() {
        return new AuthViewPresenter();
    }
}
