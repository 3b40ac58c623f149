package app.auth.registration.presenters;

import com.evtario.sportpesa.authmodule.ui.registration.RequestCodeFragment;

import app.auth.register.RegistrationStepPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Supplies the presenter bindings for RequestCodeFragment; there is one, so the list is sized to
 * one.
 */
public class RequestCodeFragmentBinder
    extends PresenterBinder<RequestCodeFragment> {

    @Override
    public List<PresenterField<RequestCodeFragment>> getPresenterFields() {
        final List<PresenterField<RequestCodeFragment>> bindings
            = new ArrayList<>(1);

        bindings.add(new RequestCodePresenterBinding());

        return bindings;
    }

    /**
     * Binds the "presenter" field of a {@link RequestCodeFragment}
     */
    public class RequestCodePresenterBinding
        extends PresenterField {

        public RequestCodePresenterBinding() {
            // The field name and class here must agree with the cast in bind() and the type providePresenter()
            // creates, so change all three together.
            super("presenter", PresenterType.LOCAL, null, RegistrationStepPresenter.class);
        }

        @Override
        public void bind(Object component, MvpPresenter presenter) {
            ((RequestCodeFragment) component)
                .presenter = (RegistrationStepPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object component) {
            // Ignores the component and builds a new presenter on every call.
            return new RegistrationStepPresenter();
        }
    }
}
