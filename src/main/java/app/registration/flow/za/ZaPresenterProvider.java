/*
 * Declares the three presenters a VerifyAccountZAFragment gets from Moxy. getPresenterFields
 * returns one binding per presenter; for each, the library calls providePresenter to make a new
 * instance and bind to store it in the fragment's field. All are LOCAL with a null id, and each
 * binding's tag, declared class, created type and cast in bind must agree.
 */
package app.registration.flow.za;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.VerifyAccountZAFragment;

import app.login.LoginPresenter;
import app.auth.registration.RegistrationPresenter3;
import app.auth.registration.RegistrationPresenter4;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class ZaPresenterProvider extends PresenterBinder<VerifyAccountZAFragment> {

    @Override
    public List<PresenterField<VerifyAccountZAFragment>> getPresenterFields() {
        // Capacity 3 matches the three bindings; a new presenter needs both its binding class and
        // an add call here.
        final List<PresenterField<VerifyAccountZAFragment>> bindings = new ArrayList<>(3);
        bindings.add(new ZaPresenterBinding());
        bindings.add(new ZaRequestCodePresenterBinding());
        bindings.add(new ZaLoginPresenterBinding());
        return bindings;
    }

    /**
     * Key "presenter" fills the fragment's presenter field; bind() casts both arguments, so the
     * service must be a VerifyAccountZAFragment.
     */
    public class ZaPresenterBinding extends PresenterField {
        public ZaPresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, RegistrationPresenter4.class);
        }

        @Override
        public void bind(Object service, MvpPresenter presenter) {
            ((VerifyAccountZAFragment) service).presenter = (RegistrationPresenter4) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object service) {
            // Ignores service and returns a new RegistrationPresenter4 on each call.
            return new RegistrationPresenter4();
        }
    }

    public class ZaRequestCodePresenterBinding extends PresenterField {
        public ZaRequestCodePresenterBinding() {
            // The tag "requestCodeZaPresenter" is independent of the field name, so renaming
            // requestCodePresenter does not change the tag.
            super("requestCodeZaPresenter", PresenterType.LOCAL, null, RegistrationPresenter3.class);
        }

        /**
         * Casts the presenter to RegistrationPresenter3, matching the class passed to super, so
         * the two must change together.
         */
        @Override
        public void bind(Object service, MvpPresenter presenter) {
            ((VerifyAccountZAFragment) service).requestCodePresenter = (RegistrationPresenter3) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object service) {
            return new RegistrationPresenter3();
        }
    }

    public class ZaLoginPresenterBinding extends PresenterField {
        public ZaLoginPresenterBinding() {
            // Tag "loginPresenter" with class LoginPresenter; bind stores the instance in the
            // fragment's loginHelper field.
            super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        @Override
        public void bind(Object service, MvpPresenter presenter) {
            ((VerifyAccountZAFragment) service).loginHelper = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object service) {
            return new LoginPresenter();
        }
    }
}
