/*
 * Tells Moxy which presenters an AccountFragment holds: getPresenterFields lists two bindings, and
 * for each one the library calls providePresenter to create a RegisterPresenter or a
 * LoginPresenter, then bind to write it into the fragment's field. Both bindings use LOCAL scope
 * with a null id.
 */
package app.auth.registration.presenters;

import com.evtario.sportpesa.authmodule.ui.registration.AccountFragment;

import app.login.LoginPresenter;
import app.auth.register.RegisterPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class AccountPresenterProvider extends PresenterBinder<AccountFragment> {

    @Override
    public List<PresenterField<AccountFragment>> getPresenterFields() {
        // Capacity 2 matches the two bindings added here; adding a presenter field needs both a
        // new binding class and an add call.
        final List<PresenterField<AccountFragment>> bindings = new ArrayList<>(2);
        bindings.add(new AccountPresenterBinding());
        bindings.add(new AccountLoginPresenterBinding());
        return bindings;
    }

    public class AccountPresenterBinding extends PresenterField {
        public AccountPresenterBinding() {
            // The tag, the class passed here and the cast in bind must agree, or bind throws a
            // ClassCastException.
            super("presenter", PresenterType.LOCAL, null, RegisterPresenter.class);
        }

        @Override
        public void bind(Object service, MvpPresenter presenter) {
            ((AccountFragment) service).registrationPresenter = (RegisterPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object service) {
            return new RegisterPresenter();
        }

    }

    public class AccountLoginPresenterBinding extends PresenterField {
        public AccountLoginPresenterBinding() {
            // Tag "loginPresenter" fills the fragment's authPresenter field, so the tag does not
            // follow the field name.
            super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        @Override
        public void bind(Object service, MvpPresenter presenter) {
            ((AccountFragment) service).authPresenter = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object service) {
            return new LoginPresenter();
        }
    }
}
