package f.j.a.b.o.s.registrationke;

import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;

import app.login.view.ConfigurablePresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Single binding that stores a ConfigurablePresenter in RegistrationKEActivity's analytics field.
 */
public class RegistrationKePresenterProvider extends f.d.a.g_2<RegistrationKEActivity> {

    @Override
    public List<f.d.a.k.a<RegistrationKEActivity>> a() {
        final List<f.d.a.k.a<RegistrationKEActivity>> bindings = new ArrayList<>(1);
        bindings.add(new RegistrationKePresenterBinding());
        return bindings;
    }

    public class RegistrationKePresenterBinding extends f.d.a.k.a {
        public RegistrationKePresenterBinding() {
            // The key is "presenter" but the field filled is analytics, so renaming one does not
            // rename the other.
            super("presenter", null, ConfigurablePresenter.class);
        }

        @Override
        public void a(Object service, BasePresenter presenter) {
            ((RegistrationKEActivity) service).analytics = (ConfigurablePresenter) presenter;
        }

        @Override
        public BasePresenter b(Object service) {
            return new ConfigurablePresenter();
        }
    }
}
