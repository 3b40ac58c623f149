package app.login.view;

import app.di.registry.f_2;
import app.di.registry.j_2;
import f.d.a.l.a;

/**
 * Each call builds a fresh LoginViewCommandDispatcher; nothing is cached.
 */
public class ShutdownCommandProvider extends j_2 {

    @Override
    public a<? extends f_2> a() {
        return new LoginViewCommandDispatcher();
    }
}
