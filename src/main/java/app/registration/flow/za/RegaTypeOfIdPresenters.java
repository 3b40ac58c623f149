package app.registration.flow.za;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegaTypeOfIdFragment;

import app.auth.registration.AccountStatusPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Supplies the presenter bindings for RegaTypeOfIdFragment; the list holds exactly one binding.
 */
public class RegaTypeOfIdPresenters extends f.d.a.g_2<RegaTypeOfIdFragment> {
	public class RegaTypeOfIdPresenterBinding extends f.d.a.k.a {

		// ctr
		public RegaTypeOfIdPresenterBinding() {
			// The class given here must match the one built in b(), AccountStatusPresenter, so the
			// cast in a() succeeds.
			super("presenter", null, AccountStatusPresenter.class);
		}

		/**
		 * Always builds a fresh AccountStatusPresenter; the fragment argument is not used.
		 */
		@Override
		public BasePresenter b(final Object fragment) {
			return new AccountStatusPresenter();
		}

		@Override
		public void a(final Object fragment, final BasePresenter presenter) {
			RegaTypeOfIdFragment regaTypeOfIdFragment = (RegaTypeOfIdFragment) fragment;
			AccountStatusPresenter accountStatusPresenter = (AccountStatusPresenter) presenter;
			Objects.requireNonNull(regaTypeOfIdFragment);
		}
	}

	@Override
	public List<f.d.a.k.a<RegaTypeOfIdFragment>> a() {
		final List<f.d.a.k.a<RegaTypeOfIdFragment>> bindings =
			new ArrayList<>(1);
		bindings.add(new RegaTypeOfIdPresenterBinding());
		return bindings;
	}
}
