/*
 * Tells the MVP library about two presenter fields on RegistrationIoMActivity. The first binding
 * creates a RegistrationErrorBinding under the name presenter and its bind only checks the
 * activity; the second creates a LoginPresenter and stores it in the activity's loginPresenter
 * field.
 */
package app.auth.registration.details;

import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;

import app.login.LoginPresenter;
import app.auth.registration2.RegistrationErrorBinding;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class RegistrationIoMBinder extends PresenterBinder<RegistrationIoMActivity> {

    @Override
    public List<PresenterField<RegistrationIoMActivity>> getPresenterFields() {
        List<PresenterField<RegistrationIoMActivity>> bindings
            = new ArrayList<>(2);

        bindings.add(new RegistrationIoMPresenterBinding());
        bindings.add(new RegistrationIoMLoginPresenterBinding());

        return bindings;
    }

    public class RegistrationIoMPresenterBinding
        extends PresenterField {

        public RegistrationIoMPresenterBinding() {
            // Declares RegistrationErrorBinding as the class, matching what providePresenter
            // creates and what bind casts to.
            super("presenter", PresenterType.LOCAL, null, RegistrationErrorBinding.class);
        }

        @Override
        public void bind(Object component, MvpPresenter presenter) {
            // The casts raise ClassCastException for other types, and requireNonNull below throws
            // NullPointerException for a null component.
            RegistrationIoMActivity activity = (RegistrationIoMActivity) component;
            // the activity keeps no reference to this presenter
            RegistrationErrorBinding registrationPresenter = (RegistrationErrorBinding) presenter;
            Objects.requireNonNull(activity);
        }

        @Override
        public BasePresenter providePresenter(Object component) {
            return new RegistrationErrorBinding();
        }
    }

    public class RegistrationIoMLoginPresenterBinding
        extends PresenterField {

        public RegistrationIoMLoginPresenterBinding() {
            // The name loginPresenter must agree with the activity field that bind assigns and
            // with the LoginPresenter type providePresenter creates.
            super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        /**
         * Casts the component to RegistrationIoMActivity, so any other component type raises
         * ClassCastException.
         */
        @Override
        public void bind(Object component, MvpPresenter presenter) {
            ((RegistrationIoMActivity) component)
                .loginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object component) {
            // Returns a new login presenter per call, which bind() then stores on the activity.
            return new LoginPresenter();
        }

    }

}
