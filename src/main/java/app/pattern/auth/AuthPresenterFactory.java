package app.pattern.auth;

import app.di.registry.f_2;
import app.di.registry.j_2;

public class AuthPresenterFactory extends j_2 {

    public AuthPresenterFactory() {
    }

    @Override
    public f.d.a.l.a<? extends f_2> a() {
        return new AuthViewBroadcaster();
    }
}
