package app.account.alerts;

import app.di.registry.j_2;

// Supplies the view state that queues commands for RegistrationView.
public class RegistrationPresenterProvider extends j_2 {

    /**
     * Each call returns a new proxy, so no queued commands are shared between callers.
     */
    @Override
    public f.d.a.l.a<? extends f.d.a.f_2> a() {
        RegistrationViewProxy mRegistrationViewProxy = new RegistrationViewProxy();
        return mRegistrationViewProxy;
    }
}
