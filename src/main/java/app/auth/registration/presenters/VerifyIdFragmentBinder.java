/*
 * Tells the MVP library about the two presenter fields of VerifyIDFragment. Each binding names its
 * field, creates a new presenter in providePresenter and assigns the given presenter to that field
 * in bind: a RegisterPresenter3 goes to presenter and a LoginPresenter to loginPresenter.
 */
package app.auth.registration.presenters;

import com.evtario.sportpesa.authmodule.ui.registration.VerifyIDFragment;

import app.login.LoginPresenter;
import app.auth.register.RegisterPresenter3;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class VerifyIdFragmentBinder
    extends PresenterBinder<VerifyIDFragment> {

    @Override
    public List<PresenterField<VerifyIDFragment>> getPresenterFields() {
        final List<PresenterField<VerifyIDFragment>> bindings
            = new ArrayList<>(2);

        bindings.add(new VerifyIdPresenterBinding());
        bindings.add(new LoginPresenterBinding());

        return bindings;
    }

    /**
     * Binds the "presenter" field of a {@link VerifyIDFragment}
     */
    public class VerifyIdPresenterBinding
        extends PresenterField {

        public VerifyIdPresenterBinding() {
            // The field name and class must agree with the cast in bind() and the type providePresenter() creates.
            super("presenter", PresenterType.LOCAL, null, RegisterPresenter3.class);
        }

        /**
         * Casts both arguments, so a wrong component or presenter type raises ClassCastException.
         */
        @Override
        public void bind(Object component, MvpPresenter presenter) {
            ((VerifyIDFragment) component)
                .presenter = (RegisterPresenter3) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object component) {
            // Returns a new instance on each call; the component argument is not read.
            return new RegisterPresenter3();
        }
    }

    /**
     * Binds the "loginPresenter" field of a {@link VerifyIDFragment}
     */
    public class LoginPresenterBinding
        extends PresenterField {

        public LoginPresenterBinding() {
            // The field name, the declared class and the cast in bind must all agree for this
            // field as well.
            super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        /**
         * Assigns straight to the fragment's loginPresenter field, which therefore has to be
         * accessible from this package.
         */
        @Override
        public void bind(Object component, MvpPresenter presenter) {
            ((VerifyIDFragment) component)
                .loginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object component) {
            return new LoginPresenter();
        }
    }
}
