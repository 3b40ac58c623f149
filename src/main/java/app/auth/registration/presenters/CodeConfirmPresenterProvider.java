/*
 * Tells Moxy which three presenters a CodeConfirmFragment holds and how each is filled in:
 * getPresenterFields lists one binding per presenter, providePresenter creates the instance, and
 * bind casts the fragment and the presenter and stores the presenter in the matching field. All
 * three are LOCAL with a null id, so they are told apart only by tag and class.
 */
package app.auth.registration.presenters;

import com.evtario.sportpesa.authmodule.ui.registration.CodeConfirmFragment;

import app.login.LoginPresenter;
import app.auth.register.RegisterPresenter2;
import app.auth.register.RegistrationStepPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class CodeConfirmPresenterProvider extends PresenterBinder<CodeConfirmFragment> {

    @Override
    public List<PresenterField<CodeConfirmFragment>> getPresenterFields() {
        // Capacity 3 matches the three bindings, one each for the fragment fields presenter,
        // loginPresenter and registrationPresenter.
        final List<PresenterField<CodeConfirmFragment>> bindings = new ArrayList<>(3);
        bindings.add(new CodeConfirmPresenterBinding());
        bindings.add(new CodeConfirmLoginPresenterBinding());
        bindings.add(new CodeConfirmRequestPresenterBinding());
        return bindings;
    }

    public class CodeConfirmPresenterBinding extends PresenterField {
        public CodeConfirmPresenterBinding() {
            // Tag "presenter" with class RegisterPresenter2; the cast in bind and the type
            // returned by providePresenter must match this class.
            super("presenter", PresenterType.LOCAL, null, RegisterPresenter2.class);
        }

        @Override
        public void bind(Object service, MvpPresenter presenter) {
            ((CodeConfirmFragment) service).presenter = (RegisterPresenter2) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object service) {
            // Each binding's providePresenter() builds a new presenter per call and ignores service.
            return new RegisterPresenter2();
        }
    }

    public class CodeConfirmLoginPresenterBinding extends PresenterField {
        public CodeConfirmLoginPresenterBinding() {
            // Tag "loginPresenter" with class LoginPresenter; the instance is stored in the
            // fragment's loginPresenter field.
            super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        @Override
        public void bind(Object service, MvpPresenter presenter) {
            ((CodeConfirmFragment) service).loginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object service) {
            return new LoginPresenter();
        }
    }

    public class CodeConfirmRequestPresenterBinding extends PresenterField {
        public CodeConfirmRequestPresenterBinding() {
            // Tag "requestCodePresenter" does not match the field it fills, registrationPresenter,
            // which holds a RegistrationStepPresenter.
            super("requestCodePresenter", PresenterType.LOCAL, null, RegistrationStepPresenter.class);
        }

        @Override
        public void bind(Object service, MvpPresenter presenter) {
            ((CodeConfirmFragment) service).registrationPresenter = (RegistrationStepPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object service) {
            return new RegistrationStepPresenter();
        }
    }
}
