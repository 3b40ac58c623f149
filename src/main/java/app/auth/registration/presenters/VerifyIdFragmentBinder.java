package app.auth.registration.presenters;

import com.evtario.sportpesa.authmodule.ui.registration.VerifyIDFragment;

import app.login.LoginPresenter;
import app.auth.register.RegisterPresenter3;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * VerifyIDFragment gets two bindings, one per presenter field, so the list is sized to two.
 */
public class VerifyIdFragmentBinder
    extends f.d.a.g_2<VerifyIDFragment> {

    @Override
    public List<f.d.a.k.a<VerifyIDFragment>> a() {
        final List<f.d.a.k.a<VerifyIDFragment>> bindings
            = new ArrayList<>(2);

        bindings.add(new VerifyIdPresenterBinding());
        bindings.add(new LoginPresenterBinding());

        return bindings;
    }

    /**
     * Binds the "presenter" field of a {@link VerifyIDFragment}
     */
    public class VerifyIdPresenterBinding
        extends f.d.a.k.a {

        public VerifyIdPresenterBinding() {
            // The field name and class must agree with the cast in a() and the type b() creates.
            super("presenter", null, RegisterPresenter3.class);
        }

        @Override
        public void a(Object component, BasePresenter presenter) {
            ((VerifyIDFragment) component)
                .presenter = (RegisterPresenter3) presenter;
        }

        @Override
        public BasePresenter b(Object component) {
            // Each call returns a new instance, and the component is not read.
            return new RegisterPresenter3();
        }
    }

    /**
     * Binds the "loginPresenter" field of a {@link VerifyIDFragment}
     */
    public class LoginPresenterBinding
        extends f.d.a.k.a {

        public LoginPresenterBinding() {
            // This is a separate binding, so the login presenter is created and set apart from the
            // registration presenter.
            super("loginPresenter", null, LoginPresenter.class);
        }

        @Override
        public void a(Object component, BasePresenter presenter) {
            ((VerifyIDFragment) component)
                .loginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object component) {
            return new LoginPresenter();
        }
    }
}
