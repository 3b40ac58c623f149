package app.registration.flow.tz;

import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;

import app.account.alerts.RafikiPromoPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a RafikiPromoPresenter into RegistrationTZActivity's presenter field; the list holds
 * exactly one binding.
 */
public class RegistrationTZPresenters extends f.d.a.g_2<RegistrationTZActivity> {
	public class RegistrationTZPresenterBinding extends f.d.a.k.a {

		// ctr
		public RegistrationTZPresenterBinding() {
			// The class given here, the one built in b() and the cast in a() must match, or a()
			// throws ClassCastException.
			super("presenter", null, RafikiPromoPresenter.class);
		}

		@Override
		public BasePresenter b(final Object activity) {
			return new RafikiPromoPresenter();
		}

		@Override
		public void a(final Object activity, final BasePresenter presenter) {
			((RegistrationTZActivity) activity).presenter = (RafikiPromoPresenter) presenter;
		}
	}

	@Override
	public List<f.d.a.k.a<RegistrationTZActivity>> a() {
		final List<f.d.a.k.a<RegistrationTZActivity>> bindings =
			new ArrayList<>(1);
		bindings.add(new RegistrationTZPresenterBinding());
		return bindings;
	}
}
