/*
 * Tells the MVP library which presenter fields AccountSetupFragment has and how to fill them.
 * getPresenterFields returns one binding, which creates a RegistrationPresenter in
 * providePresenter and stores whatever presenter it is given into the fragment's presenter field
 * in bind.
 */
package app.auth.registration.details;

import com.evtario.sportpesa.authmodule.ui.registration_iom.AccountSetupFragment;

import app.auth.registration2.RegistrationPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class AccountSetupBinder
    extends PresenterBinder<AccountSetupFragment> {

    @Override
    public List<PresenterField<AccountSetupFragment>> getPresenterFields() {
        final List<PresenterField<AccountSetupFragment>> bindings
            = new ArrayList<>(1);

        bindings.add(new AccountSetupPresenterBinding());

        return bindings;
    }

    /**
     * Binds the "presenter" field of an {@link AccountSetupFragment}
     */
    public class AccountSetupPresenterBinding
        extends PresenterField {

        public AccountSetupPresenterBinding() {
            // The field name and class must agree with the cast in bind() and the type providePresenter() creates.
            super("presenter", PresenterType.LOCAL, null, RegistrationPresenter.class);
        }

        /**
         * Casts both arguments, so a component that is not an AccountSetupFragment or a presenter
         * that is not a RegistrationPresenter raises ClassCastException.
         */
        @Override
        public void bind(Object component, MvpPresenter presenter) {
            ((AccountSetupFragment) component)
                .presenter = (RegistrationPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object component) {
            // Returns a new instance on every call without reading the component.
            return new RegistrationPresenter();
        }
    }
}
