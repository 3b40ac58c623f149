/*
 * Registers the single presenter a RegistrationKEActivity needs with Moxy: one LOCAL binding
 * tagged "presenter" creates a ConfigurablePresenter and stores it in the activity's analytics
 * field.
 */
package f.j.a.b.o.s.registrationke;

import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;

import app.login.view.ConfigurablePresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class RegistrationKePresenterProvider extends PresenterBinder<RegistrationKEActivity> {

    @Override
    public List<PresenterField<RegistrationKEActivity>> getPresenterFields() {
        // Capacity 1 for the only binding this activity declares.
        final List<PresenterField<RegistrationKEActivity>> bindings = new ArrayList<>(1);
        bindings.add(new RegistrationKePresenterBinding());
        return bindings;
    }

    public class RegistrationKePresenterBinding extends PresenterField {
        public RegistrationKePresenterBinding() {
            // The class passed here, the type created in providePresenter and the cast in bind
            // must agree, or bind fails with a ClassCastException.
            super("presenter", PresenterType.LOCAL, null, ConfigurablePresenter.class);
        }

        @Override
        public void bind(Object service, MvpPresenter presenter) {
            ((RegistrationKEActivity) service).analytics = (ConfigurablePresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object service) {
            // A new instance on each call; service is not read.
            return new ConfigurablePresenter();
        }
    }
}
