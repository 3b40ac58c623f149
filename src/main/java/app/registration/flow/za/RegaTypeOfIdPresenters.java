/*
 * Declares one LOCAL presenter binding for RegaTypeOfIdFragment under the tag "presenter":
 * providePresenter builds a new AccountStatusPresenter, and getPresenterFields returns a list
 * holding just this binding.
 */
package app.registration.flow.za;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegaTypeOfIdFragment;

import app.auth.registration.AccountStatusPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class RegaTypeOfIdPresenters extends PresenterBinder<RegaTypeOfIdFragment> {
	public class RegaTypeOfIdPresenterBinding extends PresenterField {

		// ctr
		public RegaTypeOfIdPresenterBinding() {
			// The class given here must match the one built in providePresenter(), AccountStatusPresenter, so the
			// cast in bind() succeeds.
			super("presenter", PresenterType.LOCAL, null, AccountStatusPresenter.class);
		}

		@Override
		public BasePresenter providePresenter(final Object fragment) {
			return new AccountStatusPresenter();
		}

		@Override
		public void bind(final Object fragment, final MvpPresenter presenter) {
			// Both casts run first, so a target that is not a RegaTypeOfIdFragment, or a presenter
			// that is not an AccountStatusPresenter, throws ClassCastException.
			RegaTypeOfIdFragment regaTypeOfIdFragment = (RegaTypeOfIdFragment) fragment;
			AccountStatusPresenter accountStatusPresenter = (AccountStatusPresenter) presenter;
			// A null fragment passes the cast and is rejected here with NullPointerException.
			Objects.requireNonNull(regaTypeOfIdFragment);
		}
	}

	@Override
	public List<PresenterField<RegaTypeOfIdFragment>> getPresenterFields() {
		// Sized for the one binding added below.
		final List<PresenterField<RegaTypeOfIdFragment>> bindings =
			new ArrayList<>(1);
		bindings.add(new RegaTypeOfIdPresenterBinding());
		return bindings;
	}
}
