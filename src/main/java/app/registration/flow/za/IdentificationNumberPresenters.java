package app.registration.flow.za;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.IdentificationNumberFragment;

import app.client.modules.auth.presenters.rega.za.IdentificationNumberPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for IdentificationNumberFragment; the list holds exactly one
 * binding.
 */
public class IdentificationNumberPresenters extends f.d.a.g_2<IdentificationNumberFragment> {
	public class IdentificationNumberPresenterBinding extends f.d.a.k.a {

		// ctr
		public IdentificationNumberPresenterBinding() {
			super("presenter", null, IdentificationNumberPresenter.class);
		}

		/**
		 * Always builds a fresh IdentificationNumberPresenter; the fragment argument is not used.
		 */
		@Override
		public BasePresenter b(final Object fragment) {
			return new IdentificationNumberPresenter();
		}

		/**
		 * Stores the presenter in the fragment's presenter field; the cast throws for any other
		 * presenter type.
		 */
		@Override
		public void a(final Object fragment, final BasePresenter presenter) {
			((IdentificationNumberFragment) fragment).presenter = (IdentificationNumberPresenter) presenter;
		}
	}

	@Override
	public List<f.d.a.k.a<IdentificationNumberFragment>> a() {
		final List<f.d.a.k.a<IdentificationNumberFragment>> bindings =
			new ArrayList<>(1);
		bindings.add(new IdentificationNumberPresenterBinding());
		return bindings;
	}
}
