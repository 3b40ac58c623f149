package app.registration.flow.tz;

import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegaRafikiFragment;

import app.client.modules.auth.presenters.rega.tz.RegaRafikiPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for RegaRafikiFragment; the list holds exactly one binding.
 */
public class RegaRafikiPresenters extends f.d.a.g_2<RegaRafikiFragment> {
	public class RegaRafikiPresenterBinding extends f.d.a.k.a {

		// ctr
		public RegaRafikiPresenterBinding() {
			super("presenter", null, RegaRafikiPresenter.class);
		}

		/**
		 * Always builds a fresh RegaRafikiPresenter; the screen argument is not used.
		 */
		@Override
		public BasePresenter b(final Object screen) {
			return new RegaRafikiPresenter();
		}

		/**
		 * Stores the presenter in the fragment's presenter field; the cast throws for any other
		 * presenter type.
		 */
		@Override
		public void a(final Object screen, final BasePresenter presenter) {
			((RegaRafikiFragment) screen).presenter = (RegaRafikiPresenter) presenter;
		}
	}

	@Override
	public List<f.d.a.k.a<RegaRafikiFragment>> a() {
		final List<f.d.a.k.a<RegaRafikiFragment>> bindings =
			new ArrayList<>(1);
		bindings.add(new RegaRafikiPresenterBinding());
		return bindings;
	}
}
