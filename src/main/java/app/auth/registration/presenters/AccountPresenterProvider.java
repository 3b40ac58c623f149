package app.auth.registration.presenters;

import com.evtario.sportpesa.authmodule.ui.registration.AccountFragment;

import app.login.LoginPresenter;
import app.auth.register.RegisterPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Two bindings for AccountFragment: a RegisterPresenter and a LoginPresenter.
 */
public class AccountPresenterProvider extends f.d.a.g_2<AccountFragment> {

    @Override
    public List<f.d.a.k.a<AccountFragment>> a() {
        final List<f.d.a.k.a<AccountFragment>> bindings = new ArrayList<>(2);
        bindings.add(new AccountPresenterBinding());
        bindings.add(new AccountLoginPresenterBinding());
        return bindings;
    }

    public class AccountPresenterBinding extends f.d.a.k.a {
        public AccountPresenterBinding() {
            // Key "presenter" fills the registrationPresenter field; the key and the field name
            // differ.
            super("presenter", null, RegisterPresenter.class);
        }

        @Override
        public void a(Object service, BasePresenter presenter) {
            ((AccountFragment) service).registrationPresenter = (RegisterPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object service) {
            // Every call returns a new instance, and service is ignored.
            return new RegisterPresenter();
        }

    }

    public class AccountLoginPresenterBinding extends f.d.a.k.a {
        public AccountLoginPresenterBinding() {
            // Key "loginPresenter" fills authPresenter, which is also named differently from its
            // key.
            super("loginPresenter", null, LoginPresenter.class);
        }

        @Override
        public void a(Object service, BasePresenter presenter) {
            ((AccountFragment) service).authPresenter = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object service) {
            return new LoginPresenter();
        }
    }
}
