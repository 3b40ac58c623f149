package app.auth.reset;

import app.auth.resetpassword.ResetPasswordPresenter;
import app.auth.resetpassword.ResetPasswordPresenter2;
import app.login.LoginPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordStep2Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies three bindings for ResetPasswordStep2Fragment: login, step-two navigation and
 * reset-code presenters.
 */
public class ResetStep2Binder extends f.d.a.g_2<ResetPasswordStep2Fragment> {

    @Override
    public List<f.d.a.k.a<ResetPasswordStep2Fragment>> a() {
        // Capacity 3 matches the bindings added below, in the order login, step two, reset code.
        final List<f.d.a.k.a<ResetPasswordStep2Fragment>> list = new ArrayList<>(3);
        list.add(new LoginPresenterBinding());
        list.add(new Step2PresenterBinding());
        list.add(new ResetCodePresenterBinding());
        return list;
    }

    @SuppressWarnings("unchecked")
    public class LoginPresenterBinding extends f.d.a.k.a {

        public LoginPresenterBinding() {
            // The key is "loginPresenter", but a() stores the instance in the fragment field named
            // presenter.
            super("loginPresenter", null, LoginPresenter.class);
        }

        @Override
        public void a(Object container, BasePresenter presenter) {
            ((ResetPasswordStep2Fragment) container).presenter = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object container) {
            return new LoginPresenter();
        }
    }

    @SuppressWarnings("unchecked")
    public class Step2PresenterBinding extends f.d.a.k.a {

        public Step2PresenterBinding() {
            // A() stores this binding in navigator, not presenter.
            super("presenterStep2", null, ResetPasswordPresenter2.class);
        }

        @Override
        public void a(Object container, BasePresenter presenter) {
            ((ResetPasswordStep2Fragment) container).navigator = (ResetPasswordPresenter2) presenter;
        }

        @Override
        public BasePresenter b(Object container) {
            return new ResetPasswordPresenter2();
        }
    }

    @SuppressWarnings("unchecked")
    public class ResetCodePresenterBinding extends f.d.a.k.a {

        public ResetCodePresenterBinding() {
            // Same ResetPasswordPresenter class as step one, but under its own key
            // "resetCodePresenter". It is stored in codePresenter.
            super("resetCodePresenter", null, ResetPasswordPresenter.class);
        }

        @Override
        public void a(Object container, BasePresenter presenter) {
            ((ResetPasswordStep2Fragment) container).codePresenter = (ResetPasswordPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object container) {
            // Each call returns a new ResetPasswordPresenter.
            return new ResetPasswordPresenter();
        }
    }
}
