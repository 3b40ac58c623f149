/*
 * Tells Moxy which two presenters a VerifyAccountFragment holds. getPresenterFields lists one
 * binding each, providePresenter creates a fresh instance and ignores service, and bind casts the
 * fragment and the presenter and stores the presenter. Both are LOCAL with a null id.
 */
package f.j.a.b.o.s.registrationke;

import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.VerifyAccountFragment;

import app.login.LoginPresenter;
import app.login.view.RegistrationPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class VerifyAccountPresenterProvider
        extends PresenterBinder<VerifyAccountFragment> {

    @Override
    public List<PresenterField<VerifyAccountFragment>> getPresenterFields() {
        // Capacity 2 matches the two bindings; any new presenter field needs its own binding class
        // and an add call here.
        final List<PresenterField<VerifyAccountFragment>> bindings = new ArrayList<>(2);
        bindings.add(new VerifyAccountPresenterBinding());
        bindings.add(new VerifyAccountLoginPresenterBinding());
        return bindings;
    }

    public class VerifyAccountPresenterBinding extends PresenterField {
        public VerifyAccountPresenterBinding() {
            // Tag "presenter" with class RegistrationPresenter; bind stores it in
            // accountPresenter, so the tag does not follow the field name, and this class must
            // match the cast in bind.
            super("presenter", PresenterType.LOCAL, null, RegistrationPresenter.class);
        }

        @Override
        public void bind(Object service, MvpPresenter presenter) {
            ((VerifyAccountFragment) service).accountPresenter = (RegistrationPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object service) {
            return new RegistrationPresenter();
        }
    }

    public class VerifyAccountLoginPresenterBinding extends PresenterField {
        public VerifyAccountLoginPresenterBinding() {
            // Tag "loginPresenter" with class LoginPresenter; bind writes it into the fragment's
            // loginController field, and the cast there must match this class.
            super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        @Override
        public void bind(Object service, MvpPresenter presenter) {
            ((VerifyAccountFragment) service).loginController = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object service) {
            return new LoginPresenter();
        }
    }
}
