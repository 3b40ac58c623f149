/*
 * Registers three presenters for the second reset-password step, each under its own key and
 * written to a different fragment field. They are a LoginPresenter in presenter, a
 * ResetPasswordPresenter2 in navigator and a ResetPasswordPresenter in codePresenter. For each
 * one, the library creates the instance through providePresenter and then calls bind. The fragment
 * therefore gets three separate LOCAL instances.
 */
package app.auth.reset;

import app.auth.resetpassword.ResetPasswordPresenter;
import app.auth.resetpassword.ResetPasswordPresenter2;
import app.login.LoginPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordStep2Fragment;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class ResetStep2Binder extends PresenterBinder<ResetPasswordStep2Fragment> {

    @Override
    public List<PresenterField<ResetPasswordStep2Fragment>> getPresenterFields() {
        // Capacity 3 matches the three bindings added below.
        final List<PresenterField<ResetPasswordStep2Fragment>> list = new ArrayList<>(3);
        list.add(new LoginPresenterBinding());
        list.add(new Step2PresenterBinding());
        list.add(new ResetCodePresenterBinding());
        return list;
    }

    @SuppressWarnings("unchecked")
    public class LoginPresenterBinding extends PresenterField {

        public LoginPresenterBinding() {
            // The key is "loginPresenter", but bind() stores the instance in the fragment field named
            // presenter.
            super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        @Override
        public void bind(Object container, MvpPresenter presenter) {
            ((ResetPasswordStep2Fragment) container).presenter = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object container) {
            return new LoginPresenter();
        }
    }

    @SuppressWarnings("unchecked")
    public class Step2PresenterBinding extends PresenterField {

        public Step2PresenterBinding() {
            super("presenterStep2", PresenterType.LOCAL, null, ResetPasswordPresenter2.class);
        }

        @Override
        public void bind(Object container, MvpPresenter presenter) {
            ((ResetPasswordStep2Fragment) container).navigator = (ResetPasswordPresenter2) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object container) {
            return new ResetPasswordPresenter2();
        }
    }

    @SuppressWarnings("unchecked")
    public class ResetCodePresenterBinding extends PresenterField {

        /**
         * The same presenter class as the first step's binder, here under a different key and
         * written to codePresenter instead of presenter.
         */
        public ResetCodePresenterBinding() {
            super("resetCodePresenter", PresenterType.LOCAL, null, ResetPasswordPresenter.class);
        }

        @Override
        public void bind(Object container, MvpPresenter presenter) {
            ((ResetPasswordStep2Fragment) container).codePresenter = (ResetPasswordPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object container) {
            return new ResetPasswordPresenter();
        }
    }
}
