package app.auth.registration.details;

import com.evtario.sportpesa.authmodule.ui.registration_iom.AccountSetupFragment;

import app.auth.registration2.RegistrationPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the single presenter binding for AccountSetupFragment, so the list is sized to one.
 */
public class AccountSetupBinder
    extends f.d.a.g_2<AccountSetupFragment> {

    @Override
    public List<f.d.a.k.a<AccountSetupFragment>> a() {
        final List<f.d.a.k.a<AccountSetupFragment>> bindings
            = new ArrayList<>(1);

        bindings.add(new AccountSetupPresenterBinding());

        return bindings;
    }

    /**
     * Binds the "presenter" field of an {@link AccountSetupFragment}
     */
    public class AccountSetupPresenterBinding
        extends f.d.a.k.a {

        public AccountSetupPresenterBinding() {
            // The field name and class must agree with the cast in a() and the type b() creates.
            super("presenter", null, RegistrationPresenter.class);
        }

        @Override
        public void a(Object component, BasePresenter presenter) {
            ((AccountSetupFragment) component)
                .presenter = (RegistrationPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object component) {
            // Returns a new presenter on each call, and the component is not read.
            return new RegistrationPresenter();
        }
    }
}
