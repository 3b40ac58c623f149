package app.registration.flow.za;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.VerifyAccountZAFragment;

import app.login.LoginPresenter;
import app.client.modules.auth.presenter.signup.registration.RequestCodeZaPresenter;
import app.client.modules.auth.presenter.signup.registration.VerifyAccountZaPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the three presenter bindings for VerifyAccountZAFragment, one for each presenter field
 * the fragment holds.
 */
public class ZaPresenterProvider extends f.d.a.g_2<VerifyAccountZAFragment> {

    @Override
    public List<f.d.a.k.a<VerifyAccountZAFragment>> a() {
        final List<f.d.a.k.a<VerifyAccountZAFragment>> bindings = new ArrayList<>(3);
        bindings.add(new ZaPresenterBinding());
        bindings.add(new ZaRequestCodePresenterBinding());
        bindings.add(new ZaLoginPresenterBinding());
        return bindings;
    }

    /**
     * Key "presenter" fills the fragment's presenter field; a() casts both arguments, so the
     * service must be a VerifyAccountZAFragment.
     */
    public class ZaPresenterBinding extends f.d.a.k.a {
        public ZaPresenterBinding() {
            super("presenter", null, VerifyAccountZaPresenter.class);
        }

        @Override
        public void a(Object service, BasePresenter presenter) {
            ((VerifyAccountZAFragment) service).presenter = (VerifyAccountZaPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object service) {
            // Every call builds a new presenter, and the service argument is ignored.
            return new VerifyAccountZaPresenter();
        }
    }

    public class ZaRequestCodePresenterBinding extends f.d.a.k.a {
        public ZaRequestCodePresenterBinding() {
            // Key "requestCodeZaPresenter" matches the field it fills.
            super("requestCodeZaPresenter", null, RequestCodeZaPresenter.class);
        }

        @Override
        public void a(Object service, BasePresenter presenter) {
            ((VerifyAccountZAFragment) service).requestCodeZaPresenter = (RequestCodeZaPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object service) {
            return new RequestCodeZaPresenter();
        }
    }

    public class ZaLoginPresenterBinding extends f.d.a.k.a {
        public ZaLoginPresenterBinding() {
            // Key "loginPresenter" fills the fragment's loginPresenter field.
            super("loginPresenter", null, LoginPresenter.class);
        }

        @Override
        public void a(Object service, BasePresenter presenter) {
            ((VerifyAccountZAFragment) service).loginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object service) {
            return new LoginPresenter();
        }
    }
}
