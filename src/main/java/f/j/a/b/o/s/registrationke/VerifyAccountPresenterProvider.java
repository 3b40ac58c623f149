package f.j.a.b.o.s.registrationke;

import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.VerifyAccountFragment;

import app.login.LoginPresenter;
import app.login.view.RegistrationPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Two bindings for VerifyAccountFragment: a RegistrationPresenter and a LoginPresenter.
 */
public class VerifyAccountPresenterProvider
        extends f.d.a.g_2<VerifyAccountFragment> {

    @Override
    public List<f.d.a.k.a<VerifyAccountFragment>> a() {
        final List<f.d.a.k.a<VerifyAccountFragment>> bindings = new ArrayList<>(2);
        bindings.add(new VerifyAccountPresenterBinding());
        bindings.add(new VerifyAccountLoginPresenterBinding());
        return bindings;
    }

    public class VerifyAccountPresenterBinding extends f.d.a.k.a {
        public VerifyAccountPresenterBinding() {
            // Key "presenter" fills the accountPresenter field; the key and the field name differ.
            super("presenter", null, RegistrationPresenter.class);
        }

        @Override
        public void a(Object service, BasePresenter presenter) {
            ((VerifyAccountFragment) service).accountPresenter = (RegistrationPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object service) {
            // Returns a new instance on every call and ignores service.
            return new RegistrationPresenter();
        }
    }

    public class VerifyAccountLoginPresenterBinding extends f.d.a.k.a {
        public VerifyAccountLoginPresenterBinding() {
            // Key "loginPresenter" fills the field loginController, which is also named
            // differently from its key.
            super("loginPresenter", null, LoginPresenter.class);
        }

        @Override
        public void a(Object service, BasePresenter presenter) {
            ((VerifyAccountFragment) service).loginController = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object service) {
            return new LoginPresenter();
        }
    }
}
