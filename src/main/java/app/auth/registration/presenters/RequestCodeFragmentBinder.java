package app.auth.registration.presenters;

import com.evtario.sportpesa.authmodule.ui.registration.RequestCodeFragment;

import app.auth.register.RegistrationStepPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for RequestCodeFragment; there is one, so the list is sized to
 * one.
 */
public class RequestCodeFragmentBinder
    extends f.d.a.g_2<RequestCodeFragment> {

    @Override
    public List<f.d.a.k.a<RequestCodeFragment>> a() {
        final List<f.d.a.k.a<RequestCodeFragment>> bindings
            = new ArrayList<>(1);

        bindings.add(new RequestCodePresenterBinding());

        return bindings;
    }

    /**
     * Binds the "presenter" field of a {@link RequestCodeFragment}
     */
    public class RequestCodePresenterBinding
        extends f.d.a.k.a {

        public RequestCodePresenterBinding() {
            // The field name and class here must agree with the cast in a() and the type b()
            // creates, so change all three together.
            super("presenter", null, RegistrationStepPresenter.class);
        }

        @Override
        public void a(Object component, BasePresenter presenter) {
            ((RequestCodeFragment) component)
                .presenter = (RegistrationStepPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object component) {
            // Ignores the component and builds a new presenter on every call.
            return new RegistrationStepPresenter();
        }
    }
}
