package app.auth.registration.details;

import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;

import app.login.LoginPresenter;
import app.auth.registration2.RegistrationErrorBinding;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * There are two bindings: the presenter binding only type-checks, while the login binding stores
 * its presenter on the activity.
 */
public class RegistrationIoMBinder extends f.d.a.g_2<RegistrationIoMActivity> {

    @Override
    public List<f.d.a.k.a<RegistrationIoMActivity>> a() {
        List<f.d.a.k.a<RegistrationIoMActivity>> bindings
            = new ArrayList<>(2);

        bindings.add(new RegistrationIoMPresenterBinding());
        bindings.add(new RegistrationIoMLoginPresenterBinding());

        return bindings;
    }

    public class RegistrationIoMPresenterBinding
        extends f.d.a.k.a {

        public RegistrationIoMPresenterBinding() {
            super("presenter", null, RegistrationErrorBinding.class);
        }

        @Override
        public void a(Object component, BasePresenter presenter) {
            // A component of another type throws ClassCastException here, while null passes the
            // cast.
            RegistrationIoMActivity activity = (RegistrationIoMActivity) component;
            // the activity keeps no reference to this presenter
            RegistrationErrorBinding registrationPresenter = (RegistrationErrorBinding) presenter;
            // This fails with NullPointerException for a null component; otherwise nothing is
            // stored.
            Objects.requireNonNull(activity);
        }

        @Override
        public BasePresenter b(Object component) {
            // Returns a new instance per call, and the component is not read.
            return new RegistrationErrorBinding();
        }
    }

    public class RegistrationIoMLoginPresenterBinding
        extends f.d.a.k.a {

        public RegistrationIoMLoginPresenterBinding() {
            super("loginPresenter", null, LoginPresenter.class);
        }

        @Override
        public void a(Object component, BasePresenter presenter) {
            ((RegistrationIoMActivity) component)
                .loginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object component) {
            // Returns a new login presenter per call, which a() then stores on the activity.
            return new LoginPresenter();
        }

    }

}
