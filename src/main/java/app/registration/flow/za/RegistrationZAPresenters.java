package app.registration.flow.za;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;

import app.auth.registration.AppConfigPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds an AppConfigPresenter into RegistrationZAActivity's presenter field; the list holds
 * exactly one binding.
 */
public class RegistrationZAPresenters extends f.d.a.g_2<RegistrationZAActivity> {
	public class RegistrationZAPresenterBinding extends f.d.a.k.a {

		// ctr
		public RegistrationZAPresenterBinding() {
			// The class given here, the one built in b() and the cast in a() must match, or a()
			// throws ClassCastException.
			super("presenter", null, AppConfigPresenter.class);
		}

		@Override
		public BasePresenter b(final Object fragment) {
			return new AppConfigPresenter();
		}

		@Override
		public void a(final Object fragment, final BasePresenter presenter) {
			((RegistrationZAActivity) fragment).presenter = (AppConfigPresenter) presenter;
		}
	}

	@Override
	public List<f.d.a.k.a<RegistrationZAActivity>> a() {
		final List<f.d.a.k.a<RegistrationZAActivity>> bindings =
			new ArrayList<>(1);
		bindings.add(new RegistrationZAPresenterBinding());
		return bindings;
	}
}
